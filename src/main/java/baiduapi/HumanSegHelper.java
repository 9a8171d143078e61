/*
 * Adds nothing to BaseBdAiApiHelper; all behavior is inherited.
 */
package baiduapi;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class HumanSegHelper extends BaseBdAiApiHelper {

}
