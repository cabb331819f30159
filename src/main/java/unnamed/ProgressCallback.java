/*
 * Abstract callback: onResult is required; onProgress and onStateChanged default to no-ops.
 */
package unnamed;

public abstract class ProgressCallback {
    public abstract void onResult(int result);

    public void onProgress(int current, float total, int data) {
    }

    public void onStateChanged(int state) {
    }
}
