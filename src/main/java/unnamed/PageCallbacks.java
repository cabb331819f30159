/*
 * Pairs the two listeners a download page registers with one spare slot; PageRegistry skips a null
 * listener, so either one may be left out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a page registered in PageRegistry hears about downloads: onChanged gets a DownloadTask
 * whose progress or state changed, onFailed a DownloadTask that failed; extra is not used by the
 * download page (null).
 */
public final class PageCallbacks {
    public final Function1 onChanged;
    public final Function1 onFailed;
    public final Object extra;

    public PageCallbacks(Function1 onChanged, Function1 onFailed, Object extra) {
        this.onChanged = onChanged;
        this.onFailed = onFailed;
        this.extra = extra;
    }
}
