/*
 * Presents a byte source as a java.io.InputStream in one of two modes chosen by kind. Kind 0 reads
 * straight from an in-memory Buffer2 and never touches any underlying source. The other mode goes
 * through a BufferedStream: each call first checks its closed flag, then refills its buffer with
 * up to 8192 bytes from the underlying source when the buffer is empty. Kind 1 also drains the
 * buffer segment by segment in transferTo.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
	/**
	 * 0 means source is a Buffer2; any other value means it is a BufferedStream.
	 */
	public final int kind;
	public final ByteStream source;

	public SourceInputStream(ByteStream byteStream, int kind) {
		super();
		this.kind = kind;
		this.source = byteStream;
	}

	private final void closeQuietly() {
	}

	@Override
	public final int available() {
		switch (this.kind) {
			case 0: {
				// size is a long, so it is capped at Integer.MAX_VALUE; a 3,000,000,000-byte
				// buffer reports 2147483647 instead of a negative overflowed int.
				return (int) Math.min(((Buffer2) this.source).size, 0x7FFFFFFFL);
			}
			default: {
				BufferedStream reader = (BufferedStream) this.source;
				// A closed reader goes to illegalState("closed"); 0 comes back only if that call
				// returns.
				if (reader.closed) {
					qrcodeservice.illegalState("closed");
					return 0;
				}
				// Counts only bytes already buffered, not what the underlying source could still
				// supply.
				return (int) Math.min(reader.buffer.size, 0x7FFFFFFFL);
			}
		}
	}

	@Override
	public final void close() {
		switch (this.kind) {
			case 0:
				// Closing a kind 0 stream leaves the Buffer2 untouched.
				break;
			default:
				((BufferedStream) this.source).close();
				break;
		}
	}

	@Override
	public final int read() {
		switch (this.kind) {
			case 0: {
				// Masking with 0xFF keeps results in 0 to 255 so that -1 can mean end of data; a
				// stored byte of -1 comes back as 255.
				return ((Buffer2) this.source).size > 0L ? (((Buffer2) this.source).readByte() & 0xFF) : -1;
			}
			default: {
				BufferedStream reader = (BufferedStream) this.source;
				if (reader.closed) {
					qrcodeservice.illegalState("closed");
					return 0;
				}
				// An empty buffer is refilled once with up to 8192 bytes, and -1 from the source
				// means the data has ended.
				return (reader.buffer.size != 0L || reader.source.read(8192L, reader.buffer) != -1L) ? (reader.buffer.readByte() & 0xFF) : -1;
			}
		}
	}

	@Override
	public final int read(byte[] sink, int offset, int byteCount) {
		int streamKind = this.kind;
		sink.getClass();
		switch (streamKind) {
			case 0: {
				return ((Buffer2) this.source).read(sink, offset, byteCount);
			}
			default: {
				BufferedStream reader = (BufferedStream) this.source;
				if (reader.closed) {
					qrcodeservice.illegalState("closed");
					return 0;
				}
				// The offset and count are checked against the sink length before any refill is
				// attempted.
				ArrayUtils2.checkOffsetAndCount(sink.length, offset, byteCount);
				// Returns at most what the buffer holds after one refill, so the result can be
				// smaller than byteCount.
				return (reader.buffer.size != 0L || reader.source.read(8192L, reader.buffer) != -1L) ? reader.buffer.read(sink, offset, byteCount) : -1;
			}
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 0: {
				return ((Buffer2) this.source) + ".inputStream()";
			}
			default: {
				return ((BufferedStream) this.source) + ".inputStream()";
			}
		}
	}

	@Override
	public long transferTo(OutputStream outputStream) throws IOException {
		switch (this.kind) {
			case 1: {
				outputStream.getClass();
				BufferedStream reader = (BufferedStream) this.source;
				Buffer2 buffer = reader.buffer;
				if (reader.closed) {
					qrcodeservice.illegalState("closed");
					return 0L;
				}
				long bytesWritten = 0L;
				while (buffer.size != 0L || reader.source.read(8192L, buffer) != -1L) {
					long byteCount = buffer.size;
					// The whole buffered size is counted before it is written, and the inner loop
					// then writes exactly that many bytes.
					bytesWritten += byteCount;
					ArrayUtils2.checkOffsetAndCount(byteCount, 0L, byteCount);
					Segment segment = buffer.head;
					while (byteCount > 0L) {
						segment.getClass();
						// Each write is limited to the bytes left in the current segment, between
						// pos and limit.
						int readSize = (int) Math.min(byteCount, segment.limit - segment.pos);
						outputStream.write(segment.data, segment.pos, readSize);
						int newPos = segment.pos += readSize;
						// size is lowered along with pos, so the buffer's count keeps matching the
						// unread bytes in its segments.
						buffer.size -= (long) readSize;
						byteCount -= (long) readSize;
						// A fully consumed segment is unlinked and returned to the pool
						if (newPos == segment.limit) {
							// head moves to the next segment before this one is recycled, so the
							// buffer no longer refers to a pooled segment.
							Segment next = buffer.head = segment.pop();
							SegmentPool.recycle(segment);
							segment = next;
						}
					}
				}
				return bytesWritten;
			}
			default: {
				return super.transferTo(outputStream);
			}
		}
	}
}
