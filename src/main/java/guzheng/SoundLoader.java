/*
 * Fills SoundPoolHolder.soundIds with the pool's id for each string's note, so
 * GuZhengKey.setPressed can play soundIds[index]; it emits the array length when done, and accept
 * ignores that value.
 */
package guzheng;

import android.app.Application;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;

import io.reactivex.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the note of each string (raw guzheng_NN, NN the string number) into the holder's pool.
 */
public class SoundLoader implements RxUtil.Callback<Integer> {
    private final SoundPoolHolder holder;

    public SoundLoader(SoundPoolHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doBackground(ObservableEmitter<Integer> emitter) {
        SoundPool soundPool = holder.soundPool;
        Application app = Utils.getApp();
        // With no pool the loop does not run and the ids keep their earlier values.
        for (int i = 0; soundPool != null && i < holder.soundIds.length; i++) {
            // Index i maps to string 21 - i: i = 0 loads guzheng_21 and i = 20 loads guzheng_01;
            // %02d pads one digit, as in guzheng_05.
            int resId = app.getResources().getIdentifier(String.format("guzheng_%02d", 21 - i), "raw", app.getPackageName());
            holder.soundIds[i] = soundPool.load(app, resId, 1);
        }
        emitter.onNext(holder.soundIds.length);
        emitter.onComplete();
    }

    @Override
    public void accept(Integer loaded) {
    }
}
