/*
 * A betting bar that shows the user's balance, a recharge button, a horizontal row of chips and a
 * button for choosing those chips. The balance comes from the locally stored person record, and
 * the chip row is read as JSON from the CHOOSECHIP preference. Tapping a chip in the row sets
 * betChip to that chip's amount and marks it as the only flagged chip. The choose button opens a
 * bottom sheet built from the chips in the chip.json asset, where the user toggles exactly six
 * amounts into chooseChipNum. Confirming sorts those amounts, saves them to the preference as JSON
 * and rebuilds the row through chip(). chooseChipNum is emptied when the sheet closes and when the
 * chips are saved.
 */
package com.quanelin.myframe.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.view.SDAppView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.dialog.ChooseChipBottomSheetDialog;
import com.quanelin.dialog.adapter.ChipAdapter;
import com.quanelin.dialog.contract.BalanceContract;
import com.quanelin.dialog.presenter.BalancePresenter;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.InBetSucceedBean;
import com.quanelin.myframe.bean.ChipBean;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.io.FileUtil;
import com.quanelin.myframe.utils.room.QZJsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonGameBettingView extends SDAppView implements BalanceContract.View {

    /**
     * Amount of the chip currently selected in the row; chip() resets it to the first stored chip
     * each time the row is rebuilt.
     */
    public int betChip = 1;
    public TextView tv_amount;
    RecyclerView xChipRecyclerView;
    TextView tv_choose_chip;
    TextView tv_recharge;
    GridSpaceItemDecoration gridSpaceItemDecoration;
    List<ChipBean> chipBeans;
    ChipAdapter chipAdapter;
    ChooseChipBottomSheetDialog chooseChipBottomSheetDialog;
    ChipAdapter chooseChipAdapter;
    BalancePresenter balancePresenter = new BalancePresenter();
    /**
     * Context passed to the constructor; it is used both to inflate views and to start the
     * recharge activity.
     */
    public Context mActivity;
    List<ChipBean> chooseChipBeans;
    public OnClickBottomListener onClickBottomListener;
    /**
     * Amounts picked in the bottom sheet, in tap order; the click handler caps the list at six
     * entries.
     */
    private List<Integer> chooseChipNum = new ArrayList<>();

    /**
     * initView looks up child views from the content layout, so it runs after the superclass
     * constructor.
     */
    public CommonGameBettingView(Context context) {
        super(context);
        mActivity = context;
        initView();
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_game_betting_buttom;
    }

    private void initView() {

        // The decoration is kept in a field so chip() can remove it before adding it again.
        // RecyclerView keeps every added decoration, so without the removal each rebuild would
        // stack another one and widen the spacing.
        gridSpaceItemDecoration = new GridSpaceItemDecoration(6, 15, true);
        balancePresenter.attachView(this);
        xChipRecyclerView = findViewById(R.id.xChipRecyclerView);
        tv_choose_chip = findViewById(R.id.tv_choose_chip);
        tv_recharge = findViewById(R.id.tv_recharge);
        tv_amount = findViewById(R.id.tv_amount);
        tv_recharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, RechargeActivity.class));
            }
        });
        tv_choose_chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseChipSheetDialog();
            }
        });
        // The stored total is parsed with Double.valueOf, so a non-numeric value throws
        // NumberFormatException here.
        tv_amount.setText(CommonUtil.double2Str(Double.valueOf(PersonDaoImpl.getInstances().query().getTotal_account())));
        chip();
    }

    /**
     * Builds the chip row from the CHOOSECHIP preference. It runs once from initView and again
     * after a new selection is saved.
     */
    private void chip() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        xChipRecyclerView.setLayoutManager(linearLayoutManager);
        xChipRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        xChipRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        chipBeans = new ArrayList<>();
        // The row needs the preference to already hold a JSON list with at least one chip, because
        // chipBeans.get(0) below reads the first entry.
        String chip = SPUtils.getInstance().getString(RoomConstant.CHOOSECHIP, "");
        chipBeans = new Gson().fromJson(chip, new TypeToken<List<ChipBean>>() {
        }.getType());
        // The default bet is the first chip. Lists saved by resetChip are sorted ascending with
        // the first entry flagged, so this is the smallest amount and matches the highlighted
        // chip.
        betChip = chipBeans.get(0).getChipAmount();

        chipAdapter = new ChipAdapter(mActivity, R.layout.item_dice_lottery, chipBeans);
        chipAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // For example, tapping position 2 in a row of 1, 5, 10, 20, 50, 100 sets betChip
                // to 10. The loop then clears every other flag so only that chip is highlighted.
                betChip = chipAdapter.getDatas().get(position).getChipAmount();
                for (int i = 0; i < chipAdapter.getDatas().size(); i++) {
                    if (i == position) {
                        chipAdapter.getDatas().get(i).setFlag(true);
                    } else {
                        chipAdapter.getDatas().get(i).setFlag(false);
                    }
                }
                chipAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        xChipRecyclerView.setAdapter(chipAdapter);
    }

    /**
     * The dialog object is reused between openings, but its content is rebuilt each time from
     * chip.json. As a result every opening starts from the flags stored in the asset.
     */
    private void showChooseChipSheetDialog() {
        if (chooseChipBottomSheetDialog == null) {
            chooseChipBottomSheetDialog = new ChooseChipBottomSheetDialog(mActivity);
        }
        // Returning early while the sheet is visible avoids rebuilding its content under the user.
        if (chooseChipBottomSheetDialog.isShowing()) {
            return;
        }
        String chip = FileUtil.readAssets("chip.json", mActivity);
        chooseChipBeans = new Gson().fromJson(chip, new TypeToken<List<ChipBean>>() {
        }.getType());
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_chip, null, false);
        RecyclerView xChooseChipRecyclerView = view.findViewById(R.id.xChooseChipRecyclerView);
        TextView tv_edit_chip = view.findViewById(R.id.tv_edit_chip);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xChooseChipRecyclerView.setLayoutManager(gridLayoutManager);
        xChooseChipRecyclerView.addItemDecoration(new GridSpaceItemDecoration(5, 25, true));
        chooseChipAdapter = new ChipAdapter(mActivity, R.layout.item_dice_lottery, chooseChipBeans);
        xChooseChipRecyclerView.setAdapter(chooseChipAdapter);
        chooseChipAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Tapping a flagged chip unflags it and removes its amount from chooseChipNum,
                // while tapping an unflagged chip flags it and adds its amount.
                for (int i = 0; i < chooseChipBeans.size(); i++) {
                    if (i == position) {
                        if (chooseChipBeans.get(i).isFlag()) {
                            chooseChipBeans.get(i).setFlag(false);
                            removeOrAdd(chooseChipBeans.get(i).getChipAmount(), true);
                        } else {
                            // A seventh pick shows a hint and returns before any flag changes or
                            // refresh, so the list never grows past six.
                            if (chooseChipNum.size() == 6) {
                                ToastUtils.show(R.string.video_game_choose_chip_hint);
                                return;
                            }
                            chooseChipBeans.get(i).setFlag(true);
                            removeOrAdd(chooseChipBeans.get(i).getChipAmount(), false);
                        }
                    }
                }
                chooseChipAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        tv_edit_chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is only allowed with exactly six picks. For example, picks 100, 5, 20, 1,
                // 50, 10 are sorted to 1, 5, 10, 20, 50, 100 before they are stored.
                if (chooseChipNum.size() == 6) {
                    Collections.sort(chooseChipNum);
                    String chip = resetChip(chooseChipNum);
                    SPUtils.getInstance().put(RoomConstant.CHOOSECHIP, chip);
                    // Rebuilding the row also resets betChip to the smallest saved amount.
                    chip();
                    chooseChipBottomSheetDialog.dismiss();
                } else {
                    ToastUtils.show(R.string.video_game_choose_chip_hint2);
                }
            }
        });
        chooseChipBottomSheetDialog.setContentView(view);
        chooseChipBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing on dismiss keeps chooseChipNum in step with the next opening, whose
                // flags are reloaded from chip.json.
                chooseChipNum.clear();
            }
        });
        chooseChipBottomSheetDialog.show();
    }

    // Removes the amount from the chosen chips when isRemove is set, otherwise adds it
    private void removeOrAdd(int amount, boolean isRemove) {
        // Removing from an empty list has nothing to match, so the call returns at once.
        if (isRemove && chooseChipNum.size() == 0) return;
        if (isRemove) {
            for (int i = 0; i < chooseChipNum.size(); i++) {
                // The Integer from the list is unboxed for this comparison, so amounts are
                // compared by value and not by reference.
                if (chooseChipNum.get(i) == amount) {
                    chooseChipNum.remove(i);
                }
            }
        } else {
            chooseChipNum.add(amount);
        }
    }

    /**
     * Turns sorted amounts into ChipBeans, flags only the first one, empties chooseChipNum and
     * returns the list as JSON. An amount outside the listed cases skips the switch, and its bean
     * keeps ChipBean's default fields.
     */
    private String resetChip(List<Integer> chipNums) {
        ChipBean chipBean;
        List<ChipBean> listChip = new ArrayList<>();
        for (int i = 0; i < chipNums.size(); i++) {
            chipBean = new ChipBean();
            switch (chipNums.get(i)) {
                case 1:
                    chipBean.setChipAmount(1);
                    chipBean.setFlag(false);
                    break;
                case 5:
                    chipBean.setChipAmount(5);
                    chipBean.setFlag(false);
                    break;
                case 10:
                    chipBean.setChipAmount(10);
                    chipBean.setFlag(false);
                    break;
                case 20:
                    chipBean.setChipAmount(20);
                    chipBean.setFlag(false);
                    break;
                case 50:
                    chipBean.setChipAmount(50);
                    chipBean.setFlag(false);
                    break;
                case 100:
                    chipBean.setChipAmount(100);
                    chipBean.setFlag(false);
                    break;
                case 200:
                    chipBean.setChipAmount(200);
                    chipBean.setFlag(false);
                    break;
                case 500:
                    chipBean.setChipAmount(500);
                    chipBean.setFlag(false);
                    break;
                case 1000:
                    chipBean.setChipAmount(1000);
                    chipBean.setFlag(false);
                    break;
                case 2000:
                    chipBean.setChipAmount(2000);
                    chipBean.setFlag(false);
                    break;
                case 2500:
                    chipBean.setChipAmount(2500);
                    chipBean.setFlag(false);
                    break;
                case 5000:
                    chipBean.setChipAmount(5000);
                    chipBean.setFlag(false);
                    break;
                case 10000:
                    chipBean.setChipAmount(10000);
                    chipBean.setFlag(false);
                    break;
                case 20000:
                    chipBean.setChipAmount(20000);
                    chipBean.setFlag(false);
                    break;
                case 50000:
                    chipBean.setChipAmount(50000);
                    chipBean.setFlag(false);
                    break;

            }
            // Only the first bean is flagged, which matches betChip being set from index 0 in
            // chip().
            if (listChip.size() == 0)
                chipBean.setFlag(true);
            listChip.add(chipBean);
        }
        // The picks are cleared here as well, so the list is already empty before the dismiss
        // listener runs.
        chooseChipNum.clear();
        return QZJsonUtil.object2Json(listChip);
    }


    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
    }

    @Override
    public void httpCallback(InBetSucceedBean.DataDTO data) {

    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CommonGameBettingView setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
