/*
 * Aliases for the bookmark row's views. urlText and sub are the same TextView, so setting one
 * overwrites the other.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import com.obtezo.bbrowser.databinding.BookmarkItemBinding

// The bookmark row's views under the names that the other version's adapters use: the icon, the
// first line and the second line.
val BookmarkItemBinding.thumbnail get() = icon
val BookmarkItemBinding.titleText get() = tv1
val BookmarkItemBinding.urlText get() = tv2
val BookmarkItemBinding.sub get() = tv2
