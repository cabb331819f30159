/*
 * Holds the buffer as given: nothing is copied or rewound.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Where an image's bytes come from: a byte buffer (Coil's ByteBufferMetadata). */
public class BufferEntry {
    public final ByteBuffer buffer;

    public BufferEntry(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
