/*
 * Concrete binding for the teaching fragment. It forwards eight views, including four text views,
 * to its parent and defines no variables. State is one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without updating views, and hasPendingBindings
 * reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentTeachBindingImpl extends FragmentTeachBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Populated once during class loading, with seven view ids mapped to indexes 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.knowButton, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.teachButton1, 3);
        sViewsWithIds.put(R.id.teachButton2, 4);
        sViewsWithIds.put(R.id.teachButton3, 5);
        sViewsWithIds.put(R.id.teachButton4, 6);
        sViewsWithIds.put(R.id.teachRecyclerView, 7);
    }

    public FragmentTeachBindingImpl(DataBindingComponent component, View view, StkEvent1Container event1Container,
            ImageView imageView, StkRecycleView recyclerView, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        super(component, view, event1Container, imageView, recyclerView, firstTextView, secondTextView,
                thirdTextView, fourthTextView);
    }
    @Override
    public final void executeBindings() {
        // Because no view depends on a variable, executing only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Example: the flag is 1 after invalidateAll, so this returns true, and 0 after
        // executeBindings, so it returns false.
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
            // Taken under the same lock as the reads and the reset, then the rebind request is
            // made outside it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Returns true for every variable id but stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Always false, since no observable fields were registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
