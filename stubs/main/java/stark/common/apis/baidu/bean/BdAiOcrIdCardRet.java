// Stand-in for the maker's SDK (not served by any registry): reply of ID card recognition, handed on unread.
package stark.common.apis.baidu.bean;

public class BdAiOcrIdCardRet {
}
