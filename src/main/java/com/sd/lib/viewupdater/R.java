package com.sd.lib.viewupdater;

public final class R
{
    private R()
    {
    }
}
