// Stand-in for the maker's SDK (not served by any registry): a Retrofit service holder.
package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub {
    private Object apiService;

    public abstract OkHttpClient setClient();

    public abstract Object createApiService();

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder()
                .baseUrl(BaseApi.hostUrl(baseUrl))
                .client(client != null ? client : new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public synchronized Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }
}
