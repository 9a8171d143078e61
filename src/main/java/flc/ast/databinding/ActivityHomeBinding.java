/*
 * Binding for the home layout that exposes its three tab views to HomeActivity; with no variables
 * and no observed fields, each binding hook below does nothing and reports nothing pending or
 * handled.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three page tabs of the home layout; the layout has no variables to bind.
 */
public class ActivityHomeBinding extends ViewDataBinding {
  public final TextView teachTab;
  public final TextView opernTab;
  public final TextView simulateTab;
  public ActivityHomeBinding(DataBindingComponent component, View view, TextView teachTab,
      TextView opernTab, TextView simulateTab) {
    // The last argument is the count of observable fields this binding tracks; with 0, no field is
    // tracked.
    super(component, view, 0);
    this.teachTab = teachTab;
    this.opernTab = opernTab;
    this.simulateTab = simulateTab;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller the variable id does not belong to this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
