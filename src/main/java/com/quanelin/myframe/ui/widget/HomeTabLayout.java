/*
 * A TabLayout whose tabs use a custom view with a tv_tab title. A selected tab's title is shown at
 * 18sp and an unselected one at 14sp. Every constructor registers the listener that switches these
 * sizes. bindTitle installs the custom views on tabs that already exist, sets their titles and
 * selects the first tab.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;

import java.util.List;

public class HomeTabLayout extends TabLayout {

    public HomeTabLayout(Context context) {
        super(context);
        initTabLayout();
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabLayout();
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabLayout();
    }

    private void initTabLayout() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs that have no custom view yet, because bindTitle has not run, are left
                // unchanged.
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * getTabAt returns null past the last tab, so titleList must not be longer than the number of
     * tabs already added. Calling this method again replaces each tab's custom view.
     */
    public void bindTitle(List<String> titleList) {
        for (int i = 0; i < titleList.size(); i++) {
            Tab tab = getTabAt(i);
            tab.setCustomView(R.layout.tablayout_item);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
            // The listener only reacts to selection changes, so the starting size is set here from
            // the tab's current state.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab.isSelected() ? 18 : 14);
            textView.setText(titleList.get(i));
            // Selecting tab 0 fires onTabSelected if that tab was not already selected. If it was
            // already selected, the isSelected check above has already given it 18sp.
            if (i == 0)
                tab.select();
        }
    }
}
