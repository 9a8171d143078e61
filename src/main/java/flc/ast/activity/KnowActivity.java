/*
 * Shows a vertical list of resources that are fetched page by page from one fixed tag endpoint,
 * with pull-to-refresh and load-more through a SmartRefreshLayout. initView builds the list and
 * its adapter. initData sends the first request and wires the refresh layout. A RefreshListener
 * bound to this activity receives both the request results and the refresh gestures. Because the
 * adapter, page and refreshTime are private, that listener reads and changes them through the
 * static accessors. Tapping a row opens its URL in a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import listener.ClickListener;
import listener.RefreshListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyKnowAdapter;
import flc.ast.databinding.ActivityKnowBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class KnowActivity extends BaseAc<ActivityKnowBinding> {

    /**
     * Created in initView, so getKnowAdapter returns null until initView has run.
     */
    private MyKnowAdapter knowAdapter;

    /**
     * Nothing in this class changes it; it is only read through getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * Starts at 1 and changes only through setPage.
     */
    private int page = 1;

    /**
     * Sends the page value current at call time together with the constant 10. At startup page is
     * 1, so the first request asks for page 1.
     */
    private void getTeachMore() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/n9wqxde3HSE", StkResApi.createParamMap(page, 10), new RefreshListener(this));
    }

    // Static accessors used by the list callbacks
    public static MyKnowAdapter getKnowAdapter(KnowActivity activity) {
        return activity.knowAdapter;
    }

    public static int getPage(KnowActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(KnowActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(KnowActivity activity, int page) {
        activity.page = page;
    }

    public static void loadTeachMore(KnowActivity activity) {
        activity.getTeachMore();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_know;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.backButton.setOnClickListener(new ClickListener(this));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // A new adapter replaces any earlier one, so anything that holds the old reference stops
        // affecting the list.
        knowAdapter = new MyKnowAdapter();
        mDataBinding.recyclerView.setAdapter(knowAdapter);
        knowAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the tapped item twice at the same position, once for the URL and once for the
        // title passed to the web view.
        BaseWebviewActivity.open(mContext, knowAdapter.getItem(position).getUrl(), knowAdapter.getItem(position).getName());
    }

    @Override
    public void initData() {
        // Asks for data before the refresh header, footer and listener are attached.
        getTeachMore();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // The same listener type handles the initial request result and later pull or load-more
        // gestures.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
    }
}
