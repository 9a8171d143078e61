package guzheng;

import android.util.SparseArray;

/**
 * Binding variable ids of the GuZhengView module and their names: only "_all".
 */
public class BrIdStrings {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }
}
