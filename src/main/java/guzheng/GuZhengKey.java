package guzheng;

import android.content.res.Resources;
import android.graphics.RectF;
import android.media.SoundPool;

import com.valtaza.guzheng.lib.GuZhengView;

/**
 * One string of GuZhengView: index 0 (string 21, the lowest) at the top to index 20 (string 1).
 */
public class GuZhengKey {
    /** Height in px of the drawn string bitmap. */
    public static final float keyHeight = 4 * Resources.getSystem().getDisplayMetrics().density;
    /** Note labels, cycling by index: a pentatonic octave. */
    public static final String[] noteTexts = {"1", "2", "3", "5", "6"};
    /** Octave marks by group of five strings: below for groups 0-1, none for 2, above for 3-4. */
    public static final String[] octaveTexts = {"..", ".", "", ".", ".."};

    public boolean pressed;
    public int index;
    public int number;
    public RectF rect;
    public GuZhengView view;

    /** Pressing plays this string's note. */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        SoundPoolHolder holder = SoundPoolHolder.getInstance();
        SoundPool soundPool = holder.soundPool;
        if (pressed && soundPool != null) {
            soundPool.play(holder.soundIds[index], 1f, 1f, 1, 0, 1f);
        }
    }
}
