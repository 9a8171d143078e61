// Stand-in (not served by any registry): outcome of a short speech recognition call.
package stark.common.apis;

public interface SpeechListener {
    void onResult(boolean isSucceed, String msg, Object data);
}
