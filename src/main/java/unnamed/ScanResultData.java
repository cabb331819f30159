/*
 * k may be called from any thread, because postValue hands the value over to the main thread.
 * Values posted in quick succession collapse, so observers see only the latest one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The scan results of the QR camera (zxing-lite's result LiveData): k(result) posts a decoded
 * result, or null for a frame without one.
 */
public final class ScanResultData extends MutableLiveData {
    public void k(Object result) {
        postValue(result);
    }
}
