// Stand-in for the maker's SDK (not served by any registry): reply of person segmentation.
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
