package unnamed

class ByteMaskScanner(
    private val source: DataSource,
    private val state: StateHolder,
) {
    // Walks the control bytes of the backing table and yields the element of every occupied slot
    suspend fun SequenceScope<Any?>.scan() {
        val metadata = source.backingSet.metadata
        val lastIndex = metadata.size - 2
        // With fewer than two metadata words there is nothing to scan.
        if (lastIndex < 0) return
        for (groupIndex in 0..lastIndex) {
            val group = metadata[groupIndex]
            val inverted = group.inv()
            val msbMask = -9187201950435737472L
            // Groups in which every slot is empty are skipped
            if ((inverted shl 7 and group and msbMask) != msbMask) {
                // Only seven slots of the last group are scanned
                val bitCount = if (groupIndex >= lastIndex) 7 else 8
                var slot = group
                for (bitIndex in 0 until bitCount) {
                    val byteMask = 255L
                    // A slot counts as occupied when its low byte is below 128.
                    if ((slot and byteMask) < 128) {
                        // Eight slots per word: group 2, byte 3 gives element 19.
                        val index = (groupIndex shl 3) + bitIndex
                        // Set before yielding so the consumer can read the index it received.
                        state.current = index
                        yield(source.backingSet.elements[index])
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return
            }
        }
    }
}
