/*
 * Concrete binding for the classics fragment with no variables. It forwards three views to its
 * parent, and its only state is a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it without touching views, and hasPendingBindings returns whether it is
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentClassicsBindingImpl extends FragmentClassicsBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Created once at class load, with three view ids mapped to indexes 1 through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.classicsRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }

    public FragmentClassicsBindingImpl(DataBindingComponent component, View view, SmartRefreshLayout refreshLayout,
            StkRecycleView recyclerView, TextView titleText) {
        super(component, view, refreshLayout, recyclerView, titleText);
    }
    @Override
    public final void executeBindings() {
        // Only the flag reset happens here, because no view values depend on variables.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Example: true while the flag is 1 after invalidateAll, and false once executeBindings
        // sets it back to 0.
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
     * Claims to handle any variable id by returning true, but stores nothing.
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
