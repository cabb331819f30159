package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

/** Writes a changed bookmark row back. */
fun BookmarkRoomHelper.updateBookmark(bookmark: BookmarkEntity) = getDatabase().update(bookmark)
