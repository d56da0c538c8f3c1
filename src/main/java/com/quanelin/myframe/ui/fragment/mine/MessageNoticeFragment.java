/*
 * Shows the system notice list. Setup asks the presenter for notices and opens a loading dialog,
 * and the presenter answers through httpCallback or httpError, both of which close the dialog. A
 * response code of 0 fills the list with a new adapter, and any other code shows the server's
 * message as a toast.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MessageNoticeBean;
import com.quanelin.myframe.ui.adapter.mine.message.MessageNoticeAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageNoticeContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageNoticePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class MessageNoticeFragment extends BaseMvpFragment<MessageNoticePresenter> implements MessageNoticeContract.View {


    @BindView(R.id.recycler_notice)
    RecyclerView recyclerNotice;

    @Override
    protected int getLayout() {
        return R.layout.fragment_message_notice;
    }

    @Override
    protected void initInject() {
        // This injection sets mPresenter, which initViewAndData dereferences right away.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mPresenter.getsystemNotice();
        recyclerNotice.setLayoutManager(new XLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        dialogShow();
    }





    @Override
    public void httpCallback(MessageNoticeBean bean) {
        dialogDismiss();
        if(bean.getCode()==0){
            List<MessageNoticeBean.DataDTO> dataBeans = bean.getData();
            // Each successful callback builds a new adapter and replaces the previous one instead
            // of updating its data.
            MessageNoticeAdapter noticeAdapter = new MessageNoticeAdapter(R.layout.item_messge_notice,dataBeans,getActivity());
            recyclerNotice.setAdapter(noticeAdapter);
        }else {
            // For a non-zero code the data list is ignored and the list keeps whatever adapter it
            // had.
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // The error text is not shown, so the user only sees the dialog close.
        dialogDismiss();
    }
}
