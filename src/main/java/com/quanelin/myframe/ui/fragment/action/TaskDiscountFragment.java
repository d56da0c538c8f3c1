/*
 * Shows the list of activity tasks for the id passed in the fragment arguments and handles taps on
 * each task's buttons. initViewAndData reads the id and asks the presenter for the list.
 * httpCallback then binds a new adapter and a child-click handler. Tapping the claim button on a
 * task with status 0 either opens a local game screen or joins a game through the presenter, and
 * httpJoinGameCallback opens the returned URL. Any other status requests the reward, and a
 * successful reward reloads the list. The platform_id field carries the tapped task's platform
 * from the click to the join callback, and each request started by a tap shows a loading dialog
 * that its success and error callbacks dismiss.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.keswe.hjhsstwo.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.adapter.action.ActivityTaskAdapter;
import com.quanelin.myframe.ui.fragment.action.contract.TaskDiscountContract;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskDiscountPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.view.FixedRecyclerView;

import java.util.List;

/**
 * MVP view whose mPresenter is filled by injection in initInject; the presenter answers each
 * request through one of the http callbacks below.
 */
public class TaskDiscountFragment extends BaseMvpFragment<TaskDiscountPresenter> implements TaskDiscountContract.View {

    @BindView(R.id.recycler_task_discount)
    FixedRecyclerView recyclerTaskDiscount;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Request used for the list fetch, kept so that a successful reward can reload the same list.
     */
    private GameIdParme gameIdParme;
    /**
     * Platform of the task last sent to joinGame, read back in httpJoinGameCallback; it stays 0
     * until the first join tap.
     */
    private int platform_id = 0;
    /**
     * Request object reused for every join; its id is overwritten on each tap.
     */
    private GameIdParme gameId;
    private String id;
    SmartRefreshLayout smartRefresh;

    public TaskDiscountFragment() {
    }

    /**
     * Puts the id into the arguments because initViewAndData reads it from there, not from the
     * field; the framework can rebuild the fragment through the no-arg constructor and still
     * restore the arguments.
     */
    public TaskDiscountFragment(String id) {
        this.id = id;
        this.smartRefresh = smartRefresh;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_task_discount;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter; without it the presenter calls below would fail with a null pointer.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Requires an arguments bundle; the one-argument constructor is the one that supplies it.
        id = getArguments().getString("id");
        recyclerTaskDiscount.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.VERTICAL, false));
        gameIdParme = new GameIdParme();
        gameId = new GameIdParme();
        gameIdParme.setId(id);
        // The answer arrives in httpCallback on success or in httpError on failure.
        mPresenter.getActivityTaskList(gameIdParme);
    }

    @Override
    public void httpCallback(ActivityTaskListBean bean) {

        dialogDismiss();
        if (bean.getCode() == 0) {
            List<ActivityTaskListBean.DataDTO> data = bean.getData();
            ActivityTaskAdapter adapter = new ActivityTaskAdapter(R.layout.item_activity_task, data, getActivity());
            recyclerTaskDiscount.setAdapter(adapter);
            // The listener captures this load's data list, so position i indexes the same list
            // that the adapter shows.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    switch (view.getId()) {
                        case R.id.btn_lingqu:
                            // Status 0 means the task still has to be played; any other status
                            // means its reward can be claimed.
                            if (data.get(i).getStatus() == 0) {
                                if (data.get(i).getPlatform_id() == 4) {
                                    //跳转投注页面
                                    Intent intent;
                                    // Example: kind_id "2001" opens GameBaccaratActivity with no
                                    // extras, and kind_id "12" opens OriginalLotteryActivity with
                                    // the int extra 12 and an empty name. Any value other than
                                    // "2001" must be numeric text, or parseInt throws.
                                    if (data.get(i).getKind_id().equals("2001")) {

                                        intent = new Intent(getActivity(), GameBaccaratActivity.class);
                                    } else {
                                        intent = new Intent(getActivity(), OriginalLotteryActivity.class);
                                        intent.putExtra("kind_id", Integer.parseInt(data.get(i).getKind_id()));
                                        intent.putExtra("name", "");
                                    }
                                    startActivity(intent);

                                } else {
                                    //去其他棋牌大厅
                                    platform_id = data.get(i).getPlatform_id();
                                    // platform_id is saved first so that the join callback knows
                                    // which web screen to open.
                                    gameId.setId(data.get(i).getGame_id());
                                    mPresenter.joinGame(gameId);
                                    // The dialog stays up until httpJoinGameCallback or
                                    // httpJoinGameError dismisses it.
                                    dialogShow();

                                }
                            } else {
                                //点击领取
                                GameIdParme gameIdParme = new GameIdParme();
                                gameIdParme.setId(data.get(i).getId());
                                // The result comes back in httpTaskRewardCallback or
                                // httpTaskRewardError.
                                mPresenter.getTaskReward(gameIdParme);
                                dialogShow();
                            }
                            break;
                        case R.id.ask:
                            showTaskPop(data.get(i));
                            break;
                    }
                }
            });

        }
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpJoinGameCallback(GameJoinBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            Intent intent;
            if (platform_id == 5) {
                intent = new Intent(getActivity(), WebViewActivity.class);
            } else {
                intent = new Intent(getActivity(), AgentWebActivity.class);
            }
            intent.putExtra("url", bean.getData());
            intent.putExtra("platform_id", platform_id);
            startActivity(intent);
        } else {
            // A failed join shows the server message and opens nothing.
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpTaskRewardCallback(BaseModel model) {
        dialogDismiss();
        // Both outcomes show the server message, but only success reloads the list, which rebuilds
        // the adapter with the updated statuses.
        if (model.getCode() == 0) {
            ToastUtils.showShort(model.getMsg());
            mPresenter.getActivityTaskList(gameIdParme);
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpTaskRewardError(String msg) {
        dialogDismiss();
    }

    /**
     * Shows a popup with a task's title, detail and content, centred over the layout view with the
     * background dimmed to alpha 0.7.
     */
    private void showTaskPop(ActivityTaskListBean.DataDTO dataDTO) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_activity_task, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(popView)
                .enableBackgroundDark(true) //屏幕背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(layout, Gravity.CENTER, 0, 0);
        // The views are looked up after the popup is shown, which works because they belong to the
        // same popView instance.
        TextView know = popView.findViewById(R.id.know);
        TextView title = popView.findViewById(R.id.title);
        TextView time = popView.findViewById(R.id.time);
        TextView content = popView.findViewById(R.id.content);
        title.setText(dataDTO.getTitle());
        // The detail text goes into the view with the id "time".
        time.setText(dataDTO.getDetail());
        content.setText(dataDTO.getContent());
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });
    }
}
