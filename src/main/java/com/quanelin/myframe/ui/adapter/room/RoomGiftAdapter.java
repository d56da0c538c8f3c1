/*
 * Fills each cell of the room gift grid from a RoomGiftModel: the type badge, name, price or
 * status text, validity line and icon. bindData sets the content and makes the adapter itself the
 * cell's click listener. onUpdateView only swaps the background to mark the selected gift. The
 * price branch is chosen first by whether getStringDiamonds is empty, then by getUserMountStatus
 * and getDiscount.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fanwe.library.adapter.SDSimpleAdapter;
import com.fanwe.library.utils.LogUtil;
import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomGiftModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftAdapter extends SDSimpleAdapter<RoomGiftModel> {
    private GradientDrawable selectedDrawable;
    private List<RoomGiftModel> mDatas = new ArrayList<>();
    private Context mContext;

    public RoomGiftAdapter(Context context, List<RoomGiftModel> datas) {
        super(datas, (Activity) context);
        mDatas = datas;
        this.mContext = context;
    }

    @Override
    public void bindData(int index, View convertView, ViewGroup parent, RoomGiftModel model) {
        ImageView ivGift = convertView.findViewById(R.id.iv_gift);
        ImageView ivMuch = convertView.findViewById(R.id.tv_is_much);
        TextView tvGiftName = convertView.findViewById(R.id.tv_gift_name);
        TextView tvPrice = convertView.findViewById(R.id.tv_price);
        TextView tvExpired = convertView.findViewById(R.id.tv_expired);
        TextView tvGiftType = convertView.findViewById(R.id.tv_gift_type);
        ImageView ivDiscount=convertView.findViewById(R.id.iv_discount);
        // The discount marker is hidden first so a reused cell does not keep it from an earlier
        // gift. Only the discounted branch below makes it visible again.
        ivDiscount.setVisibility(View.GONE);

        // Gift type 1 shows the "星榜" badge and type 2 shows "VIP". Any other value hides the
        // badge.
        if(model.getGift_type()==1){
            SDViewUtil.setVisible(tvGiftType);
            tvGiftType.setText("星榜");
        }else if(model.getGift_type()==2){
            SDViewUtil.setVisible(tvGiftType);
            tvGiftType.setText("VIP");
        }else{
            SDViewUtil.setGone(tvGiftType);
        }

        if (model.getIsMuch() == 1) {
            SDViewUtil.setVisible(ivMuch);
        } else {
            SDViewUtil.setGone(ivMuch);
        }
        SDViewBinder.setTextView(tvGiftName, String.valueOf(model.getName()));

        // An empty getStringDiamonds selects the status-driven branch, which shows the expiry line
        // as "有效期: N天" (valid for N days). A non-empty value is shown with "¥" appended, and the
        // expiry line is hidden.
        if (model.getStringDiamonds().length() == 0) {
            tvExpired.setVisibility(View.VISIBLE);

            // Status 1 shows a price. Statuses 2, 3 and 4 show the fixed texts "可领取", "可使用" and
            // "已使用" in place of a price. Any other status leaves the price and expiry text
            // unchanged.
            if (model.getUserMountStatus() == 1) {
                if(model.getDiscount()==0){
                    SDViewBinder.setTextView(tvPrice, model.getPrice() + "¥");
                    tvExpired.setText("有效期: " + model.getVday() + "天");
                    tvPrice.setTextSize(8);
                    ivDiscount.setVisibility(View.GONE);
                }else{
                    ivDiscount.setVisibility(View.VISIBLE);
                    // With a discount, the text shows the original price and then the discounted
                    // one. For example, price 30 and disPrice 20 give "30¥ /20¥".
                    SpannableString spannable=new SpannableString(model.getPrice()+"¥ /"+model.getDisPrice()+"¥");

                    StrikethroughSpan stsp=new StrikethroughSpan();
                    ForegroundColorSpan fcp=new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray));
                    // Both spans cover only the original price and its "¥". For price 30, "30¥" is
                    // 3 characters, so indices 0 to 3 are struck through and grey, while " /20¥"
                    // keeps the yellow colour set below.
                    spannable.setSpan(stsp,0,(model.getPrice()+"¥").length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannable.setSpan(fcp,0,(model.getPrice()+"¥").length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    tvPrice.setTextSize(8);
                    tvPrice.setTextColor(mContext.getResources().getColor(R.color.room_msg_color_yellow));
                    SDViewBinder.setTextView(tvPrice, spannable);
                    tvExpired.setText("有效期: " + model.getVday() + "天");
                }
            } else if (model.getUserMountStatus() == 2) {
                SDViewBinder.setTextView(tvPrice, "可领取");
                tvPrice.setTextSize(8);
                tvExpired.setText("有效期: " + model.getVday() + "天");
            } else if (model.getUserMountStatus() == 3) {
                SDViewBinder.setTextView(tvPrice, "可使用");
                tvPrice.setTextSize(8);
                tvExpired.setText("有效期: " + model.getVday() + "天");
            } else if (model.getUserMountStatus() == 4) {
                SDViewBinder.setTextView(tvPrice, "已使用");
                tvPrice.setTextSize(8);
                tvExpired.setText("有效期: " + model.getVday() + "天");
            }
        } else {
            tvExpired.setVisibility(View.GONE);
            SDViewBinder.setTextView(tvPrice, model.getStringDiamonds() + "¥");
        }
        // A null icon falls back to the bundled game_bg4 image, and an empty icon string falls
        // back to getIconUrl. Any other value is loaded as given.
        if (model.getIcon() == null){
            ivGift.setImageResource(R.mipmap.game_bg4);
        }else if (model.getIcon().length() == 0) {
            GlideUtils.loadImage(mContext, model.getIconUrl(), ivGift, 0, null);
        } else {
            GlideUtils.loadImage(mContext, model.getIcon(), ivGift, 0, null);
        }
        // The adapter object is the cell's click listener. This class defines no onClick, so the
        // handler is inherited.
        convertView.setOnClickListener(this);
        LogUtil.i(String.valueOf(index));
    }

    @Override
    public int getLayoutId(int index, View convertView, ViewGroup parent) {
        return R.layout.item_room_gift;
    }

    @Override
    protected void onUpdateView(int index, View convertView, ViewGroup parent, RoomGiftModel model) {
        // Selection is shown only through the background. The selected gift gets the grey border
        // drawable, and the others have their background cleared so no old border remains.
        if (model.isSelected()) {
            SDViewUtil.setBackgroundDrawable(convertView, mContext.getDrawable(R.drawable.border_grey_five));
        } else {
            SDViewUtil.setBackgroundDrawable(convertView, null);
        }
    }
}
