// Stand-in for the maker's SDK (not served by any registry): the Retrofit service of the text recognition (OCR) API;
// the app only creates it, so it declares no call.
package stark.common.apis.baidu;

public interface BdAiOcrService {
}
