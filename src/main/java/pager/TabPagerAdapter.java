/*
 * Feeds OpernFragment's ViewPager from that fragment's page and title lists, read on every call,
 * so both lists must stay the same length, index for index.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.fragment.OpernFragment;

/**
 * The pages and titles of OpernFragment's tabs, index for index.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final OpernFragment fragment;

    public TabPagerAdapter(OpernFragment fragment, FragmentManager fragmentManager) {
        // With this behaviour only the page on screen reaches the resumed state; the others stop
        // at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return OpernFragment.getFragments(fragment).get(position);
    }

    @Override
    public int getCount() {
        // The pager asks only for positions below this count, and getItem reads the same list.
        return OpernFragment.getFragments(fragment).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return OpernFragment.getTabTitles(fragment).get(position);
    }
}
