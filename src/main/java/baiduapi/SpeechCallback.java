package baiduapi;

import com.blankj.utilcode.util.k;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechCallback implements BaseApi.IObserverCallback {

    public final k target;

    public SpeechCallback(k target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        BdAiSpeechRet bdAiRet = (BdAiSpeechRet) data;

        // Failure reports the message with null data; success always reports true with the speech
        // result.
        if (!isSucceed) {
            target.onResult(false, msg, null);
            return;
        }
        target.onResult(true, msg, bdAiRet);
    }
}
