/*
 * Binds lottery draw results, one string per row, to a ball TextView, and the type given to the
 * constructor decides how each string is drawn. It can be plain text, a dice face image, a
 * coloured square with the number, or a ball coloured by group. The colour groups for type 4 are
 * read once, in the constructor, from MyApplication.initActModel, and only when that model and its
 * data are non-null.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.LiuHeCaiModel;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.List;

public class LotteryLotterNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  private Context context;
  /**
   * Holds the red, blue and green number groups used by type 4. It stays null if the app-wide
   * model or its data was missing at construction, and later changes to that model are not picked
   * up.
   */
  private LiuHeCaiModel heCai6;
  /**
   * 0 and 1 show plain text, 2 shows a dice image, 3 shows a coloured 22dp square with the number,
   * and 4 shows a ball coloured by group; any other value sets nothing on the row.
   */
  private int type = 0;
  /**
   * The same list handed to the base adapter, kept here so type 4 can compare a row's position
   * with the last index.
   */
  private List<String> data;

  public LotteryLotterNewAdapter(int layoutResId, List<String> data, Context context, int type) {
    super(layoutResId, data);
    this.context = context;
    this.type = type;
    this.data = data;
    if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
      heCai6 = MyApplication.initActModel.getData().getLive_config().getHeCai6();
    }
  }


  @Override
  protected void convert(BaseViewHolder helper, String item) {
    TextView textView = helper.getView(R.id.ball);
    TextView ball_jia = helper.getView(R.id.ball_jia);
    switch (type) {
      case 0:
        helper.setText(R.id.ball, item);
        break;
      case 1:
        helper.setText(R.id.ball, item);
        break;
      case 2:
        // Only "1" through "6" get a dice face, and text is never set in this case, so the value
        // shows only through the image. Any other string keeps whatever background the view
        // already had.
        if ("1".equals(item)) {
          textView.setBackground(context.getResources().getDrawable(R.mipmap.saizi_1));
        } else if ("2".equals(item)) {
          textView.setBackground(context.getResources().getDrawable(R.mipmap.saizi_2));
        } else if ("3".equals(item)) {
          textView.setBackground(context.getResources().getDrawable(R.mipmap.saizi_3));
        } else if ("4".equals(item)) {
          textView.setBackground(context.getResources().getDrawable(R.mipmap.saizi_4));
        } else if ("5".equals(item)) {
          textView.setBackground(context.getResources().getDrawable(R.mipmap.saizi_5));
        } else if ("6".equals(item)) {
          textView.setBackground(context.getResources().getDrawable(R.mipmap.saizi_6));
        }
        break;
      case 3:
        // The cast requires the ball's parent to be a LinearLayout, or a ClassCastException is
        // thrown; both sides are set to 22dp so the square keeps its size on every density.
        LinearLayout.LayoutParams laylp = (LinearLayout.LayoutParams) textView.getLayoutParams();
        laylp.height = ScreenUtils.dip2px(mContext, 22);//高度
        laylp.width = ScreenUtils.dip2px(mContext, 22);//宽度
        // Matching is exact, so "1" without its leading zero gets no colour. "10" maps to the
        // colour named with _0, and a value outside "01"-"10" keeps its previous background but
        // still shows its text.
        if ("01".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_1));
        } else if ("02".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_2));
        } else if ("03".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_3));
        } else if ("04".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_4));
        } else if ("05".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_5));
        } else if ("06".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_6));
        } else if ("07".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_7));
        } else if ("08".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_8));
        } else if ("09".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_9));
        } else if ("10".equals(item)) {
          textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_0));
        }
        helper.setText(R.id.ball, item);
        break;
      case 4: {
        //记录下标
        int num = helper.getAdapterPosition();
        if (data.size() - 1 == num) {
          ball_jia.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.ball, item);
        // Without the colour config the number is still shown, on the layout's own background.
        if (heCai6 == null) {
          return;
        }

        // Groups are checked red, then blue, then green, so a number listed in more than one takes
        // the first match; a number in none keeps its current background.
        if (heCai6.getReds().contains(item)) {
          helper.setText(R.id.ball, item);
          textView.setBackground(context.getResources().getDrawable(R.drawable.ball_red));
        } else if (heCai6.getBlue().contains(item)) {
          helper.setText(R.id.ball, item);
          textView.setBackground(context.getResources().getDrawable(R.drawable.ball_blue));
        } else if (heCai6.getGreen().contains(item)) {
          helper.setText(R.id.ball, item);
          textView.setBackground(context.getResources().getDrawable(R.drawable.ball_greem));
        }
      }
      break;
    }
  }


}
