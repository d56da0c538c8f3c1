package com.quanelin.myframe.ui.activity.recharge;

/**
 * Custom recharge page: the web page passed as "custom_url", as on the VIP pay page, under its own title.
 */
public class RechargeCustomActivity extends VIPPayActivity {

    @Override
    protected void initViewAndData() {
        // The parent loads the page and sets its title first; only the title is replaced after.
        super.initViewAndData();
        headTitle.setText("充值");
    }
}
