/*
 * Builds a row of radio buttons, one per activity type returned by the presenter, and shows one
 * ChessDiscountFragment per type in the frame below. initViewAndData creates an empty fragment
 * list and sends the first request, and pulling to refresh sends it again. Each httpCallback
 * removes the previous child fragments, rebuilds buttons and fragments in matching order and
 * checks the first button. Checking a button maps its index in the group to the fragment at the
 * same index, and switchFragment hides the shown child and adds or shows the chosen one, tracking
 * it in tempFragment.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ActivityTypeBean;
import com.quanelin.myframe.ui.fragment.action.contract.ChildActionContract;
import com.quanelin.myframe.ui.fragment.action.presenter.ChildActionPresenter;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChildActionFragment extends BaseMvpFragment<ChildActionPresenter> implements ChildActionContract.View {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    ZSwipeRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Raw list of child fragments, index-aligned with rgMain's children; it is created in
     * initViewAndData, so it is null before then.
     */
    private List fragments;

    /**
     * The child fragment now shown, or null after a rebuild; switchFragment compares against it to
     * skip repeats.
     */
    private Fragment tempFragment;

    /**
     * 获取fragment
     */
    private Fragment getFragment(int position) {
        // A missing or empty list gives null; otherwise position must lie inside the list, which
        // holds while buttons and fragments are added together.
        if (fragments != null && fragments.size() > 0)
            return (Fragment) fragments.get(position);
        return null;
    }

    /**
     * 显示隐藏fragment
     *
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Choosing the fragment already shown does nothing; tempFragment is set before the null
        // check, so a null target also clears it.
        if (tempFragment != to) {
            tempFragment = to;
            if (to != null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // A fragment never attached is added into frameLayout, while one added before is
                // only shown again, so its view and state are kept.
                if (!to.isAdded()) {  //先判断是否被add过
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.add(R.id.frameLayout, to).commit(); //隐藏当前的fragment，add下一个到Activity中
                } else {
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.show(to).commit(); //隐藏当前的fragment，显示下一个
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_child_action;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        fragments = new ArrayList<>();
        mPresenter.getActivityType();

        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id back to its position among the group's children; for
                // example, the third button gives index 2 and so the third fragment.
                int current = group.indexOfChild(group.findViewById(checkedId));
                Fragment fg2 = getFragment(current);
                switchFragment(tempFragment, fg2);
            }
        });

        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getActivityType();
            }
        });

    }

    @Override
    public void httpCallback(ActivityTypeBean value) {
        // A refresh rebuilds the tabs from scratch; old child fragments are dropped from the list
        // and any already added are removed from the child FragmentManager.
        FragmentTransaction removal = getChildFragmentManager().beginTransaction();
        // Only fragments currently added are removed, since the list can hold ones that were never
        // shown.
        for (Object old : fragments) {
            if (((Fragment) old).isAdded()) {
                removal.remove((Fragment) old);
            }
        }
        // Committed once, before the list is cleared, so the child manager drops every old
        // fragment in a single transaction.
        removal.commit();
        // Reset so the first switch below is not skipped as a repeat and does not try to hide a
        // removed fragment.
        tempFragment = null;
        fragments.clear();
        // Old buttons go before new ones are added, keeping button indexes aligned with the
        // fragment list.
        rgMain.removeAllViews();

        // The refresh spinner stops whatever the response code.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
        // On a non-zero code the screen stays empty, since the old tabs were already removed
        // above.
        if (value.getCode() == 0) {
            List<ActivityTypeBean.DataDTO> data = value.getData();
            for (int i = 0; i < data.size(); i++) {
                // Each type's id is handed to its child fragment through the constructor.
                fragments.add(new ChessDiscountFragment(data.get(i).getId()));
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(data.get(i).getName());
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                // An empty StateListDrawable hides the radio circle, leaving only the selector
                // background and text.
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, 5 on the left and 10 on the right, not scaled by
                // density.
                layoutParams.setMargins(5, 0, 10, 0);
                radioButton.setLayoutParams(layoutParams);
                rgMain.addView(radioButton);

            }
            if (data.size() > 0) {
                ((RadioButton) rgMain.getChildAt(0)).setChecked(true);
                switchFragment(tempFragment, (Fragment) fragments.get(0));
            }
        }

    }

    @Override
    public void httpError(String t) {
        // Errors only stop the spinner; the current tabs stay.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
    }
}
