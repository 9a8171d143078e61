/*
 * Tests the callbacks that turn recognition replies into a listener call of (isSucceed, msg,
 * data); each call is captured through keep into outcome. The short-speech callback, given a
 * token, posts an audio file to the local server started by AppTestBase, so its result is awaited
 * on the main looper. The other callbacks' outcomes are asserted right after each onResult call. A
 * last test checks which service type each api singleton builds.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import baiduapi.BusinessLicenseCallback;
import baiduapi.GeneralImgRecogCallback;
import baiduapi.HumanSegApi;
import baiduapi.HumanSegCallback;
import baiduapi.IdCardCallback;
import baiduapi.ImgRecogApi;
import baiduapi.ImgRecogCallbackOne;
import baiduapi.ImgRecogCallbackThree;
import baiduapi.ImgRecogCallbackTwo;
import baiduapi.OcrApi;
import baiduapi.ShortSpeechCallback;
import baiduapi.SpeechApi;
import baiduapi.SpeechCallback;
import stark.common.apis.baidu.BdAiHumanService;
import stark.common.apis.baidu.BdAiImgService;
import stark.common.apis.baidu.BdAiOcrService;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

/** The short speech call and the recognition reply callbacks. */
public class RecognitionApiTest extends AppTestBase {
    /**
     * Holds the last listener call as {isSucceed, msg, data}. recognise sets it to null first, so
     * a non-null value means the reply has arrived.
     */
    private Object[] outcome;

    private void keep(boolean isSucceed, String msg, Object data) {
        outcome = new Object[]{isSucceed, msg, data};
    }

    /** Posts 300 bytes of audio with the token and returns the parsed reply. */
    private BdAiSpeechRet recognise(String token) throws Exception {
        // A 300-byte file of zeros. The reply asserted below echoes this size together with the
        // "wav" format and the 16000 rate passed to the callback.
        File audio = File.createTempFile("speech", ".wav");
        Files.write(audio.toPath(), new byte[300]);
        outcome = null;
        // A successful onResult carrying the token starts the upload. The listener is reached
        // later, hence the wait.
        new ShortSpeechCallback(this::keep, () -> null, "wav", 16000, audio.getPath()).onResult(true, "ok", token);
        waitFor(() -> outcome != null);
        assertEquals(true, outcome[0]);
        return (BdAiSpeechRet) outcome[2];
    }

    @Test
    public void shortSpeechPostsTheAudioAndHandsOnTheReply() throws Exception {
        BdAiSpeechRet reply = recognise("token-1");
        assertEquals(0, reply.err_no);
        assertEquals("300 bytes of audio/wav at 16000 Hz", reply.result.get(0));
        // The request's sn must begin with the device's unique id and a hyphen.
        assertTrue(reply.sn.startsWith(DeviceUtils.getUniqueDeviceId() + "-"));

        // no token: the outcome goes straight to the listener, without data
        new ShortSpeechCallback(this::keep, () -> null, "wav", 16000, "missing.wav").onResult(false, "no token", "");
        // Checked at once, without waiting: a failed token result reaches the listener
        // synchronously, with data null.
        assertArrayEquals(new Object[]{false, "no token", null}, outcome);
    }

    @Test
    public void replyCallbacksReportFailureErrorMessageAndSuccess() {
        // Replies built empty have no error_msg and count as success. Replies parsed with an
        // error_msg count as failure and report that message.
        BdAiImgRet img = new BdAiImgRet();
        BdAiImgRet imgError = new Gson().fromJson("{\"error_msg\":\"image too large\"}", BdAiImgRet.class);
        BdAiHmSegRet seg = new BdAiHmSegRet();
        BdAiHmSegRet segError = new Gson().fromJson("{\"error_msg\":\"no person\"}", BdAiHmSegRet.class);
        BaseApi.IObserverCallback[] checking = {new ImgRecogCallbackOne(this::keep), new ImgRecogCallbackTwo(this::keep),
                new ImgRecogCallbackThree(this::keep)};
        // The three image callbacks share one rule. A failed call gives null data. A successful
        // call whose reply has an error_msg becomes {false, message, reply}. Any other reply
        // passes through unchanged.
        for (BaseApi.IObserverCallback callback : checking) {
            callback.onResult(false, "timeout", img);
            assertArrayEquals(new Object[]{false, "timeout", null}, outcome);
            callback.onResult(true, "ok", imgError);
            assertArrayEquals(new Object[]{false, "image too large", imgError}, outcome);
            callback.onResult(true, "ok", img);
            assertArrayEquals(new Object[]{true, "ok", img}, outcome);
        }
        // Human segmentation follows the same rule. The last call shows that even a clean reply is
        // dropped when the call itself failed.
        new HumanSegCallback(this::keep).onResult(true, "ok", segError);
        assertArrayEquals(new Object[]{false, "no person", segError}, outcome);
        new HumanSegCallback(this::keep).onResult(true, "ok", seg);
        assertArrayEquals(new Object[]{true, "ok", seg}, outcome);
        new HumanSegCallback(this::keep).onResult(false, "timeout", seg);
        assertArrayEquals(new Object[]{false, "timeout", null}, outcome);

        // these hand a successful reply on without reading its error_msg
        BaseApi.IObserverCallback[] passing = {new IdCardCallback(this::keep), new BusinessLicenseCallback(this::keep),
                new GeneralImgRecogCallback(this::keep), new SpeechCallback(this::keep)};
        // Aligned by index with passing. GeneralImgRecogCallback gets imgError to show that its
        // error_msg is ignored, and the first two get null, which is also forwarded as is.
        Object[] replies = {null, null, imgError, new BdAiSpeechRet()};
        for (int i = 0; i < passing.length; i++) {
            passing[i].onResult(true, "ok", replies[i]);
            assertArrayEquals(new Object[]{true, "ok", replies[i]}, outcome);
            // On failure, these callbacks also replace the data with null.
            passing[i].onResult(false, "timeout", replies[i]);
            assertArrayEquals(new Object[]{false, "timeout", null}, outcome);
        }
    }

    @Test
    public void apisCreateTheirServices() {
        // Each api's INSTANCE must build the service class that matches it.
        assertTrue(OcrApi.INSTANCE.getApiService() instanceof BdAiOcrService);
        assertTrue(ImgRecogApi.INSTANCE.getApiService() instanceof BdAiImgService);
        assertTrue(HumanSegApi.INSTANCE.getApiService() instanceof BdAiHumanService);
        assertTrue(SpeechApi.INSTANCE.getApiService() instanceof BdAiSpeechService);
    }
}
