/*
 * Concrete binding for the simulate fragment. It passes its image view and content layout to the
 * parent and has no variables to bind. Its single dirty flag is set by invalidateAll, which also
 * asks for a rebind, and cleared by executeBindings without any view change. hasPendingBindings
 * reports the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentSimulateBindingImpl extends FragmentSimulateBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once at class load, with three view ids mapped to indexes 1 through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guZhengView, 1);
        sViewsWithIds.put(R.id.positionImage, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
    }

    public FragmentSimulateBindingImpl(DataBindingComponent component, View view, ImageView imageView,
            LinearLayout contentLayout) {
        super(component, view, imageView, contentLayout);
    }
    @Override
    public final void executeBindings() {
        // No expressions exist, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Example: invalidateAll makes this true, and the next executeBindings makes it false
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Always returns true and keeps no value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
