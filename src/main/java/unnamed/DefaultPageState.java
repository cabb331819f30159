package unnamed;

/**
 * The state a page is given after the long-press menu opened a link in it (ActionDispatcher3's
 * "open" item): no saved state, the page refreshes as for a new intent (WebContent.applyState).
 */
public final class DefaultPageState {
}
