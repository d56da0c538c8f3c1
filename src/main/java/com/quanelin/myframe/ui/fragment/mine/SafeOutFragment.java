/*
 * Takes money out of the safe box back into the wallet, as the mirror of the into screen. Balances
 * come from the host SafeBoxActivity at start and from each successful response afterwards, which
 * also updates the activity and clears the input. A tap on btn_out parses the amount, negates it,
 * and sends it as add_account through the same presenter call name a deposit uses, showing a
 * dialog until httpCallback or httpError closes it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.parme.BoxParme;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeOutContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeOutPresenter;
import com.quanelin.myframe.utils.CommonUtil;

public class SafeOutFragment extends BaseMvpFragment<SafeOutPresenter> implements SafeOutContract.View {

    @BindView(R.id.out_qbye)
    TextView outQbye;
    @BindView(R.id.out_boxye)
    TextView outBoxye;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_out)
    TextView btnOut;
    /**
     * The host activity is kept so httpCallback can push new balances back to it.
     */
    private SafeBoxActivity activity;

    @Override
    protected int getLayout() {
        return R.layout.fragment_safe_out;
    }

    @Override
    protected void initViewAndData() {
        activity = (SafeBoxActivity) getActivity();
        double safe = activity.getBox_account();
        double money = activity.getTotal_account();
        outQbye.setText(CommonUtil.double2Str(money));
        outBoxye.setText(CommonUtil.double2Str(safe));
    }

    @Override
    public void httpCallback(BoxAccountBean jsonBean) {
        dialogDismiss();
        if (jsonBean.getCode() == 0) {
            outQbye.setText(CommonUtil.double2Str(jsonBean.getData().getTotal_account()));
            outBoxye.setText(CommonUtil.double2Str(jsonBean.getData().getBox_account()));
            activity.setSafeText(jsonBean.getData().getTotal_account(), jsonBean.getData().getBox_account());
            // Input is cleared only on success, so after a failed request the amount stays for
            // another try.
            etMoney.setText("");
        } else {
            ToastUtils.showShort(jsonBean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.btn_max, R.id.btn_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_max:
                // Max fills in the shown box balance here, while the into screen uses the wallet
                // balance.
                etMoney.setText(outBoxye.getText().toString());
                break;
            case R.id.btn_out:
                BoxParme boxParme = new BoxParme();
                String s = etMoney.getText().toString().trim();
                // Empty or blank input stops here with a toast, and nothing is sent.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(getResources().getString(R.string.srje));
                    return;
                }
                // withdrawals are sent as a negative amount
                double outmaulj;
                try {
                    // Example: typing 20 sends -20.0. Text that is not a number throws and gets
                    // the same toast as empty input.
                    outmaulj = -Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(getResources().getString(R.string.srje));
                    return;
                }
                boxParme.setAdd_account(outmaulj);
                // The request goes through safeBoxInto as a deposit does; the sign of add_account
                // is the only difference in what this fragment sends.
                mPresenter.safeBoxInto(boxParme);
                dialogShow();
                break;
        }
    }
}
