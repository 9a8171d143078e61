// Stand-in for the maker's SDK (not served by any registry): outcome of an image recognition call.
package stark.common.apis.imgrecog.baidu;

public interface ImgRecogListener {
    void onResult(boolean isSucceed, String msg, Object result);
}
