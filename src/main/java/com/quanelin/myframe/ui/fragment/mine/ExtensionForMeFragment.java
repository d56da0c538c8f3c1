/*
 * Shows the user's promotion page: their own code, their inviter's code, four commission totals,
 * and buttons to copy or share the invite link, claim rewards and open a detail popup.
 * initViewAndData starts two presenter requests, one for the summary and one for the detail list,
 * and shows a loading dialog. Each result comes back through a matching http...Callback or
 * http...Error method, and each of those methods dismisses the dialog. The summary callback stores
 * url, member_code and share_background for the copy and share clicks and passes the share icon to
 * the hosting activity. The detail callback fills extensionList, which the popup later hands to
 * its adapter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ExtensionForMeBean;
import com.quanelin.myframe.bean.ExtensionListBean;
import com.quanelin.myframe.bean.GetRewardBean;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.adapter.mine.extension.PopExtensionAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionForMeContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionForMePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * 功能描述: 推广
 */

public class ExtensionForMeFragment extends BaseMvpFragment<ExtensionForMePresenter> implements ExtensionForMeContract.View {


    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.extension_id)
    TextView extensionId;
    @BindView(R.id.et_tuijian)
    TextView etTuijian;
    @BindView(R.id.tv_jryj)
    TextView tvJryj;
    @BindView(R.id.tv_zryj)
    TextView tvZryj;
    @BindView(R.id.tv_lsyj)
    TextView tvLsyj;
    @BindView(R.id.tv_ktyj)
    TextView tvKtyj;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.get_money)
    TextView getMoney;

    /**
     * Set only by httpDesCallback when the detail request returns code 0. It stays null until
     * then, and the popup's adapter receives whatever reference is here when the popup opens.
     */
    private List<ExtensionListBean.DataDTO> extensionList;
    /**
     * Invite link taken from the summary response. The copy and share clicks read it, so before
     * that response arrives they use null.
     */
    private String url;
    @BindView(R.id.money_list)
    TextView moneyList;
    /**
     * Assigned by a cast in initViewAndData, so the fragment must be hosted by
     * ExtensionMoneyActivity or the cast throws ClassCastException. The summary callback passes
     * the share icon to it.
     */
    private ExtensionMoneyActivity activity;
    /**
     * Anchor for the popup. showAtLocation needs a view that is attached to a window.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * The user's own code from the summary response, forwarded to ShareActivity together with the
     * link.
     */
    private String member_code;
    @BindView(R.id.tv_share_yaoqing)
    TextView tv_share_yaoqing;
    @BindView(R.id.tv_share_fxewm)
    TextView tv_share_fxewm;
    /**
     * Taken from the summary response and forwarded unchanged to ShareActivity.
     */
    private String share_background;

    @Override
    protected int getLayout() {
        return R.layout.fragmet_extension_for_me;
    }


    /**
     * 弹窗
     */
    private void showDesListPop() {
        // Inflated with a null parent because the popup window, not a view group, becomes the
        // content's container.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_extension_list, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create();
        // The popup is shown before its list is filled. The adapter is attached just below and
        // fills the visible window.
        mCustomPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);

        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        TextView textView = contentView.findViewById(R.id.know);
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Each opening builds a new popup and adapter over the current extensionList. Opening it
        // does not request fresh data.
        PopExtensionAdapter popMoneyDetailAdapter = new PopExtensionAdapter(R.layout.item_extension, extensionList, getActivity());
        recycler.setAdapter(popMoneyDetailAdapter);
        // The know button is the only close action wired here. The listener captures this call's
        // popup, so it closes the window it belongs to.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Html font tags give different parts of one TextView different colours: grey around a
        // purple highlighted phrase.
        tv_share_yaoqing.setText(Html.fromHtml("<font color='#8d8d8d'>" + "复制" + "</font>" +
                "<font color='#7e74ee'>" + "专属邀请链接" + "</font>" +
                "<font color='#8d8d8d'>" + "发送给朋友" + "</font>"));
        tv_share_fxewm.setText(Html.fromHtml("<font color='#7e74ee'>" + "专属二维码" + "</font>" +
                "<font color='#8d8d8d'>" + "分享给朋友或面对面扫码" + "</font>"));
        // Both requests are started before the loading dialog is shown. Their callbacks and error
        // handlers each call dialogDismiss.
        mPresenter.getExtensionForMe();
        mPresenter.getDesList();
        dialogShow();
        activity = (ExtensionMoneyActivity) getActivity();

    }

    @Override
    public void httpCallback(ExtensionForMeBean extensionForMeBean) {
        dialogDismiss();
        // Code 0 means success. Any other code shows the server message as a toast and leaves
        // every label and cached value unchanged.
        if (extensionForMeBean.getCode() == 0) {
            ExtensionForMeBean.DataDTO data = extensionForMeBean.getData();
            // The four labels show the today, yesterday, history and can amounts, each formatted
            // through CommonUtil.double2Str.
            tvJryj.setText(CommonUtil.double2Str(data.getTodaySion()));
            tvZryj.setText(CommonUtil.double2Str(data.getYesterdaySion()));
            tvLsyj.setText(CommonUtil.double2Str(data.getHistorySion()));
            tvKtyj.setText(CommonUtil.double2Str(data.getCanSion()));
            extensionId.setText(data.getMember_code());
            // A null inviter code shows the zhanwu string resource instead of leaving the view
            // blank.
            if (data.getInviter_code() != null) {
                etTuijian.setText(data.getInviter_code());
            } else {
                etTuijian.setText(getResources().getString(R.string.zhanwu));
            }
            // These three values are not displayed. They are kept only for the later copy and
            // share clicks.
            url = data.getUrl();
            member_code = data.getMember_code();
            share_background = data.getShare_background();
            String share_icon = data.getShare_icon();
            // The share icon is passed on to the hosting activity rather than kept in this
            // fragment.
            activity.setShare_icon(share_icon);
        } else {
            ToastUtils.showShort(extensionForMeBean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    /**
     * Butter Knife routes clicks on all four views to this one method, and the view id picks the
     * branch.
     */
    @OnClick({R.id.copy, R.id.share,R.id.get_money,R.id.money_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy:
                //复制链接
                CommonUtil.copyText(getActivity(), url);
                // The toast shows the copy string resource followed by the link itself.
                ToastUtils.showShort(getResources().getString(R.string.copy) + url);
                break;
            case R.id.share:
                //分享
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                // ShareActivity receives the link, the background and the user's code as string
                // extras under these three keys.
                intent.putExtra("url", url);
                intent.putExtra("share_background", share_background);
                intent.putExtra("member_code", member_code);
                startActivity(intent);
                break;
            case R.id.get_money:
                //领取
                mPresenter.getRewards();
                break;
            case R.id.money_list:
                //领取明细
                showDesListPop();
                break;
        }
    }

    @Override
    public void httpDesCallback(ExtensionListBean extensionListBean) {
        // A non-zero code leaves extensionList as it was, without any message.
        dialogDismiss();
        if (extensionListBean.getCode() == 0) {
            extensionList = extensionListBean.getData();
        }
    }

    @Override
    public void httpDesError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpRewardsCallback(GetRewardBean getRewardBean) {
        dialogDismiss();
        // On success the response carries updated totals, written to the same four labels as the
        // summary. The server message is toasted in both branches.
        if (getRewardBean.getCode() == 0) {
            GetRewardBean.DataDTO getReward = getRewardBean.getData();
            tvJryj.setText(CommonUtil.double2Str(getReward.getTodaySion()));
            tvZryj.setText(CommonUtil.double2Str(getReward.getYesterdaySion()));
            tvLsyj.setText(CommonUtil.double2Str(getReward.getHistorySion()));
            tvKtyj.setText(CommonUtil.double2Str(getReward.getCanSion()));
            ToastUtils.showShort(getRewardBean.getMsg());
        } else {
            ToastUtils.showShort(getRewardBean.getMsg());
        }

    }

    @Override
    public void httpRewardsError(String error) {
        dialogDismiss();
    }
}
