/*
 * invoke expects the page as target and a PageChangeEvent as argument. It walks the page's tab
 * controllers and refreshes those whose filter accepts the new resource.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An event-bus observer of a page (kind 24: the network-log page, BrowserTabsPage, told of a
 * PageChangeEvent on the main thread): the new resource joins the "all" list and the list of its
 * type, each shown in the sort order of the sniffSort setting.
 */
public final class ObserverBinder implements Function1 {
    public final int kind;
    public final Object target;

    public ObserverBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        BrowserTabsPage page = (BrowserTabsPage) this.target;
        SniffResource resource = ((PageChangeEvent) event).resource;
        // An event without a resource changes nothing.
        if (resource == null) {
            return Unit.INSTANCE;
        }
        for (Object item : (List) page.tabs) {
            FileListController controller = (FileListController) item;
            // A resource can match both the ALL tab and the tab of its own type, so it is added to
            // each of them.
            if (controller.callback == FileType.ALL || controller.callback == resource.type) {
                controller.items.add(resource);
                // The adapter gets the re-sorted list after every single add, so each affected tab
                // shows the new item at once.
                controller.adapter.submitList(controller.sortedItems());
            }
        }
        return Unit.INSTANCE;
    }
}
