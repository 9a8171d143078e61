package listener;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.bean.StkResBean;

/**
 * A paged resource list: refresh loads page 1, load-more the next page, each finishing after the
 * owner's refresh time; as the request callback, page 1 replaces the rows and later pages append.
 */
public abstract class PageListener implements OnRefreshLoadMoreListener, BaseApi.IObserverCallback {

    protected abstract int getPage();

    /** Stores the page and requests it. */
    protected abstract void load(int page);

    protected abstract int getRefreshTime();

    protected abstract BaseQuickAdapter<StkResBean, ?> getAdapter();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(1);
        refreshLayout.finishRefresh(getRefreshTime());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(getPage() + 1);
        refreshLayout.finishLoadMore(getRefreshTime());
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        if (isSucceed) {
            show(getAdapter(), getPage(), data);
        }
    }

    @SuppressWarnings("unchecked")
    public static void show(BaseQuickAdapter<StkResBean, ?> adapter, int page, Object data) {
        if (page == 1) {
            adapter.setList((List<StkResBean>) data);
        } else {
            adapter.addData((List<StkResBean>) data);
        }
    }
}
