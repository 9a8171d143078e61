/*
 * Holds one shared ImgRecogApi, created when the class loads, whose service is a Retrofit proxy
 * for BdAiImgService.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class ImgRecogApi extends BaseApiSub {

    public static final ImgRecogApi INSTANCE = new ImgRecogApi();

    @Override
    public OkHttpClient setClient() {
        // No custom OkHttpClient is supplied.
        return null;
    }

    @Override
    public Object createApiService() {
        // Returned as Object, so callers must cast it to BdAiImgService.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/")
                .create(BdAiImgService.class);
    }
}
