package callback;

/**
 * Outcome of an upload step: success, message and the step's data.
 */
public interface UploadCallback {
    void onResult(boolean isSuc, String msg, Object data);
}
