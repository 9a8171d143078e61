/*
 * Shows one category of resources, or the saved favourites when its tag id is empty, in a vertical
 * list. newInstance stores the tag id as an argument, and initData reads it to choose between the
 * favourites list and a paged remote load. Remote loads use the page field. Pull-to-refresh and
 * load-more go to a PagingListener, which reaches page and loading through the static setPage and
 * loadOpern methods. Tapping the like view toggles the favourite in CollectManager. Tapping the
 * practice button passes the item to StartPraActivity.
 */
package flc.ast.tab;

import callback.ApiCallback;

import paging.PagingListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.R;
import flc.ast.activity.StartPraActivity;
import flc.ast.adapter.MyOpernAdapter;
import flc.ast.databinding.FragmentClassicsBinding;
import flc.ast.utils.CollectManager;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

public class ClassicsFragment extends BaseNoModelFragment<FragmentClassicsBinding> {

    private MyOpernAdapter opernAdapter;
    /**
     * Tag id of this category; empty means the favourites list
     */
    private String kindUrl;
    /**
     * Never changed in this class; outside code reads it only through getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * Page number, starting from 1
     */
    private int page = 1;

    /**
     * Get Favorites
     */
    private void GetColl() {
        List<StkResBean> list = CollectManager.getInstance().getCollectList();
        // The empty-state title is shown by default and swapped for the list only when favourites
        // exist. An empty result therefore hides the list without clearing the adapter.
        mDataBinding.titleText.setVisibility(View.VISIBLE);
        mDataBinding.recyclerView.setVisibility(View.GONE);
        if(list.size() > 0){
            mDataBinding.titleText.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            opernAdapter.setList(list);
        }
    }

    /**
     * Load a page of resources from the given url
     */
    private void GetOpern(String url) {
        // page is read when the request is built, so a value stored through setPage applies to the
        // next call.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), new ApiCallback(this, 18));
    }

    // Static access to private state
    public static MyOpernAdapter getOpernAdapter(ClassicsFragment fragment) {
        return fragment.opernAdapter;
    }

    public static int getPage(ClassicsFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshTime(ClassicsFragment fragment) {
        return fragment.refreshTime;
    }

    public static void setPage(ClassicsFragment fragment, int page) {
        fragment.page = page;
    }

    public static void loadOpern(ClassicsFragment fragment, String url) {
        fragment.GetOpern(url);
    }

    /**
     * Pass a tag id for a category, or "" for the favourites tab.
     */
    public static ClassicsFragment newInstance(String sort) {
        ClassicsFragment fragment = new ClassicsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ClassicsSort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // A missing argument returns early, leaving kindUrl unset and loading nothing.
        if(getArguments().getString("ClassicsSort") == null) return;
        kindUrl = getArguments().getString("ClassicsSort");
        page = 1;
        // Favourites come from local storage and are not paged, so no refresh header, footer or
        // listener is installed.
        if(kindUrl.isEmpty()){
            GetColl();
        }else {
            mDataBinding.titleText.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            String url = "http://api.resource.example/api/tag/getTagResourceList/"+kindUrl;
            GetOpern(url);
            mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
            // The listener gets the same full URL, so later pages come from the same tag list.
            mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new PagingListener(this , url));
        }
    }

    /**
     * initData uses opernAdapter, so it relies on this method having created the adapter first.
     */
    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        opernAdapter = new MyOpernAdapter();
        mDataBinding.recyclerView.setAdapter(opernAdapter);
        // Only these child ids are reported as child clicks. Item taps and child taps both go to
        // onItemClickCallback.
        opernAdapter.addChildClickViewIds(R.id.likeView, R.id.practiceButton);
        opernAdapter.setOnItemClickListener(this);
        opernAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Whole-row taps carry neither id and do nothing.
        int viewId = view.getId();
        if(viewId==R.id.likeView) {
            if (CollectManager.getInstance().isCollect(opernAdapter.getItem(position))) {
                CollectManager.getInstance().del(opernAdapter.getItem(position));
            } else {
                CollectManager.getInstance().add(opernAdapter.getItem(position));
            }

            // On the favourites tab the toggled item may have been removed, so the whole list is
            // reloaded. On other tabs only the row is redrawn to show its new like state.
            if(kindUrl.isEmpty()){
                GetColl();
            }else{
                opernAdapter.notifyItemChanged(position);
            }
        } else if(viewId==R.id.practiceButton) {
            // The item is passed through a static field, so it is set before the activity starts.
            StartPraActivity.myBean = opernAdapter.getItem(position);
            startActivity(StartPraActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_classics;
    }

}
