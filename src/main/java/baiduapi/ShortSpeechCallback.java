/*
 * Runs after an upload step. It takes the string returned in data, builds a short speech
 * recognition request from the stored audio file, type and rate, and sends it through SpeechApi. A
 * SpeechCallback reports the result to the same SpeechListener, and owner ties the request to a
 * lifecycle through BaseApi.handleObservable.
 */
package baiduapi;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;

import okhttp3.RequestBody;

import callback.UploadCallback;
import stark.common.apis.SpeechListener;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

public final class ShortSpeechCallback implements UploadCallback {

    public final SpeechListener target;
    public final String audioType;
    public final int rate;
    public final String filePath;
    public final LifecycleOwner owner;

    public ShortSpeechCallback(SpeechListener target, LifecycleOwner owner, String audioType, int rate, String filePath) {
        this.target = target;
        this.owner = owner;
        this.audioType = audioType;
        this.rate = rate;
        this.filePath = filePath;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object data) {
        String baseStr64 = (String) data;
        // A null or empty string stops the chain here; the listener gets isSuc unchanged, with
        // null data.
        if (TextUtils.isEmpty(baseStr64)) {
            target.onResult(isSuc, msg, null);
            return;
        }

        String type = audioType;
        // A type with no "audio/" anywhere in it gets the prefix, so "wav" becomes "audio/wav".
        if (type.indexOf("audio/") < 0) {
            type = "audio/".concat(type);
        }
        String cuid = getCuid();
        // The whole file is sent as the body with no media type; the type travels in contentType
        // instead, for example "audio/wav;rate=16000".
        RequestBody body = RequestBody.create(new File(filePath), null);
        String contentType = type + ";rate=" + rate;
        BaseApi.handleObservable(owner,
                ((BdAiSpeechService) SpeechApi.INSTANCE.getApiService()).shortSpeechRec(contentType, cuid, baseStr64, body),
                new SpeechCallback(target));
    }

    // Device id cached under "KEY_UDID" in the "Utils" preferences, created from the android id when missing
    private static String getCuid() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
