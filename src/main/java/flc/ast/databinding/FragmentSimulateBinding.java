/*
 * Abstract binding for the simulate fragment. It holds an image view and a content layout, each
 * assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSimulateBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final LinearLayout contentLayout;
  public FragmentSimulateBinding(DataBindingComponent component, View view,
      ImageView imageView, LinearLayout contentLayout) {
    // 0 local fields tells ViewDataBinding there is nothing observable to register.
    super(component, view, 0);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }
}
