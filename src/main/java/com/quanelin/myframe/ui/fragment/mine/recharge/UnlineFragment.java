/*
 * Runs a bank-transfer recharge screen. It reads display texts from the "data" argument and asks
 * the presenter for the receiving bank accounts, which it shows in a four-column grid. The
 * selected bank's id, name, holder, account and address sit in shared fields. The grid click
 * handler rewrites these fields, and the charge button reads them. Submitting checks the amount
 * and payer name, then sends a request; on success a dimmed confirmation popup opens, and every
 * network callback first closes the progress dialog opened when loading began.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.UnlineBanksBean;
import com.quanelin.myframe.bean.UnlineBean;
import com.quanelin.myframe.bean.parme.UnlineParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeUnlineBankAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlinePresenter;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

public class UnlineFragment extends BaseMvpFragment<UnlinePresenter> implements UnlineContract.View {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;
    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;
    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_copy)
    TextView bankNameCopy;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.account_name_copy)
    TextView accountNameCopy;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.bank_account_copy)
    TextView bankAccountCopy;
    @BindView(R.id.bank_address)
    TextView bankAddress;
    @BindView(R.id.bank_address_copy)
    TextView bankAddressCopy;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.recharge_jiangli)
    TextView rechargeJiangli;
    @BindView(R.id.tv_lmite)
    TextView tvLimite;
    @BindView(R.id.tv_pay_content_four)
    TextView tv_pay_content_four;
    @BindView(R.id.tv_pay_content_five)
    TextView tv_pay_content_five;

    /**
     * Details of the currently selected bank: filled from the first entry when the list arrives
     * and replaced on each grid click, so bank_base_id is the bank the charge request carries.
     */
    private String bank_base_id,bank_name,account_name,account,address;
    /**
     * Optional texts from the caller: a non-empty tex1 or tex2 replaces the built reward label or
     * amount hint, and tex4 and tex5 fill the instruction views.
     */
    private ChargeListBean.DataDTO dataDTO;
    @Override
    protected int getLayout() {
        return R.layout.fragment_unline;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        if (getArguments()!= null) {
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
        }
        String tex3 = dataDTO.getTex3();
        if(!TextUtils.isEmpty(tex3)){
        }

        String tex4 = dataDTO.getTex4();
        if(!TextUtils.isEmpty(tex4)){
            tv_pay_content_four.setText(dataDTO.getTex4());
        }
        String tex5 = dataDTO.getTex5();
        if(!TextUtils.isEmpty(tex5)){
            tv_pay_content_five.setText(dataDTO.getTex5());
        }else {
            tv_pay_content_four.setText("请仔细阅读充值步骤：\n" +
                    "\r1.输入您要充值的金额，及备注您转账人的真实姓名，点击立即充值。（5分钟内完成转账）\n" +
                    "\r2.复制上的银行卡信息进行转账（可以使用手机银行，网银进行转账）转账金额需要与提单金额一致。\n" +
                    "\r3.企业银行卡只支持手机银行和网银进行转账。");
        }

        // The progress dialog shown next stays up until httpCallback or httpError dismisses it.
        mPresenter.getUnlineBanks();
        dialogShow();


    }

    @OnClick({R.id.btn_charge,R.id.bank_name_copy, R.id.account_name_copy, R.id.bank_account_copy, R.id.bank_address_copy})
    public void onClick(View view) {
        // All four bank labels are read before the switch, so each copy case uses the text on
        // screen at that moment, which the grid click handler keeps in step with the selection.
        String baname = bankName.getText().toString().trim();
        String aname = accountName.getText().toString().trim();
        String baccount = bankAccount.getText().toString().trim();
        String baddress = bankAddress.getText().toString().trim();

        switch (view.getId()) {
            case  R.id.btn_charge:
                String money = etMoney.getText().toString().trim();
                String username = etName.getText().toString().trim();
                // Checks run in order: amount present, amount an integer, payer name present; the
                // first failure shows a toast and nothing is sent.
                if(TextUtils.isEmpty(money)){
                    ToastUtils.showShort("请输入充值金额");
                    return;
                }
                if(!SDFormatUtil.isInteger(money)){
                    ToastUtils.showShort("请输入整数金额");
                    return;
                }
                if(TextUtils.isEmpty(username)){
                    ToastUtils.showShort("请输入转账人姓名");
                    return;
                }
                UnlineParme parme = new UnlineParme();
                parme.setBank_base_id(bank_base_id);
                // The amount has passed the integer check, so for example "500" becomes 500.0;
                // bank_base_id is whichever bank is selected at the moment of the click.
                parme.setRecharge_money(Double.parseDouble(money));
                parme.setRecharge_user_name(username);
                mPresenter.postUnline(parme,getActivity());

                break;
            case R.id.bank_name_copy:
                // Copies the label text and echoes it in a toast as confirmation; the other copy
                // cases do the same for their own label.
                CommonUtil.copyText(getActivity(),baname);
                ToastUtils.showShort(baname);
                break;

            case R.id.account_name_copy:
                CommonUtil.copyText(getActivity(),aname);
                ToastUtils.showShort(aname);
                break;
            case R.id.bank_account_copy:
                CommonUtil.copyText(getActivity(),baccount);
                ToastUtils.showShort(baccount);
                break;
            case R.id.bank_address_copy:
                CommonUtil.copyText(getActivity(),baddress);
                ToastUtils.showShort(baddress);
                break;

        }
    }
    @Override
    public void httpCallback(UnlineBanksBean bean) {
        dialogDismiss();
        // Only code 0 builds the grid; any other code leaves the bank views as they were, with
        // just the dialog closed.
        if(bean.getCode() == 0){
            final List<UnlineBanksBean.DataDTOX.DataDTO> data = bean.getData().getData();
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(),4));
            final RechargeUnlineBankAdapter unlineBankAdapter = new RechargeUnlineBankAdapter(R.layout.item_recharge_qudao, data,getActivity());
            recyclerQudao.setAdapter(unlineBankAdapter);
            // The first bank starts selected so the fields and labels are filled before any click;
            // the click handler below repeats the same fill steps for the tapped position.
            unlineBankAdapter.setClickPosition(0);
            bank_base_id = data.get(0).getId();
            bank_name = data.get(0).getBank_name();
            account_name = data.get(0).getBank_account_name();
            account = data.get(0).getBank_account();
            address = data.get(0).getBank_address();
            if(TextUtils.isEmpty(dataDTO.getTex1())){
                rechargeJiangli.setText("充值奖励"+data.get(0).getDiscountBillStr()+"，最高送99999.00元");
            }else {
                rechargeJiangli.setText(dataDTO.getTex1());
            }

            if(TextUtils.isEmpty(dataDTO.getTex2())){
                String limite = data.get(0).getBank_charge_limit();
                // The limit string has its commas turned into dashes, so "100,50000" gives the
                // hint 可充值区间100-50000元.
                etMoney.setHint("可充值区间"+limite.replace(",","-")+"元");
            }else {
                etMoney.setHint(dataDTO.getTex2());
            }

            bankName.setText(bank_name);
            accountName.setText(account_name);
            bankAccount.setText(account);
            bankAddress.setText(address);

            unlineBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Records the new position and redraws the whole grid so the highlight moves
                    // off the previous item.
                    unlineBankAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    bank_base_id = data.get(position).getId();
                    bank_name = data.get(position).getBank_name();
                    account_name = data.get(position).getBank_account_name();
                    account = data.get(position).getBank_account();
                    address = data.get(position).getBank_address();

                    if(TextUtils.isEmpty(dataDTO.getTex1())){
                        rechargeJiangli.setText("充值奖励"+data.get(position).getDiscountBillStr()+"，最高送99999.00元");
                    }else {
                        rechargeJiangli.setText(dataDTO.getTex1());
                    }

                    if(TextUtils.isEmpty(dataDTO.getTex2())){
                        String limite = data.get(position).getBank_charge_limit();
                        etMoney.setHint("可充值区间"+limite.replace(",","-")+"元");
                    }else {
                        etMoney.setHint(dataDTO.getTex2());
                    }

                    bankName.setText(bank_name);
                    accountName.setText(account_name);
                    bankAccount.setText(account);
                    bankAddress.setText(address);
                }
            });
        }
    }

    @Override
    public void httpError(String msg) {
        // Only the loading dialog is closed; msg is not shown to the user.
        dialogDismiss();
    }

    @Override
    public void httpUnlineCallback(UnlineBean bean) {
        dialogDismiss();
        if(bean.getCode() == 0){
            // Inflated with a null parent because the popup window, not the fragment layout, hosts
            // this view.
            View chatview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);
            // The popup is centred over the root layout, and the rest of the screen is dimmed to
            // alpha 0.7 while it shows.
            final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(chatview)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f)//控制亮度
                    .create()
                    .showAtLocation(layout, Gravity.CENTER, 0, 0);

            TextView know = (TextView) chatview.findViewById(R.id.know);
            TextView content = (TextView) chatview.findViewById(R.id.content_tip);

            String mes = "<font color='#000000'>成功付款后，将自动到账请注意查看。\n" +
                    "如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>";
            // Html.fromHtml turns the font tags into coloured spans; the newline inside the markup
            // counts as plain whitespace, not a line break.
            content.setText(Html.fromHtml(mes));

            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup; nothing else happens on this button.
                    customPopWindow.dissmiss();
                }
            });
        }else {
            // A non-zero code shows the server's message instead of the popup.
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void httpUnlineError(String msg) {
        // As in httpError, the failure message is dropped after the dialog is closed.
        dialogDismiss();
    }
}
