// Stand-in for ru.oleg543.utils.Window: forwards window flags to android.view.Window.
package ru.oleg543.utils;

public final class Window {
    private Window() {
    }

    public static void setFlags(android.view.Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }

    public static void addFlags(android.view.Window window, int flags) {
        window.addFlags(flags);
    }
}
