/*
 * Acts as the factory that each of three lazies calls on first use; kind picks the part to build.
 * Each part reaches its dependencies through the owner's other lazies, so every part is built at
 * most once and shared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtezo.bbrowser.databinding.LongClickViewBinding;

/**
 * The lazily built parts of a page's long-press menu (owner = the menu's ColorFilterProvider,
 * host = the page's WebView): kind 0 the rows' adapter (WebMenuAdapter), 1 the panel
 * (long_click_view: the hit's address above the rows), 2 the dialog showing the panel.
 */
public final class HrefRequestLambda implements Supplier2 {
    public final ColorFilterProvider owner;
    public final int kind;

    public HrefRequestLambda(ColorFilterProvider owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The host is cast on every call, whatever the kind, so it must be a WebView.
        WebView webView = (WebView) this.owner.host;
        switch (this.kind) {
            case 0:
                return new WebMenuAdapter(this.owner);
            case 1: {
                LongClickViewBinding panel = LongClickViewBinding.inflate(LayoutInflater.from(webView.getContext()));
                panel.recyclerView.setLayoutManager(new LinearLayoutManager(webView.getContext()));
                // The panel uses the same adapter instance that HrefHandlerCallback later gives
                // its list to, so the rows update in place.
                panel.recyclerView.setAdapter((WebMenuAdapter) ((LazyValue) this.owner.adapterLazy).getValue());
                return panel;
            }
            // Any kind other than 0 or 1 builds the dialog.
            default: {
                DialogBuilder dialog = new DialogBuilder(webView.getContext(), 14);
                // If the panel does not exist yet, this builds it first, and with it the adapter.
                dialog.setView(((LongClickViewBinding) ((LazyValue) this.owner.panel).getValue()).getRoot());
                return dialog;
            }
        }
    }
}
