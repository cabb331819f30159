package unnamed;

/**
 * The host of a sniffed-resource list (MultiTypeAdapter viewType 4, FileListController): the
 * network-log page's action object (BrowserTabsPage hands its BrowserTabsAction(page, 1)).
 */
public interface SniffListHost {
}
