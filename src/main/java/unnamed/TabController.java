package unnamed;

/**
 * The item-click callback of the engine strip (SSTab) of the search result tab: a TaggedWrapper
 * of kind 15 whose target is the SearchTabPage (ActionDispatcher3 kind 13 turns the click into a
 * move of the page's pager).
 */
public interface TabController {
}
