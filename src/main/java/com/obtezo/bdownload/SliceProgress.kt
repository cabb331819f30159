/*
 * Holds one slice's inclusive byte range, how many times fetching it has failed, and whether it
 * finished.
 */
package com.obtezo.bdownload

import java.io.Serializable

/**
 * 分片进度
 */
class SliceProgress(
    private val start: Long,
    private val end: Long
) : Serializable {
    fun getEnd() = end
    fun getErrnum() = errnum
    fun getStart() = start
    /**
     * downloadSlice reads and increments this, and retries while it is at most 3.
     */
    private var errnum = 0
    private var success = false
    fun setErrnum(errnum: Int) {
        this.errnum = errnum
    }

    fun markSuccess() {
        success = true
    }
}
