/*
 * Bottom sheet for buying one of two guard tiers in the current room. onCreateView requests the
 * guard config list. Its callback splits the configs into silverDatas and goldDatas, fills titles
 * and builds a two-page pager. When the pager's primary page changes, the adapter rebinds that
 * page's views, and initView shows the tier's configs in a grid and wires the buy button. A buy
 * sends the selected config id through RoomGuardBuyPresenter; a successful response updates the
 * shared RoomInformation.roomInfoModel guard type and remaining days, then dismisses. The type,
 * payChannelId and datas fields are shared across these steps and follow the current page.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.listener.SDItemClickCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomGuardBuyContract;
import com.quanelin.myframe.ui.activity.room.contract.RoomOpenGuardContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGuardBuyPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomOpenGuardPresenter;
import com.quanelin.myframe.ui.adapter.room.GuardOpenAmountAdapter;
import com.quanelin.myframe.ui.adapter.room.RoomCreateLottreyAdapter;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.utils.ButtomSheet.BottomSheetUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenGuardDialog extends BottomSheetDialogFragment implements RoomOpenGuardContract.View, RoomGuardBuyContract.View {
    /**
     * Bound by ButterKnife in onCreateView and null before that call.
     */
    @BindView(R.id.bottom_sheet_viewpager)
    ViewPager bottomSheetViewPager;
    @BindView(R.id.bottom_sheet_tabs)
    TabLayout bottomSheetTabLayout;
    @BindView(R.id.ll_openGuard)
    LinearLayout ll_openGuard;

    ImageView iv_guard_ltqp;
    RecyclerView xRecyclerView;
    TextView tv_guard;
    TextView tv_guard_buy;
    private static FragmentOpenGuard fragment;
    private RoomCreateLottreyAdapter mAdapter;

    /**
     * Optional listener set through setItemClickCallback and fired from onDismiss.
     */
    private SDItemClickCallback<LotteryModel.DataBean> mItemClickCallback;
    /**
     * Page titles. They are filled with two entries before setupViewPager, and
     * SimplePagerAdapter.getPageTitle reads them by position.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Taken from the sheet's CoordinatorLayout params in onStart's posted runnable; null until
     * that runnable has run.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * Holds the configs whose type is 1 from the list response; goldDatas holds every other type.
     */
    private List<RoomGuardOpenModel.GuardConfig> silverDatas = new ArrayList<>();


    private List<RoomGuardOpenModel.GuardConfig> goldDatas = new ArrayList<>();

    List<LotteryModel.DataBean> lists = new ArrayList<>();


    RoomOpenGuardPresenter roomOpenGuardPresenter = new RoomOpenGuardPresenter();

    /**
     * Loading dialog built by dialogShow. dialogDismiss sets it to null, so the next dialogShow
     * builds a new one.
     */
    public AlertDialog alertDialog;
    /**
     * Index of the pager page whose views are bound. It is -1 until the first setPrimaryItem, then
     * 0 for the silverDatas page or 1 for the goldDatas page.
     */
    private int type = -1;
    /**
     * Id of the selected guard config, or -1 when nothing is selected; the buy button refuses to
     * proceed at -1.
     */
    private int payChannelId = -1;
    /**
     * Selected config's month count times 30, e.g. 3 months gives 90.
     */
    private int lastDay = 0;
    /**
     * Refers to silverDatas or goldDatas itself, so flag changes made through datas land in that
     * list.
     */
    private List<RoomGuardOpenModel.GuardConfig> datas = new ArrayList<>();
    private GuardOpenAmountAdapter guardOpenAmountAdapter;

    private FDurationBlocker blocker = new FDurationBlocker();
    Context mContext;

    /**
     * The given context is what dialogShow later casts to Activity.
     */
    public OpenGuardDialog(Context mContext) {

        this.mContext = mContext;
    }

    /**
     * Used when the system re-creates the fragment; mContext is then filled in onAttach.
     */
    public OpenGuardDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mContext only when no constructor supplied one.
        if (mContext == null) mContext = context;
    }

    @Override
    public void onDestroy() {
        // Closes any loading dialog before the fragment is destroyed, so it is not left showing.
        dialogDismiss();
        super.onDestroy();
    }

    private void dialogDismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
    private void initView() {
        // Reset on every page switch, so a page without a flagged config starts with no selection
        // and buying is refused until a tap.
        payChannelId = -1;
        // type 0 is the first page and uses silverDatas; any other value uses goldDatas.
        if (type == 0) {
            iv_guard_ltqp.setImageResource(R.mipmap.ic_guard_ltqp_h);
            tv_guard.setText("\u94F6之守护专属特权");
            datas = silverDatas;
        } else {
            iv_guard_ltqp.setImageResource(R.mipmap.ic_guard_ltqp_l);
            tv_guard.setText("星之守护专属特权");
            datas = goldDatas;
        }
        // Preselects the config marked by its flag; if several are flagged, the last one in the
        // list wins.
        for (RoomGuardOpenModel.GuardConfig config : datas) {
            if (config.isFlag()) {
                payChannelId = config.getId();
                lastDay = config.getMonth() * 30;
            }
        }

        // Four-column vertical grid of amount options.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);

        guardOpenAmountAdapter = new GuardOpenAmountAdapter(getActivity(), R.layout.item_guard_open, datas);

        xRecyclerView.setAdapter(guardOpenAmountAdapter);

        guardOpenAmountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores a tap when blockDuration(300) reports it inside the blocker's 300 ms
                // window, or when the position is -1 (no adapter position).
                if (blocker.blockDuration(300) || position == -1)
                    return;
                // Leaves only the tapped config flagged, records its id and day count, and
                // refreshes the grid so the selection redraws.
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        datas.get(i).setFlag(true);
                    } else {
                        datas.get(i).setFlag(false);
                    }
                    payChannelId = datas.get(position).getId();
                    lastDay = datas.get(position).getMonth() * 30;
                    guardOpenAmountAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        tv_guard_buy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No config is selected yet, so a toast is shown and nothing is sent.
                if (payChannelId == -1) {
                    ToastUtils.showShort("\u8BF7选择金额");
                    return;
                }

                // guardType 1 or 2 tells which tier the room user already holds; httpCallback sets
                // 1 after a type 0 buy and 2 otherwise. Holding either tier shows a confirmation
                // message chosen by tab and tier first; any other guardType buys directly.
                if (type == 0) {
                    if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                        buyGuardConfig("您已购买此守护，是否续费?");
                    } else if (RoomInformation.roomInfoModel.getGuardType() == 2) {
                        buyGuardConfig("您已购买星之守护，购买\u94F6之守护后星之守护剩余时间将消失，是否购买?");
                    } else {
                        buyGuardConfig();
                    }
                } else {
                    if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                        buyGuardConfig("您已购买\u94F6之守护，购买星之守护后银之守护剩余时间将消失，是否购买?");

                    } else if (RoomInformation.roomInfoModel.getGuardType() == 2) {
                        buyGuardConfig("您已购买此守护，是否续费?");
                    } else {
                        buyGuardConfig();

                    }
                }

            }
        });
    }
    RoomGuardBuyParme roomGuardBuyParme = new RoomGuardBuyParme();
    RoomGuardBuyPresenter roomGuardBuyPresenter = new RoomGuardBuyPresenter();

    /**
     * Shows a confirmation with msg. Only the positive button sends the request; the negative
     * button just closes the prompt.
     */
    private void buyGuardConfig(String msg) {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(msg).setPositiveButton("购买", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                buyGuardConfig();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * The presenter is attached right before each request. The config id is sent as a string, e.g.
     * payChannelId 12 becomes "12", and the anchor id is the current room's room_id.
     */
    public void buyGuardConfig() {
        roomGuardBuyPresenter.attachView(this);
        roomGuardBuyParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        roomGuardBuyParme.setGuardConfigId(payChannelId + "");
        roomGuardBuyPresenter.buyGuardConfig(roomGuardBuyParme);
    }

    @Override
    public void httpGuardBuyError(String str) {
        // Closes the loading dialog, if one exists, before reporting the failure.
        dialogDismiss();
        ToastUtils.showShort("购买失败");
    }

    /**
     * Shows a small centered loading dialog. mContext must be an Activity because of the cast, and
     * nothing is shown once that Activity is finishing.
     */
    public void dialogShow() {
        if (((Activity) mContext).isFinishing())
            return;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.dialog_loading, null);
        // The dialog is built once and then reused until dialogDismiss clears it. It is not
        // cancelled by an outside touch, but the back key can cancel it.
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.transparentDialog);
            builder.setView(layout);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(true);

        }

        // The window is sized after show: 200 by 200 pixels, centered, with the background dimmed
        // to 0.8.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
            Window dialogWindow = alertDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                alertDialog.getWindow().setDimAmount(0.8f);
                lp.gravity = Gravity.CENTER;
                lp.width = 200;
                lp.height = 200;
                alertDialog.getWindow().setAttributes(lp);
            }
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only the pager shell is inflated here; the pages are added once the config list response
        // reaches httpCallback.
        View view = inflater.inflate(R.layout.dialog_open_guard, container, false);

        ButterKnife.bind(this, view);
        // Attached before the config list request is sent.
        roomOpenGuardPresenter.attachView(this);
        roomOpenGuardPresenter.getGuardConfigList();
        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dialog the system re-created has no callback.
        if (mItemClickCallback != null) mItemClickCallback.onItemClick(0, null, null);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog can be null when the fragment is not shown as a dialog; the height change is
        // then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog
                    .findViewById(com.allen.library.R.id.design_bottom_sheet);
            // Stretches the bottom sheet container to full height; how much of it shows at first
            // comes from the peek height set below.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final View view = getView();
        // Posted so it runs after layout, when the view's parent exists and its CoordinatorLayout
        // params carry the BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                final View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                mBottomSheetBehavior = (BottomSheetBehavior<View>) behavior;
                mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                // Peek height is three quarters of the display height, e.g. 2000 px gives 1500.
                int dialogHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 3 / 4;
                mBottomSheetBehavior.setPeekHeight(dialogHeight);
                // Sets the sheet container's background to fully transparent.
                parent.setBackgroundColor(0x00000000);
            }
        });
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // The start of any drag is reset to collapsed, so the sheet stays at its peek height
            // instead of following the finger.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };


    public void show(FragmentManager manager, String tag) {
        // Removes this fragment from the manager before super.show adds it again, so the same
        // instance is not added twice.
        manager.beginTransaction().remove(this).commit();
        super.show(manager, tag);
    }

    private void setupViewPager() {
        // A limit of 2 keeps both pages alive, so setPrimaryItem can reach either page's views
        // through the container.
        bottomSheetViewPager.setOffscreenPageLimit(2);
        bottomSheetViewPager.setAdapter(new SimplePagerAdapter(getContext()));
        bottomSheetTabLayout.setSelectedTabIndicatorHeight(0);
        bottomSheetTabLayout.setupWithViewPager(bottomSheetViewPager);
        BottomSheetUtils.setupViewPager(bottomSheetViewPager);

        // Puts a custom view on each tab; titles holds two entries here, which matches the
        // adapter's two pages and the getTabAt(1) calls below.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tabAt = bottomSheetTabLayout.getTabAt(i);
            tabAt.setCustomView(getTabView(i));
        }
        // Tab 0 starts highlighted. The listener below moves the highlight to the selected tab and
        // clears the other one.
        bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);

        bottomSheetTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
                    bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(com.fanwe.library.R.color.transparent);
                } else {
                    bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
                    bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(com.fanwe.library.R.color.transparent);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    /**
     * Position 0 gets the silver label and icon; any other position gets the gold ones.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.customtablayout, null);
        TextView tv = (TextView) v.findViewById(R.id.tv);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_guard);
        if (position == 0) {
            tv.setText("银之守护");
            imageView.setImageResource(R.mipmap.ic_guard_silver);
        } else {
            tv.setText("星之守护");
            imageView.setImageResource(R.mipmap.ic_guard_gold);
        }
        return v;
    }


    /**
     * Two identical pages inflated from fragment_open_guard. Their content is filled from outside
     * by setPrimaryItem and initView, not by the adapter.
     */
    class SimplePagerAdapter extends PagerAdapter {
        private Context context;

        SimplePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a key matches only its
            // own view.
            return object == view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Needs titles to hold an entry at position; httpCallback fills titles before the
            // adapter is set.
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.fragment_open_guard, container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {

            // ViewPager calls this repeatedly. The type check rebinds views and reruns initView
            // only on the first call or when the primary page changes. Views are looked up on the
            // container child at index position.
            if (type == -1) {
                type = position;
                iv_guard_ltqp = (ImageView) container.getChildAt(position).findViewById(R.id.iv_guard_ltqp);
                xRecyclerView = (RecyclerView) container.getChildAt(position).findViewById(R.id.xRecyclerView);
                tv_guard = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard);
                tv_guard_buy = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard_buy);
                initView();

            } else if (type != position) {
                type = position;
                iv_guard_ltqp = (ImageView) container.getChildAt(position).findViewById(R.id.iv_guard_ltqp);
                xRecyclerView = (RecyclerView) container.getChildAt(position).findViewById(R.id.xRecyclerView);
                tv_guard = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard);
                tv_guard_buy = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard_buy);
                initView();
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the default result, so existing pages are not re-created on
            // notifyDataSetChanged.
            return super.getItemPosition(object);
        }
    }


    @Override
    public void httpCallback(OpenGuardsBean openGuardsBean) {
        // Code 0 means success. A type 0 purchase records guardType 1 and any other records 2,
        // together with the returned remaining days; the buy button checks that guardType later.
        if (openGuardsBean.getCode() == 0) {
            if (type == 0) {
                RoomInformation.roomInfoModel.setGuardType(1);
                RoomInformation.roomInfoModel.setLastDay(openGuardsBean.getData().getLastDays());
            } else {
                RoomInformation.roomInfoModel.setGuardType(2);
                RoomInformation.roomInfoModel.setLastDay(openGuardsBean.getData().getLastDays());
            }
            ToastUtils.showShort("购买成功");
            dismiss();
        } else {
            // Otherwise shows the response message and keeps the sheet open.
            ToastUtils.showShort(openGuardsBean.getMsg());
        }


    }

    @Override
    public void httpCallback(RoomGuardOpenModel roomGuardOpenModel) {

        List<RoomGuardOpenModel.GuardConfig> configs = roomGuardOpenModel.getData();
        // Both lists are cleared before refilling, so a repeated response replaces the entries
        // instead of appending to them.
        goldDatas.clear();
        silverDatas.clear();
        for (RoomGuardOpenModel.GuardConfig config : configs) {
            // Config type 1 goes to silverDatas; every other type value goes to goldDatas.
            if (config.getType() == 1) {
                silverDatas.add(config);
            } else {
                goldDatas.add(config);
            }
        }
        // Adds one title for each of the two pager pages before setupViewPager reads them.
        titles.clear();
        titles.add("银");
        titles.add("金");
        setupViewPager();
    }

    @Override
    public void httpError(String str) {
        // Closes any loading dialog, then shows an error toast.
        dialogDismiss();
        ToastUtils.showShort("请求网络超时,请检查你的网络");
    }

    /**
     * The stored callback runs on dismiss with position 0 and null arguments.
     */
    public void setItemClickCallback(SDItemClickCallback<LotteryModel.DataBean> callback) {
        mItemClickCallback = callback;
    }
}
