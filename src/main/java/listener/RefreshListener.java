/*
 * Connects PageListener's refresh, load-more and result handling to one KnowActivity via its
 * static accessors; the page number lives in the activity and is read back on every call.
 */
package listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.KnowActivity;
import stark.common.bean.StkResBean;

/**
 * The list callback and the refresh / load-more listener of KnowActivity.
 */
public class RefreshListener extends PageListener {
    private final KnowActivity activity;

    public RefreshListener(KnowActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getPage() {
        return KnowActivity.getPage(activity);
    }

    @Override
    protected void load(int page) {
        // Setting the page first lets the result callback choose: page 1 replaces the list, page 2
        // onward appends to it.
        KnowActivity.setPage(activity, page);
        KnowActivity.loadTeachMore(activity);
    }

    @Override
    protected int getRefreshTime() {
        return KnowActivity.getRefreshTime(activity);
    }

    @Override
    protected BaseQuickAdapter<StkResBean, ?> getAdapter() {
        return KnowActivity.getKnowAdapter(activity);
    }
}
