/*
 * Reuses the GoPay binding screen with OkPay as title, hint, bank name and extra-key prefix.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

/**
 * 绑定OkPay：姓名与OkPay账号，bank_id 取自启动时传入的 "okpayBankId"
 */
public class BindOkPayActivity extends BindGoPayActivity {

    @Override
    protected String wallet() {
        return "OkPay";
    }
}
