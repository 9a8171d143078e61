/*
 * Abstract binding for the teaching detail layout, giving typed access to its event container,
 * back button, pull-to-refresh wrapper, list and title; the concrete subclass supplies the binding
 * logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds five views of the layout. Each field is final and set once by the constructor.
 */
public abstract class ActivityTeachDesBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;
  public final ImageView backButton;
  public final SmartRefreshLayout refreshLayout;
  /**
   * The mapper fills this from the view with id teachRecyclerView, so the field name and the
   * layout id differ.
   */
  public final StkRecycleView recyclerView;
  public final TextView titleText;
  public ActivityTeachDesBinding(DataBindingComponent component, View view,
      StkEvent1Container event1Container, ImageView backButton, SmartRefreshLayout refreshLayout,
      StkRecycleView recyclerView, TextView titleText) {
    // 0 means the binding tracks no observable fields.
    super(component, view, 0);
    this.event1Container = event1Container;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
