/*
 * Supplies a new OfflineStore each time it is invoked as a no-argument function.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.offline

import unnamed.OfflineStore

object OfflineStoreFactory : () -> Any {
  override fun invoke(): Any {
    return OfflineStore()
  }
}
