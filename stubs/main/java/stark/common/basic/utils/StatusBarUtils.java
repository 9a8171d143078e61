// Stand-in for the maker's SDK (not served by any registry): a transparent status bar.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {
    public static void setStatusBarTranslate(Activity activity, int systemUiFlags) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | systemUiFlags);
    }
}
