/*
 * Concrete binding for the practice screen. It hands six views to its parent and keeps a single
 * dirty flag in place of real binding work. invalidateAll raises the flag and requests a rebind.
 * executeBindings lowers it without updating any view, and hasPendingBindings tells whether it is
 * raised.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityStartPraBindingImpl extends ActivityStartPraBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once at class load, with seven view ids mapped to indexes 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guZhengView, 1);
        sViewsWithIds.put(R.id.positionImage, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.placeholderView, 4);
        sViewsWithIds.put(R.id.thumbImage, 5);
        sViewsWithIds.put(R.id.toggleButton, 6);
        sViewsWithIds.put(R.id.backButton, 7);
    }

    public ActivityStartPraBindingImpl(DataBindingComponent component, View view, ImageView backButton,
            ImageView toggleButton, ImageView positionImage, LinearLayout contentLayout, ImageView thumbImage,
            View placeholderView) {
        super(component, view, backButton, toggleButton, positionImage, contentLayout, thumbImage, placeholderView);
    }
    @Override
    public final void executeBindings() {
        // Nothing is bound to expressions here, so executing only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Example: the flag becomes 1 after invalidateAll, giving true, and returns to 0 after
        // executeBindings, giving false.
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
            // The lock is the same one the other flag methods take, so a pending check never sees
            // a half-written value.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Returns true whatever id or value it is given, and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Always false, since this binding watches no observable fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
