/*
 * Turns a BaseApi result into an ImgRecogListener call, in the same way as ImgRecogCallbackOne and
 * ImgRecogCallbackThree: failure on a failed request or on a non-empty error message in the body.
 */
package baiduapi;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallbackTwo implements BaseApi.IObserverCallback {

    public final ImgRecogListener target;

    public ImgRecogCallbackTwo(ImgRecogListener target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        BdAiImgRet bdAiRet = (BdAiImgRet) data;
        if (!isSucceed) {
            target.onResult(false, msg, null);
            return;
        }
        // A completed request can still carry a service error, which is reported as false with
        // error_msg as the message and the body attached.
        if (!TextUtils.isEmpty(bdAiRet.getError_msg())) {
            target.onResult(false, bdAiRet.getError_msg(), bdAiRet);
            return;
        }
        target.onResult(true, msg, bdAiRet);
    }
}
