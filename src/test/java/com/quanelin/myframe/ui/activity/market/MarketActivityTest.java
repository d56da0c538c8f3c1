/*
 * Drives the gold market screen under Robolectric against the test server, after storing account
 * 10086, and checks the rows, popups and follow-up requests that each tap produces. Every tab
 * posts to the same gold-list path and is told apart by the type field: 1 for the buy tab and 3
 * for the order tab, as these tests read them. takeList and orderQueries therefore filter recorded
 * queries by that field. The order tests set the list answer before the screen opens, so the order
 * tab's first query already gets it.
 */
package com.quanelin.myframe.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** MarketActivity has no starter in the app; it is built here with the plain Intent a starter would send. */
public class MarketActivityTest extends MineTestBase {
    /**
     * The one path that the buy, sell and order tabs all query, so a single answer set here
     * reaches every tab.
     */
    static final String LIST = "/gold-market/order/gold-list";

    /**
     * The buy tab's default range is 0 to 10000. Choosing the second range sends 10000 to 30000.
     * Confirming a row's buy popup locks that order and starts BuyCoinActivity with the same order
     * id.
     */
    @Test
    public void listsTheOrdersForSaleAndLocksOneToBuy() throws Exception {
        MarketActivity market = openMarket();
        ViewPager pager = market.findViewById(R.id.view_pager);
        assertEquals("我要买", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("我的订单", pager.getAdapter().getPageTitle(2).toString());
        View buy = page(market, MarketToBuyFragment.class).getView();
        // takeList drops any sell or order queries sent when the screen opened, so this is the buy
        // tab's query whatever order the tabs asked in.
        JsonObject query = takeList(server, 1);
        assertEquals(1, query.get("type").getAsInt());
        assertEquals(0, query.get("moneyMin").getAsInt());
        assertEquals(10000, query.get("moneyMax").getAsInt());
        RecyclerView rows = buy.findViewById(R.id.recycler_sell);
        // Rows bind only after the answer is handled, so the count is polled rather than read
        // once.
        await(() -> rows.getChildCount() == 2);
        assertEquals("1000RMB", text(rows.getChildAt(0), R.id.money));
        assertEquals("+0.5%", text(rows.getChildAt(0), R.id.youhui));

        RecyclerView ranges = buy.findViewById(R.id.recycler_time);
        // The second range chip sends a new type-1 query, which takeList again picks out from the
        // other tabs' requests.
        ranges.getChildAt(1).performClick();
        JsonObject range = takeList(server, 1);
        assertEquals(10000, range.get("moneyMin").getAsInt());
        assertEquals(30000, range.get("moneyMax").getAsInt());

        rows.getChildAt(0).findViewById(R.id.tosellorbuy).performClick();
        PopupWindow confirm = latestPopup();
        confirm.getContentView().findViewById(R.id.queding).performClick();
        // The lock request must carry the tapped row's order id; takeRequest waits until it has
        // been sent.
        assertEquals("GM20240501001", body(server.takeRequest("/gold-market/order/gold-lock")).get("orderId").getAsString());
        Intent next = awaitStarted();
        assertEquals(BuyCoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GM20240501001", next.getStringExtra("orderId"));
        // The confirm popup is expected to be closed once the lock has gone through and the next
        // screen has started.
        assertFalse(confirm.isShowing());
    }

    /**
     * Seen from account 10086, the first two orders make it the seller and the third the buyer.
     * Seller with status 2 gives the release button, status 1 shows waiting for payment, and buyer
     * with status 2 shows waiting for the seller.
     */
    @Test
    public void myOrdersShowEachSidesStepAndTheSellerConfirmsReceipt() throws Exception {
        server.answer(LIST, "{\"code\":200,\"msg\":\"ok\",\"data\":["
                + "{\"buyer\":\"10091\",\"seller\":\"10086\",\"money\":2000,\"orderId\":\"GM20240501002\",\"status\":2,\"time\":\"2024-05-01 10:15:00\"},"
                + "{\"buyer\":\"10092\",\"seller\":\"10086\",\"money\":500,\"orderId\":\"GM20240501003\",\"status\":1,\"time\":\"2024-05-01 09:00:00\"},"
                + "{\"buyer\":\"10086\",\"seller\":\"10090\",\"money\":1000,\"orderId\":\"GM20240501001\",\"status\":2,\"time\":\"2024-05-01 12:30:00\"}]}");
        MarketActivity market = openMarket();
        ((ViewPager) market.findViewById(R.id.view_pager)).setCurrentItem(2);
        View orders = page(market, OrderFragment.class).getView();
        RecyclerView rows = orders.findViewById(R.id.recycler);
        await(() -> rows.getChildCount() == 3);
        assertEquals("卖家", text(rows.getChildAt(0), R.id.tip));
        assertEquals("确认放币", text(rows.getChildAt(0), R.id.tosellorbuy));
        assertEquals("等待买家付款", text(rows.getChildAt(1), R.id.status11));
        assertEquals("买家", text(rows.getChildAt(2), R.id.tip));
        assertEquals("等待卖家放币", text(rows.getChildAt(2), R.id.status11));

        // Releasing first asks gold-receipt-detail for that order, then shows the payer's bank and
        // name in a popup whose confirm sends gold-receipt.
        rows.getChildAt(0).findViewById(R.id.tosellorbuy).performClick();
        assertEquals("GM20240501002", body(server.takeRequest("/gold-market/order/gold-receipt-detail")).get("orderId").getAsString());
        PopupWindow detail = awaitPopupWith(R.id.bank);
        assertEquals("付款银行:中国建设银行", text(detail.getContentView(), R.id.bank));
        assertEquals("付款名称:李四", text(detail.getContentView(), R.id.name));
        detail.getContentView().findViewById(R.id.queding).performClick();
        assertEquals("GM20240501002", body(server.takeRequest("/gold-market/order/gold-receipt")).get("orderId").getAsString());
        // After the receipt call a new popup replaces the detail one. The type-3 count is taken
        // before tapping that popup so that a reload shows as an increase.
        await(() -> latestPopup() != detail);
        long listed = orderQueries();
        latestPopup().getContentView().performClick();
        // Tapping the result popup is expected to reload the order list, seen as one more type-3
        // query.
        await(() -> orderQueries() > listed);
    }

    /**
     * A status-0 order with no buyer field still gives its seller the button, and the tap asks
     * gold-receipt-detail for that order.
     */
    @Test
    public void theSellerOfAnOrderWithNoBuyerYetOpensItsReceiptStep() throws Exception {
        server.answer(LIST, "{\"code\":200,\"msg\":\"ok\",\"data\":["
                + "{\"seller\":\"10086\",\"money\":800,\"orderId\":\"GM20240501004\",\"status\":0,\"time\":\"2024-05-01 13:00:00\"}]}");
        MarketActivity market = openMarket();
        ((ViewPager) market.findViewById(R.id.view_pager)).setCurrentItem(2);
        RecyclerView rows = page(market, OrderFragment.class).getView().findViewById(R.id.recycler);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.tosellorbuy).performClick();
        assertEquals("GM20240501004", body(server.takeRequest("/gold-market/order/gold-receipt-detail")).get("orderId").getAsString());
    }

    @Test
    public void aRebuiltOrdersPageStillAsksForMyOrders() throws Exception {
        SPUtils.getInstance().put(Contants.ACCOUNT, "10086");
        // Built through an ActivityController rather than openMarket so that recreate can be
        // called on it.
        ActivityController<MarketActivity> market = Robolectric.buildActivity(MarketActivity.class).setup();
        ((ViewPager) market.get().findViewById(R.id.view_pager)).setCurrentItem(2);
        page(market.get(), OrderFragment.class);
        // One type-3 query for the first order page must be recorded before the rebuild, so the
        // count after it can be compared.
        await(() -> orderQueries() == 1);
        market.recreate();
        // A second type-3 query shows that the rebuilt order fragment asks for the orders again.
        await(() -> orderQueries() == 2);
    }

    /** The next gold-list query of that type (the buy, sell and order tabs all ask gold-list). */
    static JsonObject takeList(com.quanelin.server.PlatformServer server, int type) throws InterruptedException {
        // Blocks on takeRequest until a query of the wanted type comes. Queries of other types are
        // taken and dropped along the way.
        while (true) {
            JsonObject query = body(server.takeRequest(LIST));
            if (query.get("type").getAsInt() == type) {
                return query;
            }
        }
    }

    /**
     * Counts the recorded gold-list requests whose type is 3, the order tab's, without waiting for
     * new ones.
     */
    private long orderQueries() {
        return server.requests(LIST).stream().filter(r -> body(r).get("type").getAsInt() == 3).count();
    }

    private MarketActivity openMarket() {
        // Stored before launch; the expected buyer and seller labels in the order tests compare
        // the rows against this account, 10086.
        SPUtils.getInstance().put(Contants.ACCOUNT, "10086");
        return launch(new Intent(RuntimeEnvironment.getApplication(), MarketActivity.class));
    }

    /**
     * Casts the view found under root to TextView, so an absent id or a different view type fails
     * the test right here.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
