/*
 * Implements ViewBinding, but getRoot always returns null, so no root view is supplied.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMyKnowBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
