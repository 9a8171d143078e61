// Stand-in for a helper that the app reaches under its shrunk name (no registry serves it so):
// the device id, the application, dp to px and drawable to bitmap, handed on to utilcodex.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class h_2 {
    /** The device id, once known. */
    public static volatile String a;

    public static Application o() {
        return Utils.getApp();
    }

    /** Makes the device id from prefix and id (random when id is empty), keeps and returns it. */
    public static String M(String prefix, String id) {
        UUID uuid = id.isEmpty() ? UUID.randomUUID() : UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
        String udid = prefix + uuid.toString().replace("-", "");
        w_2.a("Utils").a.edit().putString("KEY_UDID", udid).apply();
        a = udid;
        return udid;
    }

    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static Bitmap k(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }
}
