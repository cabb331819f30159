/*
 * Holds the state and behavior of several unrelated controllers in one class. Whichever
 * constructor ran sets kind, and kind decides which fields mean anything. Roles share fields, so
 * one field holds different types per kind, and a method works only on an instance of its own
 * role; popup methods on a cache, for example, read fields that are null there. In the skin role,
 * the installed layout factory sends every view it creates to onViewCreated, which records themed
 * attributes and pushes the theme's value through each binder via applyEntry.
 */
package unnamed;

import java.util.LinkedHashMap;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.LayoutInflaterCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obtezo.bbrowser.databinding.MenuViewV2Binding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class for several controllers; kind says which one an instance is:
 * <ul>
 * <li>KIND_SKIN: the app-wide skin controller APP builds. It installs the layout factory that
 * records themed views, keeps the binders (contextHolder, e.g. ViewColorBinder) and the current
 * ThemeConfig (secondaryState).</li>
 * <li>KIND_POPUP: a popup menu on an anchor view, optionally inflated from a menu resource.</li>
 * <li>KIND_MAIN_MENU: the browser's main menu sheet, shown as soon as it is built.</li>
 * <li>KIND_CACHE: a map guarded by a read/write lock (secondaryState is the read lock).</li>
 * <li>KIND_CAMERA_CALLBACK: the callback of the shared camera-provider future.</li>
 * <li>KIND_BACK: the back-gesture link of a bottom sheet (Material's back orchestrator).</li>
 * <li>KIND_IMAGE_LOADER: the image loader builder.</li>
 * <li>KIND_DRAW: the draw context of a canvas draw scope (size, canvas, transform).</li>
 * </ul>
 */
public final class MenuController implements FutureCallback {
    /**
     * Each constructor sets exactly one of these, and no method switches on them; which methods a
     * caller invokes decides the behavior.
     */
    public static final int KIND_SKIN = 2;
    public static final int KIND_POPUP = 3;
    public static final int KIND_MAIN_MENU = 4;
    public static final int KIND_CACHE = 7;
    public static final int KIND_CAMERA_CALLBACK = 8;
    public static final int KIND_BACK = 9;
    public static final int KIND_IMAGE_LOADER = 20;
    public static final int KIND_DRAW = 21;

    /** Lock for building and publishing the skin controller. */
    public static final Object viewPool = new Object();
    /** The skin controller, published by APP once it is complete. */
    public static MenuController fallbackInstance;

    /**
     * Set once by the constructor and never changed.
     */
    public final int kind;

    /**
     * Skin: the binders (ViewColorBinder...). Back: the bottom sheet view. Image loader: the
     * application context.
     */
    public Object contextHolder;
    /**
     * Skin: the current ThemeConfig. Cache: the read lock. Back: the sheet's behavior (the back
     * handler). Image loader: the extras builder. Camera callback: the shared request.
     */
    public Object secondaryState;
    /** Skin: the recorded themed views (one entry per view and attribute). */
    public CopyOnWriteArrayList listeners;
    /** Cache: the map. */
    public Object store;
    /** Back: the platform back-callback delegate, null below API 33. */
    public Object callbackDelegate;
    /** Popup: the menu of the popup, built on first use. */
    public Lazy menu;
    /** Draw: the transform of the draw scope. */
    public Object delegate;

    // popup
    public PopupMenu popup;
    // main menu
    public BottomSheetDialog sheet;
    /** The download dialog's view model role (TaskRunnable kind 22): the file name and address shown. */
    public String title;
    /**
     * No constructor assigns title or url; both stay null until a caller sets them.
     */
    public String url;
    // cache
    public ReentrantReadWriteLock cacheLock;
    // camera callback
    public Object task;
    // draw context
    public long size;
    /**
     * The draw role's size and canvas are filled from outside; getCanvas returns null until a
     * canvas is assigned.
     */
    public DrawCanvas canvas;

    /** Builds the skin controller (APP passes kind 2). */
    public MenuController(int kind, boolean unused) {
        // The boolean is ignored and only kind is set, so contextHolder, secondaryState and
        // listeners stay null until they are assigned from outside.
        this.kind = kind;
    }

    /** A cache; the argument is the default-argument mask of its Kotlin constructor. */
    public MenuController(int mask) {
        this.kind = KIND_CACHE;
        // The lock is non-fair by default. Its read lock is also exposed through secondaryState so
        // readers can take it, while writes go through lockedPut.
        this.cacheLock = new ReentrantReadWriteLock();
        this.secondaryState = this.cacheLock.readLock();
        // Insertion-ordered map; lockedPut writes to it under the write lock.
        this.store = new LinkedHashMap();
    }

    /**
     * A popup menu anchored on view. menuRes, when not null, is inflated into the menu; mask is
     * the default-argument mask of the Kotlin constructor.
     */
    public MenuController(View anchor, Integer menuRes, int mask) {
        this.kind = KIND_POPUP;
        // The popup takes its context from the anchor, so it follows the anchor's theme.
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        this.popup = popupMenu;
        if (menuRes != null) {
            // A null menuRes leaves the menu empty for addMenuItem or addMenuIds to fill.
            popupMenu.inflate(menuRes.intValue());
        }
        // The lazy value calls getMenu on first use only; Kotlin's default lazy then returns the
        // same Menu for the life of the instance.
        this.menu = LazyKt.lazy(new MenuGetter(popupMenu));
    }

    /** The browser's main menu: builds the sheet and shows it. */
    public MenuController(Context context) {
        this.kind = KIND_MAIN_MENU;
        this.contextHolder = context;
        // The sheet is built and shown inside the constructor; there is no separate show call.
        showMainMenu(context);
    }

    /** The image loader builder (ImageLoaderFactory passes mask 20). */
    public MenuController(Context context, int mask) {
        this.kind = KIND_IMAGE_LOADER;
        // Keeps the application context rather than the one passed in, so the builder holds no
        // reference to an activity.
        this.contextHolder = context.getApplicationContext();
        // mask is ignored, and each builder gets its own new ExtrasBuilder.
        this.secondaryState = new ExtrasBuilder();
    }

    /** The callback of the shared camera-provider future: a failure lets the next caller retry. */
    public MenuController(Object request, Object task, Context context) {
        this.kind = KIND_CAMERA_CALLBACK;
        // The request owns the lock and the future that onFailure clears.
        this.secondaryState = request;
        this.task = task;
        this.contextHolder = context;
    }

    /** Links a bottom sheet's back gestures to its behavior. */
    public MenuController(Object backHandler, View view) {
        this.kind = KIND_BACK;
        this.secondaryState = backHandler;
        this.contextHolder = view;
        // The delegate is created at construction, before any back gesture arrives.
        this.callbackDelegate = BackListenerDelegate.create();
    }

    // ---------------------------------------------------------------- skin

    /**
     * Installs the skin layout factory on the inflater of context (the application, or an
     * activity before its views are inflated). An inflater that already has a factory keeps it.
     */
    public static void installLayoutFactory(MenuController controller, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // An inflater accepts only one factory, and a second setFactory2 throws
        // IllegalStateException, so this returns instead; views from such an inflater are then
        // never recorded.
        if (inflater.getFactory2() != null || inflater.getFactory() != null) {
            return;
        }
        LayoutInflaterCompat.setFactory2(inflater, new SkinLayoutFactory(controller, context));
    }

    /** The current theme. */
    public ThemeConfig getPreferences() {
        // Casts secondaryState, so on a kind whose field holds something else, such as the cache's
        // read lock, this throws ClassCastException.
        return (ThemeConfig) this.secondaryState;
    }

    /**
     * Records the themed attributes of a new view and applies the current theme to them. An
     * attribute is themed when its value references a resource whose name is a key of the
     * theme (for example android:background="@color/layout_bg").
     */
    public final void onViewCreated(View view, AttributeSet attrs) {
        ThemeConfig theme = (ThemeConfig) this.secondaryState;
        // Without a theme nothing is recorded, so views inflated before the theme is set never get
        // themed later by this path.
        if (theme == null || attrs == null) {
            return;
        }
        Resources resources = view.getResources();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only attributes holding a resource reference count; a literal such as "#fff" or
            // "12dp" gives 0 and is skipped.
            int resId = attrs.getAttributeResourceValue(i, 0);
            if (resId == 0) {
                continue;
            }
            String key;
            try {
                // The entry name drops package and type: @color/layout_bg gives "layout_bg", the
                // form the theme's keys use.
                key = resources.getResourceEntryName(resId);
            } catch (Resources.NotFoundException e) {
                // An id with no entry name is skipped rather than failing the inflation.
                continue;
            }
            if (!theme.colors.containsKey(key)) {
                continue;
            }
            String attribute = attrs.getAttributeName(i);
            ViewEntry entry = new ViewEntry(view, attribute, key);
            // When listeners is null the theme is still applied once, but the view is not kept for
            // later theme changes.
            if (this.listeners != null) {
                this.listeners.add(entry);
            }
            applyEntry(entry, theme);
        }
    }

    /** Runs every binder on one recorded view with the theme's value for its key. */
    public final void applyEntry(ViewEntry entry, ThemeConfig theme) {
        View view = (View) entry.view.get();
        // A collected view, or a controller whose contextHolder is not a list of binders, makes
        // this a no-op.
        if (view == null || !(this.contextHolder instanceof List)) {
            return;
        }
        // A theme other than the one that recorded the entry may lack the key, and the binders
        // then receive null.
        Object value = theme.colors.get(entry.key);
        // Every binder receives every entry, and each element must be a ViewColorBinder or the
        // cast throws.
        for (Object binder : (List) this.contextHolder) {
            ((ViewColorBinder) binder).applyAttribute(view, entry.attribute, entry.key, value);
        }
    }

    /** One themed attribute of a view. The view is held weakly. */
    public static final class ViewEntry {
        public final WeakReference view;
        public final String attribute;
        public final String key;

        public ViewEntry(View view, String attribute, String key) {
            // The node is registered with CleanupQueue's queue, and next holds this entry only
            // weakly, so the node does not keep the entry reachable.
            WeakRefNode node = new WeakRefNode(view, CleanupQueue.queue);
            node.next = new WeakReference(this);
            this.view = node;
            this.attribute = attribute;
            this.key = key;
            CleanupQueue.ensureStarted();
        }
    }

    /**
     * Creates views the way the activity would (through AppCompat for AppCompat activities) and
     * hands each one to the skin controller.
     */
    public static final class SkinLayoutFactory implements LayoutInflater.Factory2 {
        public final MenuController controller;
        public final Context context;

        public SkinLayoutFactory(MenuController controller, Context context) {
            this.controller = controller;
            this.context = context;
        }

        @Override
        public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
            View view = null;
            // AppCompat's delegate comes first so AppCompat widgets replace plain ones, for
            // example Button becomes AppCompatButton.
            if (this.context instanceof AppCompatActivity) {
                view = ((AppCompatActivity) this.context).getDelegate().createView(parent, name, viewContext, attrs);
            }
            // An AppCompat activity whose delegate returned null still gets the plain Activity
            // hook.
            if (view == null && this.context instanceof Activity) {
                view = ((Activity) this.context).onCreateView(parent, name, viewContext, attrs);
            }
            if (view == null) {
                view = createPlainView(name, viewContext, attrs);
            }
            // Only views this factory actually creates, by any of the three paths, are offered to
            // the skin controller; tags it returns null for are never recorded.
            if (view != null) {
                this.controller.onViewCreated(view, attrs);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
            // This overload has no parent, so it delegates with null.
            return onCreateView(null, name, viewContext, attrs);
        }

        private static View createPlainView(String name, Context viewContext, AttributeSet attrs) {
            LayoutInflater inflater = LayoutInflater.from(viewContext);
            try {
                // A dotted name is a fully qualified class, such as a custom view, and is created
                // without a prefix.
                if (name.indexOf('.') >= 0) {
                    return inflater.createView(name, null, attrs);
                }
                // Bare tags are tried against these packages in order: for "WebView", the first
                // two throw ClassNotFoundException and "android.webkit." succeeds.
                String[] prefixes = {"android.widget.", "android.view.", "android.webkit."};
                for (String prefix : prefixes) {
                    try {
                        // Only a missing class moves on to the next prefix; any other failure
                        // lands in the outer catch and returns null.
                        return inflater.createView(name, prefix, attrs);
                    } catch (ClassNotFoundException ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
            // Left to the inflater's own lookup.
            return null;
        }
    }

    // ---------------------------------------------------------------- popup menu

    /** Adds an item; a click passes the MenuItem to callback. */
    public final void addMenuItem(CharSequence title, Function1 callback) {
        // Items added this way carry no id of their own, and the ItemClick gets only the
        // one-argument callback.
        MenuItem item = getPopupMenu().add(title);
        item.setOnMenuItemClickListener(new ItemClick(callback, null, 0, 0));
    }

    /**
     * Adds one item per string resource id; a click passes the MenuItem, its index and its
     * string id to callback.
     */
    public final void addMenuIds(List ids, Function3 callback) {
        Menu popupMenu = getPopupMenu();
        for (int i = 0; i < ids.size(); i++) {
            int stringId = ((Number) ids.get(i)).intValue();
            // The string id serves as both the item id and its title resource, and i sets the
            // order. List order is therefore menu order, and findMenuItem can find an item by its
            // string id.
            MenuItem item = popupMenu.add(Menu.NONE, stringId, i, stringId);
            item.setOnMenuItemClickListener(new ItemClick(null, callback, i, stringId));
        }
    }

    public final MenuItem findMenuItem(int id) {
        // Returns null when no item has the id, for example one neither menuRes nor addMenuIds
        // added.
        return getPopupMenu().findItem(id);
    }

    /**
     * Makes the item checkable, checks it from the preference, and on click flips the preference
     * and runs onChanged.
     */
    public final void bindMenuItemCheck(int id, BooleanPreference preference, Function0 onChanged) {
        MenuItem item = getPopupMenu().findItem(id);
        // The id must already exist in the menu; otherwise findItem returns null and this line
        // throws NullPointerException.
        item.setCheckable(true);
        item.setChecked(((Boolean) preference.get()).booleanValue());
        item.setOnMenuItemClickListener(new CheckClick(preference, onChanged));
    }

    /** Shows the popup. */
    public final void showOrDismissPopup() {
        // Always calls show; this method has no dismiss branch.
        this.popup.show();
    }

    private Menu getPopupMenu() {
        // The first call forces the lazy value, and later calls return the same Menu.
        return (Menu) this.menu.getValue();
    }

    public static final class MenuGetter implements Function0 {
        public final PopupMenu popup;

        public MenuGetter(PopupMenu popup) {
            this.popup = popup;
        }

        @Override
        public Object invoke() {
            // Runs at most once, when the lazy value is first read.
            return this.popup.getMenu();
        }
    }

    public static final class ItemClick implements MenuItem.OnMenuItemClickListener {
        public final Function1 itemCallback;
        public final Function3 idCallback;
        public final int index;
        public final int stringId;

        public ItemClick(Function1 itemCallback, Function3 idCallback, int index, int stringId) {
            this.itemCallback = itemCallback;
            this.idCallback = idCallback;
            this.index = index;
            this.stringId = stringId;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Each adder above sets exactly one callback; an ItemClick built with both null would
            // throw here.
            if (this.itemCallback != null) {
                this.itemCallback.invoke(item);
            } else {
                this.idCallback.invoke(item, Integer.valueOf(this.index), Integer.valueOf(this.stringId));
            }
            // true consumes the click, so the menu's own handling of the item stops here.
            return true;
        }
    }

    public static final class CheckClick implements MenuItem.OnMenuItemClickListener {
        public final BooleanPreference preference;
        public final Function0 onChanged;

        public CheckClick(BooleanPreference preference, Function0 onChanged) {
            this.preference = preference;
            this.onChanged = onChanged;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The stored preference, not the item's checked state, decides the flip: with the
            // preference true, it saves false, unchecks the item and then calls onChanged.
            boolean checked = !((Boolean) this.preference.get()).booleanValue();
            this.preference.set(checked);
            item.setChecked(checked);
            // onChanged runs after the save, so it reads the new value.
            this.onChanged.invoke();
            return true;
        }
    }

    // ---------------------------------------------------------------- main menu

    private void showMainMenu(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        MenuViewV2Binding binding = MenuViewV2Binding.inflate(LayoutInflater.from(context));
        // Both settings are floored at 1, so a stored 0 or negative value still allows one item
        // per page; with 2 rows and 5 columns, each page holds 10 entries.
        int rows = Math.max(1, ((Number) SettingsKeys.menuH.get()).intValue());
        int columns = Math.max(1, ((Number) SettingsKeys.menuL.get()).intValue());
        int perPage = rows * columns;
        // The entries are split into pages of rows x columns items.
        ArrayList pages = new ArrayList();
        ArrayList page = null;
        for (Object entry : MenuStore.shownEntries()) {
            // A new page starts at the first entry and whenever the current page is full, so 23
            // entries at 10 per page give pages of 10, 10 and 3.
            if (page == null || page.size() >= perPage) {
                page = new ArrayList();
                pages.add(page);
            }
            page.add(entry);
        }
        MenuViewPagerAdapter adapter = new MenuViewPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        // With no shown entries the page list is empty and the pager shows nothing.
        adapter.setList(pages);
        // The indicator shows only when the setting is on and there are at least two pages; a
        // single page hides it even with the setting on.
        boolean showIndicator = ((Boolean) SettingsKeys.menuIndicator.get()).booleanValue() && pages.size() > 1;
        binding.indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        dialog.setContentView(binding.getRoot());
        // Kept so that dismissDialog can close this sheet later.
        this.sheet = dialog;
        dialog.show();
    }

    /** Closes the main menu. */
    public final void dismissDialog() {
        // sheet is null for every kind but the main menu, so the call is then a no-op.
        if (this.sheet != null) {
            this.sheet.dismiss();
        }
    }

    // ---------------------------------------------------------------- cache

    /** Stores value under key while holding the write lock. */
    public final void lockedPut(Object key, Object value) {
        // The write lock is exclusive, so a put waits until every reader holding the read lock
        // from secondaryState has released it.
        ReentrantReadWriteLock.WriteLock lock = this.cacheLock.writeLock();
        lock.lock();
        try {
            ((LinkedHashMap) this.store).put(key, value);
        } finally {
            // Unlocking in finally releases the lock even if put throws, for example from a key's
            // hashCode.
            lock.unlock();
        }
    }

    // ---------------------------------------------------------------- camera provider callback

    public final void onSuccess(Object result) {
    }

    /** A failed initialisation clears the shared future, so the next request starts again. */
    public final void onFailure(Throwable t) {
        // secondaryState must be the DownloadRequest given to the camera-callback constructor; on
        // other kinds this cast throws.
        DownloadRequest request = (DownloadRequest) this.secondaryState;
        synchronized (request.lock) {
            // The future is cleared under the request's own lock, so a caller checking it under
            // the same lock sees the reset.
            request.future = null;
        }
    }

    // ---------------------------------------------------------------- image loader builder

    public final ImageLoaderHost buildModule() {
        return new ImageLoaderHost(this);
    }

    // ---------------------------------------------------------------- draw context

    public final long getSize() {
        // size defaults to 0 until setSize stores a value.
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final DrawCanvas getCanvas() {
        return this.canvas;
    }
}
