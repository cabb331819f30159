/*
 * Tracks one preview stream: update posts IDLE or STREAMING to the live data until clear is
 * called, and after that updates are dropped.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Follows the preview stream of one surface request (CameraX's PreviewStreamStateObserver): the
 * camera's info, the PreviewView's stream-state live data (IDLE or STREAMING) and the preview
 * implementation showing it. update posts a new state; clear stops following.
 */
public final class StreamState {
    public static final String IDLE = "IDLE";
    public static final String STREAMING = "STREAMING";

    public final StateData cameraInfo;
    public final MutableLiveData liveData;
    public final PreviewImpl implementation;
    public boolean cleared;

    public StreamState(StateData cameraInfo, MutableLiveData liveData, PreviewImpl implementation) {
        this.cameraInfo = cameraInfo;
        this.liveData = liveData;
        this.implementation = implementation;
    }

    public void update(String state) {
        if (!this.cleared) {
            // postValue delivers on the main thread, so update may be called from any thread; if
            // several posts arrive before delivery, only the last value is delivered.
            this.liveData.postValue(state);
        }
    }

    public void clear() {
        // Clearing is permanent: nothing sets cleared back, so a cleared observer never posts
        // again.
        this.cleared = true;
    }
}
