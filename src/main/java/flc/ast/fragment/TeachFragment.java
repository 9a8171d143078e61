/*
 * Serves as a teaching hub: four buttons open a detail page for fixed resource lists, one button
 * opens KnowActivity, and a vertical list shows teaching resources fetched at start-up. initView
 * registers this fragment as the click and item-click handler, and onClickCallback and
 * onItemClickCallback dispatch those events. initData requests the list through an ApiCallback
 * bound to this fragment, and the static getTeachAdapter lets outside code fill the adapter.
 */
package flc.ast.fragment;

import callback.ApiCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.KnowActivity;
import flc.ast.activity.TeachDesActivity;
import flc.ast.adapter.MyTeachAdapter;
import flc.ast.databinding.FragmentTeachBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class TeachFragment extends BaseNoModelFragment<FragmentTeachBinding> {

    /**
     * Created in initView. Until then getTeachAdapter returns null.
     */
    private MyTeachAdapter teachAdapter;

    /**
     * Open the teaching detail page
     */
    private void GoToTeach(String title, String teachUrl) {
        // Values are passed through static fields, so they must be set before startActivity for
        // the new page to read them.
        TeachDesActivity.tTitle = title;
        TeachDesActivity.tTeachUrl = teachUrl;
        startActivity(TeachDesActivity.class);
    }

    // Static access to private state
    public static MyTeachAdapter getTeachAdapter(TeachFragment fragment) {
        return fragment.teachAdapter;
    }

    @Override
    public void initData() {
        getTeachMore();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Every button routes to onClickCallback, which tells them apart by view id.
        mDataBinding.knowButton.setOnClickListener(this);
        mDataBinding.teachButton1.setOnClickListener(this);
        mDataBinding.teachButton2.setOnClickListener(this);
        mDataBinding.teachButton3.setOnClickListener(this);
        mDataBinding.teachButton4.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        teachAdapter = new MyTeachAdapter();
        mDataBinding.recyclerView.setAdapter(teachAdapter);
        // Row taps arrive in onItemClickCallback with the adapter position.
        teachAdapter.setOnItemClickListener(this);
    }

    /**
     * Load the teaching resource list
     */
    private void getTeachMore() {
        String teachUrl = "http://api.resource.example/api/tag/getTagResourceList/rbrgN8hEjHe";
        // The result goes to the ApiCallback built with this fragment, not to this class.
        StkResApi.getTagResourceList(this, teachUrl, StkResApi.createParamMap(0, 10), new ApiCallback(this, 17));
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.knowButton) {
            startActivity(KnowActivity.class);
        } else if (viewId == R.id.teachButton1) {
            // Each button pairs a title string with its own tag resource list. teachButton4 uses
            // the same list that getTeachMore loads.
            GoToTeach(getString(R.string.teach1), "http://api.resource.example/api/tag/getTagResourceList/QVsL00b5qPY");
        } else if (viewId == R.id.teachButton2) {
            GoToTeach(getString(R.string.teach2), "http://api.resource.example/api/tag/getTagResourceList/rgTAjgdqX51");
        } else if (viewId == R.id.teachButton3) {
            GoToTeach(getString(R.string.teach3), "http://api.resource.example/api/tag/getTagResourceList/Qg7g32wkaCo");
        } else if (viewId == R.id.teachButton4) {
            GoToTeach(getString(R.string.teach4), "http://api.resource.example/api/tag/getTagResourceList/rbrgN8hEjHe");
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the row's URL in a web view, titled with the row's name.
        BaseWebviewActivity.open(mContext, teachAdapter.getItem(position).getUrl(), teachAdapter.getItem(position).getName());
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_teach;
    }

}
