/*
 * Shows the platform list of a single wash-code type, passed in through the fragment's arguments
 * under the key "data". The list is vertical and has an empty view. A presenter is injected, but
 * both response callbacks are empty, so no server data reaches the screen.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.bean.WashCodeLogdetailBean;
import com.quanelin.myframe.ui.adapter.mine.washing.WashingCodeAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WashingCadeFragmentContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WashingCadeFragmentPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class WashingCadeFragment extends BaseMvpFragment<WashingCadeFragmentPresenter> implements WashingCadeFragmentContract.View {

    @Override
    protected int getLayout() {
        return R.layout.fragment_washcode;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // With no arguments, or no "data" entry, the method returns before the layout manager and
        // adapter are set, so the list shows nothing, not even the empty view.
        if (getArguments()==null){
            return;
        }

        WashCodeBean.DataDTO.TypeListDTO data = (WashCodeBean.DataDTO.TypeListDTO) getArguments().getSerializable("data");
        if (data==null){
            return;
        }


        List<WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO> platforms = data.getPlatforms();
        XLinearLayoutManager manager = new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        WashingCodeAdapter adapter = new WashingCodeAdapter(R.layout.item_washingcode, platforms, getActivity());
        // The view is inflated against the recycler to get the right layout params but not
        // attached to it; the adapter decides when to show it.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false);
        // empty_view1 replaces the rows when the platform list has no entries.
        adapter.setEmptyView(emptyView);

        recycler.setAdapter(adapter);


    }

    /**
     * Any response the presenter delivers is ignored.
     */
    @Override
    public void httpCallback(WashCodeLogdetailBean dataBean) {

    }

    @Override
    public void httpError(String throwable) {

    }
}
