/*
 * A plain holder of read-cursor state. The fields are public and unset until filled, and nothing
 * here reads the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The root table of an emoji font's metadata (a FlatBuffers table): buffer holds the payload in
 * little-endian order, position is the table's start, vtableStart and vtableSize locate its field
 * offsets.
 */
public final class FontMetadata {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
