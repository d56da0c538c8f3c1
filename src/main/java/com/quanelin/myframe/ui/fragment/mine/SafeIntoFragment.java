/*
 * Moves money from the wallet balance into the safe box. initViewAndData shows both balances read
 * from the host SafeBoxActivity, which is cast without a check and so must be the fragment's
 * activity. A tap on btn_into parses the typed amount and sends it as add_account through the
 * presenter while a dialog shows. httpCallback then closes the dialog, shows the new balances here
 * and in the activity, and clears the input.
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
import com.quanelin.myframe.ui.fragment.mine.contract.SafeIntoContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeIntoPresenter;
import com.quanelin.myframe.utils.CommonUtil;

public class SafeIntoFragment extends BaseMvpFragment<SafeIntoPresenter> implements SafeIntoContract.View {

    @BindView(R.id.in_qbye)
    TextView inQbye;
    @BindView(R.id.in_boxye)
    TextView inBoxye;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_into)
    TextView btnInto;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * The host activity is kept so httpCallback can push new balances back to it.
     */
    private SafeBoxActivity activity;

    @Override
    protected int getLayout() {
        return R.layout.fragment_safe_into;
    }

    @Override
    protected void initViewAndData() {
        activity = (SafeBoxActivity) getActivity();
        double safe = activity.getBox_account();
        double money = activity.getTotal_account();
        inQbye.setText(CommonUtil.double2Str(money));
        inBoxye.setText(CommonUtil.double2Str(safe));
    }


    @Override
    public void httpCallback(BoxAccountBean jsonBean) {
        dialogDismiss();
        if (jsonBean.getCode() == 0) {
            inQbye.setText(CommonUtil.double2Str(jsonBean.getData().getTotal_account()));
            inBoxye.setText(CommonUtil.double2Str(jsonBean.getData().getBox_account()));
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

    @OnClick({R.id.btn_max, R.id.btn_into})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_max:
                // Max copies the shown wallet balance text, so the amount is whatever double2Str
                // produced for that balance.
                etMoney.setText(inQbye.getText().toString());
                break;
            case R.id.btn_into:
                BoxParme boxParme = new BoxParme();
                String s = etMoney.getText().toString().trim();
                // Empty or blank input stops here with a toast, and nothing is sent.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(getResources().getString(R.string.srje));
                    return;
                }
                double inmaulj;
                try {
                    // Text that is not a number, such as "1,5", throws NumberFormatException and
                    // gets the same toast as empty input.
                    inmaulj = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(getResources().getString(R.string.srje));
                    return;
                }
                // The amount is sent as parsed, so typing 50 sends 50.0.
                boxParme.setAdd_account(inmaulj);
                mPresenter.safeBoxInto(boxParme);
                // The dialog is closed by httpCallback or httpError, whichever the presenter
                // calls.
                dialogShow();
                break;
        }
    }
}
