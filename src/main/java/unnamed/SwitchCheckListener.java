package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.widget.CompoundButton;

import java.util.ArrayList;

/**
 * Kind 0 toggles a StoredEntry in a RuleAdapter. Any other kind toggles a BookmarkEntity in a
 * BookmarkAdapter.
 */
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
        switch (kind) {
            case 0: {
                StoredEntry storedEntry = (StoredEntry) obj;
                RuleAdapter ruleAdapter = (RuleAdapter) adapterBase;
                storedEntry.enabled = z;
                String key = storedEntry.key;
                Iterable items = ruleAdapter.items;
                ArrayList arrayList = new ArrayList<>();
                // Matches by key with StringUtils.isEqual, so the toggled entry is always in the
                // list too.
                for (Object next : items) {
                    if (StringUtils.isEqual(((StoredEntry) next).key, key)) {
                        arrayList.add(next);
                    }
                }
                // Apply the new state to every entry sharing this key
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object entry = arrayList.get(i);
                    i++;
                    ((StoredEntry) entry).enabled = storedEntry.enabled;
                }
                // Refresh runs after every matching entry is updated, so the list shows one
                // consistent state.
                ruleAdapter.refresh();
                String message;
                Handler handler;
                // The toast text depends on the new state. Both messages go through the main
                // handler.
                if (storedEntry.enabled) {
                    message = "已启用该规则~";
                    handler = AppContext.mainHandler;
                } else {
                    message = "已禁用该规则~";
                    handler = AppContext.mainHandler;
                }
                AppendUtil.showMessage(message, handler);
                AdRuleManager adRuleManager = AdRuleManager.INSTANCE;
                boolean enabled = storedEntry.enabled;
                RuleToggleTask ruleToggleTask = new RuleToggleTask(key, enabled, null, 0);
                // The change is saved on the io dispatcher after the UI is updated, so the screen
                // can show it before it is stored.
                CloseUtils.launch(Dispatchers.getIO(), null, ruleToggleTask, 3);
                return;
            }
            default: {
                BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) adapterBase;
                // For bookmarks only the checked flag changes here. Nothing is saved.
                bookmarkEntity.selected = z;
                Supplier2 supplier2 = bookmarkAdapter.selectionProvider;
                if (supplier2 != null) {
                    BookmarkView bookmarkView = (BookmarkView) supplier2.get();
                }
                return;
            }
        }
    }
}
