/*
 * Hosts five tab fragments in one container and swaps between them from a bottom navigation bar.
 * onCreate fills the fragment array, reusing any fragment the FragmentManager restored under the
 * tag "tab" plus its index. It then sets up the bar and shows tab 0. Each selection runs one
 * transaction that adds the chosen fragment on first use and hides every other added one, so
 * hidden fragments keep their state. The game icon is a second way into the game tab.
 */
package com.quanelin.myframe.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 首页：底部导航切换 首页 / 直播 / 游戏 / 活动 / 我的
 */
public class MainActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Must equal the game item's index in the bar and in fragments.
     */
    private static final int GAME_TAB = 2;

    @BindView(R.id.main_fragment_container)
    LinearLayout mainFragmentContainer;
    @BindView(R.id.main_bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationbar;
    @BindView(R.id.game_icon)
    ImageView gameIcon;

    /**
     * Index i holds the fragment for bar position i. The length must match the five items added to
     * the bar.
     */
    private final Fragment[] fragments = new Fragment[5];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // When a fragment was restored, the new one passed in is thrown away. This avoids stacking
        // a second copy in the container after recreation.
        fragments[0] = findOrCreate(0, new HotFragment());
        fragments[1] = findOrCreate(1, new LiveFragment());
        fragments[GAME_TAB] = findOrCreate(GAME_TAB, new GameFragment());
        fragments[3] = findOrCreate(3, new ActionFragment());
        fragments[4] = findOrCreate(4, new MineFragment());
        mBottomNavigationbar.setMode(BottomNavigationBar.MODE_FIXED)
                .addItem(new BottomNavigationItem(R.mipmap.tab_home, R.string.tab_home))
                .addItem(new BottomNavigationItem(R.mipmap.tab_live, R.string.tab_live))
                .addItem(new BottomNavigationItem(R.mipmap.tab_game, R.string.tab_game))
                .addItem(new BottomNavigationItem(R.mipmap.tab_action, R.string.tab_action))
                .addItem(new BottomNavigationItem(R.mipmap.tab_mine, R.string.tab_mine))
                .setFirstSelectedPosition(0)
                .initialise();
        // The listener is set after initialise, so the initial selection never reaches it. That is
        // why tab 0 is shown by the explicit call below.
        mBottomNavigationbar.setTabSelectedListener(this);
        gameIcon.setOnClickListener(v -> selectItem());
        onTabSelected(0);
    }

    /** 切到游戏页 */
    public void selectItem() {
        // Goes through the bar rather than the fragments, so the bar's highlight and the shown
        // fragment stay in step.
        mBottomNavigationbar.selectTab(GAME_TAB);
    }

    private Fragment findOrCreate(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + index);
        return restored != null ? restored : created;
    }

    @Override
    public void onTabSelected(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == position) {
                if (!fragment.isAdded()) {
                    // findOrCreate looks up this tag after recreation.
                    transaction.add(R.id.main_fragment_container, fragment, "tab" + i);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Commits even if the activity state was already saved. The cost is that this change can
        // be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
