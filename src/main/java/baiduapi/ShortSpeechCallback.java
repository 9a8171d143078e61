package baiduapi;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.k;
import com.blankj.utilcode.util.w_2;

import java.io.File;

import okhttp3.RequestBody;

import callback.UploadCallback;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

/**
 * On an UploadCallback result, posts the audio file at filePath for short speech recognition.
 */
public final class ShortSpeechCallback implements UploadCallback {

    public final k target;
    public final String audioType;
    public final int rate;
    public final String filePath;
    public final LifecycleOwner owner;

    public ShortSpeechCallback(k target, LifecycleOwner owner, String audioType, int rate, String filePath) {
        this.target = target;
        this.owner = owner;
        this.audioType = audioType;
        this.rate = rate;
        this.filePath = filePath;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object data) {
        String baseStr64 = (String) data;
        // A null or empty baseStr64 stops here, passing isSuc and msg with no data.
        if (TextUtils.isEmpty(baseStr64)) {
            target.onResult(isSuc, msg, null);
            return;
        }

        String type = audioType;
        // Adds the prefix only when it is missing: "wav" becomes "audio/wav", which is sent as
        // "audio/wav;rate=16000" for a rate of 16000.
        if (type.indexOf("audio/") < 0) {
            type = "audio/".concat(type);
        }
        String cuid = getCuid();
        // The whole file is the request body, with no media type set on it.
        RequestBody body = RequestBody.create(new File(filePath), null);
        String contentType = type + ";rate=" + rate;
        BaseApi.handleObservable(owner,
                ((BdAiSpeechService) SpeechApi.INSTANCE.getApiService()).shortSpeechRec(contentType, cuid, baseStr64, body),
                new SpeechCallback(target));
    }

    // Device id cached under "KEY_UDID" in the "Utils" preferences, created from the android id when missing
    private static String getCuid() {
        // Double-checked locking; a value already in h_2.a is returned without reading
        // preferences.
        if (h_2.a == null) {
            synchronized (h_2.class) {
                if (h_2.a == null) {
                    String udid = w_2.a("Utils").a.getString("KEY_UDID", null);
                    if (udid != null) {
                        h_2.a = udid;
                        return h_2.a;
                    }
                    try {
                        String androidId = Settings.Secure.getString(h_2.o().getContentResolver(), "android_id");
                        // This fixed id is handled like a missing one. Errors while reading it
                        // fall back to M("9", "").
                        if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                            androidId = "";
                        }
                        if (!TextUtils.isEmpty(androidId)) {
                            return h_2.M("2", androidId);
                        }
                    } catch (Exception ignored) {
                    }
                    return h_2.M("9", "");
                }
            }
        }
        return h_2.a;
    }
}
