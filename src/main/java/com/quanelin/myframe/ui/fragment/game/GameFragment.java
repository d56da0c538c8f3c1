/*
 * Shows the game lobby: a four-column grid of category tabs over a frame that holds one
 * GameFollowFragment per category. initViewAndData sets up the icon list and asks the presenter
 * for the categories, and asks again on each pull to refresh. httpCallback rebuilds the tab titles
 * and child fragments and shows the first child. A tab click highlights that tab, gives the
 * matching child its category arguments through getFragment and switches to it. switchFragment
 * hides the child held in tempFragment and adds or shows the new one. typeList, titleList and
 * fragmentList stay index-aligned.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameItemBean;
import com.quanelin.myframe.ui.adapter.game.GameNameAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.GameContract;
import com.quanelin.myframe.ui.fragment.game.presenter.GamePresenter;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends BaseMvpFragment<GamePresenter> implements GameContract.View{

    @BindView(R.id.game_name_Recyler)
    RecyclerView gameNameRecyler;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.smart_refresh)
    ZSwipeRefreshLayout smartRefresh;

    /**
     * Cleared on every successful result so a refresh does not add titles twice.
     */
    List<GameItemBean> titleList = new ArrayList<>();
    /**
     * Categories from the last successful result; entry i pairs with titleList and fragmentList
     * entry i.
     */
    private List<GameComBean.DataDTO> typeList;
    /**
     * Eight icon resource ids set in initViewAndData; httpCallback reads them, so that setup must
     * come first.
     */
    private List<Integer> listImage;
    /**
     * Child currently shown in the frame, or null before the first switch.
     */
    private Fragment tempFragment;
    /**
     * Rebuilt on each successful result, with a new child for every category.
     */
    private List<Fragment> fragmentList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_game;
    }

    @Override
    public void httpCallback(GameComBean gameComBean) {
        // The field is null once the binding is unbound, hence the check before stopping the
        // spinner.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(
                    false
            );
        }
        if (gameComBean.getCode() == 0) {
            fragmentList = new ArrayList<>();
            titleList.clear();

            typeList = gameComBean.getData();
            // With eight icons, index 8 gets icon 0 and index 9 gets icon 1.
            for (int i = 0; i < typeList.size(); i++) {
                // Each category takes the icon at the same index; past the last icon, the icons
                // are used again from the start.
                titleList.add(new GameItemBean(typeList.get(i).getName(), listImage.get(i % listImage.size())));
                fragmentList.add(new GameFollowFragment());
            }
            gameNameRecyler.setLayoutManager(new GridLayoutManager(getActivity(),4));
            GameNameAdapter gameNameAdapter = new GameNameAdapter(R.layout.item_game_name, titleList,getActivity());

            gameNameRecyler.setAdapter(gameNameAdapter);
            // The first tab is highlighted and its child shown. With no categories getFragment
            // returns null, and switchFragment then only clears tempFragment, leaving any earlier
            // child on screen.
            gameNameAdapter.setClickPosition(0);
            switchFragment(tempFragment, getFragment(0));
            gameNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The highlight moves to the tapped tab, and notifyDataSetChanged redraws
                    // every tab.
                    gameNameAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    Log.d("mars-dev", "C1");
                    Log.d("positionGame", position + "");
                    //取出对应的fragment并传值
                    Fragment to = getFragment(position);

                    //切换
                    switchFragment( tempFragment,to);
                }
            });
        } else {
            // A non-zero code shows the server message and keeps the previous tabs and children.
            ToastUtils.showShort(gameComBean.getMsg());

        }
    }

    @Override
    public void httpError(String error) {
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(
                    false
            );
        }
    }

    /**
     * Returns the child at position after giving it that category's id, name and icon type,
     * replacing its arguments on every call. It returns null when there are no children; a
     * position past the list throws IndexOutOfBoundsException.
     */
    private Fragment getFragment(int position) {
        if (fragmentList != null && fragmentList.size() > 0) {
            Fragment fragment = fragmentList.get(position);
            Bundle data = new Bundle();
            Log.d("positionof", position + "");
            data.putString("id", typeList.get(position).getId());
            data.putString("name", typeList.get(position).getName());
            data.putInt("type", typeList.get(position).getIcon_type());
            fragment.setArguments(data);
            return fragment;
        }
        return null;
    }

    /**
     * 切换
     *
     * @param from
     * @param to
     */
    private void switchFragment(Fragment from , Fragment to) {
        // Switching to the child already shown does nothing; a null target only clears
        // tempFragment.
        if (tempFragment != to) {
            tempFragment = to;
            if (to != null) {
                //隐藏当前的Fragment，显示下一个
                FragmentManager supportFragmentManager = getChildFragmentManager();
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                // A child that is not yet added is added into the frame, and later switches only
                // show it. Either way the previous child is hidden, so one child is visible.
                // commit schedules the transaction rather than running it at once.
                if (!to.isAdded()) {
                    if (from != null) {
                        //隐藏当前的Fragment
                        beginTransaction.hide(from);
                    }
                    //添加fragment动作
                    beginTransaction.add(R.id.framelayout, to).commit();
                } else {
                    if (from != null) {
                        //隐藏当前的Fragment
                        beginTransaction.hide(from);
                    }
                    //显示
                    beginTransaction.show(to).commit();
                }
            }
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Icon order matters: category i takes icon i modulo 8.
        listImage = new ArrayList<>();
        listImage.add(R.mipmap.ic_game_rm);
        listImage.add(R.mipmap.ic_game_cp);
        listImage.add(R.mipmap.ic_game_by);
        listImage.add(R.mipmap.ic_game_qp);
        listImage.add(R.mipmap.ic_game_dz);
        listImage.add(R.mipmap.ic_game_ty);
        listImage.add(R.mipmap.ic_game_zr);
        listImage.add(R.mipmap.ic_game_dj);


        // Initial load; the result comes back in httpCallback or httpError.
        mPresenter.getGameCommData(getActivity());


        // A pull to refresh repeats the load; both result paths stop the spinner.
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGameCommData(getActivity());
            }
        });

    }

}
