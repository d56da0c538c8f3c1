/*
 * Connects a MineFragment to the views of its layout and sends clicks from most of them to the
 * fragment's one onClick method. The constructor finds each required view in source by id and
 * casts it to the type of the matching field on target. For each clickable view it also keeps its
 * own reference in a view field and attaches a listener that forwards the clicked View to
 * target.onClick. unbind reverses all of this once: it clears the fragment's fields, removes every
 * listener through the kept references and drops those references. A second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fanwe.library.view.CircleImageView;
import com.keswe.hjhsstwo.R;

/**
 * The owner holds this object through the Unbinder interface so it can release every binding with
 * one unbind call, without knowing which views were bound.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled and whose onClick receives clicks. It becomes null in
     * unbind, and that null is the marker that stops a second unbind.
     */
    private MineFragment target;

    /**
     * Each view field keeps one view that got a click listener, so unbind can detach the listener
     * without relying on the fragment's fields. Three of these views (fuzhi, ll_game_balance,
     * tv_change_line) have no field on target at all, so these references are the only way back to
     * them.
     */
    private View view2131296799;

    private View view2131296868;

    private View view2131297168;

    private View view2131297169;

    private View view2131297170;

    private View view2131297171;

    private View view2131297181;

    private View view2131297182;

    private View view2131297183;

    private View view2131297184;

    private View view2131297185;

    private View view2131297186;

    private View view2131297187;

    private View view2131297188;

    private View view2131297189;

    private View view2131297190;

    private View view2131297192;

    private View view2131297193;

    private View view2131297195;

    private View view2131297197;

    private View view2131297200;

    private View view2131297201;

    private View view2131297202;

    private View view2131298007;

    /**
     * Precondition: source must contain every id used below, each with a view of the expected
     * type. Otherwise the Utils lookup or cast throws, and the quoted description (for example
     * "field 'mineMsg' and method 'onClick'") names the binding that failed. target is stored
     * first so that unbind can later find the fragment.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method because this one view feeds both a
        // field binding and a click binding, so a missing id breaks both.
        view = Utils.findRequiredView(source, R.id.mine_msg, "field 'mineMsg' and method 'onClick'");
        // castView checks the found view against ImageView.class, so a layout that uses another
        // widget class for mine_msg fails here at bind time rather than later at use.
        target.mineMsg = Utils.castView(view, R.id.mine_msg, "field 'mineMsg'", ImageView.class);
        // Kept here as well as in target.mineMsg, because unbind nulls the fragment field before
        // it detaches the listener.
        view2131297189 = view;
        // The library's debouncing listener drops a click if another debounced click, on this view
        // or any other view, was handled and the main thread has not yet run the re-enable step
        // posted after it. Two fast taps on different rows therefore open only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked. Every listener in this constructor calls the
                // same target.onClick, so the fragment must tell the views apart from that
                // argument.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onClick'");
        target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", TextView.class);
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivHead is bound for display only. findRequiredViewAsType does the find and the cast in
        // one step, and no listener is attached, so no view field is kept for it.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onClick'");
        target.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", RelativeLayout.class);
        view2131297184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only TextView with no click handling. Like every field-only binding, it is
        // cleared in unbind but has no listener to remove.
        target.mineTotalMoney = Utils.findRequiredViewAsType(source, R.id.mine_total_money, "field 'mineTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_recharge, "field 'mineRecharge' and method 'onClick'");
        target.mineRecharge = Utils.castView(view, R.id.mine_recharge, "field 'mineRecharge'", LinearLayout.class);
        view2131297169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_withdrawal, "field 'mineWithdrawal' and method 'onClick'");
        target.mineWithdrawal = Utils.castView(view, R.id.mine_withdrawal, "field 'mineWithdrawal'", LinearLayout.class);
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_vip, "field 'mineVip' and method 'onClick'");
        target.mineVip = Utils.castView(view, R.id.mine_vip, "field 'mineVip'", LinearLayout.class);
        view2131297181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_make_money, "field 'mineMakeMoney' and method 'onClick'");
        target.mineMakeMoney = Utils.castView(view, R.id.mine_make_money, "field 'mineMakeMoney'", LinearLayout.class);
        view2131297168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tzjl, "field 'mineTzjl' and method 'onClick'");
        target.mineTzjl = Utils.castView(view, R.id.mine_tzjl, "field 'mineTzjl'", LinearLayout.class);
        view2131297197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id is mine_czkl but the field and description say mineCzjl, so a search by one name
        // will not find the other.
        view = Utils.findRequiredView(source, R.id.mine_czkl, "field 'mineCzjl' and method 'onClick'");
        target.mineCzjl = Utils.castView(view, R.id.mine_czkl, "field 'mineCzjl'", LinearLayout.class);
        view2131297170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_zhmx, "field 'mineZhmx' and method 'onClick'");
        target.mineZhmx = Utils.castView(view, R.id.mine_zhmx, "field 'mineZhmx'", LinearLayout.class);
        view2131297202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_grbb, "field 'mineGrbb' and method 'onClick'");
        target.mineGrbb = Utils.castView(view, R.id.mine_grbb, "field 'mineGrbb'", LinearLayout.class);
        view2131297187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_xm, "field 'mineXm' and method 'onClick'");
        target.mineXm = Utils.castView(view, R.id.mine_xm, "field 'mineXm'", LinearLayout.class);
        view2131297200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_kf, "field 'mineKf' and method 'onClick'");
        target.mineKf = Utils.castView(view, R.id.mine_kf, "field 'mineKf'", LinearLayout.class);
        view2131297192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_bxx, "field 'mineBxx' and method 'onClick'");
        target.mineBxx = Utils.castView(view, R.id.mine_bxx, "field 'mineBxx'", LinearLayout.class);
        view2131297183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_cjwt, "field 'mineCjwt' and method 'onClick'");
        target.mineCjwt = Utils.castView(view, R.id.mine_cjwt, "field 'mineCjwt'", LinearLayout.class);
        view2131297182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This field name keeps the id's underscore form, unlike the camel-case fields around it.
        // The fragment must declare it as mine_gz exactly.
        view = Utils.findRequiredView(source, R.id.mine_gz, "field 'mine_gz' and method 'onClick'");
        target.mine_gz = Utils.castView(view, R.id.mine_gz, "field 'mine_gz'", LinearLayout.class);
        view2131297186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The run of display-only bindings below is layoutContain, userPhone, userId, userMoney
        // and vipLevel. They are all required, so each id must exist in the layout even though
        // none of them takes clicks.
        target.layoutContain = Utils.findRequiredViewAsType(source, R.id.layout_contain, "field 'layoutContain'", LinearLayout.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        // The field userId is bound to the id userIDWin, so the field name and the id differ.
        target.userId = Utils.findRequiredViewAsType(source, R.id.userIDWin, "field 'userId'", TextView.class);
        target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
        target.vipLevel = Utils.findRequiredViewAsType(source, R.id.vip_level, "field 'vipLevel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mine_xxzx, "field 'mineXxzx' and method 'onClick'");
        target.mineXxzx = Utils.castView(view, R.id.mine_xxzx, "field 'mineXxzx'", LinearLayout.class);
        view2131297188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field imageView is bound to the id img_msg. It is a separate view from mineMsg
        // (mine_msg), and only mineMsg gets a click listener.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.safe_bind_phone, "field 'safe_bind_phone' and method 'onClick'");
        target.safe_bind_phone = Utils.castView(view, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
        view2131297193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bbhNum = Utils.findRequiredViewAsType(source, R.id.bbh_num, "field 'bbhNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_zxbb, "field 'layoutZxbb' and method 'onClick'");
        target.layoutZxbb = Utils.castView(view, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
        view2131297201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wzNum = Utils.findRequiredViewAsType(source, R.id.wz_num, "field 'wzNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fuzhi1, "field 'fuzhi1' and method 'onClick'");
        target.fuzhi1 = Utils.castView(view, R.id.fuzhi1, "field 'fuzhi1'", TextView.class);
        view2131297195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.csClick, "field 'csClick' and method 'onClick'");
        target.csClick = Utils.castView(view, R.id.csClick, "field 'csClick'", TextView.class);
        view2131296868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_is_newCode = Utils.findRequiredViewAsType(source, R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
        // The description mentions only the method, so this view is found for its click alone and
        // never stored on the fragment. The fragment can reach it only as the p0 passed to
        // onClick.
        view = Utils.findRequiredView(source, R.id.fuzhi, "method 'onClick'");
        view2131296799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only binding again. view2131297190 is the single reference that unbind can use to
        // detach this listener.
        view = Utils.findRequiredView(source, R.id.ll_game_balance, "method 'onClick'");
        view2131297190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last click-only binding. It follows the same pattern as fuzhi and ll_game_balance.
        view = Utils.findRequiredView(source, R.id.tv_change_line, "method 'onClick'");
        view2131298007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Calling unbind more than once is a usage error: the first call nulls this.target, so any
     * later call takes the throw branch.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // this.target is cleared before any other cleanup. If a later step threw partway through,
        // a retry would then fail fast instead of clearing only half of the bindings again.
        this.target = null;

        // Nulling the fragment's fields stops it from holding views of a layout that is being torn
        // down. Code in the fragment that runs after unbind will see null here.
        target.mineMsg = null;
        target.mineSetting = null;
        target.ivHead = null;
        target.mineHead = null;
        target.mineTotalMoney = null;
        target.mineRecharge = null;
        target.mineWithdrawal = null;
        target.mineVip = null;
        target.mineMakeMoney = null;
        target.mineTzjl = null;
        target.mineCzjl = null;
        target.mineZhmx = null;
        target.mineGrbb = null;
        target.mineXm = null;
        target.mineKf = null;
        target.mineBxx = null;
        target.mineCjwt = null;
        target.mine_gz = null;
        target.layoutContain = null;
        target.userPhone = null;
        target.userId = null;
        target.userMoney = null;
        target.vipLevel = null;
        target.mineXxzx = null;
        target.imageView = null;
        target.safe_bind_phone = null;
        target.bbhNum = null;
        target.layoutZxbb = null;
        target.wzNum = null;
        target.fuzhi1 = null;
        target.csClick = null;
        target.tv_is_newCode = null;

        // Each anonymous listener holds the final target parameter, so it must be removed from its
        // view. Otherwise a view that outlives this binding would keep the fragment reachable and
        // could still call onClick.
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297169.setOnClickListener(null);
        view2131297169 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
        view2131297181.setOnClickListener(null);
        view2131297181 = null;
        view2131297168.setOnClickListener(null);
        view2131297168 = null;
        view2131297197.setOnClickListener(null);
        view2131297197 = null;
        view2131297170.setOnClickListener(null);
        view2131297170 = null;
        view2131297202.setOnClickListener(null);
        view2131297202 = null;
        view2131297187.setOnClickListener(null);
        view2131297187 = null;
        view2131297200.setOnClickListener(null);
        view2131297200 = null;
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
        view2131297182.setOnClickListener(null);
        view2131297182 = null;
        view2131297186.setOnClickListener(null);
        view2131297186 = null;
        view2131297188.setOnClickListener(null);
        view2131297188 = null;
        view2131297193.setOnClickListener(null);
        view2131297193 = null;
        view2131297201.setOnClickListener(null);
        view2131297201 = null;
        view2131297195.setOnClickListener(null);
        view2131297195 = null;
        view2131296868.setOnClickListener(null);
        view2131296868 = null;
        // These three views were never stored on the fragment, so the view fields are the only way
        // to detach their listeners.
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        view2131298007.setOnClickListener(null);
        view2131298007 = null;
    }
}
