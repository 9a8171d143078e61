// Stand-in for the maker's SDK (not served by any registry): outcome of a person segmentation call.
package stark.common.apis;

public interface HumanSegListener {
    void onResult(boolean isSucceed, String msg, Object result);
}
