/*
 * Shows the person-to-person recharge screen: the user's own account, read from preferences, with
 * a copy button, a list of recharge contacts loaded through the presenter, and a notice popup.
 * initViewAndData reads a ChargeListBean.DataDTO from the "data" argument, starts the list request
 * and shows a loading dialog that httpCallback or httpError closes. Each list row can copy an
 * Alipay or WeChat account and then open that app through jump, or open the contact's web page in
 * CustomerWebViewActivity. The same dataDTO supplies the text of the first pay line and of the
 * notice popup.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.mylhyl.circledialog.CircleDialog;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.RecharePersonBean;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargePersonAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.PersonRechargeContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.PersonRechargePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class PersonFragment extends BaseMvpFragment<PersonRechargePresenter> implements PersonRechargeContract.View {
    @BindView(R.id.charge_account)
    TextView chargeAccount;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.recharge_notice)
    TextView recharge_notice;
    @BindView(R.id.recycler_line)
    RecyclerView recyclerLine;
    @BindView(R.id.tv_pay_content_one)
    TextView tv_pay_content_one;
    /**
     * The parent view on which the notice popup is shown centred.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * The user's account, read once in initViewAndData and used by the copy button.
     */
    private String recharge_account;
    /**
     * Both initViewAndData and the notice click read this, so the fragment expects a DataDTO under
     * the "data" argument.
     */
    private ChargeListBean.DataDTO dataDTO;

    @Override
    protected int getLayout() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        if (getArguments() != null) {
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
        }
        // The loading dialog is shown right after the request call; both callbacks dismiss it.
        mPresenter.rechagePersonList();
        dialogShow();
        recharge_account = SPUtils.getInstance().getString(Contants.ACCOUNT);
        chargeAccount.setText(recharge_account);
        // Text is replaced only when tex1 is non-empty; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(dataDTO.getTex1())) {
            tv_pay_content_one.setText(dataDTO.getTex1());
        }
    }


    @Override
    public void httpCallback(RecharePersonBean recharePersonBean) {
        // The dialog is closed for every reply; a non-zero code leaves the list unset and shows no
        // message.
        dialogDismiss();
        if (recharePersonBean.getCode() == 0) {
            List<RecharePersonBean.DataDTO> data = recharePersonBean.getData();
            // The layout manager and adapter are created anew on each successful reply, so a
            // second reply replaces the list rather than adding to it.
            recyclerLine.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            RechargePersonAdapter rechargePersonAdapter = new RechargePersonAdapter(R.layout.item_recharge_person, data, getActivity());
            recyclerLine.setAdapter(rechargePersonAdapter);
            // Child clicks are told apart by view id, and position indexes the data list captured
            // from this reply.
            rechargePersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.btn_al:
                            // The dialog cannot be cancelled by back or an outside tap; only its
                            // confirm button closes it, and that button then tries to launch
                            // Alipay.
                            new CircleDialog.Builder().setCancelable(false)
                                    .setCanceledOnTouchOutside(false).setText("已复制" + data.get(position).getAlipayAccount())
                                    .setPositive("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            jump("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.FastStartActivity");
                                        }
                                    }).configPositive(params -> params.textColor = getResources().getColor(R.color.main_red))
                                    .show(getChildFragmentManager());
                            // The copy happens as soon as the dialog is shown, so the account is
                            // on the clipboard whether or not the app is then launched.
                            CommonUtil.copyText(getActivity(), data.get(position).getAlipayAccount());
                            break;
                        case R.id.btn_wx:
                            // Same flow as the Alipay button, with the WeChat account and the
                            // WeChat launcher activity.
                            new CircleDialog.Builder().setCancelable(false)
                                    .setCanceledOnTouchOutside(false).setText("已复制" + data.get(position).getWechatAccount())
                                    .setPositive("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            jump("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                        }
                                    }).configPositive(params -> params.textColor = getResources().getColor(R.color.main_red))
                                    .show(getChildFragmentManager());
                            CommonUtil.copyText(getActivity(), data.get(position).getWechatAccount());
                            break;
                        case R.id.btn_zx:
                            // Only rows with a non-empty custom_url open the web page; otherwise
                            // the tap does nothing.
                            String custom_url = data.get(position).getCustom_url();
                            if (!TextUtils.isEmpty(custom_url)) {
                                Intent intent = new Intent(getActivity(), CustomerWebViewActivity.class);
                                intent.putExtra("custom_url", custom_url);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    /**
     * Launches the named activity of another app when the package is installed. An explicit
     * component with the launcher category and NEW_TASK is used. A missing package and any
     * exception from startActivity, such as the activity not being found, both end in the same
     * toast.
     */
    public void jump(String pkg, String cls) {
        if (CommonUtil.checkApkExist(getActivity(), pkg)) {
            try {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName(pkg, cls);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cn);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("本机未安装应用");
            }
        } else {
            ToastUtils.showShort("本机未安装应用");
        }
    }

    @OnClick({R.id.copy, R.id.recharge_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy:
                // Copies the account read in initViewAndData and echoes it in the toast.
                CommonUtil.copyText(getActivity(), recharge_account);
                ToastUtils.showShort("复制成功：" + recharge_account);
                break;
            case R.id.recharge_notice:
                // The inflate call has no parent because the popup window supplies its own
                // container.
                View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_person_notice, null);
                // create().showAtLocation returns the popup itself, which is kept so the know
                // button can close it.
                CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(popView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .create()
                        .showAtLocation(layout, Gravity.CENTER, 0, 0);
                TextView tv_pay_content_two = popView.findViewById(R.id.tv_pay_content_two);
                TextView know = popView.findViewById(R.id.know);
                // Notice text is replaced only when tex2 is non-empty; otherwise the popup
                // layout's text stays.
                if (!TextUtils.isEmpty(dataDTO.getTex2())) {
                    tv_pay_content_two.setText(dataDTO.getTex2());
                }
                know.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopWindow.dissmiss();
                    }
                });
                break;
        }
    }
}
