/*
 * Shows a thumbnail for the resource held in the static myBean and lets the user switch between
 * that thumbnail and a placeholder view. initView attaches back handling, a global layout listener
 * on positionImage and the toggle click. initData loads the image with Glide only when myBean is
 * set.
 */
package flc.ast.activity;

import listener.PositionListener;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;

import listener.ClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityStartPraBinding;

import stark.common.bean.StkResBean;

public class StartPraActivity extends BaseAc<ActivityStartPraBinding> {

    /**
     * Shared across every instance and assigned from outside this class. initData reads it, so a
     * value assigned after initData has run is not shown.
     */
    public static StkResBean myBean;

    private void calculatePositions() {
        ViewTreeObserver viewTreeObserver = mDataBinding.positionImage.getViewTreeObserver();
        // Global layout callbacks run after layout passes, when positionImage has real bounds.
        // PositionListener receives this activity and the value 1.
        viewTreeObserver.addOnGlobalLayoutListener(new PositionListener(this, 1));
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ClickListener(this));
        calculatePositions();
        // The toggle goes through onClickCallback; back uses its own ClickListener.
        mDataBinding.toggleButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no bean, thumbImage and placeholderView keep the visibility the layout gives them.
        if (myBean == null) {
            return;
        }
        Glide.with(mContext).load(myBean.getThumbUrl()).into(mDataBinding.thumbImage);
        mDataBinding.thumbImage.setVisibility(View.VISIBLE);
        mDataBinding.placeholderView.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_start_pra;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.toggleButton) {
            // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the next tap
            // shows the thumbnail and hides the placeholder.
            if (mDataBinding.thumbImage.getVisibility() == View.VISIBLE) {
                mDataBinding.thumbImage.setVisibility(View.GONE);
                mDataBinding.placeholderView.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.thumbImage.setVisibility(View.VISIBLE);
                mDataBinding.placeholderView.setVisibility(View.GONE);
            }
        }
    }

}
