/*
 * KeyValue click callback that does nothing, plus a zero constant.
 */
package com.obtezo.bbrowser.base

import o3.KeyValue

object OnBaseIntEnumClick : (KeyValue) -> Unit {
    const val ZERO = 0

    override fun invoke(p1: KeyValue) {}
}
