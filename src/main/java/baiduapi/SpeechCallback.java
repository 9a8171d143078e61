/*
 * Final step of the short speech path: it forwards the BdAiSpeechRet to the SpeechListener on
 * success, or false with the message and null data on failure.
 */
package baiduapi;

import stark.common.apis.SpeechListener;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechCallback implements BaseApi.IObserverCallback {

    public final SpeechListener target;

    public SpeechCallback(SpeechListener target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        BdAiSpeechRet bdAiRet = (BdAiSpeechRet) data;

        // Unlike the image callbacks, it does not check the body's error message.
        if (!isSucceed) {
            target.onResult(false, msg, null);
            return;
        }
        target.onResult(true, msg, bdAiRet);
    }
}
