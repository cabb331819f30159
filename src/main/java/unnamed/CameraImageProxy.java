package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Frame source; ImageHolder takes its frames through acquireNextImage2.
 */
public interface CameraImageProxy {
	int getHeight2();
	int getWidth2();

	int getMaxImages2();

	ImageFrame acquireLatestImage2();

	ImageFrame acquireNextImage2();
	void close();
	void discardBuffers();

	int getFormat();
	Surface getSurface();
	void setImageListener(ImageAvailableListener listener, Executor executor);
}
