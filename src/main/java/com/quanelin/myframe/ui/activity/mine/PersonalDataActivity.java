/*
 * Loads the user's profile into editable fields and saves changes back through the presenter.
 * initViewAndData requests member info, and httpMemberCallback fills the views. The user then
 * edits the text, picks sex from a dialog and picks a birthday from a picker. Saving reads every
 * field back from the views, turns the sex label into a code, checks the email format when one is
 * entered, sends an UpdateUserParme and shows a progress dialog that either save callback
 * dismisses. The result of a save is reported only as a toast.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.MerberInfo1Bean;
import com.quanelin.myframe.bean.parme.UpdateUserParme;
import com.quanelin.myframe.ui.activity.mine.contract.PersonalDataContract;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalDataPresenter;
import com.quanelin.myframe.ui.widget.DateTimePicker;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseMvpActivity<PersonalDataPresenter> implements PersonalDataContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_nicheng)
    EditText etNicheng;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_both)
    TextView tvBoth;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechar)
    EditText etWechar;
    @BindView(R.id.head_right)
    TextView headRight;
    /**
     * Save only ever sets this to 1 or 2; if the sex label matches neither string, the value from
     * an earlier save (or 0 at first) is sent.
     */
    private int sex = 0;    //保存当前性别当点击保存的时候提交

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("个人资料");
        headRight.setText(getResources().getString(R.string.bc));
        headRight.setTextColor(getResources().getColor(R.color.main_red));
        // The fields stay empty until httpMemberCallback runs; a failure only dismisses the
        // dialog.
        mPresenter.getMemberInfo();
    }

    @Override
    public void httpError(String msg) {
        // Save errors are not shown to the user here.
        dialogDismiss();
    }

    @Override
    public void httpCallback(BaseModel baseModel) {
        dialogDismiss();
        // Both branches toast the server message, so success and failure differ only in that text.
        if (baseModel.getCode() == 0) {//正确
            ToastUtils.showShort(baseModel.getMsg());
        } else {
            ToastUtils.showShort(baseModel.getMsg());
        }
    }

    //开始时绑定数据
    @Override
    public void httpMemberError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpMemberCallback(MerberInfo1Bean baseModel) {
        dialogDismiss();
        // A non-zero code leaves every field as it was.
        if (baseModel.getCode() == 0) {//正确
            MerberInfo1Bean.DataDTO dataDTO = baseModel.getData();
            tvAccount.setText(dataDTO.getId());
            etNicheng.setText(dataDTO.getNick_name());
            etEmail.setText(dataDTO.getEmail());
            etName.setText(dataDTO.getReal_name());
            etPhone.setText(dataDTO.getPhone());
            etQq.setText(dataDTO.getQq());
            etWechar.setText(dataDTO.getWechat());
            // Only 1 and 2 are shown; 0 or unset leaves the sex text as it is.
            if (dataDTO.getSex() == 1) {
                tvSex.setText(getResources().getString(R.string.nan));
            } else if (dataDTO.getSex() == 2) {
                tvSex.setText(getResources().getString(R.string.nv));
            }
            // The birth date goes into tvBoth as text, and save sends that text back unchanged.
            tvBoth.setText(dataDTO.getBirth_day());
        }
    }

    @OnClick({R.id.back,R.id.tv_sex,R.id.tv_both,R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sex:   //展示性别选择界面
                showSexDialog();
                break;
            case R.id.tv_both:  //展示时间选择
                //选择时间
                DateTimePicker dateTimePicker = new DateTimePicker();
                // The picker is given tvBoth; save later reads whatever text that view holds.
                dateTimePicker.init(this,tvBoth);
                break;
            case R.id.head_right:       //保存
                // Text fields are trimmed, while the sex and birthday labels are read as they
                // stand.
                String nicheng = etNicheng.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phpne = etPhone.getText().toString().trim();
                String qq = etQq.getText().toString().trim();
                String wechar = etWechar.getText().toString().trim();
                String sexStr = tvSex  .getText().toString();
                String both = tvBoth.getText().toString();
                // Maps the label back to a code by string comparison, e.g. text equal to
                // R.string.nv gives 2; any other text keeps the current value of sex.
                if (getResources().getString(R.string.nan).equals(sexStr)) {
                    sex = 1;
                } else if (getResources().getString(R.string.nv).equals(sexStr)) {
                    sex = 2;
                }
                UpdateUserParme updateUserParme = new UpdateUserParme();
                updateUserParme.setNick_name(nicheng);
                // An empty email skips the check and is still sent as an empty string; a non-empty
                // invalid one shows a toast and returns before anything is sent or the dialog is
                // shown.
                if (!TextUtils.isEmpty(email)) {
                    if (!CommonUtil.emailFormat(email)) {     //进行简单邮箱格式判断
                        ToastUtils.showShort(getResources().getString(R.string.qsrzqyxdz));
                        return;
                    }
                }
                updateUserParme.setEmail(email);
                updateUserParme.setReal_name(name);
                updateUserParme.setPhone(phpne);
                updateUserParme.setQq(qq);
                updateUserParme.setWechat(wechar);
                updateUserParme.setSex(sex);
                updateUserParme.setBirth_day(both);
                // The request goes out before dialogShow; httpCallback or httpError later
                // dismisses the dialog.
                mPresenter.updateUserInfo(updateUserParme);
                dialogShow();
                break;
        }
    }

    /**
     * 展示性别dialog
     */
    private void showSexDialog() {
        // The order only affects the display: a click writes the chosen label, and save maps it
        // back by comparing strings, not by position.
        List<String> items = new ArrayList<>();
        items.add(getResources().getString(R.string.nan));
        items.add(getResources().getString(R.string.nv));
        new CircleDialog.Builder().
                setItems(items, (AdapterView<?> parent, View view, int position, long id) -> {
                    tvSex.setText(items.get(position));
                    return true;
                }).setNegative(getResources().getString(R.string.qx), null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        // Colors the cancel button, whose listener was given as null.
                        params.textColor = getResources().getColor(R.color.main_red);
                    }
                }).show(getSupportFragmentManager());
    }
}
