package listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import flc.ast.R;
import flc.ast.activity.StartPraActivity;

/**
 * Once the instrument picture is laid out, lays the string view's container (contentLayout) over
 * it, same size and place. Target by type: 1 the practice screen, 2 the simulate page.
 */
public class PositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Object target;
    private final int type;

    public PositionListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onGlobalLayout() {
        View root = type == 1 ? ((StartPraActivity) target).getWindow().getDecorView()
                : ((Fragment) target).getView();
        if (root == null) {
            return;
        }
        View image = root.findViewById(R.id.positionImage);
        if (image.getWidth() == 0 || image.getHeight() == 0) {
            return;
        }
        image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View content = root.findViewById(R.id.contentLayout);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        params.width = image.getWidth();
        params.height = image.getHeight();
        content.setLayoutParams(params);
        content.setX(image.getX());
        content.setY(image.getY());
    }
}
