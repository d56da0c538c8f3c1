/*
 * Shows the rules for one lottery in a vertical list. initViewAndData reads lotteryId from the
 * fragment arguments, wraps it in a LotteryOutParme and asks the injected presenter for the rules.
 * The presenter answers through httpCallback, which either fills the list with a RuleAdapter or
 * shows the server message. initInject must run before initViewAndData so that mPresenter is set.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.LotteryRuleBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.game.RuleAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.HowToPayContract;
import com.quanelin.myframe.ui.fragment.game.presenter.HowToPayPresenter;

import java.util.List;

public class HowToPayFragment extends BaseMvpFragment<HowToPayPresenter> implements HowToPayContract.View {


    @BindView(R.id.rule_recycler)
    RecyclerView ruleRecycler;
    /**
     * Set by the id constructor but overwritten from the arguments in initViewAndData, so the
     * arguments decide which rules are requested.
     */
    private int lotteryId;

    public HowToPayFragment() {
    }

    /**
     * lotteryId is also kept in the arguments, so a fragment rebuilt through the no-argument
     * constructor asks for the same lottery.
     */
    public HowToPayFragment(int lotteryId) {
        this.lotteryId = lotteryId;
        Bundle bundle = new Bundle();
        bundle.putInt("lotteryId", lotteryId);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_howtopay;
    }

    @Override
    public void httpCallback(LotteryRuleBean ruleBean) {
        // Code 0 marks success; any other code leaves the list unchanged and only shows getMsg()
        // as a short toast.
        if (ruleBean.getCode() == 0) {
            List<LotteryRuleBean.DataDTO> data = ruleBean.getData();
            RuleAdapter ruleAdapter = new RuleAdapter(R.layout.item_rule, data);
            ruleRecycler.setAdapter(ruleAdapter);
        } else {

            ToastUtils.showShort(ruleBean.getMsg());

        }


    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        lotteryId = getArguments().getInt("lotteryId");
        LotteryOutParme lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setId(lotteryId);
        ruleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter.lotteryRule(lotteryOutParme);
    }
}
