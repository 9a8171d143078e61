/*
 * Forwards a general image recognition result from BaseApi to an OcrListener: the message with
 * null data on failure, the BdAiImgRet on success.
 */
package baiduapi;

import stark.common.apis.OcrListener;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class GeneralImgRecogCallback implements BaseApi.IObserverCallback {

    public final OcrListener target;

    public GeneralImgRecogCallback(OcrListener target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {

        // A null data value passes the cast; a value of another type throws.
        BdAiImgRet bdAiRet = (BdAiImgRet) data;
        if (!isSucceed) {
            target.onResult(false, msg, null);
            return;
        }
        target.onResult(isSucceed, msg, bdAiRet);
    }
}
