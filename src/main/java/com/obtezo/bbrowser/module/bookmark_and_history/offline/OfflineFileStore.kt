/*
 * Gives the offline folder and calls mkdirs on every read, so callers can list it or write into it
 * at once.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.offline

import java.io.File
import unnamed.StorageManager

/** The folder of the saved offline pages (the program's offline folder, made when missing). */
object OfflineFileStore {
    val instance: File
        get() = StorageManager.instance.value.also { it.mkdirs() }
}
