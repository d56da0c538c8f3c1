/*
 * Binds each activity-task entry to a list row: an icon loaded through GlideUtils, title and
 * content text, a "+" reward amount, and a progress bar with a current/target label. It also sets
 * up a claim button whose text, background and clickability follow the task status. Taps on the
 * claim button and on the ask view are registered as child clicks, so the hosting screen handles
 * them through the adapter's child-click listener rather than here.
 */
package com.quanelin.myframe.ui.adapter.action;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class ActivityTaskAdapter extends BaseQuickAdapter<ActivityTaskListBean.DataDTO, BaseViewHolder> {

    /**
     * Context used both for image loading and for resolving the status strings and drawables; the
     * adapter keeps the one passed in for its whole lifetime.
     */
    private Context context;

    public ActivityTaskAdapter(int layoutResId, List<ActivityTaskListBean.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityTaskListBean.DataDTO item) {
        ImageView imageView=helper.getView(R.id.icon);
        GlideUtils.loadImage(context,item.getIcon(),imageView,0,null);
        helper.setText(com.keswe.hjhsstwo.R.id.game_type,item.getTitle());
        helper.setText(com.keswe.hjhsstwo.R.id.tz_money,item.getContent());
        // The reward is parsed to a double and formatted by CommonUtil.double2Str, and the plus
        // sign is prepended to that text.
        helper.setText(com.keswe.hjhsstwo.R.id.tv_money,"+"+ CommonUtil.double2Str(Double.valueOf(item.getReward())));
        ProgressBar progressBar=helper.getView(com.keswe.hjhsstwo.R.id.task_pro);
        // Max is set before progress so the progress value is measured against this task's target
        // rather than a recycled row's old maximum; e.g. target 5 and curNum 3 fill three fifths
        // of the bar, and the label reads "3/5".
        progressBar.setMax(item.getTarget());
        progressBar.setProgress(item.getCurNum());
        helper.setText(com.keswe.hjhsstwo.R.id.pro_tv,item.getCurNum()+"/"+item.getTarget());
        helper.addOnClickListener(com.keswe.hjhsstwo.R.id.btn_lingqu);
        helper.addOnClickListener(com.keswe.hjhsstwo.R.id.ask);
        TextView tvStatus=helper.getView(com.keswe.hjhsstwo.R.id.btn_lingqu);
        // Statuses 0 and 1 keep the button clickable with the same background and differ only in
        // text, while status 2 disables it and switches to the mine_btn_unlogin2 background. Any
        // other value leaves the button as the recycled row last set it.
        switch (item.getStatus()) {
            case 0:
                tvStatus.setText(context.getResources().getString(com.keswe.hjhsstwo.R.string.qwc));
                tvStatus.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_login));
                tvStatus.setClickable(true);
                break;
            case 1:
                tvStatus.setText(context.getResources().getString(com.keswe.hjhsstwo.R.string.keq));
                tvStatus.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_login));
                tvStatus.setClickable(true);
                break;
            case 2:
                tvStatus.setClickable(false);
                tvStatus.setText(context.getResources().getString(com.keswe.hjhsstwo.R.string.ylq));
                tvStatus.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_unlogin2));
                break;
            default:
                break;
        }
    }
}
