/*
 * Supplies one of several small results, chosen by kind, from a single stored value. The value is
 * cast to the type that the kind expects. The kinds map a state ordinal to a number, wrap Room
 * database implementations in repository or config objects, report whether a database is unusable,
 * show a dialog, apply a stored value, and read a shader spec once a size is known. Any failure,
 * including a cast that does not match, is rethrown unchanged.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.lifecycle.LifecycleOwner;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.os.Bundle;
import android.view.ViewParent;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import module.bookmark_and_history.history.room.HistoryDB_Impl;
import module.home.localhome.room.HomeItemDB_Impl;
import module.navbarv3.NavGestureView2;
import module.searchengine.SearchEngineDB_Impl;
import module.tab.view.VPItemFraglayout;

public final class MultiTaskRunner2 implements Supplier2 {
    /**
     * Selects the branch in get. Kinds with no case of their own, such as 0, 1 or 7, fall into the
     * default branch, which expects a ShaderSpan.
     */
    public final int kind;
    public final Object value;

    public MultiTaskRunner2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Checked exceptions (class loader and URI calls) are rethrown unchecked.
        try {
            switch(this.kind) {
                case 3: {
                    // Ordinals 0 to 3 are returned as the same number; for example, ordinal 2
                    // yields 2.
                    int ordinal = ((TypeState)this.value).getState().ordinal();
                    switch(ordinal) {
                        case 0: {
                            return 0;
                        }
                        case 1: {
                            return 1;
                        }
                        case 2: {
                            return 2;
                        }
                        case 3: {
                            return 3;
                        }
                    }
                    // Reached only for an ordinal above 3. If this call returns, the result is
                    // null.
                    Logger2.unreachable();
                    return null;
                }
                case 4: {
                    return (List)this.value;
                }
                case 5: {
                    HistoryDB_Impl historyDb = (HistoryDB_Impl)this.value;
                    int marker = HistoryDB_Impl.initMarker;
                    return new CacheHolder2(historyDb);
                }
                case 6: {
                    HomeItemDB_Impl homeItemDb = (HomeItemDB_Impl)this.value;
                    int marker = HomeItemDB_Impl.initMarker;
                    return new HomeItemRepository(homeItemDb);
                }
                case 10: {
                    // True when the database is closed or opened read-only. An open, writable
                    // database gives false.
                    return !((HolderBox)this.value).database.isOpen() || ((HolderBox)this.value).database.isReadOnly();
                }
                case 12: {
                    return (MenuController)this.value;
                }
                case 14: {
                    return NavGestureView2.iconColumnOf(((NavGestureView2)this.value));
                }
                case 20: {
                    ((DialogBuilder)this.value).show();
                    return Unit.INSTANCE;
                }
                case 21: {
                    ValueEntry entry = (ValueEntry)this.value;
                    ApplyKind applyKind = entry.kind;
                    Object stored = entry.value;
                    // The entry must already hold a value. A null value goes to reject with a
                    // message, and null is returned if reject returns.
                    if(stored != null) {
                        return applyKind.apply(entry, stored);
                    }
                    Logger2.reject("Value should be initialized");
                    return null;
                }
                case 26: {
                    SearchEngineDB_Impl searchEngineDb = (SearchEngineDB_Impl)this.value;
                    int marker = SearchEngineDB_Impl.initMarker;
                    return new Config2(searchEngineDb);
                }
                case 27: {
                    return (ViewParent)this.value;
                }
                default: {
                    ShaderSpan span = (ShaderSpan)this.value;
                    StateDelegate sizeState = span.sizeState;
                    // Both checks must pass before the shader spec is returned: the packed size
                    // must differ from this specific constant and must not be empty. If either
                    // fails, the result is null.
                    if(((PackedSize2)sizeState.getValue()).packed != 9205357640488583168L) {
                        if(!PackedSize2.isEmpty(((PackedSize2)sizeState.getValue()).packed)) {
                            ComponentState shaderSpec = span.shaderSpec;
                            long size = ((PackedSize2)sizeState.getValue()).packed;
                            return shaderSpec.value;
                        }
                    }
                    return null;
                }
            }
        }
        catch(Throwable throwable) {
            // sneakyThrow rethrows the original throwable without wrapping it, so callers see the
            // same exception type, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
