/*
 * BreadCache calls onCallback first, then exactly one of onSuccess or onFailed.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

/** A load's steps as the screen shows them: started (onCallback), done, or failed. */
interface UICallback<T> {
  fun onCallback()
  fun onSuccess(result: T?)
  fun onFailed(msg: String)
}
