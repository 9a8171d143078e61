/*
 * Abstract binding for the practice screen's layout, giving typed access to its back and toggle
 * buttons, the instrument picture, the string container laid over it, a thumbnail and a
 * placeholder view; the concrete subclass supplies the binding logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds six views of the layout. Each field is final and set once by the constructor.
 */
public abstract class ActivityStartPraBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final ImageView toggleButton;
  public final ImageView positionImage;
  public final LinearLayout contentLayout;
  public final ImageView thumbImage;
  public final View placeholderView;
  public ActivityStartPraBinding(DataBindingComponent component, View view, ImageView backButton,
      ImageView toggleButton, ImageView positionImage, LinearLayout contentLayout,
      ImageView thumbImage, View placeholderView) {
    // No observable fields are tracked; the views arrive already looked up by the mapper, which
    // passes null for an id absent from the layout.
    super(component, view, 0);
    this.backButton = backButton;
    this.toggleButton = toggleButton;
    this.positionImage = positionImage;
    this.contentLayout = contentLayout;
    this.thumbImage = thumbImage;
    this.placeholderView = placeholderView;
  }
}
