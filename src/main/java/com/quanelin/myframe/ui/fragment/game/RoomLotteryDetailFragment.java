/*
 * Bottom dialog holding three tabbed pages for one lottery: its rules, its draw history and the
 * user's bets. onCreateView reads the lottery id and name from the arguments and builds the pages
 * with them. It then joins a ViewPager and a tab layout through MyPager1Adapter. onStart widens
 * the dialog window to full width, moves it to the bottom and makes its background transparent.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 彩种详情
 */
public class RoomLotteryDetailFragment extends DialogFragment {
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private int lotteryId;
    private String lotteryName;

    public RoomLotteryDetailFragment() {
    }

    /**
     * The id and name are also kept in the arguments, so a dialog rebuilt through the empty
     * constructor passes the same ones to its pages.
     */
    public RoomLotteryDetailFragment(int lotteryId,String lotteryName) {
        this.lotteryId = lotteryId;
        this.lotteryName=lotteryName;
        Bundle bundle = new Bundle();
        bundle.putInt("lotteryId", lotteryId);
        bundle.putString("lotteryName", lotteryName);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken from the arguments so a dialog rebuilt by the system still passes the right id and
        // name to its pages.
        lotteryId = getArguments().getInt("lotteryId");
        lotteryName = getArguments().getString("lotteryName");
        View view = inflater.inflate(R.layout.fragment_room_lottery_detail, container);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        XTabLayout xTabLayout = view.findViewById(R.id.tablayout);
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length.
        List<String> strs = new ArrayList<>();
        strs.add("玩法介绍");
        strs.add("开奖记录");
        strs.add("我的投注");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HowToPayFragment(lotteryId));
        fragments.add(new OpenLotteryDetailFragment(lotteryId));
        fragments.add(new MyBetFragment(lotteryId,lotteryName));
        // The child fragment manager ties the pages to this dialog's lifecycle, not to the host
        // activity.
        MyPager1Adapter pagerAdapter = new MyPager1Adapter(getChildFragmentManager(), fragments, strs);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive, so the middle page keeps its
        // neighbours.
        viewPager.setOffscreenPageLimit(1);
        xTabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window settings are applied in onStart because the dialog and its window exist by
        // then.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        // A transparent window background means only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(com.fanwe.library.R.color.transparent)));
    }
}
