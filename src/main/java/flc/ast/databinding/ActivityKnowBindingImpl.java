/*
 * Concrete binding for the know screen that has no variables and no observed fields. It passes its
 * views to the parent and keeps one dirty flag that only records whether a rebind was asked for.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityKnowBindingImpl extends ActivityKnowBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, with five view ids mapped to indexes 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.knowRecyclerView, 5);
    }

    public ActivityKnowBindingImpl(DataBindingComponent component, View view, StkEvent1Container event1Container,
            ImageView backButton, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView) {
        super(component, view, event1Container, backButton, refreshLayout, recyclerView);
    }
    @Override
    public final void executeBindings() {
        // There are no bound expressions, so running the bindings only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // After invalidateAll the flag is 1 and this returns true; once executeBindings has run it
        // is 0 and this returns false.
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
            // Written under the same lock that executeBindings and hasPendingBindings use, so all
            // three see a consistent value.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Accepts any variable id and value by returning true, but stores nothing.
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
