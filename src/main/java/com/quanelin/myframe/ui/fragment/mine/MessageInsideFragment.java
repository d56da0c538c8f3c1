/*
 * Loads the in-app message list once, when the view is set up, and shows it in a RecyclerView.
 * initViewAndData sets the layout manager, asks the presenter for the messages and shows a loading
 * dialog. httpCallback or httpError closes the dialog again. Each successful response gets a new
 * adapter, which also receives the host activity cast to MessageCenterActivity, so the fragment
 * must sit in that activity.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.adapter.mine.message.MessageInsideAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageInsideContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 功能描述: 站内信
 */

public class MessageInsideFragment extends BaseMvpFragment<MessageInsidePresenter> implements MessageInsideContract.View {

    @BindView(R.id.recycler_inside)
    RecyclerView recyclerInside;

    /**
     * Holds the list from the last successful response and is only passed on to the adapter.
     */
    private List<MessageInsideBean.DataDTO> data;

    @Override
    protected int getLayout() {
        return R.layout.fragment_message_inside;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        recyclerInside.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPresenter.getInsideMessage();
        dialogShow();

    }

    @Override
    public void httpCallback(MessageInsideBean messageInsideBean) {
        dialogDismiss();
        // A non-zero code toasts the server message and leaves the current list on screen.
        if (messageInsideBean.getCode() == 0) {
            data = messageInsideBean.getData();
            MessageInsideAdapter messageInsideAdapter = new MessageInsideAdapter(R.layout.item_messge_notice, data, getActivity(),(MessageCenterActivity)getActivity());
            recyclerInside.setAdapter(messageInsideAdapter);
        } else {
            ToastUtils.showShort(messageInsideBean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }
}
