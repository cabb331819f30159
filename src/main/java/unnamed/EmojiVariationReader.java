/*
 * Tracks a cursor over a byte-buffer table that reset returns to its origin, and reports whether
 * the current entry is an emoji variation.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiVariationReader {
  public int codePoint;
  public int position;
  public final ByteCursor origin;
  public ByteCursor cursor;
  public ByteCursor previous;
  public int state = 1;

  public EmojiVariationReader(ByteCursor cursor) {
    this.origin = cursor;
    this.cursor = cursor;
  }

  public final void reset() {
    state = 1;
    cursor = origin;
    position = 0;
  }

  public final boolean isEmojiVariation() {
    var vt = cursor.table.currentTable();
    int offset = vt.offset(6);
    // A zero offset means the field at slot 6 is absent; then only codePoint 0xFE0F counts.
    if (offset != 0 && ((ByteBuffer) vt.buffer).get(offset + vt.position) != 0) {
      return true;
    }
    return codePoint == 0xFE0F;
  }
}
