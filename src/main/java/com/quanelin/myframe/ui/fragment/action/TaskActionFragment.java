/*
 * Shows activity tasks as a row of radio buttons with one TaskDiscountFragment per task in the
 * frame below. The presenter's request is sent from initViewAndData and again on each pull to
 * refresh; httpCallback then drops the old children, rebuilds buttons and fragments in the same
 * order and checks the first. The group's listener turns a checked button into its index, and
 * switchFragment hides the shown child and adds or shows the chosen one, remembering it in
 * tempFragment.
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
import com.quanelin.myframe.bean.ActivityTaskBean;
import com.quanelin.myframe.ui.fragment.action.contract.TaskActionContract;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskActionPresenter;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskActionFragment extends BaseMvpFragment<TaskActionPresenter> implements TaskActionContract.View {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    ZSwipeRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Raw list of child fragments; position i belongs to the i-th button in rgMain, and the list
     * is null until initViewAndData.
     */
    private List fragments;

    /**
     * Child fragment now shown; null after each rebuild.
     */
    private Fragment tempFragment;

    /**
     * 获取fragment
     */
    private Fragment getFragment(int position) {
        // Null for a missing or empty list; any other position must lie inside the list.
        if (fragments != null && fragments.size() > 0)
            return (Fragment) fragments.get(position);
        return null;
    }

    /**
     * 显示隐藏fragment
     *
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Re-selecting the shown fragment is a no-op; the field is set before the null check, so a
        // null target clears it.
        if (tempFragment != to) {
            tempFragment = to;
            if (to != null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // The first selection adds the fragment to frameLayout; later ones only show it,
                // keeping its view and state.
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
        return R.layout.fragment_task;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        fragments = new ArrayList<>();
        mPresenter.getActivityTask();

        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, checking the second button gives index 1 and so the second task
                // fragment.
                int current = group.indexOfChild(group.findViewById(checkedId));
                Fragment fg2 = getFragment(current);
                switchFragment(tempFragment, fg2);
            }


        });
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getActivityTask();

            }
        });

    }

    @Override
    public void httpCallback(ActivityTaskBean value) {
        // Each response replaces all tabs; previously added children are removed from the child
        // FragmentManager.
        if (!fragments.isEmpty()) {
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Object old : fragments) {
                removal.remove((Fragment) old);
            }
            removal.commit();
        }
        // Cleared so the next switch is not skipped as a repeat and does not hide a removed
        // fragment.
        tempFragment = null;
        fragments.clear();
        // Old buttons go before new ones are added, keeping indexes in step with the fragment
        // list.
        rgMain.removeAllViews();

        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
        // A non-zero code leaves no tabs, as the old ones are already gone.
        if (value.getCode() == 0) {
            List<ActivityTaskBean.DataDTO> data = value.getData();
            for (int i = 0; i < data.size(); i++) {
                // Each task's id is handed to its child fragment.
                fragments.add(new TaskDiscountFragment(data.get(i).getId()));
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(data.get(i).getName());
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                // An empty StateListDrawable removes the radio circle, leaving the selector
                // background and text.
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are pixels, not density-scaled: 5 left, 10 right.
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
        // Failures only stop the refresh spinner; the tabs stay as they were.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
    }
}
