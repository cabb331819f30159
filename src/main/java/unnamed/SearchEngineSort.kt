/*
 * Gives the JSON serializer for one sort term as a kotlin.Pair of two strings. The class itself
 * cannot be made, so the companion's serializer is its only use.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A sort term that the b:// pages send with a paged query ("sort": a list of terms): a column and
 * a direction, in kotlin.Pair's JSON form {"first": column, "second": "asc" | "desc"}. The terms
 * are read into kotlin.Pair, the form EntityInserter.queryPage orders by.
 */
class SearchEngineSort private constructor() {
    companion object {
        /**
         * PairSerializer writes and reads the pair as an object with the keys "first" and
         * "second".
         */
        @JvmStatic
        fun serializer(): KSerializer<Pair<String, String>> = PairSerializer(String.serializer(), String.serializer())
    }
}
