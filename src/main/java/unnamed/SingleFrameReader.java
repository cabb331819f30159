/*
 * Adapts one already captured ImageFrame to the CameraImageProxy interface. Size and image info
 * are read from the frame on each call, capacity is one image, and a fixed format code is
 * reported. Listener, surface and buffer calls do nothing, and close releases the frame itself.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * One camera frame presented as an image source (for analyzers that take frames through
 * ImageAvailableListener.forwardEvent): its size and info are the frame's, and acquiring gives the
 * frame once.
 */
public final class SingleFrameReader implements CameraImageProxy {
    public final ImageFrame frame;
    private boolean taken;

    public SingleFrameReader(ImageFrame frame) {
        this.frame = frame;
    }

    @Override
    public int getHeight2() {
        return this.frame.getHeight();
    }

    @Override
    public int getWidth2() {
        return this.frame.getWidth();
    }

    @Override
    public int getMaxImages2() {
        return 1;
    }

    @Override
    public synchronized ImageFrame acquireLatestImage2() {
        // Both acquire methods share this lock and flag, so even across threads the frame is
        // handed out once and every later call gets null.
        if (this.taken) {
            return null;
        }
        this.taken = true;
        return this.frame;
    }

    @Override
    public ImageFrame acquireNextImage2() {
        return acquireLatestImage2();
    }

    @Override
    public void close() {
        this.frame.close();
    }

    @Override
    public void discardBuffers() {
    }

    @Override
    public int getFormat() {
        return 35;
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public void setImageListener(ImageAvailableListener listener, Executor executor) {
    }

    @Override
    public TimedValueSource getImageInfo() {
        return this.frame.getImageInfo();
    }
}
