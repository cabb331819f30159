/*
 * Open-addressing hash set of primitive longs, with one control byte per slot packed eight to a
 * long and each key kept at the same index in slots. A lookup splits the key's hash into a 7-bit
 * tag and a start position, then reads eight control bytes at once and matches the tag in all of
 * them with word-level bit arithmetic. initTable sizes both arrays and places the sentinel, and
 * equals, hashCode and toString walk the control words group by group.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {
    /**
     * Byte i of the table sits at bits (i & 7) * 8 of word i >> 3; a byte below 128 marks a full
     * slot.
     */
    public long[] control;
    public long[] slots;
    public int size;
    /**
     * Serves as both the slot count and the mask that wraps positions with &, which covers every
     * slot only when it is one less than a power of two, such as 7 or 15.
     */
    public int capacity;
    public int growthLeft;

    public LongSet(int expectedCapacity) {
        this.control = TableMath.EMPTY_CONTROL;
        this.slots = EmptyLongs.EMPTY;
        // If Logger2.fail returns, throw null raises NullPointerException, so no set is built for
        // a negative request.
        if (expectedCapacity < 0) {
            Logger2.fail("Capacity must be a positive value.");
            throw null;
        }
        this.initTable(TableMath.capacityFor(expectedCapacity));
    }

    public final boolean contains(long key) {
        // Multiplies the key's hash and XORs in a copy shifted left by 16; the low 7 bits become
        // the tag and the bits above them pick the start position.
        int spread = Long.hashCode(key) * -862048943;
        int hash = spread ^ spread << 16;
        int h2 = hash & 127;
        int pos = (hash >>> 7) & this.capacity;
        int offset = 0;
        while (true) {
            int chunk = pos >> 3;
            int shift = (pos & 7) << 3;
            // Reads the eight control bytes from pos onward; they may straddle two words, with lo
            // holding the part from pos's own word.
            long lo = this.control[chunk] >>> shift;
            // the next word only contributes when the group is not word-aligned
            long hi = (this.control[chunk + 1] << (64 - shift)) & (-((long) shift) >> 63);
            long data = hi | lo;
            long needle = h2 * 0x101010101010101L;
            // Sets the high bit of each byte where data equals the tag, e.g. tag 5 gives needle
            // 0x0505050505050505; borrows can add false hits above a real one, so each hit is
            // confirmed by comparing the key.
            long m = ~(data ^ needle) & ((data ^ needle) - 0x101010101010101L) & 0x8080808080808080L;
            while (true) {
                if (m != 0L) {
                    int index = ((Long.numberOfTrailingZeros(m) >> 3) + pos) & this.capacity;
                    if (this.slots[index] == key) {
                        return true;
                    }
                    m &= m - 1;
                } else {
                    // A byte with its high bit set and bit 1 clear ends the probe with false;
                    // otherwise the next group is tried.
                    if ((data & (~(data << 6)) & 0x8080808080808080L) == 0L) {
                        offset += 8;
                        // Strides grow by 8 each round, so the groups start at pos, pos+8, pos+24,
                        // pos+48 and so on, each wrapped by the mask.
                        pos = (pos + offset) & this.capacity;
                        break;
                    }
                    return false;
                }
            }
        }
    }

    /**
     * Probes like contains from hash & capacity and returns the first index whose control byte has
     * its high bit set and bit 0 clear, looping until it finds one.
     */
    public final int findSlot(int hash) {
        int i = hash & this.capacity;
        int offset = 0;
        while (true) {
            int chunk = i >> 3;
            int shift = (i & 7) << 3;
            long mask = ((this.control[chunk + 1] << (64 - shift)) & (-((long) shift) >> 63)) | (this.control[chunk] >>> shift);
            long zero = mask & (~(mask << 7)) & 0x8080808080808080L;
            if (zero != 0) {
                return (i + (Long.numberOfTrailingZeros(zero) >> 3)) & this.capacity;
            }
            offset += 8;
            i = (i + offset) & this.capacity;
        }
    }

    public final void initTable(int newCapacity) {
        // A positive request becomes at least 7 slots after rounding; zero gives an empty table.
        this.capacity = newCapacity > 0 ? Math.max(7, TableMath.roundUpCapacity(newCapacity)) : 0;
        if (this.capacity != 0) {
            // Reserves the slots, the sentinel and trailing bytes, so an eight-byte read from any
            // slot stays in bounds: capacity 7 gives 16 bytes (2 words) and capacity 15 gives 24
            // bytes (3 words).
            int ctrlSize = (this.capacity + 15) & (-8);
            this.control = new long[ctrlSize >> 3];
            Arrays.fill(this.control, 0, ctrlSize >> 3, -9187201950435737472L);
        } else {
            this.control = TableMath.EMPTY_CONTROL;
        }

        // mark the sentinel byte right after the last slot
        int sentinelIndex = this.capacity >> 3;
        long sentinelMask = 255L << ((this.capacity & 7) << 3);
        this.control[sentinelIndex] = (this.control[sentinelIndex] & ~sentinelMask) | sentinelMask;

        this.growthLeft = TableMath.maxFill(this.capacity) - this.size;
        this.slots = new long[this.capacity];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongSet)) {
            return false;
        }
        LongSet that = (LongSet) other;
        // Once the sizes match, finding every key of this in that is enough for equality.
        if (that.size != this.size) {
            return false;
        }
        long[] keysArr = this.slots;
        long[] control = this.control;
        // The last control word holds only bytes past the sentinel, so words 0 to length - 2 are
        // scanned; with fewer than two words there is nothing to compare.
        int last = control.length - 2;
        if (last >= 0) {
            int i = 0;
            long g = control[0];
            long maskEmpty;
            while (true) {
                maskEmpty = (~g << 7) & g & 0x8080808080808080L;
                if (maskEmpty != -9187201950435737472L) {
                    int group = i;
                    // The last scanned group checks only 7 bytes because the 8th is the sentinel:
                    // with capacity 15, group 0 covers slots 0-7 and group 1 covers slots 8-14.
                    int bitsLeft = group != last ? 8 : 8 - (~(group - last) >>> 31);
                    int j = 0;
                    long checkGroup = g;
                    while (true) {
                        if (j >= bitsLeft) {
                            break;
                        }
                        if ((checkGroup & 255) < 128 && !that.contains(keysArr[(i << 3) + j])) {
                            return false;
                        }
                        checkGroup >>= 8;
                        j++;
                    }
                    if (bitsLeft != 8) {
                        return true;
                    }
                }
                if (i == last) {
                    return true;
                }
                i++;
                g = control[i];
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Adds up each key's Long.hashCode, so the result does not depend on slot layout and equal
        // sets hash alike; int overflow wraps.
        int h = 0;
        long[] array = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last < 0) {
            return 0;
        }
        int i = 0;
        long g = control[0];
        long maskEmpty;
        while (true) {
            maskEmpty = (~g << 7) & g & 0x8080808080808080L;
            if (maskEmpty != -9187201950435737472L) {
                int group = i;
                int bitsLeft = group != last ? 8 : 8 - (~(group - last) >>> 31);
                int j = 0;
                long checkGroup = g;
                while (true) {
                    if (j >= bitsLeft) {
                        break;
                    }
                    if ((checkGroup & 255) < 128) {
                        long value = array[(i << 3) + j];
                        h += Long.hashCode(value);
                    }
                    checkGroup >>= 8;
                    j++;
                }
                if (bitsLeft != 8) {
                    return h;
                }
            }
            if (i == last) {
                return h;
            }
            i++;
            g = control[i];
        }
    }

    @Override
    public final String toString() {
        // Lists keys in slot order, not insertion order, e.g. [3, 1]; an empty set gives [].
        StringBuilder sb = new StringBuilder();
        int count = 0;
        sb.append((CharSequence) "[");
        long[] array = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last < 0) {
            sb.append((CharSequence) "]");
            return sb.toString();
        }
        int i = 0;
        long g = control[0];
        long maskEmpty;
        while (true) {
            maskEmpty = (~g << 7) & g & 0x8080808080808080L;
            if (maskEmpty != -9187201950435737472L) {
                int group = i;
                int bitsLeft = group != last ? 8 : 8 - (~(group - last) >>> 31);
                int j = 0;
                long checkGroup = g;
                while (true) {
                    if (j >= bitsLeft) {
                        break;
                    }
                    if ((checkGroup & 255) < 128) {
                        long value = array[(i << 3) + j];
                        if (count == -1) {
                            sb.append((CharSequence) "...");
                            return sb.toString();
                        }
                        if (count != 0) {
                            sb.append((CharSequence) ", ");
                        }
                        sb.append(value);
                        count++;
                    }
                    checkGroup >>= 8;
                    j++;
                }
                if (bitsLeft != 8) {
                    break;
                }
            }
            if (i == last) {
                break;
            }
            i++;
            g = control[i];
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
