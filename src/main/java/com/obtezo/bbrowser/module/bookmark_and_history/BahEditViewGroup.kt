/*
 * A frame layout that inflates its edit-group binding into itself on first access of vb, keeps a
 * string-keyed map of BookmarkCache, and tells the optional listener whenever showing is assigned.
 */
package com.obtezo.bbrowser.module.bookmark_and_history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtezo.bbrowser.databinding.BahEditGroupBinding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BookmarkCache
import listener.ColorChangeListener

class BahEditViewGroup(context: Context, attrs: AttributeSet?) :
  FrameLayout(context, attrs) {
  val vb: BahEditGroupBinding by lazy {
    BahEditGroupBinding.inflate(LayoutInflater.from(context), this, true)
  }
  val map = HashMap<String, BookmarkCache>()
  var listener: ColorChangeListener?=null
  var showing: Boolean = false
    set(value) {
      // The listener is called on every assignment, even when the value does not change.
      field = value
      listener?.onShowingChanged(this)
    }

}
