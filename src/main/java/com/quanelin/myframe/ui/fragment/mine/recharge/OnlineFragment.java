/*
 * Runs the online recharge screen. On setup it reads a type id and a ChargeListBean.DataDTO from
 * the arguments, asks the presenter for the channel list and shows a loading dialog.
 * httpChannelCallback fills a three-column channel grid and preselects the first entry. For the
 * selected channel it records the id and limits, rebuilds the quick-amount grid and refreshes the
 * limit text and hint. The charge button posts the typed amount with that channel id, and
 * httpCallback opens the returned link in an ACTION_VIEW activity. Each dialogShow is closed by
 * dialogDismiss in the matching success or error callback, and the list reloads whenever the
 * fragment is shown again.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeChannelListBean;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.RechargeOnlineBean;
import com.quanelin.myframe.bean.parme.OnlineParme;
import com.quanelin.myframe.bean.parme.RechargeOnlineParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeMoneyAdapter;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeQudaoAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlinePresenter;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.Arrays;
import java.util.List;

public class OnlineFragment extends BaseMvpFragment<OnlinePresenter> implements OnlineContract.View {
    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;
    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;
    @BindView(R.id.recycler_money)
    RecyclerView recyclerMoney;
    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_limite)
    TextView tvLimite;
    @BindView(R.id.tv_pay_content_three)
    TextView tv_pay_content_three;

    /**
     * Id of the selected channel, set from the first entry on each channel load and on each tap;
     * it stays 0 until a non-empty list arrives, and onClick sends whatever value it holds.
     */
    private int chanelId;
    /**
     * Request body for getChannelList, built once in initViewAndData and reused by
     * onHiddenChanged, so every reload carries the same type id.
     */
    private RechargeOnlineParme rechargeOnlineParme;
    private String id;
    /**
     * Texts from the arguments; non-empty tex1 and tex2 replace the limit text and hint built from
     * the channel limits.
     */
    private ChargeListBean.DataDTO dataDTO;
    /**
     * Limits of the selected channel, used only to build the default limit text and amount hint.
     */
    private double rechargeMin, rechargeMax;

    @Override
    protected void initInject() {
        // Must run before mPresenter is used, since injection is what fills that field.
        getFragmentComponent().inject(OnlineFragment.this);
    }

    @Override
    protected void initViewAndData() {
        rechargeOnlineParme = new RechargeOnlineParme();
        if (getArguments() != null) {
            id = getArguments().getString("id");
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
            // The argument id is copied into the channel request as its type id.
            rechargeOnlineParme.setTypeId(id);
        }
        // These texts show before the channel list arrives; httpChannelCallback applies the same
        // preference again once limits are known.
        if (!TextUtils.isEmpty(dataDTO.getTex1())) {
            tvLimite.setText(dataDTO.getTex1());
        }

        if (!TextUtils.isEmpty(dataDTO.getTex2())) {
            etMoney.setHint(dataDTO.getTex2());
        }

        if (!TextUtils.isEmpty(dataDTO.getTex3())){
            tv_pay_content_three.setText(dataDTO.getTex3());
        }

        // Paired with dialogDismiss in httpChannelCallback or httpChannelError.
        mPresenter.getChannelList(rechargeOnlineParme);
        dialogShow();
    }

    /**
     * @param inputType  0输入金额 1选择金额
     * @param quickAmount
     */
    private void swichInputType(int inputType, String quickAmount) {
        // Splits on commas, so "50,100,200" gives three cells and an empty string gives one empty
        // cell.
        List<String> list = Arrays.asList(quickAmount.split(","));
        // A new four-column grid and adapter replace the previous ones on every call, so a
        // highlighted quick amount is not kept across channel switches.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerMoney.setLayoutManager(layoutManager);
        RechargeMoneyAdapter rechargeMoneyAdapter = new RechargeMoneyAdapter(R.layout.item_recharge_money, list, getActivity());
        recyclerMoney.setAdapter(rechargeMoneyAdapter);
        recyclerMoney.setNestedScrollingEnabled(false);
        rechargeMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped cell, redraws the grid and copies its value into etMoney,
                // which is the only field onClick reads.
                rechargeMoneyAdapter.setClickPosition(position);
                adapter.notifyDataSetChanged();
                etMoney.setText(list.get(position));
            }
        });
        // Type 0 clears the amount and hides the quick-amount grid so the user must type; type 1
        // shows the grid but keeps any typed amount; other values leave visibility unchanged.
        switch (inputType) {
            case 0:
                etMoney.setText("");
                layoutChooseMoney.setVisibility(View.GONE);
                break;
            case 1:
                layoutChooseMoney.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_online;
    }

    @OnClick(R.id.btn_charge)
    public void onClick() {
        OnlineParme parme = new OnlineParme();
        String money = etMoney.getText().toString().trim();
        // This rejects empty, non-numeric or non-positive amounts. rechargeMin and rechargeMax
        // are not checked.
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (TextUtils.isEmpty(money) || amount <= 0) {
            ToastUtils.showShort("请输入正确金额");
            return;
        }
        // Parsing again is safe here because the same string has just parsed to a positive number.
        parme.setMoney(Double.parseDouble(money));
        // The channel last tapped in the grid, or the first one after the most recent load.
        parme.setPayChannelId(chanelId);
        mPresenter.postOnline(parme);
        // Closed by httpCallback or httpError.
        dialogShow();
    }

    @Override
    public void httpCallback(RechargeOnlineBean bean) {
        dialogDismiss();
        // Code 0 is success: the data string is parsed as a URI and handed to an activity that
        // handles ACTION_VIEW for it; any other code shows the server message as a toast.
        if (bean.getCode() == 0) {
            String payLink = bean.getData();
            Intent intent= new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(payLink);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // Only closes the dialog; the message is not shown.
        dialogDismiss();
    }

    @Override
    public void httpChannelCallback(ChargeChannelListBean bean) {
        dialogDismiss();
        // A non-zero code or an empty list leaves the previous grid, selection and limits in place
        // after closing the dialog.
        if (bean.getCode() == 0) {
            List<ChargeChannelListBean.DataDTO> data = bean.getData();
            if (data.size() == 0) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerQudao.setLayoutManager(layoutManager);
            RechargeQudaoAdapter rechargeQudaoAdapter = new RechargeQudaoAdapter(R.layout.item_recharge_qudao, data, getActivity());
            recyclerQudao.setAdapter(rechargeQudaoAdapter);
            recyclerQudao.setNestedScrollingEnabled(false);
            // Preselecting the first channel makes chanelId, the limits and the quick amounts
            // valid before any tap.
            rechargeQudaoAdapter.setClickPosition(0);
            chanelId = data.get(0).getId();
            swichInputType(data.get(0).getInputType(), data.get(0).getQuickAmount());
            this.rechargeMin = data.get(0).getRechargeMin();
            this.rechargeMax = data.get(0).getRechargeMax();
            // Argument text wins over the built one; with limits 10 and 5000 the built text and
            // hint show 10-5000, each limit formatted by CommonUtil.double2Str.
            if (TextUtils.isEmpty(dataDTO.getTex1())) {
                tvLimite.setText("温馨提示：单笔支付" + CommonUtil.double2Str(rechargeMin) + "-" + CommonUtil.double2Str(rechargeMax) + "元，若支付渠道无法充值请选择其他通道。");
            } else {
                tvLimite.setText(dataDTO.getTex1());
            }
            if (TextUtils.isEmpty(dataDTO.getTex2())) {
                etMoney.setHint("充值范围" + CommonUtil.double2Str(rechargeMin) + "-" + CommonUtil.double2Str(rechargeMax));
            } else {
                etMoney.setHint(dataDTO.getTex2());
            }
            // Each tap repeats the first-channel setup for the tapped position, using the data
            // list captured from this response.
            rechargeQudaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    rechargeQudaoAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    // This local shadows the field of the same name, which is why the lines below
                    // reach the argument texts through OnlineFragment.this.dataDTO.
                    ChargeChannelListBean.DataDTO dataDTO = data.get(position);
                    int inputType = dataDTO.getInputType();
                    String quick = data.get(position).getQuickAmount();
                    chanelId = data.get(position).getId();
                    swichInputType(inputType, quick);
                    rechargeMin = data.get(position).getRechargeMin();
                    rechargeMax = data.get(position).getRechargeMax();
                    if (TextUtils.isEmpty(OnlineFragment.this.dataDTO.getTex1())) {
                        tvLimite.setText("温馨提示：单笔支付" + CommonUtil.double2Str(rechargeMin) + "-" + CommonUtil.double2Str(rechargeMax) + "元，若支付渠道无法充值请选择其他通道。");
                    } else {
                        tvLimite.setText(OnlineFragment.this.dataDTO.getTex1());
                    }
                    if (TextUtils.isEmpty(OnlineFragment.this.dataDTO.getTex2())) {
                        etMoney.setHint("充值范围" + CommonUtil.double2Str(rechargeMin) + "-" + CommonUtil.double2Str(rechargeMax));
                    } else {
                        etMoney.setHint(OnlineFragment.this.dataDTO.getTex2());
                    }
                }
            });
        }
    }

    @Override
    public void httpChannelError(String msg) {
        dialogDismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetching on every show rebuilds both grids and resets the selection to the first
        // channel.
        if (!hidden) {
            mPresenter.getChannelList(rechargeOnlineParme);
            dialogShow();
        }
    }
}
