/*
 * Bottom dialog with two tabs, prize records and the user's own records, each a fragment given the
 * same wheel type. The type comes from the arguments in onCreateView and picks the pager
 * background for type 0 or 1; any other value keeps the layout default. The titles and fragments
 * sit in two lists that onCreateView fills and onDestroy empties, and onStart positions the
 * window.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘弹窗容器  包含转盘详情和我的大转盘界面
 */
public class TurntableContainFragment extends DialogFragment {
    /**
     * These lists are filled on each onCreateView. Clearing them in onDestroy keeps a reused
     * instance, like the one SkinFragment holds, from gaining a second pair of tabs when it is
     * shown again.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    private int type;

    /**
     * Type is also saved in arguments, so a dialog that the system recreates through the no-arg
     * constructor keeps it.
     */
    public TurntableContainFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    public TurntableContainFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Type is read from the arguments rather than the field, so a recreated instance uses the
        // saved value. Arguments must be present, and only the int constructor sets them.
        type = getArguments().getInt("type");

        View inflate = inflater.inflate(R.layout.pop_zhuanpan_detail, container);
        XTabLayout tabLayout = inflate.findViewById(R.id.tab_layout);
        ViewPager viewPager = inflate.findViewById(R.id.view_pager);
        if (type == 0){
            viewPager.setBackgroundColor(Color.parseColor("#DF4A4A"));
        }else if(type == 1){
            viewPager.setBackgroundColor(Color.parseColor("#E33E95"));
        }


        titleList.add("中奖记录");
        titleList.add("我的记录");

        // Both pages get the same type, so they query the same wheel.
        fragmentList.add(new TurntableDetailFragment(type));
        fragmentList.add(new TurntableMyFragment(type));

        viewPager.setOffscreenPageLimit(1); //默认就是1，所以不设置也是可以的
        viewPager.setAdapter(new MyPager1Adapter(getChildFragmentManager(), fragmentList, titleList));
        tabLayout.setupWithViewPager(viewPager);

        return inflate;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        titleList.clear();
        fragmentList.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        //获得dialog的window窗口
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
       //dialog距屏幕底部的偏移
        windowParams.y = 100;

        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
    }

}
