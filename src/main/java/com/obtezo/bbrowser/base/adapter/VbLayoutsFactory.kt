/*
 * Each call returns a new, empty SparseArray that maps int keys to Int-Boolean pairs.
 */
package com.obtezo.bbrowser.base.adapter

import android.util.SparseArray

object VbLayoutsFactory : () -> SparseArray<Pair<Int, Boolean>> {
    override fun invoke(): SparseArray<Pair<Int, Boolean>> {
        return SparseArray()
    }
}
