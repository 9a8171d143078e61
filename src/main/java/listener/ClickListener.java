package listener;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the know, start-pra and teach-des screens: it finishes its activity.
 */
public class ClickListener implements View.OnClickListener {
    private final Activity activity;

    public ClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
