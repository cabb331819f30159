/*
 * Writes buffered bytes to a socket's output stream and wraps every blocking call in the same
 * SocketTimeout steps: h() before the call, i() afterwards on every path, and j(...) to build the
 * exception thrown when i() returns true. write drains segments from the head of the buffer. close
 * either half-closes or fully closes the socket, depending on flag bits shared through the
 * adapter. flush only flushes. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements TimedSink {
    /**
     * Supplies the socket and the closeFlags bits read in close, and may be shared with other
     * users of the same adapter.
     */
    public final Adapter state;
    public final OutputStream output;
    public final SocketTimeout timeout;

    public SocketSink(Adapter state) throws IOException {
        this.state = state;
        Socket socket = (Socket) state.socket;
        this.output = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override // unnamed.TimedSink
    public final void write(long byteCount, Buffer2 source) {
        try {
            // byteCount is checked against the buffer's byteSize before any byte moves.
            ArrayUtils2.checkRange(source.byteSize, 0L, byteCount);
            while (byteCount > 0) {
                this.timeout.f();
                um3 head = source.firstSegment;
                // Each pass writes at most c minus b of the head segment. For example, with
                // byteCount 10000 and c minus b of 8192, 8192 bytes go now and 1808 go on a later
                // pass.
                int length = (int) Math.min(byteCount, head.c - head.b);
                this.timeout.h();
                try {
                    try {
                        this.output.write(head.a, head.b, length);
                    } catch (IOException e) {
                        // An I/O error is replaced by j(e) when i() returns true and otherwise
                        // rethrown as is. The outer catch calls i() for every throwable.
                        throw this.timeout.i() ? this.timeout.j(e) : e;
                    }
                } catch (Throwable e) {
                    this.timeout.i();
                    throw e;
                }
                if (this.timeout.i()) {
                    throw this.timeout.j(null);
                }
                // The head's b, the remaining count and the buffer size advance together. An
                // emptied head is replaced by head.a() and then handed to wm3.a.
                head.b += length;
                byteCount -= length;
                source.byteSize -= length;
                if (head.b == head.c) {
                    source.firstSegment = head.a();
                    wm3.a(head);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.TimedSink
    public final void close() {
        try {
            OutputStream stream = this.output;
            Adapter adapter = this.state;
            SocketTimeout socketTimeout = this.timeout;
            socketTimeout.h();
            boolean checkTimeout;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) adapter.closeFlags;
                    Socket socket = (Socket) adapter.socket;
                    int flags;
                    // sets bit 0 once; 0 means it was already set
                    while (true) {
                        int current = atomicInteger.get();
                        if ((current & 1) != 0) {
                            flags = 0;
                            break;
                        }
                        flags = current | 1;
                        if (atomicInteger.compareAndSet(current, flags)) {
                            break;
                        }
                    }
                    // Flags 0 means bit 0 was already set, so nothing is done. Flags 3 means bit 1
                    // was already set, so the whole socket closes. For example, closeFlags 0
                    // becomes 1 and only the output is half-closed.
                    if (flags == 0) {
                        checkTimeout = false;
                    } else if (flags == 3) {
                        socket.close();
                        checkTimeout = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        stream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException unsupported) {
                            stream.close();
                        }
                        checkTimeout = true;
                    } else {
                        checkTimeout = false;
                    }
                } catch (IOException e) {
                    throw socketTimeout.i() ? socketTimeout.j(e) : e;
                }
            } catch (Throwable e) {
                socketTimeout.i();
                throw e;
            }
            // The result of i() is acted on only when socket I/O took place; otherwise i() is
            // called and its result ignored.
            if (checkTimeout) {
                if (socketTimeout.i()) {
                    throw socketTimeout.j(null);
                }
            } else {
                socketTimeout.i();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.TimedSink
    public final void flush() {
        try {
            SocketTimeout socketTimeout = this.timeout;
            // Same timeout steps as write, wrapped around a single flush.
            socketTimeout.h();
            try {
                try {
                    this.output.flush();
                } catch (IOException e) {
                    throw socketTimeout.i() ? socketTimeout.j(e) : e;
                }
            } catch (Throwable e) {
                socketTimeout.i();
                throw e;
            }
            if (socketTimeout.i()) {
                throw socketTimeout.j(null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.TimedSink
    public final ca4 timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.state.socket) + ")";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
