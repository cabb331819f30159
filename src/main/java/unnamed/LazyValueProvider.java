/*
 * Acts as a parameterless supplier whose result is picked by an integer kind: fixed values and
 * errors, browser settings flags, checks on the current tab's URL, an insets refresh of the tab
 * root, and a serial descriptor for kotlin.Unit. Each get reads live global state such as
 * TabManager.instance and SettingsKeys, so results can change between calls. The ObjectSerializer
 * constructor fixes the kind at 29, which falls into the descriptor-building default branch.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.HashMap;
import java.util.WeakHashMap;

import module.bookmark_and_history.bookmark.room.BookmarkDB;
import module.home.localhome.room.HomeItemDB;
import module.navbarv3.NavBar3;

import view.BrowserViewGroup;

public final class LazyValueProvider implements Supplier2 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Owner is not stored; only the kind is set.
     */
    public LazyValueProvider(ObjectSerializer owner) {
        this.kind = 29;
    }

    public final Object get() {
        MenuController menuController;
        int i = this.kind;
        // Locals shared by several cases: flag starts true, found false and value null, and a case
        // falls back to them when its lookup cannot run.
        Unit unit = Unit.INSTANCE;
        boolean flag = true;
        Boolean bool = null;
        Object value = null;
        boolean found = false;
        switch (i) {
            case 0:
                // Kind 0 throws instead of returning.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1: {
                // Reads the current holder without using it; kind 1 returns false.
                StateHolder holder = StateDefaults.current;
                return Boolean.FALSE;
            }
            case 2:
                return NoValue.INSTANCE;
            case 3: {
                // Dismissing the dialog is best effort: any Throwable, including one from get, is
                // swallowed so the insets step still runs.
                try {
                    MultiTaskRunner2 multiTaskRunner2 = CompatUtils.sharedMaterialTheme;
                    if (multiTaskRunner2 != null) {
                        menuController = (MenuController) multiTaskRunner2.get();
                    } else {
                        menuController = null;
                    }
                    if (menuController != null) {
                        menuController.dismissDialog();
                    }
                } catch (Throwable unused) {
                }
                TabManager tabManager = TabManager.instance;
                BrowserViewGroup rootView = tabManager.getTabStack().root;
                WeakHashMap tags = ViewInsets.tagMap;
                // Current root insets are dispatched again to the root of the current tab stack;
                // when none are available nothing is dispatched.
                androidx.core.view.WindowInsetsCompat insets = InsetsSource.rootInsetsOf(rootView);
                if (insets != null) {
                    ViewInsets.dispatchInsets(rootView, insets);
                }
                return unit;
            }
            // Kind 4 repeats kind 3 step for step.
            case 4: {
                try {
                    MultiTaskRunner2 multiTaskRunner22 = CompatUtils.sharedMaterialTheme;
                    if (multiTaskRunner22 != null) {
                        menuController = (MenuController) multiTaskRunner22.get();
                    } else {
                        menuController = null;
                    }
                    if (menuController != null) {
                        menuController.dismissDialog();
                    }
                } catch (Throwable unused2) {
                }
                TabManager tabManager = TabManager.instance;
                BrowserViewGroup rootView = tabManager.getTabStack().root;
                WeakHashMap tags = ViewInsets.tagMap;
                androidx.core.view.WindowInsetsCompat insets = InsetsSource.rootInsetsOf(rootView);
                if (insets != null) {
                    ViewInsets.dispatchInsets(rootView, insets);
                }
                return unit;
            }
            case 5: {
                // Reads the nav bar state without using it and returns Unit.
                int navBarState = NavBar3.currentState;
                return unit;
            }
            case 6:
                return new CollectionStrategy(DefaultOrdering.INSTANCE, 0);
            case 7:
                // Settings kinds unbox the stored value; a stored non-Boolean fails the cast.
                return (Boolean) SettingsKeys.pcMode.get();
            case 8:
                return (Boolean) SettingsKeys.fullScreenMode.get();
            case 9: {
                WebContent currentWebContent = TabManager.instance.getCurrentWebContent();
                if (currentWebContent != null) {
                    LazyValue lazyInstance = BookmarkDB.lazyDao;
                    // Result is the bookmark lookup for the current page's URL; with no current
                    // page value stays null and false is returned.
                    bool = AppGlobals.getBookmarkDatabase().hasBookmark(currentWebContent.getUrl());
                    value = bool;
                }
                return value != null ? bool.booleanValue() : found;
            }
            case 10: {
                WebContent currentWebContent2 = TabManager.instance.getCurrentWebContent();
                if (currentWebContent2 != null) {
                    Lazy lazyInstance = HomeItemDB.Companion;
                    // Same shape as kind 9 but checks the home item store for the URL.
                    bool = ArrayUtils2.homeItemStore().containsUrl(currentWebContent2.getUrl());
                    value = bool;
                }
                return value != null ? bool.booleanValue() : found;
            }
            case 11:
                // Night mode counts as on only when the stored number equals
                // ThemeOptions.DARK.value; any other mode gives false.
                return ((Number) SettingsKeys.nightMode.get()).intValue() != ThemeOptions.DARK.value ? false : flag;
            case 12:
                return (Boolean) SettingsKeys.noTrace.get();
            case 13:
                return (Boolean) SettingsKeys.adStatus.get();
            case 14:
                return (Boolean) SettingsKeys.enableJsCode.get();
            case 15:
                return (Boolean) SettingsKeys.console.get();
            case 16:
                return (Boolean) SettingsKeys.forceZoom.get();
            // Kinds 17 to 24 return the same settings as kinds 7, 8 and 11 to 16, in a different
            // order.
            case 17:
                return (Boolean) SettingsKeys.pcMode.get();
            case 18:
                return ((Number) SettingsKeys.nightMode.get()).intValue() != ThemeOptions.DARK.value ? false : flag;
            case 19:
                return (Boolean) SettingsKeys.noTrace.get();
            case 20:
                return (Boolean) SettingsKeys.adStatus.get();
            case 21:
                return (Boolean) SettingsKeys.console.get();
            case 22:
                return (Boolean) SettingsKeys.enableJsCode.get();
            case 23:
                return (Boolean) SettingsKeys.forceZoom.get();
            case 24:
                return (Boolean) SettingsKeys.fullScreenMode.get();
            case 25: {
                WebContent currentWebContent3 = TabManager.instance.getCurrentWebContent();
                if (currentWebContent3 != null) {
                    // Only a BrowserPage carries arguments; any other content, or no content,
                    // returns false.
                    BrowserPage browserPage = currentWebContent3 instanceof BrowserPage ? (BrowserPage) currentWebContent3 : null;
                    if (browserPage != null) {
                        ViewState arguments = browserPage.arguments;
                        HashMap hashMap = arguments.values;
                        // True requires the viewSource key to be present with a non-null value; a
                        // missing map, missing key or null value yields false.
                        if (hashMap != null ? hashMap.containsKey("viewSource") : false) {
                            HashMap hashMap2 = arguments.values;
                            if ((hashMap2 != null ? hashMap2.get("viewSource") : value) == null) {
                                flag = false;
                            }
                        } else {
                            flag = false;
                        }
                        found = flag;
                    }
                }
                return found;
            }
            case 26: {
                // Kinds 26 and 27 repeat kinds 9 and 10.
                WebContent currentWebContent4 = TabManager.instance.getCurrentWebContent();
                if (currentWebContent4 != null) {
                    LazyValue lazyInstance = BookmarkDB.lazyDao;
                    bool = AppGlobals.getBookmarkDatabase().hasBookmark(currentWebContent4.getUrl());
                    value = bool;
                }
                return value != null ? bool.booleanValue() : found;
            }
            case 27: {
                WebContent currentWebContent5 = TabManager.instance.getCurrentWebContent();
                if (currentWebContent5 != null) {
                    Lazy lazyInstance = HomeItemDB.Companion;
                    bool = ArrayUtils2.homeItemStore().containsUrl(currentWebContent5.getUrl());
                    value = bool;
                }
                return value != null ? bool.booleanValue() : found;
            }
            case 28:
                return DefaultValue.INSTANCE;
            default: {
                // Descriptor for kotlin.Unit uses the OBJECT kind and no type parameters, and its
                // builder adds no elements.
                SerialKind descriptorKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // A blank name or the CLASS kind is reported through Errors.illegalArgument
                // instead of building, and those paths do not assign value.
                if (!StringChecks.isBlank("kotlin.Unit")) {
                    if (!descriptorKind.equals(StructureKind.CLASS.INSTANCE)) {
                        value = SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", descriptorKind, typeParameters, builder -> Unit.INSTANCE);
                    } else {
                        Errors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                }
                return value;
            }
        }
    }
}
