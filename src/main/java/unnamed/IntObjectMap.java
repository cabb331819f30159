/*
 * Looks up and walks an open-addressing hash map from int keys to object values, stored as
 * parallel key and value arrays plus a control array holding one byte per slot, eight to a long.
 * Lookups hash the key, split the hash into a 7-bit tag and a start slot, and scan eight control
 * bytes at a time for the tag before comparing keys. equals, hashCode and toString walk the
 * control words directly, treating a byte below 128 as an occupied slot. Nothing here changes the
 * fields; size must match the count of occupied slots, since equals and toString rely on it.
 */
package unnamed;

public abstract class IntObjectMap {
    public long[] control;
    public int[] keys;
    public Object[] values;
    public int capacityMask;
    public int size;

    /**
     * Returns true only when a slot holds exactly this key, so it tells a key stored with a null
     * value apart from an absent key, which get cannot.
     */
    public final boolean containsKey(int key) {
        int hash = Integer.hashCode(key) * (-862048943);
        int mixed = hash ^ (hash << 16);
        int secondaryHash = mixed & 0x7f;
        int capacityMask = this.capacityMask;
        // The low 7 bits of the mixed hash become the tag and the remaining bits choose the first
        // slot, masked by capacityMask so it stays in range.
        int probeIndex = (mixed >>> 7) & capacityMask;
        int probeOffset = 0;
        // Open-addressing probe over groups of 8 control bytes
        while (true) {
            long[] control = this.control;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = control[word] >>> shift;
            // Reads eight control bytes starting at probeIndex even when that index is not
            // word-aligned: with probeIndex 13, word is 1 and shift is 40, so the top three bytes
            // of control[1] join the low five bytes of control[2]. The sign mask zeroes the second
            // part when shift is 0, because a Java long shift by 64 leaves the value unchanged.
            long group = ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            long diff = (secondaryHash * 72340172838076673L) ^ group;
            // Marks with their high bit the bytes of the group that may equal the tag; every
            // candidate slot is confirmed against keys before it counts.
            long matches = ~diff & (diff - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The lowest marked bit picks the byte, and so the slot offset from
                    // probeIndex; on a key mismatch that bit is cleared and the next candidate is
                    // tried.
                    slot = ((Long.numberOfTrailingZeros(matches) >> 3) + probeIndex) & capacityMask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // If no byte in the group passes this test, the probe jumps ahead by a step
                    // that grows by 8 each time, from slot p to p+8, then p+24, then p+48, all
                    // masked; otherwise the key is reported absent.
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & capacityMask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Same probe as containsKey; returns null both for an absent key and for a key stored with a
     * null value.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * (-862048943);
        int mixed = hash ^ (hash << 16);
        int secondaryHash = mixed & 0x7f;
        int capacityMask = this.capacityMask;
        int probeIndex = (mixed >>> 7) & capacityMask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = control[word] >>> shift;
            long group = ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            long diff = (secondaryHash * 72340172838076673L) ^ group;
            long matches = ~diff & (diff - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = ((Long.numberOfTrailingZeros(matches) >> 3) + probeIndex) & capacityMask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & capacityMask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return this.values[slot];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntObjectMap)) {
            return false;
        }
        IntObjectMap intObjectMap = (IntObjectMap) obj;
        if (intObjectMap.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // When the mask test matches, the whole word is skipped without reading its eight
                // slots.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Scans 8 bytes per word except the last, where i equals length: with i -
                    // length = -1 the expression gives 8, with 0 it gives 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks an occupied slot whose index is the word
                        // number times 8 plus the byte position.
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            Object obj2 = objArr[i4];
                            if (obj2 == null) {
                                if (intObjectMap.get(i5) != null || !intObjectMap.containsKey(i5)) {
                                    return false;
                                }
                            } else if (!obj2.equals(intObjectMap.get(i5))) {
                                return false;
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last word scans fewer than 8 bytes, so this ends the walk after it.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            int i5 = (i2 << 3) + i4;
                            int i6 = iArr[i5];
                            Object obj = objArr[i5];
                            Integer valueOf = Integer.valueOf(i6);
                            i += (valueOf != null ? valueOf.hashCode() : 0) ^ (obj != null ? obj.hashCode() : 0);
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        int i;
        // Lists entries in slot order as key=value separated by ", "; an empty map gives {}
        // without scanning.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            i = 0;
            while (true) {
                long j = jArr[i2];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            int i5 = (i2 << 3) + i4;
                            int i6 = iArr[i5];
                            Object obj = objArr[i5];
                            sb.append(i6);
                            sb.append("=");
                            // A map holding itself as a value prints (this) instead of recursing
                            // into its own toString.
                            if (obj == this) {
                                obj = "(this)";
                            }
                            sb.append(obj);
                            i++;
                            // Comparing the running count with size keeps a separator off the last
                            // entry.
                            if (i < this.size) {
                                sb.append(", ");
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        } else {
            i = 0;
        }
        sb.append('}');
        return sb.toString();
    }
}
