// Stand-in for the maker's SDK (not served by any registry): outcome of a text recognition call.
package stark.common.apis;

public interface OcrListener {
    void onResult(boolean isSucceed, String msg, Object result);
}
