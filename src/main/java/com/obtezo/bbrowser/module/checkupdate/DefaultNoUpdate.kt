/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.obtezo.bbrowser.module.checkupdate

object DefaultNoUpdate : () -> Unit {
  override fun invoke() {
  }
}
