/*
 * Abstract binding for the teaching page layout, giving typed access to its event container, the
 * know button, the list and four teaching buttons; the concrete subclass supplies the binding
 * logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds seven views of the layout. Each field is final and set once by the constructor.
 */
public abstract class FragmentTeachBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;
  public final ImageView knowButton;
  /**
   * The mapper fills this from the view with id teachRecyclerView.
   */
  public final StkRecycleView recyclerView;
  /**
   * The four buttons take the views the mapper passes in order teachButton1 to teachButton4;
   * swapping the ids there would swap these fields.
   */
  public final TextView teachButton1;
  public final TextView teachButton2;
  public final TextView teachButton3;
  public final TextView teachButton4;
  public FragmentTeachBinding(DataBindingComponent component, View view,
      StkEvent1Container event1Container, ImageView knowButton, StkRecycleView recyclerView,
      TextView teachButton1, TextView teachButton2, TextView teachButton3, TextView teachButton4) {
    // 0 means the binding tracks no observable fields.
    super(component, view, 0);
    this.event1Container = event1Container;
    this.knowButton = knowButton;
    this.recyclerView = recyclerView;
    this.teachButton1 = teachButton1;
    this.teachButton2 = teachButton2;
    this.teachButton3 = teachButton3;
    this.teachButton4 = teachButton4;
  }
}
