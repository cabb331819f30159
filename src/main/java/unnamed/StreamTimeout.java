/*
 * Watchdog timeout for a FrameStream that surfaces as a SocketTimeoutException with the message
 * timeout. On expiry it cancels the stream, then sends the connection a ping with a one-second
 * pong deadline, unless a ping is still unanswered.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class StreamTimeout extends WatchdogTimeout {
    public final FrameStream stream;

    public StreamTimeout(FrameStream stream) {
        this.stream = stream;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        return new SocketTimeoutException("timeout");
    }

    @Override
    public final void timedOut() {
        this.stream.closeLater(StreamErrorCode.CANCEL);
        StreamConnection connection = this.stream.connection;
        synchronized (connection) {
            long pongsReceived = connection.pongsReceived;
            long pingsSent = connection.pingsSent;
            // More pings sent than pongs received means one is still pending, so no second ping is
            // scheduled.
            if (pongsReceived < pingsSent) {
                return;
            }
            connection.pingsSent = pingsSent + 1;
            // 1000000000 ns is one second. The counter and deadline change under the connection
            // lock, and the ping task is queued after the lock is released.
            connection.pongDeadlineNs = System.nanoTime() + 1000000000;
        }
        TaskScheduler.schedule(connection.writerQueue, connection.connectionName + " ping", new MultiTaskRunner2(7, connection));
    }

    /**
     * Throws when exit reports that the timeout fired. The null cause is dropped by
     * newTimeoutException anyway.
     */
    public final void exitOrThrow() throws IOException {
        if (exit()) {
            throw newTimeoutException(null);
        }
    }
}
