/*
 * Start screen that finds a reachable server address, fetches the init configuration and then
 * opens the main or login screen. request() starts a background thread for the line search. The
 * saved domain is tried first, then each line-list address in OSS_KEYS order, where each list is a
 * JSON array of candidate domains probed in turn. The first domain that answers is saved as both
 * the domain and the base URL and set on MyApplication, and then the init request is started on
 * the UI thread. Progress updates are posted to the UI thread, and the network callback registered
 * at start is unregistered in onDestroy.
 */
package com.quanelin.myframe.ui.activity.start;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.im.IMinit;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.InitParme;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.contract.CheckContract;
import com.quanelin.myframe.ui.activity.start.presenter.CheckPresenter;

import java.util.List;

import butterknife.BindView;
import okhttp3.Response;

/**
 * 启动页：检测线路，拉取 init 配置，再进入登录页或首页
 */
public class CheckActivity extends BaseMvpActivity<CheckPresenter> implements CheckContract.View {
    /** 线路列表地址的保存键，按顺序尝试 */
    private static final String[] OSS_KEYS = {Contants.DEFAULT_OSS, Contants.OSSGIT, Contants.OSSONE,
            Contants.OSSTWO, Contants.OSSTHREE, Contants.OSSSHAIWAI};

    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_check_banben)
    TextView tvBanben;
    @BindView(R.id.check_pro)
    ProgressBar checkPro;
    @BindView(R.id.check_img)
    ImageView check_img;

    /**
     * Registered in initViewAndData and kept so onDestroy can unregister the same instance.
     */
    private VpnNetworkCallback networkCallback;
    /**
     * Kept so showVpnDialog does not open a second dialog over one already showing.
     */
    private Dialog vpnDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_check;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        tvBanben.setText(getString(R.string.check_version, AppUtils.getAppVersionName()));
        updateProgressBar(0);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new VpnNetworkCallback(this);
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        request();
    }

    private void updateProgressBar(int progress) {
        // The background search thread also sets progress, so every update is posted to the UI
        // thread.
        runOnUiThread(new UpdateProgressBarRunnable(this, progress));
    }

    public void applyProgress(int progress) {
        checkPro.setProgress(progress);
    }

    private void request() {
        // Probing makes blocking network calls, so it cannot run on the main thread.
        new Thread(new RequestRunnable(this)).start();
    }

    /** 子线程：先试已保存的线路，再按线路列表逐个探测 */
    public void findDomainThenInit() {
        String domain = SPUtils.getInstance().getString(Contants.DOMAIN, "");
        // An empty saved domain skips straight to the search, and a saved domain that gets no
        // response also starts the full search.
        if (TextUtils.isEmpty(domain) || !probe(domain)) {
            domain = null;
            // Stops at the first list that yields a domain. Progress rises by 10 per list, from 10
            // for the first to 60 for the sixth, then jumps to 80 on success.
            for (int i = 0; i < OSS_KEYS.length && domain == null; i++) {
                updateProgressBar((i + 1) * 10);
                domain = findDomain(SPUtils.getInstance().getString(OSS_KEYS[i], ""));
            }
        }
        if (domain == null) {
            // With no reachable line, the message is shown, no init request is made and the screen
            // stays open.
            runOnUiThread(() -> tvBanben.setText(R.string.check_line_fail));
            return;
        }
        SPUtils.getInstance().put(Contants.DOMAIN, domain);
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, domain);
        MyApplication.url = domain;
        updateProgressBar(80);
        runOnUiThread(new InitRequestRunnable(this));
    }

    public static void requestInit(CheckActivity activity) {
        // Static and public so it can be called with the activity from outside it, such as from
        // the runnable posted in findDomainThenInit; the reply arrives in httpCallback or
        // httpError.
        activity.mPresenter.init(new InitParme());
    }

    private String findDomain(String ossUrl) {
        Response response = new RequestBuilder().fetch(ossUrl);
        // An unreachable list, a failed status or a missing body all mean this list gives no
        // domain, and the search moves on to the next key.
        if (response == null || !response.isSuccessful() || response.body() == null) {
            return null;
        }
        try {
            // Any body that is not a JSON array of strings, or is JSON null, throws here or in the
            // loop and is caught below, so the result is null.
            List<String> domains = new Gson().fromJson(response.body().string(), new TypeToken<List<String>>() {
            }.getType());
            for (String domain : domains) {
                // Candidates are tried in list order and the first to respond wins.
                if (probe(domain)) {
                    return domain;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean probe(String domain) {
        Response response = new RequestBuilder().fetch(domain);
        if (response == null) {
            return false;
        }
        // Any response counts as reachable, whatever its status code; only a null response fails.
        // The response is closed because its body is never read.
        response.close();
        return true;
    }

    void showVpnDialog() {
        if (vpnDialog != null && vpnDialog.isShowing()) {
            return;
        }
        vpnDialog = new Dialog(this);
        vpnDialog.setContentView(R.layout.dialog_vpn);
        vpnDialog.findViewById(R.id.tv_vpn_confirm).setOnClickListener(new DismissVpnDialogClickListener(this));
        vpnDialog.show();
    }

    public void dismissVpnDialog(View view) {
        // Relies on showVpnDialog having run first, since vpnDialog is only created there.
        vpnDialog.dismiss();
    }

    private void next() {
        boolean isLogin = SPUtils.getInstance().getBoolean(Contants.ISLOGIN, false);
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // The main screen requires both the login flag and a non-empty token. For example, a true
        // flag with an empty token goes to login.
        Class<?> target = isLogin && !TextUtils.isEmpty(token) ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, target));
        // Finishing here means Back on the next screen does not return to the start screen.
        finish();
    }

    @Override
    public void httpCallback(InitActModel resultBean) {
        // A null reply or a non-zero code goes to httpError, and a null reply gives an empty
        // message.
        if (resultBean == null || resultBean.getCode() != 0) {
            httpError(resultBean == null ? "" : resultBean.getMsg());
            return;
        }
        // Stored globally before IM setup and navigation so that later screens can read it.
        MyApplication.initActModel = resultBean;
        new IMinit().init();
        updateProgressBar(100);
        next();
    }

    @Override
    public void httpError(String message) {
        // The error text replaces the version label; the screen stays open and nothing is retried.
        tvBanben.setText(message);
    }

    @Override
    public void httpPromoteError(String message) {
    }

    @Override
    public void httpCodeCallbackPromote(PromoteBean resultBean) {
    }

    @Override
    public void httpInviteDeviceError(String message) {
    }

    @Override
    public void httpInviteDeviceCallback(BaseModel resultBean) {
    }

    @Override
    public void httpLoginError(String message) {
    }

    @Override
    public void httpLoginCallBack(LoginBean resultBean) {
    }

    @Override
    protected void onDestroy() {
        // Null if initViewAndData never ran, in which case nothing was registered.
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }
}
