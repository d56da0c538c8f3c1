/*
 * Lets the user pick a guard package from a two-column grid and buy it for the current room. The
 * guard kind and package list arrive through fragment arguments. Tapping an item marks it as the
 * only selected one and remembers its id. When a guard is already held, the buy button confirms
 * with a dialog before sending the purchase through the presenter. A successful reply writes the
 * new guard type and remaining days into the shared room information and closes the activity.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.keswe.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomGuardBuyContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGuardBuyPresenter;
import com.quanelin.myframe.ui.adapter.room.GuardOpenAmountAdapter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开通守护
 */
public class FragmentOpenGuard extends BaseMvpFragment<RoomGuardBuyPresenter> implements RoomGuardBuyContract.View {

    /**
     * Guard kind from the arguments: 0 is the guard recorded as type 1 in the room info, and any
     * other value is the one recorded as type 2; it stays -1 until onCreate reads the arguments.
     */
    private int type = -1;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.tv_guard_buy)
    TextView tv_guard_buy;
    private GuardOpenAmountAdapter guardOpenAmountAdapter;
    /**
     * Id of the selected package; -1 means nothing is picked yet, and the buy button then only
     * shows a toast.
     */
    private int payChannelId = -1;
    /**
     * Each GuardConfig's flag marks whether it is the selected package; the adapter is built from
     * this list, so changing the flags and notifying redraws the selection.
     */
    private List<RoomGuardOpenModel.GuardConfig> datas = new ArrayList<>();
    private FDurationBlocker blocker = new FDurationBlocker();


    /**
     * Request body reused for every purchase; each buy overwrites its anchor id and package id.
     */
    RoomGuardBuyParme roomGuardBuyParme = new RoomGuardBuyParme();

    private static FragmentOpenGuard fragment;

    public FragmentOpenGuard() {
    }

    /**
     * The list is stored as Serializable, so the list passed in must be serializable or the cast
     * throws ClassCastException; the new fragment is also kept in a static field.
     */
    public static FragmentOpenGuard newInstance(int type, List<RoomGuardOpenModel.GuardConfig> data) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("datas", (Serializable) data);
        fragment = new FragmentOpenGuard();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            datas = (List<RoomGuardOpenModel.GuardConfig>) getArguments().getSerializable("datas");

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_open_guard;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {


        initView();
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, 15, true));
        guardOpenAmountAdapter = new GuardOpenAmountAdapter(getActivity(), R.layout.item_guard_open, datas);
        xRecyclerView.setAdapter(guardOpenAmountAdapter);
        guardOpenAmountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //防止重复点击
                if (blocker.blockDuration(300))
                    return ;
                // -1 is RecyclerView's NO_POSITION, reported when the tapped holder is no longer
                // bound to an item.
                if(position!=-1) {
                    // Example: with three packages and position 1, only item 1 keeps flag true and
                    // payChannelId becomes item 1's id, so the grid shows a single selected
                    // package.
                    for (int i = 0; i < datas.size(); i++) {
                        if (i == position) {
                            datas.get(i).setFlag(true);
                        } else {
                            datas.get(i).setFlag(false);
                        }
                        payChannelId = datas.get(position).getId();
                        guardOpenAmountAdapter.notifyDataSetChanged();
                    }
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

                if (payChannelId==-1){
                    ToastUtils.showShort("请选择金额");
                    return;
                }
                // Compares the requested kind with the room's current guardType. Buying the other
                // kind warns that the remaining time of the held guard will be lost, and buying
                // the same kind asks to renew. With no guard held, the purchase is sent at once.
                // Example: type 0 with guardType 2 shows the replace warning, and type 0 with
                // guardType 1 shows the renew prompt.
                if(type==0){
                    if (RoomInformation.roomInfoModel.getGuardType() == 2) {
                        buyGuardConfig("您已购买星之守护，购买银之守护后星之守护剩余时间将消失，是否购买?");
                    }else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                        buyGuardConfig("您已购买此守护，是否续费?");
                    }
                    else {
                        buyGuardConfig();
                    }
                }else{
                    if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                        buyGuardConfig("您已购买银之守护，购买星之守护后银之守护剩余时间将消失，是否购买?");
                    }else if (RoomInformation.roomInfoModel.getGuardType() == 2) {
                        buyGuardConfig("您已购买此守护，是否续费?");
                    }  else {
                        buyGuardConfig();
                    }
                }
            }
        });

    }

    /**
     * Only the positive button sends the purchase; cancel just closes the dialog and leaves the
     * selection in place.
     */
    private void buyGuardConfig(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示")
                .setMessage(content)
                .setPositiveButton("购买", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        buyGuardConfig();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //购买守护
    public void buyGuardConfig() {

        // The room id is sent as the anchor id and the package id as a string. The loading dialog
        // opened here is closed by httpCallback or httpGuardBuyError.
        roomGuardBuyParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        roomGuardBuyParme.setGuardConfigId(""+payChannelId);
        mPresenter.buyGuardConfig(roomGuardBuyParme);
        dialogShow();
    }

    @Override
    public void httpCallback(OpenGuardsBean guardsBean) {
        dialogDismiss();

        // Code 0 means the purchase went through; any other code shows the server's message and
        // keeps the page open for another try.
        if (guardsBean.getCode() == 0) {
            if(type==0){
                // Recording guardType 1 for kind 0 and 2 otherwise makes the next buy in this room
                // show the renew or replace prompt that matches the guard now held.
                RoomInformation.roomInfoModel.setGuardType(1);
                RoomInformation.roomInfoModel.setLastDay(guardsBean.getData().getLastDays());
            }else{
                RoomInformation.roomInfoModel.setGuardType(2);
                RoomInformation.roomInfoModel.setLastDay(guardsBean.getData().getLastDays());
            }
            ToastUtils.showShort("购买成功");
            getActivity().finish();
        } else {
            ToastUtils.showShort(guardsBean.getMsg());
        }
    }

    @Override
    public void httpGuardBuyError(String msg) {
        dialogDismiss();
        // A request failure shows a fixed failure toast; msg is not shown.
        ToastUtils.showShort("购买失败");
    }


}
