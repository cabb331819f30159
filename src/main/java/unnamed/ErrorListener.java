/*
 * Callback that receives a Throwable through onError and extends BaseCallback.
 */
package unnamed;

public interface ErrorListener extends BaseCallback {
    void onError(Throwable error);
}
