/*
 * Turns a BaseApi result into a HumanSegListener call, reporting failure when the request failed
 * or when the returned body carries a non-empty error message.
 */
package baiduapi;

import android.text.TextUtils;

import stark.common.apis.HumanSegListener;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HumanSegCallback implements BaseApi.IObserverCallback {

    public final HumanSegListener target;

    public HumanSegCallback(HumanSegListener target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        BdAiHmSegRet bdAiRet = (BdAiHmSegRet) data;
        if (!isSucceed) {
            target.onResult(false, msg, null);
            return;
        }
        // A completed request can still hold a service error; the listener then gets false, the
        // body's error_msg as the message, and the body itself.
        if (!TextUtils.isEmpty(bdAiRet.getError_msg())) {
            target.onResult(false, bdAiRet.getError_msg(), bdAiRet);
            return;
        }
        target.onResult(true, msg, bdAiRet);
    }
}
