/*
 * Shows one type of market order as a paged list with pull-to-refresh and load-more, and sends a
 * tap on an order one way or another depending on whether the logged-in account is its buyer or
 * its seller. initViewAndData builds one MarketBuyParme that every list request reuses, copying
 * pageNum into it before each call. httpCallback replaces the adapter data for page 1, appends
 * later pages, and steps pageNum back after a failed load. A seller's tap fetches payment details
 * through the presenter; confirming that popup sends goldReceipt with the shared orderIdParme, and
 * confirming the other popup reloads the list from page 1.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.ReceiptDetailPayBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.adapter.mine.market.OrderAdapter;
import com.quanelin.myframe.ui.fragment.mine.market.contract.OrderContract;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.OrderPresenter;

import java.util.List;

public class OrderFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.orderlayout)
    LinearLayout orderlayout;

    /**
     * Pages start at 1; httpCallback treats page 1 as a full replace and any higher page as an
     * append.
     */
    private int pageNum = 1;
    /**
     * Fixed page size, set once on the request and never changed.
     */
    private int pageSize = 10;
    private OrderAdapter orderAdapter;
    /**
     * Order type sent with every list request; initViewAndData reads it back from the arguments.
     */
    private int type;
    /**
     * Shared request object for all list loads, so its page number must be set from pageNum before
     * each presenter call.
     */
    private MarketBuyParme marketBuyParme;
    /**
     * Account id from SharedPreferences, compared with each order's buyer and seller to pick the
     * tap action.
     */
    private String userId;
    private CustomPopWindow customPopWindow;
    /**
     * Holds the order id from the latest seller tap; goldReceipt later sends this same object, so
     * it carries that id.
     */
    private OrderIdParme orderIdParme;

    public OrderFragment() {
    }

    /**
     * The type is also kept in the arguments, so a fragment rebuilt through the no-argument
     * constructor queries the same type.
     */
    public OrderFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Read from the arguments rather than the field, since the arguments are what a recreated
        // fragment still has.
        type = getArguments().getInt("type");
        userId = SPUtils.getInstance().getString(Contants.ACCOUNT);
        marketBuyParme = new MarketBuyParme();
        orderIdParme = new OrderIdParme();
        marketBuyParme.setType(type);
        marketBuyParme.setPageNum(pageNum);
        marketBuyParme.setPageSize(pageSize);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the reply replace the list instead of appending to
                // it.
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                // The indicator stops at once; it does not wait for the reply.
                smart_refresh.finishRefresh();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves up before the reply comes back; a failed load rolls it
                // back so that page is requested again on the next try.
                pageNum++;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // First load, with page 1 and the type from the arguments.
        mPresenter.getMarketList(marketBuyParme);
        dialogShow();
    }

    @Override
    public void httpCallback(MarketBuyBean bean) {
        // Closes the loading dialog opened after the first request.
        dialogDismiss();
        if (bean.getCode() == 200) {
            List<MarketBuyBean.DataDTO> data = bean.getData();
            // The adapter is built only on the first successful reply; later replies reuse it.
            if (orderAdapter == null) {
                orderAdapter = new OrderAdapter(R.layout.item_order, data, getActivity());
                recycler.setAdapter(orderAdapter);
            }
            // For example, after two load-mores pageNum is 3, so the third page is added below the
            // rows already shown.
            if (pageNum == 1) {
                orderAdapter.setNewData(data);
            } else {
                orderAdapter.addData(data);
            }
            // Listeners are set again on each successful reply; each new one replaces the one
            // before.
            orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's current data, which includes every page
                    // loaded so far.
                    String buyer = orderAdapter.getData().get(position).getBuyer();
                    String seller = orderAdapter.getData().get(position).getSeller();
                    String orderId = orderAdapter.getData().get(position).getOrderId();
                    // An order with no buyer yet goes to the seller check; a seller match only
                    // opens the receipt step.
                    if (userId.equals(buyer)) {
                        Intent intent = new Intent(getActivity(), BuyCoinActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    } else if (seller.equals(userId)) {
                        orderIdParme.setOrderId(orderId);
                        mPresenter.receiptDetail(orderIdParme);
                    }
                }
            });
            orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String buyer = orderAdapter.getData().get(position).getBuyer();
                    String orderId = orderAdapter.getData().get(position).getOrderId();
                    // Only the buyer acts here, and only on status 2, which opens BuyCoinActivity
                    // with an extra buyer flag of 1; any other status does nothing, and the empty
                    // check keeps a missing buyer out.
                    if (!TextUtils.isEmpty(buyer) && buyer.equals(userId)) {
                        int status = orderAdapter.getData().get(position).getStatus();
                        if (status == 2) {
                            Intent intent = new Intent(getActivity(), BuyCoinActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("buyer", 1);
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // Undoes the load-more increment: if page 3 fails, pageNum goes back to 2 and the next
            // load-more asks for page 3 again; page 1 is never lowered.
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
        ToastUtils.showShort(msg);
        // Same rollback as in httpCallback, after showing the error text.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void httpReceiptCallback(OrderWithdrawBean bean) {
        if (bean.getCode() == 200) {
            // The popup is centered over orderlayout and ignores taps outside it, so its button is
            // the only way to close it.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_shoukuan, null);
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(view)
                    .enableBackgroundDark(true) // 弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(false) // 点击外部是否让PopupWindow dissmiss
                    .setBgDarkAlpha(0.5f) // 背景变暗的透明度
                    .create()
                    .showAtLocation(orderlayout, Gravity.CENTER, 0, 0);
            TextView queding = view.findViewById(R.id.queding);
            queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is reloaded from page 1.
                    pageNum = 1;
                    marketBuyParme.setPageNum(pageNum);
                    mPresenter.getMarketList(marketBuyParme);
                    // The reload request is sent before the popup closes.
                    popWindow.dissmiss();
                }
            });
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpReceiptError(String msg) {

    }

    @Override
    public void httpDetailCallback(ReceiptDetailPayBean bean) {
        // On success, a popup shows the buyer's bank, account name and account tail from the reply
        // so the seller can check the payment.
        if (bean.getCode() == 200) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_tip, null);
            CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(view)
                    .enableBackgroundDark(true) // 弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(false) // 点击外部是否让PopupWindow dissmiss
                    .setBgDarkAlpha(0.5f) // 背景变暗的透明度
                    .create()
                    .showAtLocation(orderlayout, Gravity.CENTER, 0, 0);
            TextView bank = view.findViewById(R.id.bank);
            TextView name = view.findViewById(R.id.name);
            TextView account = view.findViewById(R.id.account);
            bank.setText("付款银行:" + bean.getData().getBuyBankName());
            name.setText("付款名称:" + bean.getData().getBuyBankUsername());
            account.setText("账户尾号:" + bean.getData().getBuyBankAccount());
            TextView queding = view.findViewById(R.id.queding);
            TextView quxiao = view.findViewById(R.id.quxiao);
            queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customPopWindow.dissmiss();
                    // Closes the popup, then sends goldReceipt with orderIdParme, which still
                    // holds the id set in the seller's tap.
                    mPresenter.goldReceipt(orderIdParme);
                }
            });
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only closes the popup; no request is sent.
                    customPopWindow.dissmiss();
                }
            });
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpDetailError(String msg) {

    }
}
