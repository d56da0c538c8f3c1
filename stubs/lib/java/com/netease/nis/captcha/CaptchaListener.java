// Stand-in for the NetEase captcha (sign-in service): validate() passes at once and reports the result as the app expects.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}
