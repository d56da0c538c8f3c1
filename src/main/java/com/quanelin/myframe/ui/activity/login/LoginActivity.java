/*
 * Runs a login screen that offers phone and SMS-code login, a device-based guest login that can
 * first require a captcha, and invitation-code attribution. The invitation code comes from a
 * string resource, from clipboard text or from a promote request, and it is reported through
 * DeviceFun. Every login path builds its parameters in login(code, deviceId, validate, phone),
 * waits for a risk-control token from WatchMan and then calls a presenter endpoint, whose result
 * arrives in httpCallback or httpDeviceCallback. onCreate must build the captcha configuration
 * before the guest button uses it. invitationCode, mContent, code and count are shared between
 * these callbacks.
 */
package com.quanelin.myframe.ui.activity.login;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;
import com.keswe.hjhsstwo.R;
import com.netease.mobsec.GetTokenCallback;
import com.netease.mobsec.InitCallback;
import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.bean.parme.PromoteParme;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.contract.LoginContract;
import com.quanelin.myframe.ui.activity.login.presenter.LoginPresenter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.CustomVideoView;
import com.quanelin.myframe.utils.ExternalFile;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.Objects;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.videoview)
    CustomVideoView videoview;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.login_or_register)
    TextView loginOrRegister;

    @BindView(R.id.online_custom)
    TextView online_custom;

    private Person person;
    /**
     * phone and code are read again from the inputs on every click. invitationCode starts empty
     * and is filled from the resource, the clipboard or the server. login() sets it to "1000" when
     * it is still empty or "0", and it is saved under PROMOTE after a successful login.
     */
    String phone, code, invitationCode = "", netIp = "", osVersion = "";

    PromoteParme promoteParme = new PromoteParme();
    DeviceParme deviceParme = new DeviceParme();
    ExternalFile externalFile;
    CaptchaConfiguration configuration;
    private Captcha captcha;  //验证码
    /**
     * Counts failed promote requests. Starting at 1, errors one to five each post a retry and the
     * sixth does not, so getPromote runs again at most five times.
     */
    int count = 1;
    /**
     * Holds the clipboard-derived invitation code: empty when no clipboard text was read, and "0"
     * when the text had no "code" in it.
     */
    String mContent ="";
    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        externalFile = new ExternalFile(LoginActivity.this);
        // Uses the IP cached on the application when it is present; otherwise asks AppManageUtils
        // with argument 0.
        netIp = MyApplication.mobileIp.isEmpty() ? AppManageUtils.getOriginIp(0) : MyApplication.mobileIp;
        osVersion = AppManageUtils.getSystemVersion();
        StatusBarCompat.setTranslucent(getWindow(), true);
        layout.setAlpha(0.3f);

        String currentVersion = AppManageUtils.getVersionName(LoginActivity.this);
        // Shows the label in white and the version name in yellow, for example "当前版本  1.2.0".
        tvBanben.setText(Html.fromHtml("<font color=\'#ffffff\'>当前版本  </font><font color=\'#fff113\'>" + currentVersion + "</font>"));
        // Pre-fills the phone number that login() saved on the last phone login; SPUtils gives an
        // empty string when none was saved.
        etPhone.setText(SPUtils.getInstance().getString("phone"));
        initView();
        getPromote();
        person = new Person();
        online.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a page in a WebView that is never added to the layout. Certificate errors cancel the
     * load, and a URL containing "&quref=exit" is swallowed instead of being followed.
     */
    private void getUUID() {
        WebView webView = new WebView(LoginActivity.this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() makes the WebView stop the load instead of continuing past the
                // certificate error.
                if (handler != null) {
                    handler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from navigating to that URL; any other URL
                // loads normally.
                if (url.contains("&quref=exit")) {
                    return true;
                } else {
                    return false;
                }

            }
        });
        webView.loadUrl("https://uuid.example/ldyuuid/");
    }

    private void ClipboardManager() {
        // 延迟读取剪切板
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取剪切板管理器
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //获取内容
                if (cmb != null) {
                    try {
                        ClipData cd = cmb.getPrimaryClip();
                        if (cd != null && cd.getItemCount() > 0) {
                            ClipData.Item item = cd.getItemAt(0);
                            if (item != null) {
                                if (item.getText() != null) {
                                    String mText = item.getText().toString();
                                    // Every "code" is removed, so "code1234" gives "1234" and
                                    // "code12code" gives "12"; text without "code", such as
                                    // "hello", gives "0".
                                    if (mText.contains("code")) {
                                        mContent = mText.replace("code", "");
                                    } else {
                                        mContent = "0";
                                    }
                                }
                            }
                        }
                        // promote() runs whether or not any text was found, but it is skipped if
                        // reading the clipboard throws.
                        promote();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    promote();
                }
            }
        }, 500);


    }

    /**
     * Callers pass Build.MODEL first and the system version last. As a result the device field
     * gets the lower-cased model and the osVersion field gets the system version, and the request
     * goes to the presenter's device call.
     */
    private void DeviceFun(String osVersion, String aa, String netIp, String meid) {
        deviceParme.setDeviceType("android");
        deviceParme.setDevice(osVersion.toLowerCase());
        deviceParme.setInvitationCode(aa);
        deviceParme.setIp(netIp);
        deviceParme.setOsVersion(meid);
        mPresenter.device(deviceParme);
    }

    private String getDiviceId() {
        return externalFile.retrieveFile();
    }

    /**
     * The resource INVITER_CODE is treated as "no built-in code" when it is "0" or empty. In that
     * case the clipboard is read only if no code was saved under PROMOTE by an earlier successful
     * login. Otherwise the built-in code is reported at once.
     */
    private void getPromote() {
        String str = getResources().getString(R.string.INVITER_CODE);
        if (Objects.equals(str, "0") || TextUtils.isEmpty(str)) {
            if (SPUtils.getInstance().getString(Contants.PROMOTE).length() == 0) {
                    //无备案渠道
                    ClipboardManager();
            }
        } else {
            //备案渠道
            invitationCode = str;
            DeviceFun(Build.MODEL, invitationCode, netIp, osVersion);
        }

    }

    /**
     * Bound to the main looper, so getPromote, retried from httpPromoteError, always runs on the
     * UI thread; only message what=0 does anything.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                getPromote();
            }
        }
    };

    @OnClick({R.id.tv_send_code, R.id.tv_change_line, R.id.online, R.id.login_or_register, R.id.online_custom})
    public void onClick(View view) {
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_change_line://切换地址
                // Clears the saved domain synchronously, relaunches the app, closes every activity
                // and also starts CheckActivity in a new task.
                SPUtils.getInstance().remove(Contants.DOMAIN, true);
                AppUtils.relaunchApp(true);
                removeALLActivity();
                Intent intent = new Intent(LoginActivity.this, CheckActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                //登录发送短信验证码
                LoginCodeParme loginCodeParme = new LoginCodeParme();
                loginCodeParme.setPhone(phone);
                mPresenter.getCode(loginCodeParme);
                // The 60-second countdown starts right after the request is sent, whatever the SMS
                // result turns out to be.
                CountDownTimerMessage countDownTimerMessage = new CountDownTimerMessage(60000, 1000, tvSendCode, LoginActivity.this);
                countDownTimerMessage.start();

                break;
            case R.id.login_or_register:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsryzm));
                } else {
                    // A code of one character, such as "5", is rejected here before any request is
                    // made.
                    if (code.length() < 2) {
                        ToastUtils.showShort("验证码错误");
                        return;
                    }
                    login();
                }
                break;
            case R.id.online_custom:
                Intent serviceIntent = new Intent(this, CustomerWebViewActivity.class);
                // Prefers the customer URL from the cached init response and falls back to
                // MyApplication.getCustomerUrl() when that response or its data is null.
                serviceIntent.putExtra("custom_url", MyApplication.initActModel != null && MyApplication.initActModel.getData() != null ? MyApplication.initActModel.getData().getCustomer_url() : MyApplication.getCustomerUrl());
                startActivity(serviceIntent);
                break;
            case R.id.online:
                // Guest login is refused on a device that EmulatorDetectUtil reports as an
                // emulator.
                if (EmulatorDetectUtil.isEmulator(LoginActivity.this)) {
                    ToastUtils.showShort("模拟器不支持游客登录,请使用手机账号");
                    return;
                }
                // When the saved action_switch is "1", guest login goes through the captcha, and
                // its listener logs in on success; otherwise it logs in directly.
                if ("1".equals(SPUtils.getInstance().getString("action_switch"))) {
                    // 触发验证码验证
                    captcha = Captcha.getInstance().init(configuration);
                    if (captcha != null)
                        captcha.validate();
                } else {
                    touristLogin();
                }
                break;
        }
    }

    /**
     * Only onValidate acts. Closing, errors and readiness are ignored, so a dismissed captcha
     * simply ends the attempt.
     */
    CaptchaListener listener = new CaptchaListener() {
        @Override
        public void onReady() {
        }

        @Override
        public void onValidate(String result, String validate, String msg) {
            // Logs in as a guest by device id and passes the captcha's validate string, with no
            // SMS code and no phone.
            login("", getDiviceId(), validate, "");
        }

        @Override
        public void onClose(Captcha.CloseType closeType) {
            if (closeType == Captcha.CloseType.USER_CLOSE) {

            } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {

            }
        }

        @Override
        public void onError(int i, String s) {
        }
    };

    /**
     * Saves the phone before the request is sent, so the next launch pre-fills it even if this
     * login fails.
     */
    private void login() {

        SPUtils.getInstance().put("phone", phone);
        String deviceId = getDiviceId();
        login(this.code, deviceId, "", phone);
    }

    private void touristLogin() {
        String deviceId = getDiviceId();
        login("", deviceId, "", "");
    }

    /**
     * Empty arguments are left off the request. The invitation code defaults to "1000", and the
     * model is brand and model joined by a dash, for example "Acme-X1".
     */
    private void login(String code, String deviceId, String validate, String phone) {
        LoginParme loginParme = new LoginParme();
        if (!TextUtils.isEmpty(code)) {
            loginParme.setCode(code);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            loginParme.setDeviceId(deviceId);
        }
        if (!TextUtils.isEmpty(validate)) {
            loginParme.setValidate(validate);
        }
        if (!TextUtils.isEmpty(phone)) {
            loginParme.setMobile(phone);
        }
        if (Objects.equals(invitationCode, "0") || TextUtils.isEmpty(invitationCode)) {
            invitationCode = "1000";
        }

        String model = Build.BRAND + "-" + Build.MODEL;
        loginParme.setLogin_dev(2);
        loginParme.setAgent(MyApplication.getAGENT());
        loginParme.setInviter_code(invitationCode);
        loginParme.setIp(netIp);
        loginParme.setPhoneModel(model);

        //开启高级采集并获取风控 token
        WatchMan.setSeniorCollectStatus(true);
        // The login request is sent only from this callback, once the token is available. The
        // token is copied into the request as received, whatever result code comes with it.
        WatchMan.getToken(new GetTokenCallback() {
            @Override
            public void onResult(int code, String msg, String token) {
                loginParme.setToken(token);
                loginValidation(loginParme);
            }
        });
        // Advanced collection is switched on only around the getToken call. dialogShow runs as
        // soon as getToken returns, so the loading dialog covers the wait for the callback.
        WatchMan.setSeniorCollectStatus(false);
     //关闭高级采集

        dialogShow();
    }

    private void loginValidation(LoginParme loginParme) {
        // Picks the endpoint from the activity's code field, which onClick sets from the input,
        // not from the request object: empty goes to loginDevice and anything else to login.
        if (TextUtils.isEmpty(code)) {  //游客或者设备ID 登录
            mPresenter.loginDevice(loginParme);
        } else {  // 手机号登录
            mPresenter.login(loginParme);
        }
    }

    /**
     * Asks the user to grant storage permission and, on confirm, opens this app's system settings
     * page in a separate task that is kept out of history and recents.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("需要手机读写权限,请到 “应用信息 -> 权限” 中授予!");
        builder.setPositiveButton("去手动授权", (dialog, which) -> {
            Intent settingsIntent = new Intent();
            settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
            settingsIntent.setData(Uri.parse("package:" + getPackageName()));
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(settingsIntent);
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }


    /**
     * Turns the send-code button into a countdown: it shows the remaining seconds and stays
     * unclickable until the timer finishes.
     */
    private class CountDownTimerMessage extends CountDownTimer {

        private TextView tvCode;
        private Context mContext;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *   to {@link #start()} until the countdown is done and {@link #onFinish()}
         *   is called.
         * @param countDownInterval The interval along the way to receive
         *   {@link #onTick(long)} callbacks.
         * @param tvCode            the view showing the countdown
         */
        public CountDownTimerMessage(long millisInFuture, long countDownInterval, TextView tvCode, Context mContext) {
            super(millisInFuture, countDownInterval);
            this.tvCode = tvCode;
            this.mContext = mContext;
        }

        @Override
        public void onFinish() {
            // Restores the retry text and makes the button clickable again once the countdown
            // ends.
            tvCode.setText(mContext.getResources().getString(R.string.cxhq));
            tvCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setClickable(false);
            // Shows whole seconds left; for example, 45500 ms left is shown as "45s".
            tvCode.setText(millisUntilFinished / 1000 + "s");
        }

    }

    /**
     * Plays the background video from a raw resource given by its numeric id. It restarts the
     * video when it ends, and stops it on error without showing the system error dialog.
     */
    private void initView() {
        //获取播放器
        videoview = (CustomVideoView) findViewById(R.id.videoview);
        //设置视频路径资源
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131755015"));
        //开始播放
        videoview.start();

        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                videoview.start();//播放视频
            }
        });

        videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoview.stopPlayback();
                return true;               //返回 true，不弹出系统的播放错误对话框
            }
        });
    }

    @Override
    public void httpCodeCallback(BaseModel dataResult) {
        // Code 0 means the SMS was sent; any other code shows the server's message.
        if (dataResult.getCode() == 0) {
            ToastUtils.showShort("发送短信成功");
        } else {
            ToastUtils.showShort(dataResult.getMsg());
        }
    }


    public void httpCodeError(String msg) {

        String s = msg.replace(MyApplication.url.replace("https://", ""), "");
        ToastUtils.showShort(s);
    }

    @Override
    public void httpCallback(LoginBean dataResult) {
        // The response can arrive after the screen has started closing, and in that case it is
        // ignored.
        if (isFinishing()) {
            return;
        }
        dialogDismiss();
        if (dataResult.getCode() == 0) {
            // Saving the code under PROMOTE makes later getPromote calls skip the clipboard.
            SPUtils.getInstance().put(Contants.PROMOTE, invitationCode);
            LoginBean.DataDTO data = dataResult.getData();
            String token = dataResult.getData().getToken();
            SPUtils.getInstance().put(Contants.ISLOGIN, true);
            SPUtils.getInstance().put(Contants.TOKEN, token);
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            // Overwrites the stored profile with the server data, then clears the table and
            // inserts it, so the table ends up with only this one row.
            person = PersonDaoImpl.getInstances().query();
            person.setId(data.getId());
            person.setPhone(data.getPhone());
            person.setTotal_account(data.getTotal_account());
            person.setNick_name(data.getNick_name()); //用户的昵称
            person.setVip(data.getVip());
            person.setHead_img(data.getHead_img());

            PersonDaoImpl.getInstances().deleteAll(); //删除表里所有数据
            PersonDaoImpl.getInstances().insert(person); //添加数据到表
            finish();
        } else {
            ToastUtils.showShort(dataResult.getMsg());
        }
    }

    @Override
    public void httpDeviceCallback(LoginBean dataResult) {
        if (isFinishing()) {
            return;
        }
        dialogDismiss();
        if (dataResult.getCode() == 0) {
            SPUtils.getInstance().put(Contants.PROMOTE, invitationCode);
            LoginBean.DataDTO data = dataResult.getData();
            String token = dataResult.getData().getToken();
            SPUtils.getInstance().put(Contants.ISLOGIN, true);
            SPUtils.getInstance().put(Contants.TOKEN, token);
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            person = PersonDaoImpl.getInstances().query();
            person.setId(data.getId());
            person.setPhone(data.getPhone());
            person.setTotal_account(data.getTotal_account());
            person.setNick_name(data.getNick_name()); //用户的昵称
            person.setVip(data.getVip());
            person.setHead_img(data.getHead_img());

            PersonDaoImpl.getInstances().deleteAll(); //删除表里所有数据
            PersonDaoImpl.getInstances().insert(person); //添加数据到表

            SPUtils.getInstance().put("phone", "");
        } else {
            ToastUtils.showShort(dataResult.getMsg());
        }
    }

    @Override
    public void httpCodeCallbackPromote(PromoteBean body) {
        if (body.getCode() == 0) {
            invitationCode = body.getData().getInvitation_code();
            // A server code of "0" or an empty one means there is nothing to attribute, so no
            // device report is sent.
            if (Objects.equals(invitationCode, "0") || TextUtils.isEmpty(invitationCode)) {
                return;
            }
            DeviceFun(Build.MODEL, invitationCode, netIp, osVersion);
        }
    }

    @Override
    public void httpPromoteError(String msg) {
        // Retries go through mHandler, so each one is queued on the main thread rather than run
        // inside this callback.
        if (count < 6){
            mHandler.sendEmptyMessage(0);
        }
        count++;
    }

    @Override
    public void httpInviteDeviceCallback(BaseModel body) {
        if (body.getCode() == 0) {
            // Only logs the message on success; a failure needs no handling here.
            Log.d("dataResult", "" + body.getMsg());
        } else {

        }
    }

    @Override
    public void httpInviteDeviceError(String msg) {

    }

    @Override
    public void httpError(String msg) {
        // Ignored if the screen is already closing; otherwise it hides the loading dialog and
        // shows a network-timeout toast.
        if (isFinishing()) {
            return;
        }
        dialogDismiss();
        ToastUtils.showShort("请求网络超时,请检查你的网络");
    }

    private void promote() {
        // A clipboard code that is neither empty nor "0" is reported directly, and the promote
        // request is skipped.
        if (!TextUtils.isEmpty(mContent) && !Objects.equals(mContent, "0")) { //如果有渠道
            invitationCode = mContent;
            DeviceFun(Build.MODEL, invitationCode, netIp, osVersion);
            return;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        String intranetIP = AppManageUtils.getHostIP();
        // Reads the display size and system version on a new thread and then calls presenter.init.
        // getRealMetrics also counts areas such as a virtual navigation bar.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String systemVersion = AppManageUtils.getSystemVersion();
                getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
                // 可能有虚拟按键的情况

                int widthPixels = outMetrics.widthPixels;
                int heightPixels = outMetrics.heightPixels;
                promoteParme.setScreen_width(widthPixels);
                promoteParme.setScreen_height(heightPixels);
                promoteParme.setIntranet_ip(intranetIP);
                promoteParme.setExtranet_ip(netIp);
                promoteParme.setDevice_id(1);
                promoteParme.setPosition(1);
                promoteParme.setOs_ver(systemVersion);
                mPresenter.init(promoteParme);
            }
        }).start();
    }

    /**
     * Stops playback when the screen is hidden; onRestart calls initView again to resume it.
     */
    public void onStop() {
        videoview.stopPlayback();
        super.onStop();
    }

    /**
     * 如果 被回收 或者切换语言之后
     */
    @Override
    protected void onRestart() {
        // Sets up and starts the video again, since onStop stopped its playback.
        initView();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the captcha instance and the video view and clears their listeners, so none of
        // them keeps this activity referenced.
        Captcha.getInstance().destroy();
        // 释放 VideoView 资源
        if (videoview != null) {
            videoview.suspend();
            videoview.setOnErrorListener(null);
            videoview.setOnPreparedListener(null);
            videoview.setOnCompletionListener(null);
        }
        videoview = null;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // WatchMan and the captcha configuration are set up after super.onCreate, and the
        // guest-login button depends on that configuration.
        super.onCreate(savedInstanceState);
        // 初始化组件
        initWatchMan();

        initCaptcha();
    }

    private void initWatchMan() {
        WatchManConf conf = new WatchManConf();
        // 是否采集apk列表信息
        conf.setCollectApk(true);
        conf.setCollectSensor(false);
        // Uses the product_id saved in preferences. Collecting the app list is on, collecting
        // sensor data is off, and the init result is ignored.
        WatchMan.init(this, SPUtils.getInstance().getString("product_id"), conf, new InitCallback() {
            @Override
            public void onResult(int code, String msg) {
            }
        });
    }

    private void initCaptcha() {
        // Builds the configuration that onClick passes to Captcha.init. The captcha id comes from
        // preferences, and the result goes to listener.
        configuration = new CaptchaConfiguration.Builder()
                .captchaId(SPUtils.getInstance().getString("captchaId")) // 验证码配置ID，必须
                .listener(listener) // 验证码行为监听器
                .build(this);
    }

}
