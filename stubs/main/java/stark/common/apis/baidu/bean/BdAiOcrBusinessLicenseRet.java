// Stand-in for the maker's SDK (not served by any registry): reply of business licence recognition, handed on unread.
package stark.common.apis.baidu.bean;

public class BdAiOcrBusinessLicenseRet {
}
