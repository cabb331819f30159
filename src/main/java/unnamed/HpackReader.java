/*
 * Reads HPACK-style header data from a byte source: prefix-coded integers, literal or
 * Huffman-coded strings, and header indices resolved against the static table kn1.a or a dynamic
 * table. The dynamic table is an array filled from the back. nextHeaderIndex is the free slot, the
 * newest entry sits just above it and the oldest sits at the end. Inserting an entry evicts the
 * oldest entries until the byte budget fits and doubles the array when it runs out of slots. Every
 * inserted entry is also appended to headerList.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    public final ArrayList headerList;
    public final k83 source;
    public int maxDynamicTableByteCount;
    public nj1[] dynamicTable;
    public int nextHeaderIndex;
    public int dynamicTableCount;
    public int dynamicTableByteCount;

    public HpackReader(bp1 source) {
        this.maxDynamicTableByteCount = 4096;
        this.headerList = new ArrayList();
        this.source = new k83(source);
        this.dynamicTable = new nj1[8];
        this.nextHeaderIndex = 7;
    }

    /**
     * Eviction walks from the oldest entry toward newer ones, subtracting each size until
     * bytesToFree is covered. For example, with sizes 60 and 50 at the end and bytesToFree 100,
     * both entries go. The remaining entries then shift up by the number evicted so they again end
     * at the last slot.
     */
    public final int evictEntries(int bytesToFree) {
        int evictedEntries = 0;

        if(bytesToFree <= 0) return evictedEntries;

        int index = this.dynamicTable.length - 1;
        for(int i = index ; i >= this.nextHeaderIndex; --i) {
            if(bytesToFree <= 0) break;
            nj1 entry = this.dynamicTable[i];
            entry.getClass();
            int byteCount = entry.c;
            bytesToFree -= byteCount;

            this.dynamicTableByteCount -= byteCount;
            this.dynamicTableCount -= 1;
            ++evictedEntries;
        }

        nj1[] newDynamicTable = this.dynamicTable;
        int newIndex = this.nextHeaderIndex + 1;
        System.arraycopy(newDynamicTable, newIndex, newDynamicTable, newIndex + evictedEntries, this.dynamicTableCount);
        this.nextHeaderIndex += evictedEntries;
        return evictedEntries;
    }


    /**
     * Indices below kn1.a.length read the static table. Larger indices count into the dynamic
     * table from the newest entry, so the first dynamic index maps to slot nextHeaderIndex + 1. An
     * index outside the array throws, and the message reports the index plus one.
     */
    public final zz getHeader(int index) throws IOException {
        if (index < 0 || index > kn1.a.length - 1) {
            nj1[] newDynamicTable = this.dynamicTable;
            int headerIndex = index - kn1.a.length;
            int newIndex = this.nextHeaderIndex + 1 + headerIndex;
            if(newIndex < 0 || newIndex >= newDynamicTable.length)
                throw new IOException("Header index too large " + (index + 1));
            nj1 entry = newDynamicTable[newIndex];
            return entry.a;
        }
        return kn1.a[index].a;
    }

    public final void insertIntoDynamicTable(nj1 entry) {
        this.headerList.add(entry);
        int entryByteCount = entry.c;

        int maxDynamicTableByteCount = this.maxDynamicTableByteCount;
        // an entry larger than the whole table clears it
        if(entryByteCount > maxDynamicTableByteCount) {
            bk.R0(this.dynamicTable);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }

        // This frees just enough of the oldest bytes; for example, 4000 bytes used, a budget of
        // 4096 and a 200-byte entry frees at least 104 bytes. A zero or negative need evicts
        // nothing.
        this.evictEntries(this.dynamicTableByteCount + entryByteCount - maxDynamicTableByteCount);
        int entriesLength = 1 + this.dynamicTableCount;
        // When every slot is used, the old entries are copied into the upper half of a doubled
        // array, and the free slot becomes the top of the lower half.
        if(entriesLength > this.dynamicTable.length) {
            nj1[] newDynamicTable = this.dynamicTable;
            nj1[] grownTable = new nj1[newDynamicTable.length * 2];
            System.arraycopy(newDynamicTable, 0, grownTable, newDynamicTable.length, newDynamicTable.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grownTable;
        }

        int index = this.nextHeaderIndex--;
        this.dynamicTable[index] = entry;
        ++this.dynamicTableCount;
        this.dynamicTableByteCount += entryByteCount;
    }


    public final zz readByteString() {
        k83 source = this.source;
        byte readByte = source.readByte();
        byte[] bArray = nt4.a;
        int n = 0;
        int readByte1 = readByte & 0xFF;
        int sourceBytes = 127;
        // the high bit of the length prefix marks Huffman-coded data
        boolean compare = (readByte & 0x80) == 0x80;
        long bytes = this.readInt(readByte1, sourceBytes);
        if (compare) {
            az buffer = new az();
            int[] root = op1.a;
            source.getClass();
            lt rootNode = op1.c;
            lt newRoot = rootNode;
            int bitCount = 0;
            // Bits collect in n, and each 8 pending bits select a child of the current node. A
            // node without a child table passes its symbol to buffer.d0 and consumes only its own
            // bit count, so the leftover bits are read again from the root.
            for(long index = 0; index < bytes; ++index) {
                byte b1 = source.readByte();
                byte[] bArray1 = nt4.a;
                n = n << 8 | b1 & 0xFF;
                bitCount += 8;
                while(bitCount >= 8) {
                    lt[] children = (lt[]) newRoot.d;
                    children.getClass();
                    newRoot = children[n >>> (bitCount - 8) & 0xFF];
                    newRoot.getClass();
                    if((lt[]) newRoot.d == null) {
                        buffer.d0(newRoot.b);
                        bitCount -= newRoot.c;
                        newRoot = rootNode;
                        continue;
                    }
                    bitCount -= 8;
                }
            }
            // The last partial byte is left-aligned to 8 bits. Decoding stops at a node that still
            // has children or that needs more bits than remain.
            while(bitCount > 0) {
                lt[] children = (lt[]) newRoot.d;
                children.getClass();
                newRoot = children[(n << (8 - bitCount)) & 0xFF];
                newRoot.getClass();
                int bitCount1 = newRoot.c;
                if((lt[]) newRoot.d != null || bitCount1 > bitCount) {
                    break;
                }
                buffer.d0(newRoot.b);
                bitCount -= bitCount1;
                newRoot = rootNode;
            }
            return buffer.p(com.obtezo.bbrowser.R);
        }
        return source.p(bytes);
    }

    /**
     * Example with mask 31 and bytes 31, 0x9A, 0x0A: the prefix is full, 0x9A adds 26 to make 57
     * and shifts by 7, and 0x0A ends the value at 57 + 10·128 = 1337. A prefix below the mask is
     * returned at once, with no further reads.
     */
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = (firstByte & prefixMask);
        if(prefix < prefixMask) return prefix;
        int compare = 0;
        // continuation bytes carry 7 bits each, lowest group first
        while(true) {
            byte readByte = this.source.readByte();
            byte[] bArray = nt4.a;
            int byteValue = readByte & 0xFF;
            if((readByte & 0x80) == 0) return prefixMask + (byteValue << compare);
            prefixMask += (byteValue & 0x7F) << compare;
            compare += 7;
        }
    }
}
