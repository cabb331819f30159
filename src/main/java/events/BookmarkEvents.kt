package events

/** Posted once cut bookmarks were moved: the open folder reloads. */
class CutBookmarkSuccessEvent

/** Posted when the bookmarks of folder pbid were deleted: their rows leave the list. */
class DeleteBookmarkEvent(val pbid: String?)

/** Posted when the open bookmark folder must be read again. */
class RefreshNowBookmarkListEvent
