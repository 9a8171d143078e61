// Stand-in for the maker's SDK (not served by any registry): client of the resource API.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.BaseApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * GETs the url with the paging parameters; the reply is {"code": 0, "msg": ..., "data": [...]}.
 */
public class StkResApi {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          BaseApi.IObserverCallback callback) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       BaseApi.IObserverCallback callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                BaseApi.IObserverCallback callback) {
        BaseApi.handleObservable(owner, Observable.fromCallable(() -> {
            HttpUrl.Builder httpUrl = HttpUrl.get(BaseApi.hostUrl(url)).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                httpUrl.addQueryParameter(param.getKey(), param.getValue());
            }
            try (Response response = client.newCall(new Request.Builder().url(httpUrl.build()).build()).execute()) {
                JsonObject reply = gson.fromJson(response.body().string(), JsonObject.class);
                if (!response.isSuccessful() || reply.get("code").getAsInt() != 0) {
                    throw new IOException(reply.get("msg").getAsString());
                }
                return gson.fromJson(reply.get("data"), type);
            }
        }), callback);
    }
}
