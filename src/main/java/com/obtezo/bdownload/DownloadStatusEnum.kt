/*
 * Download states, each with the integer code that is stored in the task's status.
 */
package com.obtezo.bdownload

enum class DownloadStatusEnum(val code: Int) {
    stop(0),
    ing(1),
    err(2),
    complete(3),
}
