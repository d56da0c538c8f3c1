/*
 * Shows four totals for one game type over a period the user picks: today, yesterday or within a
 * month. Setup reads the "type" argument, shows the three period labels in a horizontal list and
 * asks the presenter for today's report at once. Tapping a label maps it to a period key on the
 * same PersonReportParme object, marks it selected and asks again. The presenter answers through
 * httpCallback, which writes the formatted totals into the four text views when the response code
 * is 0.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.PersonReportBean;
import com.quanelin.myframe.bean.parme.PersonReportParme;
import com.quanelin.myframe.ui.adapter.mine.account.PopTimeAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.PersonalContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.PersonalPresenter;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalReportFragment extends BaseMvpFragment<PersonalPresenter> implements PersonalContract.View {

    @BindView(R.id.yingli)
    TextView yingli;
    @BindView(R.id.paicai)
    TextView paicai;
    @BindView(R.id.youxiao)
    TextView youxiao;
    @BindView(R.id.fandian)
    TextView fandian;
    @BindView(R.id.recycler_time)
    RecyclerView recycler_time;
    /**
     * Adapter for the period labels. It is created in initViewAndData and also tracks which label
     * is shown as selected.
     */
    private PopTimeAdapter popTimeAdapter;
    private List<String> data_list;
    /**
     * One request object is reused for every fetch: the game type is set once, and only the period
     * key changes on each tap.
     */
    private PersonReportParme personReportParme;
    /**
     * The most recent successful report data. It is replaced on each response with code 0.
     */
    private PersonReportBean.DataDTO data;

    @Override
    protected int getLayout() {
        return R.layout.fragment_fishing_report;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Assumes the fragment was created with arguments that contain "type". That value becomes
        // the game type for every request this fragment makes.
        String type = getArguments().getString("type");
        Log.d("type", type);
        data_list = new ArrayList<>();
        data_list.add("今天");
        data_list.add("昨天");
        data_list.add("一个月内");
        // The three labels are laid out side by side in a horizontal list, not a vertical one.
        recycler_time.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        popTimeAdapter = new PopTimeAdapter(R.layout.item_simple_personal, data_list, getActivity());
        recycler_time.setAdapter(popTimeAdapter);

        personReportParme = new PersonReportParme();
        personReportParme.setGame_typeID(type);
        // The first request asks for "today", and setSelected(0) below highlights the first label,
        // "今天", so the view matches the data on first load.
        personReportParme.setEnumReqTime("today");
        mPresenter.getPersonalReport(personReportParme);
        popTimeAdapter.setSelected(0);
        popTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The period is chosen by comparing label text, so each label in data_list must
                // match one of these literals exactly. A label with no matching branch leaves the
                // previous period in place and simply repeats that request.
                if (data_list.get(position).equals("今天")) {
                    personReportParme.setEnumReqTime("today");
                } else if (data_list.get(position).equals("昨天")) {
                    personReportParme.setEnumReqTime("yesterday");
                } else if (data_list.get(position).equals("一个月内")) {
                    personReportParme.setEnumReqTime("month");
                }
                popTimeAdapter.setSelected(position);
                // The whole list is redrawn so the previously selected label loses its highlight
                // as well as the new one gaining it.
                adapter.notifyDataSetChanged();
                mPresenter.getPersonalReport(personReportParme);
            }
        });


    }

    @Override
    public void httpCallback(PersonReportBean personReportBean) {
        // A code of 0 is treated as success. Any other code leaves the four totals showing their
        // earlier values.
        if (personReportBean.getCode() == 0) {
            data = personReportBean.getData();
            // Each total goes through Double.valueOf and then CommonUtil.double2Str before
            // display. The same path is used for payout, valid bets and revenue.
            yingli.setText(CommonUtil.double2Str(Double.valueOf(data.getTotal_profit())));
            paicai.setText(CommonUtil.double2Str(Double.valueOf(data.getTotal_payout())));
            youxiao.setText(CommonUtil.double2Str(Double.valueOf(data.getTotal_cell_score())));
            fandian.setText(CommonUtil.double2Str(Double.valueOf(data.getTotal_revenue())));
        } else {
            personReportBean.getMsg();
        }

    }

    @Override
    public void httpError(String error) {

    }
}
