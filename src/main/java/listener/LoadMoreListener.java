/*
 * Binds the shared paging logic of PageListener to one TeachDesActivity through its static
 * accessors, so the activity's page number, refresh time and adapter are read from it on each call
 * rather than copied.
 */
package listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.TeachDesActivity;
import stark.common.bean.StkResBean;

/**
 * The list callback and the refresh / load-more listener of TeachDesActivity.
 */
public class LoadMoreListener extends PageListener {
    private final TeachDesActivity activity;

    public LoadMoreListener(TeachDesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getPage() {
        return TeachDesActivity.getPage(activity);
    }

    @Override
    protected void load(int page) {
        // The page is stored before the request so the result callback reads it back: page 1
        // replaces the rows, any later page appends.
        TeachDesActivity.setPage(activity, page);
        TeachDesActivity.loadTeachMore(activity);
    }

    @Override
    protected int getRefreshTime() {
        return TeachDesActivity.getRefreshTime(activity);
    }

    @Override
    protected BaseQuickAdapter<StkResBean, ?> getAdapter() {
        return TeachDesActivity.getTeachAdapter(activity);
    }
}
