package flc.ast.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// Binding that exposes no root view.
public final class PlaceholderActivityOneBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    // Always null, so callers cannot attach anything from this binding.
    return null;
  }
}
