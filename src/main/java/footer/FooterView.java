package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Load-more footer of the paged lists.
 */
public class FooterView extends ClassicsFooter {
    public FooterView(Context context) {
        super(context);
    }
}
