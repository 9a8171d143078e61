// Stand-in for the maker's SDK (not served by any registry): the Retrofit service of the short
// speech recognition API.
package stark.common.apis.baidu;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface BdAiSpeechService {
    /** Posts the audio; contentType is "audio/&lt;type&gt;;rate=&lt;rate&gt;". */
    @POST("server_api")
    Observable<BdAiSpeechRet> shortSpeechRec(@Header("Content-Type") String contentType, @Query("cuid") String cuid,
                                             @Query("token") String token, @Body RequestBody body);
}
