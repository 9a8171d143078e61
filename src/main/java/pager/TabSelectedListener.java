/*
 * Restyles OpernFragment's tabs as the selection changes: the newly selected tab gets a fixed
 * highlight colour and a visible underline, the tab left gets the colour resource tab_normal and a
 * hidden underline, and reselecting a tab changes nothing.
 */
package pager;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.OpernFragment;

/**
 * Gives the selected tab of OpernFragment the highlight colour and its underline, and puts the
 * unselected one back to the look of layout_tab_opern.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final OpernFragment fragment;

    public TabSelectedListener(OpernFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, Color.parseColor("#D14F2D"), View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // requireContext throws when the fragment is not attached, so unselection must happen
        // while it is.
        style(tab, ContextCompat.getColor(fragment.requireContext(), R.color.tab_normal), View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private static void style(TabLayout.Tab tab, int textColor, int lineVisibility) {
        // Each tab needs a custom view holding tv_title and v_line; INVISIBLE keeps the line's
        // space in the layout.
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R.id.tv_title)).setTextColor(textColor);
        customView.findViewById(R.id.v_line).setVisibility(lineVisibility);
    }
}
