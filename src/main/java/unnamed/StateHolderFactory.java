/*
 * Supplies one of two results by variant. Variant 0 builds a file-list host with two menu handlers
 * bound to it. Any other value launches a coroutine task for the offline pages view and returns
 * Unit.
 */
package unnamed;
import kotlin.Unit;

public final class StateHolderFactory implements Supplier2 {
    public final int variant;
    public final OfflinePagesView view;
    public StateHolderFactory(OfflinePagesView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object get() {
        switch(this.variant) {
            case 0: {
                FileListHost host = new FileListHost();
                // Both handlers receive the host they belong to, so they are wired before the host
                // is returned.
                host.primaryMenu = new FileMenuHandler(host);
                host.secondaryMenu = new FileMenuHandler(host);
                return host;
            }
            default:
                StringUtils.launch(new CoroutineTask(this.view, null, 19));
                return Unit.INSTANCE;
        }
    }
}
