/*
 * Several unrelated helpers behind one class, where kind records which constructor ran and decides
 * what data holds. Kind 2 reads constraint-set attributes from XML, and kind 4 wraps another
 * OpContext and shifts indices by offset while level is 0. Kind 0 reads bits most significant
 * first from a byte array, with offset as the byte position and level as the bit position within
 * that byte. The three-int constructor builds either a bare kind-3 value or a byte matrix that is
 * offset wide and level high. Methods cast data without checking kind, so a call meant for another
 * kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class OffsetApplier implements OpContext {
    public final int kind;

    /**
     * Holds an ArrayList for kind 2, an OpContext for kind 4, a byte[] for kind 0, an
     * OffsetApplier[256] or null for kind 3, and a byte[][] for matrices.
     */
    public final Object data;

    public int level;
    public int offset;

    public OffsetApplier(Context context, XmlResourceParser parser) {
        this.kind = 2;
        this.data = new ArrayList();
        this.level = -1;
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ConstraintAttrs.CONSTRAINT_SET);
        int indexCount = attributes.getIndexCount();
        // Attribute index 0 stores a resource id in offset, and index 1 stores one in level; if
        // that resource is a layout, it is inflated with no parent and loaded into a new
        // ConstraintSetBuilder.
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == 0) {
                this.offset = attributes.getResourceId(index, this.offset);
            } else if (index == 1) {
                int resourceId = attributes.getResourceId(index, this.level);
                this.level = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintSetBuilder().load((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // The TypedArray must be recycled once all attributes have been read.
        attributes.recycle();
    }

    /**
     * The offset applies only at nesting level 0. Example: offset 3 turns index 2 into 5 at the
     * top level, and deeper levels keep 2.
     */
    @Override
    public void insertBottomUp(int index, Object instance) {
        ((OpContext) this.data).insertBottomUp(index + (this.level == 0 ? this.offset : 0), instance);
    }

    /**
     * level must rise before delegating, so that calls made inside the child are no longer
     * shifted.
     */
    @Override
    public void down(Object node) {
        this.level++;
        ((OpContext) this.data).down(node);
    }

    @Override
    public void clear() {
        ((OpContext) this.data).clear();
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        ((OpContext) this.data).insertTopDown(index + (this.level == 0 ? this.offset : 0), instance);
    }

    /**
     * Both positions get the same shift, and count is passed unchanged.
     */
    @Override
    public void move(int from, int to, int count) {
        int currentLevel = this.level;
        int shift = 0;
        if (currentLevel == 0) {
            shift = this.offset;
        }
        ((OpContext) this.data).move(from + shift, to + shift, count);
    }

    @Override
    public Object current() {
        return ((OpContext) this.data).current();
    }

    @Override
    public void remove(int index, int count) {
        ((OpContext) this.data).remove(index + (this.level == 0 ? this.offset : 0), count);
    }

    @Override
    public void apply(Function2 block, Object value) {
        ((OpContext) this.data).apply(block, value);
    }

    /**
     * An unmatched up is logged but still decrements, so level can go below 0; no shift then
     * applies until enough downs bring it back to 0.
     */
    @Override
    public void up() {
        if (this.level <= 0) {
            RuntimeLog.log("OffsetApplier up called with no corresponding down");
        }
        this.level--;
        ((OpContext) this.data).up();
    }

    /**
     * level defaults to 0, so the offset applies as soon as this wrapper is created.
     */
    public OffsetApplier(OpContext applier, int offset) {
        this.kind = 4;
        this.data = applier;
        this.offset = offset;
    }

    /**
     * Unread bits are the bytes from offset onward times 8, minus the bits already used in the
     * current byte. Example: length 4, offset 1 and level 3 give 24 - 3 = 21.
     */
    public int remainingBits() {
        return (((byte[]) this.data).length - this.offset) * 8 - this.level;
    }

    public OffsetApplier() {
        this.kind = 3;
        this.data = new OffsetApplier[256];
        this.offset = 0;
        this.level = 0;
    }

    /**
     * offset and level default to 0, so reading starts at the top bit of the first byte.
     */
    public OffsetApplier(byte[] bytes) {
        this.kind = 0;
        this.data = bytes;
    }

    /**
     * Indexes row y and then column x of the matrix.
     */
    public byte byteAt(int x, int y) {
        return ((byte[][]) this.data)[y][x];
    }

    /**
     * A request outside 1 to 32 bits, or larger than remainingBits, logs the count and returns 0,
     * which cannot be told apart from reading zero bits.
     */
    public int readBits(int numBits) {
        byte[] bytes = (byte[]) this.data;
        if (numBits < 1 || numBits > 32 || numBits > remainingBits()) {
            Logger2.error(String.valueOf(numBits));
            return 0;
        }
        int bitOffset = this.level;
        int result = 0;
        // Finish the partially read current byte first
        if (bitOffset > 0) {
            // Example: level 3 and numBits 7 take the low 5 bits of the current byte, level
            // reaches 8, and reading moves to the next byte at bit 0.
            int bitsLeft = 8 - bitOffset;
            int toRead = Math.min(numBits, bitsLeft);
            int bitsToNotRead = bitsLeft - toRead;
            int byteOffset = this.offset;
            result = (((255 >> (8 - toRead)) << bitsToNotRead) & bytes[byteOffset]) >> bitsToNotRead;
            numBits -= toRead;
            this.level += toRead;
            if (this.level == 8) {
                this.level = 0;
                this.offset = byteOffset + 1;
            }
        }
        // At this point level is always 0: either it started at 0, or the current byte was
        // finished above.
        if (numBits > 0) {
            while (numBits >= 8) {
                // The & 255 stops a negative byte from sign-extending into the higher bits of
                // result.
                result = (result << 8) | (bytes[this.offset] & 255);
                this.offset++;
                numBits -= 8;
            }
            // Continuing the example: the 2 remaining bits come from the top of the next byte,
            // giving mask 0xC0 and a shift of 6, and level becomes 2.
            if (numBits > 0) {
                int bitsToNotRead = 8 - numBits;
                int mask = (255 >> bitsToNotRead) << bitsToNotRead;
                result = ((bytes[this.offset] & mask) >> bitsToNotRead) | (result << numBits);
                this.level += numBits;
            }
        }
        return result;
    }

    public void setByte(int x, int y, int value) {
        ((byte[][]) this.data)[y][x] = (byte) value;
    }

    /**
     * Only kind 1 is rendered as a grid; every other kind uses the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                int width = this.offset;
                int height = this.level;
                // Each cell takes two characters, " 0" for 0, " 1" for 1 and two spaces for any
                // other value, and each row ends with a newline.
                StringBuilder sb = new StringBuilder((width * 2 * height) + 2);
                for (int y = 0; y < height; y++) {
                    byte[] row = ((byte[][]) this.data)[y];
                    for (int x = 0; x < width; x++) {
                        byte value = row[x];
                        if (value != 0) {
                            if (value != 1) {
                                sb.append("  ");
                            } else {
                                sb.append(" 1");
                            }
                        } else {
                            sb.append(" 0");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 3 keeps first as offset, and level takes the low 3 bits of second, with 0 mapped to 8.
     * Example: 11 gives 3 and 16 gives 8. Any other kind builds a matrix.
     */
    public OffsetApplier(int first, int second, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.data = null;
                this.offset = first;
                int lowBits = second & 7;
                this.level = lowBits == 0 ? 8 : lowBits;
                return;
            default:
                // A matrix with "second" rows of "first" bytes
                int[] dimensions = new int[2];
                dimensions[1] = first;
                dimensions[0] = second;
                this.data = (byte[][]) Array.newInstance(byte.class, dimensions);
                this.offset = first;
                this.level = second;
                return;
        }
    }
}
