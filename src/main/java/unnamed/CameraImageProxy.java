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

	/** The newest frame, older ones dropped (the same as acquireLatestImage2). */
	default ImageFrame acquireLatest() {
		return acquireLatestImage2();
	}

	/** The frame width (the reader's image width). */
	default int getWidth() {
		return getWidth2();
	}

	/** The frame height (the reader's image height). */
	default int getHeight() {
		return getHeight2();
	}

	/** The info of the frame this source stands for; a plain reader has none (null). */
	default TimedValueSource getImageInfo() {
		return null;
	}
}
