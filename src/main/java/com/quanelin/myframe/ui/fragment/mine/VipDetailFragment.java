/*
 * Loads the VIP privilege list once and shows it in a vertical list. initViewAndData sends the
 * request and shows a loading dialog. httpCallback closes the dialog and then either builds an
 * adapter from vipSetList on code 0 or toasts the server message.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.ui.adapter.mine.vip.VipDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.VipDetailContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class VipDetailFragment extends BaseMvpFragment<VipDetailPresenter> implements VipDetailContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayout() {
        return R.layout.fragment_vip_detail;
    }

    @Override
    protected void initViewAndData() {
        mPresenter.getVipPrivilege();
        XLinearLayoutManager manager = new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The dialog opens after the request call and is closed in httpCallback or httpError.
        dialogShow();
    }

    @Override
    public void httpCallback(VipInfoBean jsonBean) {
        dialogDismiss();
        if (jsonBean.getCode() == 0) {
            List<VipInfoBean.DataDTO.VipSetListDTO> vipSetList = jsonBean.getData().getVipSetList();
            // A new adapter is built on every successful response and replaces any previous one.
            VipDetailAdapter adapter = new VipDetailAdapter(R.layout.item_vip_detail, vipSetList, getActivity());
            recycler.setAdapter(adapter);
        } else {
            ToastUtils.showShort(jsonBean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // On error only the dialog is closed, and the list stays as it was.
        dialogDismiss();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

}
