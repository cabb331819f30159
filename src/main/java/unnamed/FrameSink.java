/*
 * Carries frames from a producer thread to a consumer in arrival order through one queue, guarded
 * by the Frames monitor.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Where an image reader's newest frames go (the non-blocking analyzer of an image analysis):
 * frames keeps the frames posted and not yet taken.
 */
public final class FrameSink {
    public final Frames frames = new Frames();

    /** The posted frames, oldest first. */
    public static final class Frames {
        private final ArrayDeque<ImageFrame> queue = new ArrayDeque<>();

        /**
         * Synchronized with take, so a post and a take on different threads never interleave on
         * the deque. A null frame throws, because ArrayDeque rejects nulls.
         */
        public synchronized void post(ImageFrame frame) {
            this.queue.add(frame);
        }

        /** The oldest posted frame, or null when none is waiting. */
        public synchronized ImageFrame take() {
            return this.queue.poll();
        }
    }
}
