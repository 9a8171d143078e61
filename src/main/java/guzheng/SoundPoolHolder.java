package guzheng;

import android.media.SoundPool;

/**
 * The sound pool shared by every GuZhengView and the ids of the 21 notes loaded into it, by string
 * index.
 */
public class SoundPoolHolder {
    public static SoundPoolHolder instance;
    public SoundPool soundPool;
    public final int[] soundIds = new int[21];

    public static synchronized SoundPoolHolder getInstance() {
        if (instance == null) {
            instance = new SoundPoolHolder();
        }
        return instance;
    }
}
