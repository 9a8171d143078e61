/*
 * Waits for the image view to be laid out before working out positions, by registering a global
 * layout listener during initView, since sizes are zero until layout. The fragment loads no data.
 */
package flc.ast.fragment;

import listener.PositionListener;

import android.view.ViewTreeObserver;

import flc.ast.R;
import flc.ast.databinding.FragmentSimulateBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class SimulateFragment extends BaseNoModelFragment<FragmentSimulateBinding> {
    /**
     * Adjust positions once the layout is done
     */
    private void calculatePositions() {
        ViewTreeObserver observer = mDataBinding.imageView.getViewTreeObserver();
        // The listener receives this fragment, so it can reach the bound views once layout has
        // produced real sizes.
        observer.addOnGlobalLayoutListener(new PositionListener(this, 2));
    }

    @Override
    public void initView() {
        calculatePositions();
    }

    @Override
    public void initData() {}

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_simulate;
    }

}
