/*
 * Lists resources from whichever tag endpoint the caller stores in the static tTeachUrl, titled
 * with tTitle, with paging and pull-to-refresh. initView builds the list and adapter. initData,
 * only when a URL is present, sets the title, requests the current page and attaches a
 * LoadMoreListener, which also receives each request result. The page, adapter and refreshTime are
 * private, so that listener reaches them through the static accessors. Tapping a row opens it in a
 * web view.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import listener.ClickListener;
import listener.LoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyTeachAdapter;
import flc.ast.databinding.ActivityTeachDesBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class TeachDesActivity extends BaseAc<ActivityTeachDesBinding> {

    /**
     * Public and static so the caller can set the URL and title before the activity starts. Both
     * default to empty, and an empty URL makes initData do nothing.
     */
    public static String tTeachUrl = "";
    public static String tTitle = "";
    private MyTeachAdapter teachAdapter;
    /**
     * Nothing here changes it; it is only read through getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * Starts at 1 and changes only through setPage.
     */
    private int page = 1;

    private void getTeachMore() {
        // Sends tTeachUrl, the current page and the constant 10. At startup page is 1, so the
        // first request asks for page 1.
        StkResApi.getTagResourceList(this, tTeachUrl, StkResApi.createParamMap(page, 10), new LoadMoreListener(this));
    }

    // Static accessors used by the list callbacks
    public static int getPage(TeachDesActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(TeachDesActivity activity) {
        return activity.refreshTime;
    }

    public static MyTeachAdapter getTeachAdapter(TeachDesActivity activity) {
        return activity.teachAdapter;
    }

    public static void setPage(TeachDesActivity activity, int page) {
        activity.page = page;
    }

    public static void loadTeachMore(TeachDesActivity activity) {
        activity.getTeachMore();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_teach_des;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.backButton.setOnClickListener(new ClickListener(this));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter exists only after this line, so getTeachAdapter returns null until initView
        // has run.
        teachAdapter = new MyTeachAdapter();
        mDataBinding.recyclerView.setAdapter(teachAdapter);
        teachAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the tapped item twice at the same position, once for the URL and once for the web
        // view title.
        BaseWebviewActivity.open(mContext, teachAdapter.getItem(position).getUrl(), teachAdapter.getItem(position).getName());
    }

    @Override
    public void initData() {
        // With a null or empty URL, nothing after this runs: no title, no request, and no header,
        // footer or listener on the refresh layout.
        if (TextUtils.isEmpty(tTeachUrl)) {
            return;
        }
        mDataBinding.titleText.setText(tTitle);
        getTeachMore();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Attached after the first request, so the first result arrives through the
        // LoadMoreListener created in getTeachMore.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new LoadMoreListener(this));
    }
}
