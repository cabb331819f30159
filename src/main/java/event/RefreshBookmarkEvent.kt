package event

/** Posted on the EventBus after bookmarks moved or were added: open bookmark lists reload. */
class RefreshBookmarkEvent
