// Stand-in for the maker's SDK (not served by any registry): base of the recognition API helpers,
// which declare nothing of their own.
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
}
