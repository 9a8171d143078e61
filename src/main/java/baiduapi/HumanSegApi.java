/*
 * Holds one shared HumanSegApi, created when the class loads, whose service is a Retrofit proxy
 * for BdAiHumanService.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class HumanSegApi extends BaseApiSub {

    public static final HumanSegApi INSTANCE = new HumanSegApi();

    @Override
    public OkHttpClient setClient() {
        // No custom OkHttpClient is supplied.
        return null;
    }

    @Override
    public Object createApiService() {
        // Returned as Object, so callers must cast it to BdAiHumanService.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/")
                .create(BdAiHumanService.class);
    }
}
