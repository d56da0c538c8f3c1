/*
 * Shows a lottery card screen inside a room: it inflates the lottery layout, fills a horizontal,
 * snapping list of venue cards and wires the exit button. A countdown timer can end by scrolling
 * to a random card and building a runnable that flips it. A self-reposting runnable refreshes a
 * random watcher count. When the activity pauses, the list's scroll state is saved in a bundle,
 * and it is restored on resume. Back presses and touches outside the view hide it through the base
 * visibility handler instead of closing the activity.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.fanwe.library.view.SDAppView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.game.djlottery.GameTabAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.ItemAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.VenueAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Acts as the click listener that VenueAdapter receives in init.
 */
public class RoomLotteryView extends SDAppView implements VenueAdapter.ItemClickListener {
    /**
     * linearLayoutManager is the horizontal manager of the card list; flipCard uses it both to
     * scroll and to find the card view to flip.
     */
    private LinearLayoutManager linearLayoutManager, linearLayoutManager2;
    private BottomSheetDialog dialog;
    private RecyclerView recyclerView;
    private FloatingActionButton fab;
    private ItemAdapter itemAdapter;
    private VenueAdapter venueAdapter;
    private GameTabAdapter gameTabAdapter;
    private SnapHelper snapHelper;
    private Handler handler, handlerScore;
    /**
     * runnableScore posts itself again on each run; handlerPrize holds the flip step that flipCard
     * builds.
     */
    private Runnable runnable, runnablePrize,runnableScore, handlerPrize;
    /**
     * Delays in milliseconds: one second between watcher updates and two seconds for the prize
     * post.
     */
    private int delay=1000, delayScore=1000, delayPrize=2000;
    /**
     * isFront picks the branch in the flip runnable, and both branches leave it false.
     */
    private Boolean isShuffle = false, isFront = false, isClick = true;
    private AnimatorSet front_anim;
    private AnimatorSet back_anim;
    private Random rnd;
    private Bundle mBundleRecyclerViewState;
    /**
     * Bundle key under which onActivityPaused stores the layout manager state and
     * onActivityResumed reads it back.
     */
    private String KEY_RECYCLER_STATE = "recycler_state";
    /**
     * Card fronts for the venue list, read by VenueAdapter by position.
     */
    private List<Integer> images = new ArrayList<>();
    private List<Integer> images2 = new ArrayList<>();

    /**
     * Each card list holds twelve entries filled by initData; the tier lists scName, scBG1, scBG2
     * and score hold five entries each, in the same tier order, so one index picks the matching
     * name, backgrounds and score.
     */
    private List<Integer>bImages=new ArrayList<>();
    private List<String>scoreValue= new ArrayList<>();
    private List<Integer>scName= new ArrayList<>();
    private List<Integer>scBG1= new ArrayList<>();
    private List<Integer>scBG2= new ArrayList<>();
    private List<String>score= new ArrayList<>();

    /**
     * Every constructor calls init, so the view is set up the same way however it is created.
     */
    public RoomLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public RoomLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public RoomLotteryView(Context context) {
        super(context);
        init();
    }
    /**
     * Shows the countdown view and runs a 50-second timer that ticks once a second; when it
     * finishes it hides the countdown and marquee and starts flipCard.
     */
    private void arrangeItems(){
        TextView countdownView=findViewById(R.id.countdown);
        LinearLayout linearLayout = findViewById(R.id.marquee);
        countdownView.setVisibility(VISIBLE);
        CountDownTimer countDownTimer;

        countDownTimer=new CountDownTimer(50000, 1000) {
            final Random rand = new Random();

            final int value = rand.nextInt(11);

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the part-second, so 49500 ms shows as "49".
                countdownView.setText(millisUntilFinished / 1000 +"");
            }

            @Override
            public void onFinish() {
                countdownView.setText("0");
                countdownView.setVisibility(View.INVISIBLE);

                flipCard();
                linearLayout.setVisibility(View.INVISIBLE);

            }
        };
        countDownTimer.start();
    }
    //scroll to a random card and prepare the runnable that flips it
    private void flipCard() {
        final Random rand = new Random();
        int startPosition = 0;

        // nextInt(11) returns 0 to 10, so the position lands on one of the first eleven of the
        // twelve cards; for example, first = 7 gives position 7.
        int first = rand.nextInt(11);
        int position=startPosition + first;
        // Scrolling brings the card on screen so findViewByPosition can return its view later;
        // requireNonNull throws if that view is not laid out.
        linearLayoutManager.scrollToPosition(position);
        handlerPrize = new Runnable() {
            @Override
            public void run() {
                // The post is cancelled on the next line, so no runnablePrize callback is left
                // pending.
                handler.postDelayed(runnablePrize, delayPrize);
                handler.removeCallbacks(runnablePrize);
                View viewChange = Objects.requireNonNull(linearLayoutManager.findViewByPosition(position)).findViewById(R.id.card_flp);
                View viewChange2 = Objects.requireNonNull(linearLayoutManager.findViewByPosition(position)).findViewById(R.id.card_flp_back);
                if (isFront) {
                    isFront = false;
                } else {
                    // Hides the back face, then turns the front face to -360 degrees over one
                    // second, which ends on the same face after a full turn.
                    viewChange2.setVisibility(View.INVISIBLE);
                    viewChange.animate()
                            .setDuration(1000)
                            .rotationYBy(-360)
                            .rotationY(-360)
                            .start();
                    isFront = false;

                }
            }
        };
    }

    //fills the card, score and background lists
    private void initData() {
        images.add(R.mipmap.card_superior);
        images.add(R.mipmap.card_minor);
        images.add(R.mipmap.card_greater);
        images.add(R.mipmap.card_grand);
        images.add(R.mipmap.card_major);
        images.add(R.mipmap.card_superior);
        images.add(R.mipmap.card_minor);
        images.add(R.mipmap.card_greater);
        images.add(R.mipmap.card_grand);
        images.add(R.mipmap.card_major);
        images.add(R.mipmap.card_superior);
        images.add(R.mipmap.card_minor);
        // Assigning the reference makes images2 the same list object as images, so a change
        // through either name shows in both.
        images2=images;
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        scoreValue.add("1");
        scoreValue.add("2");
        scoreValue.add("3");
        scoreValue.add("4");
        scoreValue.add("5");
        scoreValue.add("1");
        scoreValue.add("2");
        scoreValue.add("3");
        scoreValue.add("4");
        scoreValue.add("5");
        scoreValue.add("1");
        scoreValue.add("2");
        // The five tier entries follow the order of the first five card fronts: superior, minor,
        // greater, grand, major.
        scName.add(R.mipmap.score_superior);
        scName.add(R.mipmap.score_minor);
        scName.add(R.mipmap.score_greater);
        scName.add(R.mipmap.score_grand);
        scName.add(R.mipmap.score_major);
        scBG1.add(R.mipmap.game_superior);
        scBG1.add(R.mipmap.game_minor);
        scBG1.add(R.mipmap.game_greater);
        scBG1.add(R.mipmap.game_grand);
        scBG1.add(R.mipmap.game_major);
        scBG2.add(R.mipmap.score_bg_superior);
        scBG2.add(R.mipmap.score_bg_minor);
        scBG2.add(R.mipmap.score_bg_greater);
        scBG2.add(R.mipmap.score_bg_grand);
        scBG2.add(R.mipmap.score_bg_major);
        score.add("1");
        score.add("2");
        score.add("3");
        score.add("4");
        score.add("5");
    }
    /**
     * Looks up the five score labels and the watcher label, then builds runnableScore. Finally it
     * calls the base class resume handler directly, which skips this class's override and its
     * list-state restore.
     */
    private void scoreBoard(){
        TextView txt1=findViewById(R.id.scoreText1);
        TextView txt2=findViewById(R.id.scoreText2);
        TextView txt3=findViewById(R.id.scoreText3);
        TextView txt4=findViewById(R.id.scoreText4);
        TextView txt5=findViewById(R.id.scoreText5);
        TextView watch=findViewById(R.id.watching);

        runnableScore = () -> {
            Random random = new Random();
            // nextInt(300) gives 0 to 299; for example, 123 is shown as "123" followed by the
            // user_watcher string.
            int randomInt = random.nextInt(300 - 0);
            // Reposting before the text update keeps the loop going every delayScore ms until the
            // callback is removed.
            handler.postDelayed(runnableScore, delayScore);
            watch.setText(randomInt + getResources().getString(R.string.user_watcher));

        };
        super.onActivityResumed(getActivity());
    }
    private void startGame(){
        LinearLayout linearLayout = findViewById(R.id.marquee);
        TextView countDownToPlayView=findViewById(R.id.countDownToPlay);


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch that reaches this view turns off vertical scrolling on the room activity's
        // static pager layout manager, so swipes here do not page the room; nothing in this view
        // turns it back on.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int onCreateContentView() {
        // init looks up all of its views in this layout.
        return R.layout.lottery_dialog;
    }
    protected void init() {
        // scoreBoard runs before recyclerView is assigned, so the resume call it makes finds no
        // list yet.
        scoreBoard();
        startGame();

        ConstraintLayout constraintLayout=findViewById(R.id.loading);
        recyclerView = findViewById(R.id.card_venue);
        View goPlayGame = findViewById(R.id.goPlayGame);
        ImageView likes = findViewById(R.id.likesView);
        TextView textView = findViewById(R.id.countdown);
        ImageView imageView = findViewById(R.id.about);
        ImageView imageView2 = findViewById(R.id.notification);
        ImageView imageView3 = findViewById(R.id.exit);
        // Horizontal and not reversed, so position 0 is the leftmost card.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        images.size();

        // The view itself is the adapter's click listener.
        venueAdapter = new VenueAdapter(getContext(), images, this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Built from the four five-entry tier lists, which it reads together by index.
        gameTabAdapter = new GameTabAdapter(getContext(),scName,scBG1,scBG2,score);

        recyclerView.setAdapter(venueAdapter);
        // LinearSnapHelper settles the card nearest the centre into the middle after a scroll or
        // fling ends.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(snapHelper);
        // The exit icon goes through onBackPressed, so it hides the view the same way the back key
        // does.
        imageView3.setOnClickListener(v -> onBackPressed());

    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap on a venue card has no action of its own.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        // Stops the watcher refresh loop while the activity is paused.
        handlerScore.removeCallbacks(runnableScore);
        // A new bundle on each pause replaces the state saved at the previous pause.
        mBundleRecyclerViewState = new Bundle();
        Parcelable listState = recyclerView.getLayoutManager().onSaveInstanceState();
        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
    }
    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // The bundle is null until the first pause, so the first resume skips the restore.
        if (mBundleRecyclerViewState != null) {
            Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
        }
    }
    @Override
    protected boolean onTouchDownOutside(MotionEvent ev) {
        // Returning true marks the touch as handled after the view is hidden.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Hides this view and returns true, so the back press is handled here and does not close
        // the activity.
        getVisibilityHandler().setInvisible(true);
        return true;
    }
}
