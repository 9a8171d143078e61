/*
 * Concrete binding for the teaching detail screen, passing five views, title text included, to its
 * parent. No variables or observable fields exist, so its only state is a dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it without changing views,
 * and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityTeachDesBindingImpl extends ActivityTeachDesBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Populated once during class loading, with five view ids mapped to indexes 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.teachRecyclerView, 5);
    }

    public ActivityTeachDesBindingImpl(DataBindingComponent component, View view, StkEvent1Container event1Container,
            ImageView backButton, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, TextView titleText) {
        super(component, view, event1Container, backButton, refreshLayout, recyclerView, titleText);
    }
    @Override
    public final void executeBindings() {
        // Executing has no expressions to evaluate and only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Returns true while the flag is nonzero. For example, it is true right after
        // invalidateAll and false after executeBindings.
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
            // Set under the same monitor that guards the reads, then a rebind is scheduled outside
            // the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Reports success for every variable id while ignoring the value.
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
