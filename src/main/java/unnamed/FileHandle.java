/*
 * Read handle around a byte stream that also carries a file-system object and a resource value. A
 * private lock object guards the closed flag, so the accessors and close see the same state.
 * getFile and getMetadata throw IllegalStateException once close has run, while getResource and
 * getFileSystem keep answering.
 */
package unnamed;

public final class FileHandle implements ReadableFileHandle {
    public final FileSystemApi fileSystem;
    public final StringUtils resource;
    public final Object lock;
    public final ByteStream source;
    public boolean closed;

    public FileHandle(ByteStream byteStream, FileSystemApi fileSystemApi, StringUtils stringUtils) {
        this.fileSystem = fileSystemApi;
        this.resource = stringUtils;
        this.lock = new Object();
        this.source = byteStream;
    }

    @Override // unnamed.ReadableFileHandle
    public final FileRef getFile() {
        synchronized (this.lock) {
            // The double negation reduces to the closed flag.
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
        }
        return null;
    }

    @Override // unnamed.ReadableFileHandle
    public final StringUtils getResource() {
        return this.resource;
    }

    @Override // unnamed.ReadableFileHandle
    public final ByteStream getMetadata() {
        ByteStream byteStream;
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            byteStream = this.source;
            // getClass() throws NullPointerException here when the stream is null, so a null
            // source fails inside the lock.
            byteStream.getClass();
        }
        return byteStream;
    }

    @Override // unnamed.ReadableFileHandle
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before the stream is closed, so later accessors throw even if
            // closing fails.
            this.closed = true;
            ByteStream byteStream = this.source;
            if (byteStream != null) {
                // Runtime exceptions from close propagate to the caller, and checked exceptions
                // are dropped.
                try {
                    byteStream.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override // unnamed.ReadableFileHandle
    public final FileSystemApi getFileSystem() {
        return this.fileSystem;
    }
}
