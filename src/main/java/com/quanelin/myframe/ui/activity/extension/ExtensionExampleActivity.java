/*
 * Shows the promotion guide page. It sets the header title and, when the "share_icon" extra holds
 * a non-empty string, loads that image through GlideUtils into shareIcon. The back button closes
 * the page.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.utils.GlideUtils;

//推广攻略
public class ExtensionExampleActivity extends BaseMvpActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.share_icon)
    ImageView shareIcon;

    @Override
    protected int getLayout() {
        return R.layout.activity_extension_examle;
    }

    @Override
    protected void initInject() {

    }
    @Override
    protected void initViewAndData() {
        headTitle.setText("推广攻略");
        String icon = getIntent().getStringExtra("share_icon");
        // A missing or empty extra skips loading, which leaves the icon as the layout defines it.
        if(!TextUtils.isEmpty(icon)) {
            GlideUtils.loadImage(this, icon, shareIcon, 0, null);
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
