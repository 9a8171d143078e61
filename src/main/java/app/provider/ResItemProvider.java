/*
 * Binds StkResBean items into one of three list-row layouts, chosen by the viewType given to the
 * constructor: 0 for the home row, 1 for the resource row and any other value for the teach row.
 * getLayoutId and convert both switch on that field, so a provider always inflates and fills the
 * same layout. The resource row also reads CollectManager to show the collect state, and picks an
 * extra label from the item's r_id.
 */
package app.provider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.utils.CollectManager;
import stark.common.bean.StkResBean;

public final class ResItemProvider extends BaseItemProvider {
    /**
     * Set once at construction; it selects both the layout and the binding branch.
     */
    public final int viewType;

    public ResItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        // Returns 1 for every viewType, because case 1 falls through into default.
        switch (viewType) {
            case 1:
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 0:
                return R.layout.item_home_rv_main;
            case 1:
                return R.layout.item_res_rv_main;
            default:
                return R.layout.item_teach_rv_main;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable Object item) {
        switch (viewType) {
            case 0:
                StkResBean resBean1 = (StkResBean) item;
                Glide.with(getContext()).load(resBean1.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_home_rv_main));
                helper.setText(R.id.tv_home_rv_main_title, resBean1.getName());
                helper.setText(R.id.tv_home_rv_main_desc, resBean1.getDesc());
                break;
            case 1:
                StkResBean resBean2 = (StkResBean) item;
                Glide.with(getContext()).load(resBean2.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_res_rv_main));
                helper.setText(R.id.tv_res_rv_main_title, resBean2.getName());

                TextView tvRvCollect = helper.getView(R.id.tv_res_rv_main_collect);
                boolean isCollect = CollectManager.getInstance().isCollect(resBean2);
                tvRvCollect.setSelected(isCollect);
                // The default text is set before the conditional override because row views are
                // reused, so a dislike label from an earlier item would otherwise stay.
                tvRvCollect.setText(R.string.w_collect);
                if (isCollect) tvRvCollect.setText(R.string.w_dislike);

                helper.setText(R.id.tv_res_rv_main_other, R.string.w_self_run);
                // Only the last decimal digit of r_id matters: r_id 27 gives 7, which is over 5,
                // so the ad label shows; 23 gives 3 and keeps the self-run label; a negative r_id
                // never exceeds 5.
                if (resBean2.getR_id() % 10 > 5)
                    helper.setText(R.id.tv_res_rv_main_other, R.string.w_watch_ad_to_unlock);
                break;
            default:
                StkResBean resBean3 = (StkResBean) item;
                Glide.with(getContext()).load(resBean3.getThumbUrl()).into((ImageView) helper.getView(R.id.iv_teach_rv_main));
                helper.setText(R.id.tv_teach_rv_main_name, resBean3.getName());
                // The format string is filled with getId, not r_id.
                String format = getContext().getString(R.string.teach_id_format);
                helper.setText(R.id.tv_teach_rv_main_id, String.format(format, resBean3.getId()));
                break;
        }
    }
}
