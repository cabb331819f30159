package unnamed;

import java.util.ArrayList;

public final class HostCallHandler implements ResultCallback2 {
    public final int kind;
    public final PageHolder holder;

    public HostCallHandler(PageHolder pageHolder, int i) {
        this.kind = i;
        this.holder = pageHolder;
    }

    @Override // unnamed.ResultCallback2
    public final Object onResult(Object obj) {
        int i = this.kind;
        HostArguments hostArguments = (HostArguments) obj;
        switch (i) {
            case 0:
                PageHolder pageHolder = this.holder;
                Object list;
                // A null holder or null items falls back to a new empty list, so "list" is never
                // null.
                if (pageHolder == null || (list = pageHolder.getItems()) == null) {
                    list = new ArrayList();
                }
                hostArguments.put(list, "list");
                // The holder itself may still be null here.
                hostArguments.put(pageHolder, "WebClientController");
                break;
            default:
                // Other kinds require a non-null holder; a null one throws NullPointerException.
                hostArguments.put(this.holder.getHost(), "host");
                break;
        }
        return Unit.INSTANCE;
    }
}
