// Stand-in for the maker's SDK (not served by any registry): runs an API call off the main thread
// and hands its outcome to a callback on the main thread.
package stark.common.basic.retrofit;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseApi {

    /**
     * With the system property "stub.server" set (for example http://127.0.0.1:8080), every host
     * the app names is pointed at that server; without it the url stays as it is.
     */
    public static String hostUrl(String url) {
        String server = System.getProperty("stub.server");
        return server == null || server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+/?", server + "/");
    }

    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onResult(true, "success", data),
                        error -> callback.onResult(false, error.getMessage(), null));
    }

    public interface IObserverCallback {
        void onResult(boolean isSucceed, String msg, Object data);
    }
}
