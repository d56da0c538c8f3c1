/*
 * Shows a five-row scoreboard, each row with three lamp images and a row background, and lights it
 * from a list of draw results before playing a winner animation. updateDrawTypeSort is the entry
 * point. It first calls resetScore to put every lamp and background back to its unlit image. It
 * then passes each result to scoring, which lights lamps for that result's type and records the
 * type as winnerCard when its count reaches 3. setWinnerDrawable reads winnerCard afterwards to
 * pick an SVGA asset and play it in an SVGAImageView supplied by the caller, so it reflects a draw
 * only after updateDrawTypeSort has run.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;

import java.util.List;

public class DreamScoringBoard extends LinearLayout {



    /**
     * Created in initLayout and replaced by a fresh parser on each setWinnerDrawable call.
     */
    private SVGAParser parser;
    public TextView counterSuperior;
    public TextView counterMinor;
    public TextView counterGreater;
    public TextView counterGrand;
    public TextView counterMajor;

    /**
     * Holds the last list passed to updateDrawTypeSort, which loops over it right after storing
     * it.
     */
    private List<LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult> positionDrawTypeSort;

    /**
     * Three lamps per row, lit in suffix order 1 to 3. Prefixes follow result types: sup is 1, gre
     * is 2, gra is 3, maj is 4, and min is any other type.
     */
    public ImageView sup_1;
    public ImageView sup_2;
    public ImageView sup_3;
    public ImageView gre_1;
    public ImageView gre_2;
    public ImageView gre_3;
    public ImageView gra_1;
    public ImageView gra_2;
    public ImageView gra_3;
    public ImageView maj_1;
    public ImageView maj_2;
    public ImageView maj_3;
    public ImageView min_1;
    public ImageView min_2;
    public ImageView min_3;
    /**
     * Row backgrounds do not follow type order: bg1 is type 1, bg3 is type 2, bg4 is type 3, bg5
     * is type 4, and bg2 is every other type.
     */
    public RelativeLayout bg1;
    public RelativeLayout bg2;
    public RelativeLayout bg3;
    public RelativeLayout bg4;
    public RelativeLayout bg5;


    WheelPoolInfoBean wheelPoolInfoBean;
    /**
     * Type of the last result scored with count 3, or -1 after resetScore when no result has
     * reached 3.
     */
    Integer winnerCard = -1;

    /**
     * Only the XML constructor exists, so the view is built from a layout with attributes, and it
     * inflates its children at once.
     */
    public DreamScoringBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }


    /**
     * Inflates dream_scoring_layout with this LinearLayout as parent, then caches its children.
     * Each ID must exist in that layout, otherwise the field stays null and later
     * setBackgroundResource calls throw a NullPointerException.
     */
    private void initLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dream_scoring_layout, this);
        this.parser = new SVGAParser(context);

        this.counterSuperior = findViewById(R.id.scoreText1);
        this.counterMinor = findViewById(R.id.scoreText2);
        this.counterGreater = findViewById(R.id.scoreText3);
        this.counterGrand = findViewById(R.id.scoreText4);
        this.counterMajor = findViewById(R.id.scoreText5);

        this.sup_1 = findViewById(R.id.sup_1);
        this.sup_2 = findViewById(R.id.sup_2);
        this.sup_3 = findViewById(R.id.sup_3);
        this.gre_1 = findViewById(R.id.gre_1);
        this.gre_2 = findViewById(R.id.gre_2);
        this.gre_3 = findViewById(R.id.gre_3);
        this.gra_1 = findViewById(R.id.gra_1);
        this.gra_2 = findViewById(R.id.gra_2);
        this.gra_3 = findViewById(R.id.gra_3);
        this.maj_1 = findViewById(R.id.maj_1);
        this.maj_2 = findViewById(R.id.maj_2);
        this.maj_3 = findViewById(R.id.maj_3);
        this.min_1 = findViewById(R.id.min_1);
        this.min_2 = findViewById(R.id.min_2);
        this.min_3 = findViewById(R.id.min_3);

        this.bg1 = findViewById(R.id.bg1);
        this.bg2 = findViewById(R.id.bg2);
        this.bg3 = findViewById(R.id.bg3);
        this.bg4 = findViewById(R.id.bg4);
        this.bg5 = findViewById(R.id.bg5);
    }


    /**
     * Lights lamps for one result, matching the count exactly. A count of 1 lights lamp 1 and a
     * count of 2 lights lamps 1 and 2. A count of 3 lights all three, swaps the row background to
     * its winning image and sets winnerCard. A count of 0 or above 3 changes nothing. Lamps are
     * only lit here, never cleared, so resetScore must run first or lamps from an earlier list
     * stay on.
     */
    private void scoring(LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult lotteryUserResultList) {
        int card = lotteryUserResultList.getType();
        int score = lotteryUserResultList.getCount();

            switch (card) {

                case 1:
                    if (score == 1) {
                        sup_1.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 2) {
                        sup_1.setBackgroundResource(R.mipmap.with_score);
                        sup_2.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 3) {
                        sup_1.setBackgroundResource(R.mipmap.with_score);
                        sup_2.setBackgroundResource(R.mipmap.with_score);
                        sup_3.setBackgroundResource(R.mipmap.with_score);
                        bg1.setBackgroundResource(R.mipmap.game_superior1);
                        this.winnerCard = card;
                    }
                    break;

                case 2:
                    if (score == 1) {
                        gre_1.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 2) {
                        gre_1.setBackgroundResource(R.mipmap.with_score);
                        gre_2.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 3) {
                        gre_1.setBackgroundResource(R.mipmap.with_score);
                        gre_2.setBackgroundResource(R.mipmap.with_score);
                        gre_3.setBackgroundResource(R.mipmap.with_score);
                        bg3.setBackgroundResource(R.mipmap.game_greater1);
                        this.winnerCard = card;
                    }
                    break;
                case 3:
                    if (score == 1) {
                        gra_1.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 2) {
                        gra_1.setBackgroundResource(R.mipmap.with_score);
                        gra_2.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 3) {
                        gra_1.setBackgroundResource(R.mipmap.with_score);
                        gra_2.setBackgroundResource(R.mipmap.with_score);
                        gra_3.setBackgroundResource(R.mipmap.with_score);
                        bg4.setBackgroundResource(R.mipmap.game_grand1);
                        this.winnerCard = card;
                    }
                    break;

                case 4:
                    if (score == 1) {
                        maj_1.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 2) {
                        maj_1.setBackgroundResource(R.mipmap.with_score);
                        maj_2.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 3) {
                        maj_1.setBackgroundResource(R.mipmap.with_score);
                        maj_2.setBackgroundResource(R.mipmap.with_score);
                        maj_3.setBackgroundResource(R.mipmap.with_score);
                        bg5.setBackgroundResource(R.mipmap.game_major1);
                        this.winnerCard = card;
                    }
                    break;

                // Every type other than 1 to 4 lands on the min lamps and bg2.
                default:
                    if (score == 1) {
                        min_1.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 2) {
                        min_1.setBackgroundResource(R.mipmap.with_score);
                        min_2.setBackgroundResource(R.mipmap.with_score);
                    }
                    if (score == 3) {
                        min_1.setBackgroundResource(R.mipmap.with_score);
                        min_2.setBackgroundResource(R.mipmap.with_score);
                        min_3.setBackgroundResource(R.mipmap.with_score);
                        bg2.setBackgroundResource(R.mipmap.game_minor1);
                        this.winnerCard = card;

                    }
                    break;
            }

    }

    /**
     * Only -1 and int types are ever assigned, so the boxed value returned here is not null.
     */
    public Integer getWinnerCard(){
        return winnerCard;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     * Turns every lamp to without_score, gives each row background its plain image and sets
     * winnerCard back to -1, so a new list starts on a blank board.
     */
    public void resetScore(){
        this.winnerCard = -1;
        this.sup_1.setBackgroundResource(R.mipmap.without_score);
        this.sup_2.setBackgroundResource(R.mipmap.without_score);
        this.sup_3.setBackgroundResource(R.mipmap.without_score);
        this.gre_1.setBackgroundResource(R.mipmap.without_score);
        this.gre_2.setBackgroundResource(R.mipmap.without_score);
        this.gre_3.setBackgroundResource(R.mipmap.without_score);
        this.gra_1.setBackgroundResource(R.mipmap.without_score);
        this.gra_2.setBackgroundResource(R.mipmap.without_score);
        this.gra_3.setBackgroundResource(R.mipmap.without_score);
        this.maj_1.setBackgroundResource(R.mipmap.without_score);
        this.maj_2.setBackgroundResource(R.mipmap.without_score);
        this.maj_3.setBackgroundResource(R.mipmap.without_score);
        this.min_1.setBackgroundResource(R.mipmap.without_score);
        this.min_2.setBackgroundResource(R.mipmap.without_score);
        this.min_3.setBackgroundResource(R.mipmap.without_score);
        this.bg1.setBackgroundResource(R.mipmap.game_superior);
        this.bg2.setBackgroundResource(R.mipmap.game_minor);
        this.bg3.setBackgroundResource(R.mipmap.game_greater);
        this.bg4.setBackgroundResource(R.mipmap.game_grand);
        this.bg5.setBackgroundResource(R.mipmap.game_major);

    }


    /**
     * Maps winnerCard to an SVGA asset name, with any value other than 1 to 4 choosing minor.svga.
     * The asset is then decoded from assets. On success the drawable is set on auditoniumImage and
     * its animation started, and on error a toast is shown.
     */
    public void setWinnerDrawable(Context context, SVGAImageView auditoniumImage){
        String whoWin = "";
        int cardType = getWinnerCard();
        switch (cardType){
            case 1:
                whoWin = "supreme.svga";
                break;
            case 2:
                whoWin = "greater.svga";
                break;
            case 3:
                whoWin = "grand.svga";
                break;
            case 4:
                whoWin = "major.svga";
                break;
            default:
                whoWin = "minor.svga";
                break;
        }

        if (whoWin.isEmpty()){
            ToastUtils.show("No winner yet");
        }else {
        // Builds a new parser from the passed context on each call, replacing the one made in
        // initLayout.
        parser = new SVGAParser(context);
        parser.decodeFromAssets(whoWin, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                auditoniumImage.setImageDrawable(drawable);
                auditoniumImage.startAnimation();
            }

            @Override
            public void onError() {
                ToastUtils.show("ERROR");
            }

        });
      }
    }

    /**
     * Stores the list, clears the board, then scores each result in list order, so when several
     * results reach count 3 the last one decides winnerCard. Example: [{type 1, count 2}, {type 3,
     * count 3}] lights sup_1 and sup_2 and all three gra lamps, gives bg4 game_grand1, and leaves
     * winnerCard at 3.
     */
    public void updateDrawTypeSort(List<LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult> lotteryUserResultList){
        this.positionDrawTypeSort = lotteryUserResultList;
        resetScore();
        for(LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult lotteryUserResult : positionDrawTypeSort){
            scoring(lotteryUserResult);
        }
    }
}
