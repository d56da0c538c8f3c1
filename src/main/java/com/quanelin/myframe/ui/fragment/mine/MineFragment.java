/*
 * Implements the account ("mine") tab, which shows the member's profile, balance, VIP badge and
 * version info, and routes taps to the account, payment, record and settings screens. Loading is
 * driven by the presenter: onResume and onHiddenChanged ask it for data, and it reports back
 * through the MineContract.View callbacks, which refresh the views, shared preferences and the
 * locally stored Person. The safe-box PIN popup and the update popup keep their views in fields,
 * because later callbacks use those same views. The isSettingPwd flag, set by the box-status and
 * set-password callbacks, decides whether a typed PIN opens the box or creates a new password.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.fanwe.library.view.CircleImageView;
import com.itingchunyu.badgeview.BadgeTextView;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.IsBoxBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.PwdParme;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.fragment.mine.contract.MineContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.MinePresenter;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.quanelin.myframe.ui.widget.KeyBoardPwd;
import com.quanelin.myframe.updata.CommonConstants;
import com.quanelin.myframe.updata.UpdateService;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.io.File;

/**
 * ButterKnife binds the annotated views from R.layout.fragment_mine, and the presenter is injected
 * in initInject, so neither may be used before the base class has done both steps.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.fuzhi1)
    TextView fuzhi1;
    @BindView(R.id.mine_recharge)
    LinearLayout mineRecharge;
    @BindView(R.id.mine_withdrawal)
    LinearLayout mineWithdrawal;
    @BindView(R.id.mine_czkl)
    LinearLayout mineCzjl;
    @BindView(R.id.mine_cjwt)
    LinearLayout mineCjwt;
    @BindView(R.id.mine_grbb)
    LinearLayout mineGrbb;
    /**
     * The unread-message badge is attached to this icon in onResume.
     */
    @BindView(R.id.img_msg)
    ImageView imageView;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_money)
    TextView userMoney;
    @BindView(R.id.vip_level)
    ImageView vipLevel;
    @BindView(R.id.mine_tzjl)
    LinearLayout mineTzjl;
    @BindView(R.id.mine_xm)
    LinearLayout mineXm;
    @BindView(R.id.mine_gz)
    LinearLayout mine_gz;
    @BindView(R.id.mine_zhmx)
    LinearLayout mineZhmx; //账户明细。
    @BindView(R.id.mine_bxx)    //保险箱
    LinearLayout mineBxx;
    @BindView(R.id.bbh_num)
    TextView bbhNum;      //  版本号
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.layout_contain)
    LinearLayout layoutContain;
    @BindView(R.id.mine_setting)
    TextView mineSetting;
    /**
     * Filled with the site URL in initViewAndData; the copy-URL click reads its text back from
     * here rather than from the model.
     */
    @BindView(R.id.wz_num)
    TextView wzNum;
    @BindView(R.id.userIDWin)
    TextView userId;
    @BindView(R.id.mine_xxzx)
    LinearLayout mineXxzx;
    @BindView(R.id.csClick)
    TextView csClick;   //客服
    @BindView(R.id.mine_kf)
    LinearLayout mineKf;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;
    @BindView(R.id.mine_msg)
    ImageView mineMsg;

    @BindView(R.id.mine_make_money)
    LinearLayout mineMakeMoney;
    @BindView(R.id.mine_total_money)
    TextView mineTotalMoney;
    @BindView(R.id.mine_head)
    RelativeLayout mineHead;
    @BindView(R.id.mine_vip)
    LinearLayout mineVip;


    /**
     * Holds the update popup so the "next time" button can dismiss it.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Holds the safe-box PIN popup; the box-account and set-password callbacks dismiss it on
     * success, so it must have been shown through the safe-box click first.
     */
    private CustomPopWindow pwdpop;
    private BadgeTextView mBadgeView;
    /**
     * Starts as an empty DTO rather than null and is replaced by each successful member-info
     * response; the copy-ID and VIP clicks read from it.
     */
    private MerberInfoBean.DataDTO merberInfoBeanData = new MerberInfoBean.DataDTO();

    private Person person;
    /**
     * True once the server reports that a safe-box password exists, or after one is set here; it
     * picks the prompt text and the request sent from the PIN popup.
     */
    private boolean isSettingPwd;
    private KeyBoardPwd keyBoardPwd;
    /**
     * A single parameter object reused for every PIN submission; only its box password is
     * overwritten each time.
     */
    private PwdParme pwdParme;
    /**
     * These views belong to the update popup and are assigned in showUpdataPop; the download
     * callbacks write progress into tv_jindu and progressBar, so they depend on that popup having
     * been built.
     */
    private TextView update, updata1;
    private TextView next_updata;
    private ProgressBar progressBar;
    private View nextLayout, pro_layout;
    private TextView tv_jindu;

    /**
     * Launches the system installer for the downloaded APK. The intent needs
     * FLAG_ACTIVITY_NEW_TASK and the package-archive MIME type so that the installer activity
     * handles it.
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(getActivity(), "com.quanelin.myframe.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Builds and centres the update popup over layoutContain, fills in the current version and the
     * server's update text, and wires its two buttons. Because outside-touch dismissal is
     * disabled, the popup closes only through the "next" button.
     */
    private void showUpdataPop(InitActModel.InitActInfo actInfo) {
        View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_updata, null);
        customPopWindow = new CustomPopWindow
                .PopupWindowBuilder(getActivity())
                .setView(inflate1)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(layoutContain, Gravity.CENTER, 0, 0);
        update = inflate1.findViewById(R.id.updata);
        updata1 = inflate1.findViewById(R.id.updata1);
        TextView pop_version = inflate1.findViewById(R.id.pop_version);
        nextLayout = inflate1.findViewById(R.id.next_layout);
        pro_layout = inflate1.findViewById(R.id.pro_layout);
        next_updata = inflate1.findViewById(R.id.next_updata);
        progressBar = inflate1.findViewById(R.id.pro_bar);
        tv_jindu = inflate1.findViewById(R.id.tv_jindu);
        TextView updata_content = inflate1.findViewById(R.id.updata_content);

        pop_version.setText("V" + AppManageUtils.getVersionName(getActivity()));
        updata_content.setText(actInfo.getUpdate_text());
        // The secondary update button stays hidden, so the popup offers only "update" and "next
        // time".
        updata1.setVisibility(View.GONE);

        next_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });

        // Tapping update switches the popup from the button row to the progress row before the
        // download starts, so progress callbacks have a visible bar to fill.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pro_layout.setVisibility(View.VISIBLE);
                nextLayout.setVisibility(View.GONE);
                // 调用文件下载更新
                updataApk();
            }
        });
    }

    /**
     * Downloads the APK from the URL in the global init model, saving it as "7700.apk", and
     * reports progress to the popup. onSuccess must rebuild the same path,
     * CommonConstants.DOWNLOAD_PATH plus that file name, so the two names have to stay in step.
     */
    private void updataApk() {
        //文件下载
        UpdateService.download(MyApplication.initActModel.getData().getDown_url(), "7700.apk", new UpdateService.UpdateCallback() {
            @Override
            public void onProgress(int progress) {
                // Progress is treated as a percentage: a callback value of 45 shows "45/100" and
                // sets the bar to 45.
                tv_jindu.setText(progress + "/100");
                progressBar.setProgress(progress);
            }

            @Override
            public void onSuccess() {
                // If external storage is not mounted, the install step is skipped and the popup
                // stays on its progress row.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }
                // 文件下载成功跳转安装
                File file = new File(CommonConstants.DOWNLOAD_PATH + "7700.apk");
                try {
                    installApk(file);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Handles the reply to checkBoxAccount, which the PIN popup sends when a password already
     * exists. With code 0, the box and total balances go to SafeBoxActivity as the double extras
     * "box_account" and "total_account", and the PIN popup is closed; any other code shows the
     * server message and leaves the popup open for another try.
     */
    @Override
    public void httpBoxAccountCallback(BoxAccountBean boxAccountBean) {
        if (boxAccountBean.getCode() == 0) {
            double box_account = boxAccountBean.getData().getBox_account();
            double total_account = boxAccountBean.getData().getTotal_account();
            Intent intent = new Intent(getActivity(), SafeBoxActivity.class);
            intent.putExtra("box_account", box_account);
            intent.putExtra("total_account", total_account);
            startActivity(intent);
            pwdpop.dissmiss();
        } else {
            ToastUtils.showShort(boxAccountBean.getMsg());
        }
    }

    @Override
    public void httpBoxAccountError(String msg) {
    }

    /**
     * Only a code-0 reply updates isSettingPwd; on any other code or on error, the previous value
     * is kept.
     */
    @Override
    public void httpBoxIsOpenCallback(IsBoxBean isBoxBean) {
        if (isBoxBean.getCode() == 0) {
            isSettingPwd = isBoxBean.isData();
        }
    }

    @Override
    public void httpBoxIsOpenError(String msg) {

    }

    /**
     * A code-0 reply to setBoxPwd marks the password as set, so the next PIN popup asks for the
     * existing password and sends checkBoxAccount. Either way the server message is shown.
     */
    @Override
    public void httpBoxPwdCallback(BaseModel baseModel) {
        if (baseModel.getCode() == 0) {
            ToastUtils.showShort(baseModel.getMsg());
            isSettingPwd = true;
            pwdpop.dissmiss();
        } else {
            ToastUtils.showShort(baseModel.getMsg());
        }
    }

    @Override
    public void httpBoxPwdError(String msg) {

    }

    /**
     * Handles the member-info reply. On success it stores the DTO for later clicks, fills in the
     * nickname, ID, avatar, VIP image and balance, saves the formatted balance and ID to shared
     * preferences, then copies the profile fields into the local Person record and writes it back.
     * A non-zero code only shows the server message.
     */
    @Override
    public void httpCallback(MerberInfoBean merberInfoBean) {
        if (merberInfoBean.getCode() == 0) {
            merberInfoBeanData = merberInfoBean.getData();
            userPhone.setText(merberInfoBean.getData().getNick_name());
            userId.setText(getResources().getString(R.string.mine_id) + merberInfoBean.getData().getId());
            GlideUtils.loadImage(getActivity(), merberInfoBeanData.getHead_img(), ivHead, 0, null);
            int vip = merberInfoBeanData.getVip();
            // LevelImageBgManage maps the numeric VIP level to a drawable resource id.
            vipLevel.setImageDrawable(getResources().getDrawable(LevelImageBgManage.getVipImage(vip)));
            userMoney.setText(CommonUtil.double2Str(merberInfoBean.getData().getTotal_account()));
            // The balance is stored as the same formatted string that is shown, not as a double.
            SPUtils.getInstance().put(Contants.USER_MONEY, CommonUtil.double2Str(merberInfoBean.getData().getTotal_account()));
            SPUtils.getInstance().put(Contants.ACCOUNT, merberInfoBean.getData().getId());
            // Reads the existing local Person and overwrites only these six fields, so any other
            // stored fields keep their values when it is written back.
            person = PersonDaoImpl.getInstances().query();
            person.setId(merberInfoBeanData.getId());
            person.setPhone(merberInfoBeanData.getPhone());
            person.setTotal_account(merberInfoBeanData.getTotal_account());
            person.setNick_name(merberInfoBeanData.getNick_name());
            person.setVip(vip);
            person.setHead_img(merberInfoBeanData.getHead_img());
            PersonDaoImpl.getInstances().updata(person);
        } else {
            ToastUtils.showShort(merberInfoBean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Runs once the views are bound. It shows the installed version name and, when the global init
     * model and its data are present, the site URL and whether a newer version exists; otherwise
     * those two views keep their layout text.
     */
    @Override
    protected void initViewAndData() {
        pwdParme = new PwdParme();
        mBadgeView = new BadgeTextView(getActivity());
        //显示获取到的版本号
        bbhNum.setText(AppManageUtils.getVersionName(getActivity()));
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
            wzNum.setText(MyApplication.initActModel.getData().getWeb_url());
            if (MyApplication.initActModel.getData().isHas_new()) {
                tv_is_newCode.setText("有新版本,请更新");
            } else {
                tv_is_newCode.setText("最新版本");
            }
        }
    }

    /**
     * Handles the reply to checkUpdate from the latest-version row. An empty download URL is taken
     * to mean "already latest"; otherwise the URL is handed to whatever app handles ACTION_VIEW
     * for it, usually a browser, instead of the in-app downloader.
     */
    @Override
    public void httpUpdateCallback(CheckUpdateBean checkUpdateBean) {
        if (checkUpdateBean.getCode() == 0 && checkUpdateBean.getData() != null) {
            String down_url = checkUpdateBean.getData().getDown_url();
            if (TextUtils.isEmpty(down_url)) {
                ToastUtils.showShort("当前版本是最新版本");
            } else {
                Intent intent = new Intent();
                //Intent的属性设置为ACTION_VIEW
                intent.setAction(Intent.ACTION_VIEW);
                //Intent的data属性设置为网址
                Uri url = Uri.parse(down_url);
                intent.setData(url);
                //启动到Activity
                startActivity(intent);
            }
        } else {
            ToastUtils.showShort(checkUpdateBean.getMsg());
        }
    }

    @OnClick({R.id.fuzhi, R.id.fuzhi1, R.id.mine_kf, R.id.mine_xxzx, R.id.mine_xm,
            R.id.tv_change_line, R.id.mine_tzjl, R.id.mine_zhmx, R.id.mine_setting, R.id.mine_recharge,
            R.id.mine_czkl, R.id.mine_cjwt, R.id.csClick, R.id.mine_grbb, R.id.mine_gz,
            R.id.mine_withdrawal, R.id.mine_bxx, R.id.layout_zxbb, R.id.mine_head, R.id.mine_vip, R.id.ll_game_balance, R.id.mine_make_money, R.id.safe_bind_phone,
            R.id.mine_msg})
    public void onClick(View view) {
        // All clicks are gated by CommonUtil.isFastClick; when it returns false the tap is
        // ignored, which keeps quick double taps from opening a screen twice.
        if (CommonUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.fuzhi://复制ID

                    // The field starts as an empty DTO, so before any successful member-info reply
                    // this copies that empty object's ID.
                    if (merberInfoBeanData == null) return;
                    CommonUtil.copyText(getActivity(), merberInfoBeanData.getId());
                    ToastUtils.showShort("已复制：" + merberInfoBeanData.getId());
                    break;
                case R.id.fuzhi1://复制网址

                    String weburl = wzNum.getText().toString().trim();
                    CommonUtil.copyText(getActivity(), weburl);
                    ToastUtils.showShort(weburl);
                    break;
                case R.id.mine_kf:
                    startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                    break;
                case R.id.mine_xxzx://消息中心
                    startActivity(new Intent(getActivity(), MessageCenterNewActivity.class));
                    break;
                case R.id.mine_zhmx://账户明细。
                    startActivity(new Intent(getActivity(), AccountDetailsActivity.class));
                    break;
                case R.id.mine_xm:// 洗码
                    startActivity(new Intent(getActivity(), WashingCodeActivity.class));
                    break;
                // Switching line clears the saved domain, relaunches the app and closes every
                // tracked activity, then opens CheckActivity in a new task, so a domain is chosen
                // again from scratch.
                case R.id.tv_change_line://切换线路
                    SPUtils.getInstance().put(Contants.DOMAIN, "");
                    AppUtils.relaunchApp(true);
                    MyApplication.getInstances().removeALLActivity_();
                    Intent intent = new Intent(getActivity(), CheckActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case R.id.mine_tzjl:// 游戏记录
                    startActivity(new Intent(getActivity(), BettingRecordActivity.class));
                    break;
                case R.id.mine_setting://点击设置
                    startActivity(new Intent(getActivity(), SettingActivty.class));
                    break;
                case R.id.mine_recharge://充值
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                    break;
                case R.id.mine_czkl://充值记录
                    startActivity(new Intent(getActivity(), RechargeDetailActivity.class));
                    break;
                case R.id.mine_cjwt://常见问题
                    startActivity(new Intent(getActivity(), ProblemActivity.class));
                    break;
                case R.id.csClick://客服
                    // The customer-service URL comes from the init model when it is loaded,
                    // otherwise from the value MyApplication keeps; it is copied and also shown as
                    // a toast.
                    String customer_url2 = "";
                    if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
                        customer_url2 = MyApplication.initActModel.getData().getCustomer_url2();
                    } else {
                        customer_url2 = MyApplication.getCustomerUrl();
                    }
                    CommonUtil.copyText(getActivity(), customer_url2);
                    ToastUtils.showShort(customer_url2);
                    break;
                case R.id.mine_grbb://个人报表
                    startActivity(new Intent(getActivity(), PersonalReportActivity.class));
                    break;
                case R.id.mine_gz://我的关注
                    startActivity(new Intent(getActivity(), FollowAnchorActivity.class));
                    break;
                case R.id.mine_withdrawal:
                    //未绑定提现提示绑定
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("phone"))) {

                        final CommonDialog dialog = new CommonDialog(getActivity());
                        dialog.setMessage(Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>"))
                                .setNegtive("继续提现")
                                .setPositive("前往绑定")
                                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                                startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                            }
                        }).show();
                    } else {
                        startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                    }
                    break;
                // Each tap inflates and shows a new PIN popup and replaces pwdpop, so the
                // callbacks always dismiss the most recently shown one.
                case R.id.mine_bxx://保险箱
                    View bxx = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                    pwdpop = new CustomPopWindow
                            .PopupWindowBuilder(getActivity())
                            .setView(bxx)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .create()
                            .showAtLocation(layoutContain, Gravity.CENTER, 0, 0);
                    PinEntryEditText pinEntry = (PinEntryEditText) bxx.findViewById(R.id.txt_pin_entry);

                    TextView tv_pwd = (TextView) bxx.findViewById(R.id.tv_pwd);
                    TextView know = (TextView) bxx.findViewById(R.id.know);
                    // The prompt depends on isSettingPwd as it stood when the popup opened, which
                    // comes from getBoxIsOpen in onResume.
                    if (isSettingPwd) {
                        tv_pwd.setText("提示：请输入您的保险箱密码");
                    } else {
                        tv_pwd.setText("提示：请设置并牢记您的保险箱密码");
                    }

                    // The confirm button needs a non-empty PIN. It then sends checkBoxAccount if a
                    // password exists, or setBoxPwd to create one; the replies arrive in
                    // httpBoxAccountCallback or httpBoxPwdCallback.
                    know.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pwd = pinEntry.getText().toString();
                            if (TextUtils.isEmpty(pwd)) {
                                ToastUtils.showShort("请输入保险箱密码");
                            } else {
                                pwdParme.setBoxpass(pwd);
                                if (isSettingPwd) {
                                    mPresenter.checkBoxAccount(pwdParme);
                                } else {
                                    mPresenter.setBoxPwd(pwdParme);
                                }
                            }
                        }
                    });
                    break;
                case R.id.layout_zxbb://最新版本
                    //请求信息啦
                    mPresenter.checkUpdate();
                    break;
                case R.id.mine_head:
                    //个人信息详情。
                    startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                    break;
                // Passes the VIP level and the current and next-level points to VipCenterActivity.
                // These come from the member DTO, or from the local Person record if that field is
                // null.
                case R.id.mine_vip://vip中心
                    Intent i = new Intent(getActivity(), VipCenterActivity.class);
                    if (merberInfoBeanData == null) {
                        i.putExtra("vip", PersonDaoImpl.getInstances().query().getVip());
                        i.putExtra("Level_integral", PersonDaoImpl.getInstances().query().getLevel_integral());
                        i.putExtra("Next_level_integral", PersonDaoImpl.getInstances().query().getNext_level_integral());
                    } else {
                        i.putExtra("vip", merberInfoBeanData.getVip());
                        i.putExtra("Level_integral", merberInfoBeanData.getLevel_integral());
                        i.putExtra("Next_level_integral", merberInfoBeanData.getNext_level_integral());
                    }
                    startActivity(i);
                    break;
                case R.id.mine_make_money://赚钱
                    //分享赚钱相关
                    startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
                    break;
                case R.id.ll_game_balance: //游戏余额列表
                    startActivity(new Intent(getActivity(), GameBalanceActivity.class));
                    break;
                case R.id.safe_bind_phone://绑定安全手机
                    startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                    break;
            }
        }
    }

    /**
     * When the tab becomes visible again after being hidden, member info is requested again so
     * balance and profile are current.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getUserInfo();
        }
    }

    /**
     * Each resume refreshes the safe-box status, so the PIN popup shows the right prompt, and the
     * member info. It then shows the stored unread-message count on the message icon: for example
     * unRead 3 attaches a badge reading 3, while 0 hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getBoxIsOpen();//是否有保险箱。
        mPresenter.getUserInfo();
        int unRead = SPUtils.getInstance().getInt("unRead");
        if (unRead == 0) {
            mBadgeView.setVisibility(View.GONE);
        } else {
            mBadgeView.setTargetView(imageView);
            mBadgeView.setBadgeCount(unRead);
        }
    }
}
