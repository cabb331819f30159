package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

/** The edit group's name for a folder's cache entry (BahEditViewGroup.map): a BookmarkItem. */
typealias BookmarkCache = BookmarkItem
