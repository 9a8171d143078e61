/*
 * Adapts a BaseApi observer result to an OcrListener, passing on the business-license result on
 * success and null on failure.
 */
package baiduapi;

import stark.common.apis.OcrListener;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

public final class BusinessLicenseCallback implements BaseApi.IObserverCallback {

    public final OcrListener target;

    public BusinessLicenseCallback(OcrListener target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        // The cast runs before the success check, so data of another type throws even when the
        // request failed; null casts without error.
        BdAiOcrBusinessLicenseRet businessLicenseRet = (BdAiOcrBusinessLicenseRet) data;
        if (!isSucceed) {
            target.onResult(false, msg, null);
            return;
        }
        target.onResult(isSucceed, msg, businessLicenseRet);
    }
}
