/*
 * Holds one shared OcrApi, created at class load, whose service is a Retrofit proxy for
 * BdAiOcrService.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class OcrApi extends BaseApiSub {

    public static final OcrApi INSTANCE = new OcrApi();

    @Override
    public OkHttpClient setClient() {
        // No custom OkHttpClient is supplied.
        return null;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }
}
