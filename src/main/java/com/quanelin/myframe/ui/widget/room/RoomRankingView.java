/*
 * A ranking panel that shows three tabs, each paging to its own FragmentRoomRanking in a
 * ViewPager2, plus a label that opens a popup list of ranking periods. Tab clicks record the
 * current page in mPosition, reset the label, and reset that page's fragment to type 0. Picking a
 * popup row sends the row's type to the fragment stored at mPosition. The fragment list is filled
 * as the pager creates pages, so a fragment can be reached only after its page exists. Every touch
 * reaching this view also turns off vertical scrolling on the hosting activity's static layout
 * manager.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.TopTypeModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.room.RoomTopRecyclerViewAdapter;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间排行榜视图
 */
public class RoomRankingView extends SDAppView {

    private TabLayoutScroll tablayout;
    private TextView tv_paihang;
    private ViewPager2 view_pager2;
    /**
     * Tab titles, added once in init and handed to both the page adapter and the tab adapter, so
     * page and tab indexes match.
     */
    private List<String> tabs = new ArrayList<>();
    TabAdapter<String> tabAdapter;
    FragPageAdapterVp2<String> fragmentPageAdapter;
    /**
     * Popup rows; cleared and rebuilt by setTopTypeDatas on every popup opening, and passed by
     * reference to the list adapter.
     */
    List<TopTypeModel> datas = new ArrayList<TopTypeModel>();
    /**
     * Replaced by a new window each time the label is clicked; the row click listener dismisses
     * whichever window is current.
     */
    PopupWindow popWindow = null;
    /**
     * Index of the current tab, changed only in onTabClick; swiping is disabled in init, so pages
     * change only through tab clicks and this index stays in step with the visible page.
     */
    public int mPosition = 0;
    /**
     * Indexed by tab position; entries stay null until the pager creates that page.
     */
    public List<FragmentRoomRanking> fragmentRoomRankings = new ArrayList<>();

    public RoomRankingView(Context context) {
        super(context);
        init();
    }

    public RoomRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomRankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_ranking;
    }

    /**
     * Builds and shows a new popup anchored under the given view, listing the periods allowed for
     * the current tab.
     */
    private void initPopWindow(View parent) {
        // Must run before the adapter is built so the list already holds the rows for the current
        // mPosition.
        setTopTypeDatas();
        //用于PopupWindow的View
        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_room_top_popup, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.xRecyclerView);
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        RoomTopRecyclerViewAdapter roomTopRecyclerViewAdapter = new RoomTopRecyclerViewAdapter(getActivity(), R.layout.item_room_top_type, datas);

        recyclerView.setAdapter(roomTopRecyclerViewAdapter);

        roomTopRecyclerViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // popWindow is assigned further down this method, but a row click can only arrive
                // after the window is shown, so it is set by then.
                tv_paihang.setText(datas.get(position).getName());
                // mPosition picks the fragment to update; fragmentRoomRankings is kept indexed by
                // tab position in createFragment.
                fragmentRoomRankings.get(mPosition).chooseConsumption(datas.get(position).getType());
                popWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Popup height is one 45dp row per entry: the first tab gives 6 rows, so 270dp; the other
        // tabs give 3 rows, so 135dp. The width of 450 is in pixels.
        int height = ScreenUtil.dip2px(getActivity(), 45);
        //创建一个PopupWindow
        // 参数1:contentView 指定PopupWindow的内容
        //参数2：width 指定PopupWindow的宽度
        //参数3：height 指定PopupWindow的高度
        if (datas.size() == 6) {
            popWindow = new PopupWindow(contentView,
                    450,
                    datas.size() * height,
                    true);

        } else {
            popWindow = new PopupWindow(contentView,
                    450,
                    datas.size() * height,
                    true);
        }

        //设置一个动画效果
        popWindow.setAnimationStyle(R.anim.anim_pop);
        //点击外部让其消失
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow外部区域是否可触摸
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);

        //设置PopupWindow的触摸监听
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 不拦截，事件照常交给PopupWindow处理
                return false;
            }
        });

        // Offsets are in pixels: 20 to the left and 30 up from the anchor's bottom-left corner.
        popWindow.showAsDropDown(parent, -20, -30);
    }

    /**
     * Fills datas by tab. Tab 0 gets six rows whose types run 0, 3, 1, 4, 2, 5 in display order,
     * so the current and previous period of each length sit side by side. Every other tab gets
     * three rows with types 0, 1, 2.
     */
    private void setTopTypeDatas() {
        datas.clear();
        if (mPosition == 0) {
            for (int i = 0; i < 6; i++) {
                TopTypeModel topTypeModel = new TopTypeModel();
                if (i == 0) {
                    topTypeModel.setName("今日榜");
                    topTypeModel.setType(0);
                } else if (i == 1) {
                    topTypeModel.setName("昨日榜");
                    topTypeModel.setType(3);
                } else if (i == 2) {
                    topTypeModel.setName("本周榜");
                    topTypeModel.setType(1);
                } else if (i == 3) {
                    topTypeModel.setName("上周榜");
                    topTypeModel.setType(4);
                } else if (i == 4) {
                    topTypeModel.setName("本月榜");
                    topTypeModel.setType(2);
                } else if (i == 5) {
                    topTypeModel.setName("上月榜");
                    topTypeModel.setType(5);
                }
                datas.add(topTypeModel);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                TopTypeModel topTypeModel = new TopTypeModel();
                if (i == 0) {
                    topTypeModel.setName("今日榜");
                    topTypeModel.setType(0);
                } else if (i == 1) {
                    topTypeModel.setName("本周榜");
                    topTypeModel.setType(1);
                } else {
                    topTypeModel.setName("本月榜");
                    topTypeModel.setType(2);
                }
                datas.add(topTypeModel);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch on every event, including moves and ups. Nothing in this
        // view turns vertical scrolling back on.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called from every constructor. It looks views up by id, so the content layout must already
     * be in place when it runs.
     */
    protected void init() {
        view_pager2 = (ViewPager2) findViewById(R.id.view_pager2);
        tablayout = (TabLayoutScroll) findViewById(R.id.tablayout);
        tv_paihang = (TextView) findViewById(R.id.tv_paihang);
        tv_paihang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopWindow(tv_paihang);
            }
        });
        view_pager2.setUserInputEnabled(false);
        // The host activity must be a FragmentActivity, or this cast throws.
        fragmentPageAdapter = new FragPageAdapterVp2<String>((FragmentActivity) getActivity()) {
            @Override
            public int getTabLayoutID(int position, String tab) {
                return R.layout.item_tab;
            }

            @Override
            public void bindDataToTab(TabViewHolder holder, int position, String tab, boolean seleted) {
                TextView textView = (TextView) holder.getView(R.id.tv);
                if (seleted) {
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                textView.setText(tab);
            }

            @Override
            public Fragment createFragment(String title, int position) {
                // Each created fragment is stored at its tab position so mPosition can index it
                // later; slots for pages not created yet hold null, and a recreated page replaces
                // its entry.
                FragmentRoomRanking fragmentRoomRanking = FragmentRoomRanking.newInstance(position);
                while (fragmentRoomRankings.size() <= position) {
                    fragmentRoomRankings.add(null);
                }
                fragmentRoomRankings.set(position, fragmentRoomRanking);
                return fragmentRoomRanking;
            }

            @Override
            public void onTabScrolled(TabViewHolder holder, int position, boolean seleted, float positionOffset, TabViewHolder centerHolder, int centerPosition, boolean centerSeleted, float centerPositionOffset) {
                super.onTabScrolled(holder, position, seleted, positionOffset, centerHolder, centerPosition, centerSeleted, centerPositionOffset);
            }

            // mPosition is updated before super so that a popup opened afterwards uses this tab's
            // period list. The fragment is reset only if its page has already been created.
            @Override
            public void onTabClick(TabViewHolder holder, int position, String s) {
                mPosition = position;
                tv_paihang.setText("今日榜");
                if (fragmentRoomRankings.size() > mPosition && fragmentRoomRankings.get(mPosition) != null) {
                    fragmentRoomRankings.get(mPosition).chooseConsumption(0);
                }
                super.onTabClick(holder, position, s);
            }
        };
        // The mediator links the tab strip to the pager and returns the tab adapter that draws the
        // tab views.
        tabAdapter = new TabMediatorVp2<String>(tablayout, view_pager2).setAdapter(fragmentPageAdapter);
        tabs.add("主播榜");
        tabs.add("土豪榜");
        tabs.add("盈利榜");
        // Titles go to the page adapter first, then to the tab adapter; both receive the same
        // list.
        fragmentPageAdapter.add(tabs);
        tabAdapter.add(tabs);
    }
    /**
     * Adds no behaviour of its own; the new size is not used by this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
