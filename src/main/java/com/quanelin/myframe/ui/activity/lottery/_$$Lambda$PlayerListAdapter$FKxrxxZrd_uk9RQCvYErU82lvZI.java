/*
 * Click listener created with a PlayerListAdapter, one LotteryMemberBeanDATADTO item and the
 * BaseViewHolder showing it; on each click it hands the item, the holder and the clicked view to
 * an adapter instance method.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;

public final class _$$Lambda$PlayerListAdapter$FKxrxxZrd_uk9RQCvYErU82lvZI implements View.OnClickListener {
    public final PlayerListAdapter f$0;
    /**
     * Item and holder are fixed when the listener is built, so the handler gets that row's data
     * and views without looking them up from the clicked view.
     */
    public final LotteryMemberBean.LotteryMemberBeanDATADTO f$1;
    public final BaseViewHolder f$2;

    public _$$Lambda$PlayerListAdapter$FKxrxxZrd_uk9RQCvYErU82lvZI(PlayerListAdapter playerListAdapter, LotteryMemberBean.LotteryMemberBeanDATADTO lotteryMemberBeanDATADTO, BaseViewHolder baseViewHolder) {
        this.f$0 = playerListAdapter;
        this.f$1 = lotteryMemberBeanDATADTO;
        this.f$2 = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments are passed as item, holder, then view, the same order the constructor takes
        // them.
        this.f$0._lambda$convert$0$PlayerListAdapter(this.f$1, this.f$2, view);
    }
}
