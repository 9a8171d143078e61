package listener;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen (0 know, 1 start-pra, 2 teach-des): every one of them finishes its
 * activity.
 */
public class ClickListener implements View.OnClickListener {
    private final Activity activity;

    public ClickListener(Activity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
