package com.quanelin.myframe.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdUtil {

    /**
     * The system's ANDROID_ID, or, when there is none, an id derived from the build
     * fingerprint and model.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // This fallback is the same on every call, but devices of one build and model share it.
        String seed = Build.FINGERPRINT + Build.MODEL;
        // Name-based UUID with the dashes removed: 32 hex characters.
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
