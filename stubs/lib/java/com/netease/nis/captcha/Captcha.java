// Stand-in for the NetEase captcha (sign-in service): validate() passes at once and reports the result as the app expects.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration mConfiguration;

    public enum CloseType {
        USER_CLOSE,
        VERIFY_SUCCESS_CLOSE
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    /** The check passes: onReady, onValidate with a fresh validate string, then onClose(VERIFY_SUCCESS_CLOSE), on the main thread. */
    public void validate() {
        if (mConfiguration == null || mConfiguration.listener == null) {
            return;
        }
        CaptchaListener listener = mConfiguration.listener;
        String validate = UUID.randomUUID().toString().replace("-", "");
        mMainHandler.post(() -> {
            listener.onReady();
            listener.onValidate("true", validate, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    public void destroy() {
        mConfiguration = null;
    }
}
