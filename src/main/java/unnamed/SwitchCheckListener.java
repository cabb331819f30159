/*
 * Copies a switch's checked state into the selected flag of the bound bookmark entity. If the
 * bookmark adapter has a selection provider, get() is then called on it.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.widget.CompoundButton;

import java.util.ArrayList;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object item;
    public final AdapterBase adapter;

    public SwitchCheckListener(Object item, AdapterBase adapter, int kind) {
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int kind = this.kind;
        AdapterBase adapterBase = this.adapter;
        Object obj = this.item;
        // The switch has only a default branch, so every kind value casts item to BookmarkEntity
        // and adapter to BookmarkAdapter.
        switch (kind) {
            default: {
                BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) adapterBase;
                bookmarkEntity.selected = z;
                Supplier2 supplier2 = bookmarkAdapter.selectionProvider;
                // When no selection provider is set, only the entity's flag changes.
                if (supplier2 != null) {
                    BookmarkView bookmarkView = (BookmarkView) supplier2.get();
                }
                return;
            }
        }
    }
}
