/*
 * Connects PageListener to one ClassicsFragment and the url of its tag list, so refresh and
 * load-more request that url; the page number is kept in the fragment, which ApiCallback type 18
 * also reads when showing a result.
 */
package paging;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.tab.ClassicsFragment;
import listener.PageListener;
import stark.common.bean.StkResBean;

/**
 * Refresh and paging of a ClassicsFragment tag list at url.
 */
public class PagingListener extends PageListener {
    private final ClassicsFragment fragment;
    private final String url;

    public PagingListener(ClassicsFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    protected int getPage() {
        return ClassicsFragment.getPage(fragment);
    }

    @Override
    protected void load(int page) {
        // The page is stored before loadOpern so the result uses it: page 1 replaces the rows,
        // page 2 onward appends.
        ClassicsFragment.setPage(fragment, page);
        ClassicsFragment.loadOpern(fragment, url);
    }

    @Override
    protected int getRefreshTime() {
        return ClassicsFragment.getRefreshTime(fragment);
    }

    @Override
    protected BaseQuickAdapter<StkResBean, ?> getAdapter() {
        return ClassicsFragment.getOpernAdapter(fragment);
    }
}
