// Stand-in for the maker's SDK (not served by any registry): reply of short speech recognition.
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public String sn;
    public List<String> result;
}
