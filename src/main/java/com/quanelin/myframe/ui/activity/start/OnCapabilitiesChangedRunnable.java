package com.quanelin.myframe.ui.activity.start;

/**
 * Carries two ints to the callback's capabilities handler when run later.
 */
public final class OnCapabilitiesChangedRunnable implements Runnable {

    @Override
    public final void run() {
        callback.applyCapabilities(vpn, validated);
    }

    public OnCapabilitiesChangedRunnable(VpnNetworkCallback callback, int vpn, int validated) {
        this.callback = callback;
        this.vpn = vpn;
        this.validated = validated;
    }

    public final VpnNetworkCallback callback;
    public final int vpn;
    public final int validated;
}
