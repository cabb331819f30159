/*
 * Holds camera frames for analysis, with at most one frame under analysis and one newest frame
 * waiting behind it. A frame arriving while analysis runs replaces the waiting one only if its
 * timestamp is newer. Each dropped frame is closed, and all state changes happen under lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageHolder extends ImageSource3 {
	public final Executor executor;
	public final Object lock = new Object();
	public ImageFrame latestImage;
	public PendingImage pendingImage;

	public ImageHolder(Executor executor) {
		this.executor = executor;
	}

	@Override
	public final ImageFrame acquireImage(CameraImageProxy proxy) {
		return proxy.acquireNextImage2();
	}

	@Override
	public final void clearCache() {
		synchronized (this.lock) {
			ImageFrame image;
			if ((image = this.latestImage) != null) {
				image.close();
				this.latestImage = null;
			}
		}
	}

	@Override
	public final void onImageAvailable(ImageFrame image) {
		synchronized (this.lock) {
			// While inactive, each incoming frame is closed at once rather than kept.
			if (!this.active) {
				image.close();
				return;
			}
			PendingImage pending;
			if ((pending = this.pendingImage) != null) {
				// Keep only a frame newer than the one in progress.
				if (image.getImageInfo().getTimestamp() <= pending.image.getImageInfo().getTimestamp()) {
					image.close();
				} else {
					ImageFrame existing;
					if ((existing = this.latestImage) != null) {
						existing.close();
					}
					this.latestImage = image;
				}
				return;
			}
			PendingImage pending2 = new PendingImage(image, this);
			this.pendingImage = pending2;
			ListenableFuture imageFuture = this.analyze(pending2);
			TaggedWrapper2 listener = new TaggedWrapper2(3, pending2);
			Executor direct = BaseRecord.getExecutor();
			// The completion listener runs on the executor from BaseRecord.getExecutor and
			// receives the pending frame through TaggedWrapper2.
			imageFuture.addListener(new CallbackTask(0, imageFuture, listener), direct);
		}
	}
}
