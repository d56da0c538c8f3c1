package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Version and address facts sent with requests and shown on the settings screens.
 */
public class AppManageUtils {

    /**
     * The app's versionName, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The device's own LAN (site-local) IPv4 address, or "" when there is none.
     */
    public static String getHostIP() {
        // The first match in interface order wins.
        for (InetAddress address : addresses()) {
            // Site-local means 10/8, 172.16/12 or 192.168/16, so a public IPv4 address is not
            // returned here.
            if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                return address.getHostAddress();
            }
        }
        return "";
    }

    /**
     * The first address the device goes out with: type 0 asks for IPv4, any other type for IPv6.
     * Returns "" when there is none.
     */
    public static String getOriginIp(int type) {
        for (InetAddress address : addresses()) {
            // Type 0 selects IPv4; every other value, not only 1, selects IPv6.
            if (type == 0 ? address instanceof Inet4Address : address instanceof Inet6Address) {
                String host = address.getHostAddress();
                // Cuts any "%" scope suffix from the text, e.g. "2001:db8::1%2" becomes
                // "2001:db8::1".
                int zone = host.indexOf('%');
                return zone < 0 ? host : host.substring(0, zone);
            }
        }
        return "";
    }

    private static java.util.List<InetAddress> addresses() {
        java.util.List<InetAddress> list = new java.util.ArrayList<>();
        try {
            // getNetworkInterfaces may return null, which makes Collections.list throw the
            // NullPointerException caught below.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Down and loopback interfaces are skipped; loopback and link-local addresses on
                // the rest are dropped too.
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        list.add(address);
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interfaces: the lists stay empty.
        }
        return list;
    }
}
