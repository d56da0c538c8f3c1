/*
 * Shows the user's bound withdrawal accounts and lets them add a bank card, a GoPay binding or an
 * OkPay binding, or remove a listed card. Each onResume asks the presenter for the binding list
 * and shows a loading dialog. httpCallback rebuilds the list and shows or hides the GoPay and
 * OkPay rows from the response flags, keeping their ids for the click handler. Tapping a child
 * view of a list item sends a cancel request, and a successful cancel reloads the list. Every
 * success and error callback dismisses the dialog.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawalCardAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalCardContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalCardPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 绑定银行卡
 */
public class WithdrawalCardFragment extends BaseMvpFragment<WithdrawalCardPresenter> implements WithdrawalCardContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_card)
    RelativeLayout bingCard;
    @BindView(R.id.bing_gopay)
    RelativeLayout bing_gopay;
    @BindView(R.id.bing_okpay)
    RelativeLayout bing_okpay;
    //取消绑定银行卡对象
    private GameIdParme gameIdParme;
    //GoPay绑定id
    private int gopayBankId;
    //OkPay绑定id
    private int okpayBankId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_card;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Created once and reused for every cancel request, with only its id changed per tap.
        gameIdParme = new GameIdParme();
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), 1, false));
    }

    @Override
    public void httpCallback(WithdrawalMoneyBean bean) {
        dialogDismiss();
        // A code of 0 means success; any other code only shows the server message, and the list
        // and rows keep their previous state.
        if (bean.getCode() == 0) {
            List<WithdrawalMoneyBean.DataDTO.ResultListDTO> banks = bean.getData().getResultList();
            // A new adapter is built for every response and replaces the old one, so the
            // child-click listener is registered again below.
            WithdrawalCardAdapter adapter = new WithdrawalCardAdapter(R.layout.item_withdrawal_card, banks, getActivity());
            recycler.setAdapter(adapter);
            // Only the string "0" shows the row, and any other value, including null, hides it.
            // When the row is hidden, gopayBankId keeps whatever value an earlier response stored.
            if ("0".equals(bean.getData().getIsDisplayGopay())) {
                bing_gopay.setVisibility(View.VISIBLE);
                gopayBankId = bean.getData().getGopayBankId();
            } else {
                bing_gopay.setVisibility(View.GONE);
            }
            if ("0".equals(bean.getData().getIsDisplayOkpay())) {
                bing_okpay.setVisibility(View.VISIBLE);
                okpayBankId =bean.getData().getOkpayBankId();
            } else {
                bing_okpay.setVisibility(View.GONE);
            }



            // position indexes into the banks list captured from this response, which is the list
            // this adapter was built with.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped entry's id is copied into the shared parameter object before the
                    // request is sent.
                    String id = banks.get(position).getId();
                    gameIdParme.setId(id);
                    mPresenter.cancelBindCard(gameIdParme);
                    // The dialog opened here is closed by httpCancelCardCallback or
                    // httpCancelCardError.
                    dialogShow();
                }
            });

        } else {
            ToastUtils.showShort(bean.getMsg());

        }
    }

    @Override
    public void httpError(String message) {
        // Only closes the dialog; no message is shown and the current list stays on screen.
        dialogDismiss();

    }

    @OnClick({R.id.bing_card, R.id.bing_gopay, R.id.bing_okpay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bing_card:
                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            case R.id.bing_gopay:
                Intent gopay= new Intent(getActivity(), BindGoPayActivity.class);
                // Sends the id stored by the last response that showed the row, or 0 if none has.
                gopay.putExtra("gopayBankId",gopayBankId);
                startActivity(gopay);
                break;
            case R.id.bing_okpay:
                Intent okpay= new Intent(getActivity(), BindOkPayActivity.class);
                okpay.putExtra("okpayBankId",okpayBankId);
                startActivity(okpay);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so returning from a bind screen shows the new
        // binding.
        mPresenter.getBindManager();
        dialogShow();
    }

    @Override
    public void httpCancelCardCallback(BaseModel bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            // After a successful cancel the list is fetched again; the server message is shown on
            // both outcomes.
            mPresenter.getBindManager();
            ToastUtils.showShort(bean.getMsg());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpCancelCardError(String message) {
        dialogDismiss();
    }
}
