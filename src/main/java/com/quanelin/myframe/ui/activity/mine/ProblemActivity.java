/*
 * Shows a paged list of common questions with pull-to-refresh and load-more. The initial load and
 * both gesture listeners share one PageSizeParme request object; each gesture rewrites its page
 * number and asks the presenter. The presenter's answer arrives in httpCallback or httpError.
 * Those callbacks read the page field to decide whether to replace or append rows, and they step
 * the page back after a failure so that the next load-more asks for it again.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.ProblemBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.activity.mine.contract.ProblemContract;
import com.quanelin.myframe.ui.activity.mine.presentr.ProblemPresenter;
import com.quanelin.myframe.ui.adapter.mine.problem.ProblemAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class ProblemActivity extends BaseMvpActivity<ProblemPresenter> implements ProblemContract.View {
    private List<ProblemBean.DataDTOX.DataDTO> data_detail;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    private ProblemAdapter problemAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Page number of the most recent request, starting at 1; page 1 means the rows replace the
     * list, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Rows asked for per request; this value does not change after start.
     */
    private int size = 15;

    @Override
    protected int getLayout() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        this.headTitle.setText(getResources().getString(R.string.cjwt));
        this.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        this.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Both listeners below capture this object, so the page numbers they set carry into every
        // later request.
        final PageSizeParme pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_size(this.size);
        pageSizeParme.setPage_num(this.page);
        // Page 1 is requested right away, and its result goes through httpCallback like every
        // later page.
        this.mPresenter.getProblem(pageSizeParme);
        this.recycler.setLayoutManager(new XLinearLayoutManager(this, 1, false));
        this.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ProblemActivity.this.page = 1;
                pageSizeParme.setPage_num(ProblemActivity.this.page);
                ProblemActivity.this.mPresenter.getProblem(pageSizeParme);
                // finishRefresh runs as soon as the request is issued, not when the response
                // arrives, so the header closes without waiting for data.
                refreshlayout.finishRefresh();
            }
        });
        this.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances even if the previous page came back empty, so load-more can
                // request pages past the end.
                ProblemActivity.this.page++;
                pageSizeParme.setPage_num(ProblemActivity.this.page);
                ProblemActivity.this.mPresenter.getProblem(pageSizeParme);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public void httpCallback(ProblemBean response) {
        if (response.getCode() == 0) {
            List<ProblemBean.DataDTOX.DataDTO> data = response.getData().getData();
            this.data_detail = data;
            // The adapter is built from the first successful response, and later responses reuse
            // it.
            if (this.problemAdapter == null) {
                this.problemAdapter = new ProblemAdapter(R.layout.item_problem_new, data);
                this.recycler.setAdapter(this.problemAdapter);
            }
            // Example: a refresh resets page to 1 and the rows replace the list, while a load-more
            // that moved page from 1 to 2 appends its rows after the first 15.
            if (this.page == 1) {
                this.problemAdapter.setNewData(this.data_detail);
            } else {
                this.problemAdapter.addData(this.data_detail);
            }
        } else {
            // Undoes the increment made in onLoadMore so that page again names the last page that
            // loaded; page 1 is never lowered to 0.
            if (this.page > 1) {
                this.page--;
            }
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Network errors leave the current list as it is; a failed later page is requested again on
     * the next load-more.
     */
    @Override
    public void httpError(String msg) {
        if (this.page > 1) {
            this.page--;
        }
    }
}
