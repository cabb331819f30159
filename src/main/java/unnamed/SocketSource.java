/*
 * Adapts a socket's input stream to okio.Source. l reads into the sink's tail segment, and close
 * shuts down only the input side unless the connection's state shows that the whole socket can be
 * closed. The connection's R field supplies the socket, and its S field holds an AtomicInteger in
 * which close sets bit 2. Each blocking call is bracketed by timeout.h before and timeout.i after,
 * and i's result decides whether j wraps or replaces the outcome.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements okio.Source {
    public final k5 connection;
    public final InputStream input;
    public final hw3 timeout;

    @Override
    public void close() {
        try {
            hw3 timeout = this.timeout;
            timeout.h();
            // Close has three exits: a normal break continues to the final i check, which can
            // throw j(null), while socketGone and alreadyShutDown only call i and return.
            alreadyShutDown: {
                socketGone: {
                    try {
                        try {
                            AtomicInteger state = (AtomicInteger) this.connection.S;
                            Socket socket = (Socket) this.connection.R;
                            while (true) {
                                int current = state.get();
                                int updated;
                                // If bit 2 is already set, an earlier close has run, and updated 0
                                // skips all socket work. Otherwise the bit is set by
                                // compare-and-set, which retries when another thread changed the
                                // value. For example, state 0 becomes 2 and the input is shut
                                // down, while state 1 becomes 3 and the socket is closed.
                                if ((current & 2) != 0) {
                                    updated = 0;
                                } else {
                                    updated = current | 2;
                                    if (!state.compareAndSet(current, updated)) {
                                        continue;
                                    }
                                }
                                if (updated == 0) {
                                    break alreadyShutDown;
                                }
                                // Both directions are shut down: close the whole socket
                                if (updated == 3) {
                                    socket.close();
                                    break;
                                }
                                // A closed socket or an input that is already shut down needs no
                                // further step; shutdownInput would throw SocketException in those
                                // states.
                                if (socket.isClosed() || socket.isInputShutdown()) {
                                    break socketGone;
                                }
                                try {
                                    // Sockets without half-close support, such as SSL sockets,
                                    // throw UnsupportedOperationException, and closing the stream
                                    // is the fallback.
                                    socket.shutdownInput();
                                } catch (UnsupportedOperationException e) {
                                    this.input.close();
                                }
                                break;
                            }
                        } catch (IOException e) {
                            // When i returns true, the IOException is replaced by j(e); otherwise
                            // it propagates unchanged.
                            throw timeout.i() ? timeout.j(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.i();
                        throw th;
                    }
                    // Even without an exception, a true result from i turns a completed close into
                    // the exception from j(null).
                    if (timeout.i()) {
                        throw timeout.j(null);
                    }
                    return;
                }
                timeout.i();
                return;
            }
            timeout.i();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The input stream is fetched eagerly, so an IOException from getInputStream surfaces here
     * rather than on the first read.
     */
    public SocketSource(k5 adapter) throws IOException {
        this.connection = adapter;
        Socket socket = (Socket) adapter.R;
        this.input = socket.getInputStream();
        this.timeout = new hw3(socket);
    }

    @Override
    public final ca4 g() {
        return this.timeout;
    }

    @Override
    public final long l(long byteCount, az sink) {
        try {
            // Zero returns 0 before any timeout or segment work; a negative count goes to r21.b
            // with the message and returns 0 if that call returns.
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount < 0) {
                r21.b(StringFormat.concatNumber(byteCount, "byteCount < 0: "));
                return 0L;
            }
            this.timeout.f();
            um3 writeTail = sink.W(1);
            long limit = byteCount;
            // The read is capped by the room left in the 8192-byte array after index c. With c =
            // 8000 and byteCount 1000, at most 192 bytes are read, so one call never spans
            // segments and may return fewer bytes than requested.
            int i = (int) Math.min(limit, 8192 - writeTail.c);
            int read;
            try {
                hw3 timeout = this.timeout;
                timeout.h();
                try {
                    try {
                        read = this.input.read(writeTail.a, writeTail.c, i);
                    } catch (IOException e) {
                        throw timeout.i() ? timeout.j(e) : e;
                    }
                } catch (Throwable th) {
                    timeout.i();
                    throw th;
                }
                if (timeout.i()) {
                    throw timeout.j(null);
                }
            } catch (AssertionError e2) {
                // An AssertionError for which lt4.a is true is rethrown as IOException; any other
                // AssertionError propagates.
                throw lt4.a(e2) ? new IOException(e2) : e2;
            }
            if (read == -1) {
                // Give an unused segment back to the pool
                if (writeTail.b == writeTail.c) {
                    sink.Q = writeTail.a();
                    wm3.a(writeTail);
                }
                return -1L;
            }
            // Only a successful read advances c and the sink's R count, both by the number of
            // bytes read.
            writeTail.c += read;
            sink.R += read;
            return read;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return "source(" + ((Socket) this.connection.R) + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
