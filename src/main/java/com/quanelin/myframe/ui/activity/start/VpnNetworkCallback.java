/*
 * Watches network capability changes and, when a network reports VPN transport, asks the start
 * screen's CheckActivity to show its VPN dialog. Capability flags are read on the callback's
 * thread, reduced to 0/1 ints, and handed to an OnCapabilitiesChangedRunnable posted with
 * runOnUiThread, so the dialog is opened on the UI thread.
 */
package com.quanelin.myframe.ui.activity.start;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * 启动页的网络监听：发现 VPN 时提示
 */
public class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final CheckActivity activity;

    VpnNetworkCallback(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        int vpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
        int validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? 1 : 0;
        activity.runOnUiThread(new OnCapabilitiesChangedRunnable(this, vpn, validated));
    }

    public void applyCapabilities(int vpn, int validated) {
        // The dialog opens only for vpn == 1 and only while the activity is not finishing, so a
        // closing start screen never gets a new window.
        if (vpn == 1 && !activity.isFinishing()) {
            activity.showVpnDialog();
        }
    }
}
