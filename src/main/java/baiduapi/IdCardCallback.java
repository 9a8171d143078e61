/*
 * Forwards an ID card OCR result from BaseApi to an OcrListener: the message with null data on
 * failure, the BdAiOcrIdCardRet on success.
 */
package baiduapi;

import stark.common.apis.OcrListener;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

public final class IdCardCallback implements BaseApi.IObserverCallback {

    public final OcrListener target;

    public IdCardCallback(OcrListener target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        // A null data value passes the cast; another type throws.
        BdAiOcrIdCardRet bdAiRet = (BdAiOcrIdCardRet) data;
        if (!isSucceed) {
            target.onResult(false, msg, null);
            return;
        }
        target.onResult(isSucceed, msg, bdAiRet);
    }
}
