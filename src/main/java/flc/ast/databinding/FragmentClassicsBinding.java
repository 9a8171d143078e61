/*
 * Abstract binding for the classics list fragment. It exposes final references to the refresh
 * layout, list and title text, which the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentClassicsBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;
  public final StkRecycleView recyclerView;
  public final TextView titleText;
  public FragmentClassicsBinding(DataBindingComponent component, View view,
      SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, TextView titleText) {
    // 0 means ViewDataBinding tracks no observable local fields for this binding.
    super(component, view, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
