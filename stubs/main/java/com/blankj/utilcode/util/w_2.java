// Stand-in for a helper that the app reaches under its shrunk name (no registry serves it so):
// named preferences of the application.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class w_2 {
    public final SharedPreferences a;

    private w_2(SharedPreferences preferences) {
        a = preferences;
    }

    public static w_2 a(String name) {
        return new w_2(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
