package guzheng;

import java.util.HashMap;

/**
 * Binding layout tags of the GuZhengView module: it has no layouts.
 */
public class LayoutIdMap {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
}
