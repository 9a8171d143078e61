package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Pull-to-refresh header of the paged lists.
 */
public class HeaderView extends ClassicsHeader {
    public HeaderView(Context context) {
        super(context);
    }
}
