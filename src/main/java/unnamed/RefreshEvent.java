package unnamed;

/** Posted on the app event bus when bookmarks changed, so open pages reload them. */
public final class RefreshEvent {
}
