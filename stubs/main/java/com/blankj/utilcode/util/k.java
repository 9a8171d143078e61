// Stand-in for a listener type that the app reaches under its shrunk name (no registry serves it
// so): an outcome with success, message and data.
package com.blankj.utilcode.util;

public interface k {
    void onResult(boolean isSucceed, String msg, Object data);
}
