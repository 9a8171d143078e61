/*
 * Abstract binding for a fragment with tabs, holding final references to its view pager, tab
 * layout and event container. The constructor sets each reference once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentOpernBinding extends ViewDataBinding {
  public final ViewPager viewPager;
  public final TabLayout tabLayout;
  public final StkEvent1Container event1Container;
  public FragmentOpernBinding(DataBindingComponent component, View view,
      ViewPager viewPager, TabLayout tabLayout, StkEvent1Container event1Container) {
    // 0 means ViewDataBinding has no observable local fields to watch here.
    super(component, view, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.event1Container = event1Container;
  }
}
