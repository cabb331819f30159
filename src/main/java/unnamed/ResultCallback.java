/*
 * Single-method callback that receives a CaptureConfigSet.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CaptureConfigSet configSet);
}
