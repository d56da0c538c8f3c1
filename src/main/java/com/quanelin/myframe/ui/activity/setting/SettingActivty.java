/*
 * Fills a settings screen and routes taps on its rows to one click handler. On setup, the screen
 * shows the app version, the value of MyApplication.getAGENT() and fields from the cached
 * MyApplication.initActModel. Tapping layout_zxbb asks the presenter for an update check, and
 * httpUpdateCallback acts on the reply. A separate pop-up path (showUpdataPop, then updataApk,
 * then installApk) downloads the package named in initActModel and hands it to the system
 * installer, showing progress on the way. The presenter used by onClick is set when initInject
 * runs the activity component.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.setting.contract.SettingContract;
import com.quanelin.myframe.ui.activity.setting.presenter.SettingPresenter;
import com.quanelin.myframe.updata.CommonConstants;
import com.quanelin.myframe.updata.UpdateService;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.DeviceIdUtil;

import java.io.File;

public class SettingActivty extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bbh_num)
    TextView bbhNum;
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.dlh_num)
    TextView dlhNum;
    @BindView(R.id.wz_num)
    TextView wzNum;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        // The component injects through SettingActivty_MembersInjector, which stores a
        // SettingPresenter in mPresenter; onClick relies on it for the layout_zxbb case.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("设置");
        bbhNum.setText(AppManageUtils.getVersionName(this));
        dlhNum.setText(MyApplication.getAGENT());
        // If the cached model or its data is null, wzNum and tv_is_newCode keep whatever text the
        // layout gives them, and the fuzhi copy later reads that text.
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
            wzNum.setText(MyApplication.initActModel.getData().getWeb_url());
            // isHas_new alone picks between the two status texts; the download URL is not looked
            // at here.
            if (MyApplication.initActModel.getData().isHas_new()) {
                tv_is_newCode.setText("有新版本,请更新");
            } else {
                tv_is_newCode.setText("最新版本");
            }
        }


    }


    @Override
    public void httpError(String msg) {

    }


    @Override
    public void httpUpdateCallback(CheckUpdateBean checkUpdateBean) {
        // Only code 0 with non-null data counts as a usable reply; any other code, e.g. 1, just
        // shows the server's msg as a toast.
        if (checkUpdateBean.getCode() == 0 && checkUpdateBean.getData() != null) {
            String updateUrl = checkUpdateBean.getData().getDown_url();
            // A null or empty down_url is treated as already up to date; otherwise the URL is
            // handed to whatever app handles a VIEW of it, and nothing is downloaded in this
            // activity.
            if (TextUtils.isEmpty(updateUrl)) {
                ToastUtils.showShort("当前版本是最新版本");
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(updateUrl);
                intent.setData(content_url);
                startActivity(intent);
            }
        } else {
            ToastUtils.showShort(checkUpdateBean.getMsg());
        }

    }


    /**
     * Pop-up state, all null until showUpdataPop runs; the click listeners and the download
     * progress callback read these fields after that.
     */
    private CustomPopWindow customPopWindow;
    private TextView updata1;
    private TextView update;
    /**
     * Bound with an id from com.allen.library's R rather than the app's own, and used only as the
     * anchor view for showing the pop-up.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;
    private View nextLayout;
    private View pro_layout;
    private TextView next_updata;
    private ProgressBar progressBar;
    private TextView tv_jindu;

    /**
     * Shows the update pop-up in the screen centre over a half-dark background; outside taps don't
     * close it, so next_updata's click is the way to dismiss. The version line reads "V" plus the
     * version name, e.g. "V1.2.0".
     */
    private void showUpdataPop(InitActModel.InitActInfo initActInfo) {

        View upView = LayoutInflater.from(this).inflate(R.layout.pop_updata, null);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(upView).enableBackgroundDark(true).enableOutsideTouchableDissmiss(false).setBgDarkAlpha(0.5f).create()
                .showAtLocation(layout, Gravity.CENTER, 0, 0);


        update = upView.findViewById(R.id.updata);
        updata1 = upView.findViewById(R.id.updata1);
        TextView pop_version = upView.findViewById(R.id.pop_version);

        nextLayout = upView.findViewById(R.id.next_layout);
        pro_layout = upView.findViewById(R.id.pro_layout);
        next_updata = upView.findViewById(R.id.next_updata);

        progressBar = upView.findViewById(R.id.pro_bar);
        tv_jindu = upView.findViewById(R.id.tv_jindu);

        TextView updata_content = upView.findViewById(R.id.updata_content);
        pop_version.setText("V" + AppManageUtils.getVersionName(this));
        updata_content.setText(initActInfo.getUpdate_text());
        updata1.setVisibility(View.GONE);
        next_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });


        // Swaps the button row for the progress row before starting the download, so the user
        // can't start a second one from the same pop-up.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pro_layout.setVisibility(View.VISIBLE);
                nextLayout.setVisibility(View.GONE);
                updataApk();
            }
        });


    }


    /**
     * Reads initActModel.getData() with no null check, so it may only run when that data is
     * present; the file name passed here must match the one opened in onSuccess.
     */
    private void updataApk() {

        UpdateService.download(MyApplication.initActModel.getData().getDown_url(), "7700.apk", new UpdateService.UpdateCallback() {

            @Override
            public void onSuccess() {
                //判断sd卡是否存在
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }

                File file = new File(CommonConstants.DOWNLOAD_PATH + "7700.apk");
                try {

                    installApk(file);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onProgress(int progress) {
                // Progress is shown on a 0–100 scale, e.g. 42 gives the text "42/100" and fills
                // the bar to 42.
                tv_jindu.setText(progress + "/100");
                progressBar.setProgress(progress);
            }
        });
    }


    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            //参数2:清单文件中provider节点里面的authorities;
            uri = FileProvider.getUriForFile(this, "com.quanelin.myframe.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
            uri = Uri.fromFile(apk);
        }
        // The package-archive MIME type is what lets the system installer pick up this intent.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * One handler serves all six ids; the view binding wraps each in a debouncing listener before
     * it calls here.
     */
    @OnClick({R.id.back, R.id.safe_bind_phone, R.id.layout_zxbb, R.id.login_out, R.id.fuzhi, R.id.fuzhiDeviceCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_out:
                // Writes the logged-out flag to shared preferences, opens LoginActivity, then
                // calls removeALLActivity.
                SPUtils.getInstance().put(Contants.ISLOGIN, false);
                startActivity(new Intent(this, LoginActivity.class));
                removeALLActivity();
                break;
            case R.id.layout_zxbb:
                // The reply comes back asynchronously in httpUpdateCallback, or in httpError.
                mPresenter.checkUpdate();
                break;
            case R.id.safe_bind_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.fuzhiDeviceCode:
                CommonUtil.copyText(this, DeviceIdUtil.getDeviceId(this));
                ToastUtils.showShort("复制成功");
                break;
            case R.id.fuzhi:
                // Copies the trimmed wzNum text and shows that text itself as the toast, not a
                // fixed message.
                String url = wzNum.getText().toString().trim();
                CommonUtil.copyText(this, url);
                ToastUtils.showShort(url);
                break;
            default:
                break;
        }
    }


}
