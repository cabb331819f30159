/*
 * Extension properties that give readable names to two views of an offline row binding, for the
 * code that fills the row.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.offline

import android.view.View
import android.widget.TextView
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.OfflineWebItemBinding

// The offline row's title (its text view, which shows the file's name) and its indicator, looked
// up under the row's root.
val OfflineWebItemBinding.title: TextView get() = textView
/**
 * The !! throws when the row's layout has no view with that id.
 */
val OfflineWebItemBinding.indicator: View get() = root.findViewById<View>(R.id.indicator)!!
