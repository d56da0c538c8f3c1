/*
 * Shows the activity list for one game id in a vertical list. The id travels in the fragment
 * arguments; initViewAndData reads it back and asks the injected presenter for the list, and the
 * presenter answers through httpCallback or httpError, both of which dismiss the base class's
 * dialog. On a zero code the list gets a new adapter whose item clicks open either an external
 * view intent or the in-app web screen.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.adapter.ChessDiscountAdapter;
import com.quanelin.myframe.ui.fragment.action.contract.ChessDiscountContract;
import com.quanelin.myframe.ui.fragment.action.presenter.ChessDiscountPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;
import java.util.Objects;

public class ChessDiscountFragment extends BaseMvpFragment<ChessDiscountPresenter> implements ChessDiscountContract.View {


    /**
     * initViewAndData overwrites this from the arguments, so a fragment rebuilt through the no-arg
     * constructor still gets its id.
     */
    private String id;
    @BindView(R.id.recycler_chess_discount)
    RecyclerView recyclerChessDiscount;

    /**
     * Used by the system to rebuild the fragment; the id then comes back from the arguments.
     */
    public ChessDiscountFragment() {
    }

    /**
     * Stores the id in a Bundle under "id" as well as in the field, because the arguments survive
     * recreation while the field does not.
     */
    public ChessDiscountFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chess_discount;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Requires arguments carrying "id"; with none set, getArguments returns null and this line
        // throws.
        id = getArguments().getString("id");
        GameIdParme gameIdParme = new GameIdParme();
        gameIdParme.setId(id);
        // The request goes out before the layout manager is set; the adapter is only attached
        // later, in httpCallback.
        mPresenter.getActivityList(gameIdParme);
        XLinearLayoutManager mLayoutManager1 = new XLinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        recyclerChessDiscount.setLayoutManager(mLayoutManager1);

    }

    @Override
    public void httpCallback(ActivityListBean t) {
        dialogDismiss();
        // Any non-zero code leaves the list as it was, with no adapter change.
        if (t.getCode() == 0) {
            List<ActivityListBean.DataDTO> data = t.getData();
            ChessDiscountAdapter discountAdapter = new ChessDiscountAdapter(R.layout.item_chess_discount, data, getActivity());
            recyclerChessDiscount.setAdapter(discountAdapter);
            discountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Type "1" opens the item's url with the system VIEW action; any other type,
                    // null included, opens AgentWebActivity with the type and with the item
                    // content passed as htmlUrl.
                    String type = data.get(position).getType();
                    Intent intent;
                    if (Objects.equals(type, "1")) {
                        String url = data.get(position).getUrl();
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    } else {
                        String content = data.get(position).getContent();
                        intent = new Intent(getActivity(), AgentWebActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("htmlUrl", content);
                    }
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void httpError(String t) {
        // Only the dialog is closed; the list keeps whatever it last showed.
        dialogDismiss();
    }
}
