// Stand-in for the maker's SDK (not served by any registry): reply of image recognition.
package stark.common.apis.baidu.bean;

public class BdAiImgRet {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
