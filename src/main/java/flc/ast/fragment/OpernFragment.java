/*
 * Builds a tabbed screen whose tabs come from a remote child-tag list, with one ClassicsFragment
 * page per tag and a final "mine" page. initData starts the tag request and hands the result to an
 * ApiCallback bound to this fragment. Tab data reaches setTabData through the static applyTabData.
 * setTabData fills two parallel lists, attaches them to the ViewPager through TabPagerAdapter,
 * gives each tab a custom view and styles the first tab as selected. The static getters let
 * outside classes that receive this fragment read both lists.
 */
package flc.ast.fragment;

import callback.ApiCallback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.databinding.FragmentOpernBinding;
import flc.ast.tab.ClassicsFragment;

import pager.TabPagerAdapter;
import pager.TabSelectedListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class OpernFragment extends BaseNoModelFragment<FragmentOpernBinding> {
    /**
     * List of tab labels
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Parallel to tabTitles: the page at index i belongs to the title at index i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Fetch the child tag list used to build the tabs
     */
    private void GetSort() {
        String getTagListUrl = "http://api.resource.example/api/tag/getChildTagList/zdtXCHqUU0b";
        // The response is not handled here; the ApiCallback built with this fragment receives it.
        StkResApi.getChildTagList(this, getTagListUrl, StkResApi.createParamMap(0, 8), new ApiCallback(this, 16));
    }

    // Static access to private state
    public static List<String> getTabTitles(OpernFragment fragment) {
        return fragment.tabTitles;
    }

    public static List<Fragment> getFragments(OpernFragment fragment) {
        return fragment.fragments;
    }

    /**
     * The list is raw-typed, but setTabData reads every element as a StkTagResBean.
     */
    public static void applyTabData(OpernFragment fragment, List list) {
        fragment.setTabData(list);
    }

    @Override
    public void initData() {
        GetSort();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
    }

    /**
     * Set the data for the tabs.
     */
    private void setTabData(List<StkTagResBean> list) {
        // Entries are appended, not replaced, so each call adds tabs after any that already exist.
        for(int i=0; i<list.size(); i++){
            tabTitles.add(list.get(i).getName());
            fragments.add(ClassicsFragment.newInstance(list.get(i).getHashid()));
        }
        // The "mine" tab always comes last, and its empty id makes ClassicsFragment show
        // favourites. For example, three tags give four tabs, and index 3 is "mine".
        tabTitles.add(getString(R.string.mine));
        fragments.add(ClassicsFragment.newInstance(""));

        // The adapter is attached only after both lists are filled, because it reads them through
        // this fragment.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this,getChildFragmentManager()));

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Tab 0 always exists because the "mine" tab is always added. It is styled by hand because
        // a listener added later is not called for a tab that is already selected.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tabText = customView.findViewById(R.id.tv_title);
        tabText.setText(tabTitles.get(0));tabText.setTextColor(Color.parseColor("#D14F2D"));
        View tabLine = customView.findViewById(R.id.v_line);
        tabLine.setVisibility(View.VISIBLE);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    private View getTabView(int currentPosition) {
        // The view is inflated with a null parent, so it gets no layout params from a root.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_opern, null);
        TextView tabText = v.findViewById(R.id.tv_title);
        tabText.setText(tabTitles.get(currentPosition));
        return v;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_opern;
    }

    @Override
    public int getPageType() {
        return 2;
    }

}
