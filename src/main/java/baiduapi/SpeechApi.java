/*
 * Holds one shared SpeechApi, created at class load, whose service is a Retrofit proxy for
 * BdAiSpeechService; ShortSpeechCallback calls shortSpeechRec on it.
 */
package baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class SpeechApi extends BaseApiSub {

    public static final SpeechApi INSTANCE = new SpeechApi();

    @Override
    public OkHttpClient setClient() {
        // No custom OkHttpClient is supplied.
        return null;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }
}
