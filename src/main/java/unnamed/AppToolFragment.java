/*
 * Shows the installed-app list as a tool page: a toolbar with a search action above a
 * fast-scrolling vertical RecyclerView. The view binding, list adapter, search menu item and
 * search view are built lazily, with AppToolAction choosing what to build by its index. The
 * fragment is its own LifecycleOwner: the registry starts at INITIALIZED, onStart moves it to
 * RESUMED and onDestroyView moves it to DESTROYED. onStart loads the list at once if the
 * installed-apps permission is held, and otherwise only after the user confirms a dialog; both
 * routes run the same load action and consumer.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import java.util.ArrayList;
import java.util.List;

public final class AppToolFragment extends ToolPage implements LifecycleOwner {
    public final Lazy toolbarBinding;
    public final Lazy appAdapter;
    public final LifecycleRegistryOwner lifecycleRegistry;
    public final ArrayList apps;
    /**
     * Starts holding an empty list and is observed with this fragment as lifecycle owner, with its
     * changes passed to an AppListConsumer of index 0.
     */
    public final ObservableState stateLiveData;
    public final Lazy searchMenuItem;
    public final Lazy searchView;

    public AppToolFragment(TabManager2 tabManager2, ViewState viewState) {
        super(tabManager2, viewState);
        AppToolAction bindingAction = new AppToolAction(this, 0);
        this.toolbarBinding = LazyKt.lazy(bindingAction::get);
        AppProvider appProvider = new AppProvider(15);
        this.appAdapter = LazyKt.lazy(appProvider::get);
        LifecycleRegistryOwner lifecycleRegistryOwner = new LifecycleRegistryOwner(this, true);
        lifecycleRegistryOwner.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistryOwner.moveToState(Lifecycle.State.INITIALIZED);
        this.lifecycleRegistry = lifecycleRegistryOwner;
        this.apps = new ArrayList<>();
        ObservableState appListState = new ObservableState(new ArrayList());
        AppListConsumer appListConsumer = new AppListConsumer(this, 0);
        appListState.observe(this, new StateObserver(appListConsumer));
        this.stateLiveData = appListState;
        AppToolAction menuItemAction = new AppToolAction(this, 1);
        this.searchMenuItem = LazyKt.lazy(menuItemAction::get);
        AppToolAction searchViewAction = new AppToolAction(this, 2);
        this.searchView = LazyKt.lazy(searchViewAction::get);
    }

    @Override
    public final NavBarType getScope() {
        return NavBarType.set;
    }

    @Override
    public final Destination getToolType() {
        return Destination.app_tool;
    }

    @Override
    public final void collapseSearch() {
        // Does nothing when search is already collapsed; otherwise it collapses the menu's action
        // view and sets the SearchView back to iconified, null-checking both because either lazy
        // value may be null.
        if (!isSearchCollapsed()) {
            MenuItem searchMenuItem2 = getSearchMenuItem();
            if (searchMenuItem2 != null) {
                searchMenuItem2.collapseActionView();
            }
            SearchView searchView2 = (SearchView) this.searchView.getValue();
            if (searchView2 != null) {
                searchView2.setIconified(true);
            }
        }
    }

    public final MenuItem getSearchMenuItem() {
        return (MenuItem) this.searchMenuItem.getValue();
    }

    @Override
    public final boolean isSearchCollapsed() {
        SearchView searchView2 = (SearchView) this.searchView.getValue();
        return searchView2 == null || searchView2.isIconified();
    }

    public final AppToolBinding getBinding() {
        return (AppToolBinding) this.toolbarBinding.getValue();
    }

    @Override
    public final LifecycleRegistryOwner getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LifecycleRegistryOwner lifecycleRegistryOwner = this.lifecycleRegistry;
        // The registry leaves INITIALIZED only in onStart, so a view destroyed before it was ever
        // started stays at INITIALIZED instead of jumping straight to DESTROYED.
        if (lifecycleRegistryOwner.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistryOwner.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    @Override
    public final View onCreateView(FrameLayout frameLayout) {
        // The container argument is not used; the root comes from the lazy binding, so onStart
        // later wires up this same view instance.
        CoordinatorLayout coordinatorLayout = getBinding().root;
        return coordinatorLayout;
    }

    @Override
    public final void onStart() {
        SearchView actionSearchView;
        View view;
        // Called only to force the lazy binding into existence before the menu item and search
        // view are read.
        getBinding();
        MenuItem searchMenuItem3 = getSearchMenuItem();
        Drawable drawable = null;
        if (searchMenuItem3 != null) {
            drawable = searchMenuItem3.getIcon();
        }
        // Only a present icon is replaced: it is scaled to 68 by 68 pixels, set as a new drawable,
        // then read back so the tint lands on the drawable the item now holds.
        if (drawable != null) {
            // Shrink the menu icon and tint it with the theme icon color
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), 68, 68, true);
            MenuItem searchMenuItem4 = getSearchMenuItem();
            if (searchMenuItem4 != null) {
                searchMenuItem4.setIcon(new BitmapDrawable(requireContext().getResources(), createScaledBitmap));
            }
            MenuItem searchMenuItem5 = getSearchMenuItem();
            if (searchMenuItem5 != null) {
                Drawable icon = searchMenuItem5.getIcon();
                if (icon != null) {
                    // SRC_ATOP keeps the icon's alpha shape and paints the theme color over every
                    // visible pixel.
                    icon.setColorFilter(new PorterDuffColorFilter(requireContext().getColor(R.color.icon_color), PorterDuff.Mode.SRC_ATOP));
                }
            }
        }
        MenuItem searchMenuItem6 = getSearchMenuItem();
        if (searchMenuItem6 != null) {
            view = searchMenuItem6.getActionView();
        } else {
            view = null;
        }
        // The query listener is attached only when the action view really is a SearchView; any
        // other view, or none, leaves search without a listener.
        if (view instanceof SearchView) {
            actionSearchView = (SearchView) view;
        } else {
            actionSearchView = null;
        }
        if (actionSearchView != null) {
            actionSearchView.setOnQueryTextListener(new Listener(10, this));
        }
        getBinding().toolbar.setOnMenuItemClickListener(new Logger2(3));
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        // Orientation 1 is vertical, and false keeps the items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView2 = getBinding().recyclerView;
        FastScrollerBuilder scrollbarBuilder = new FastScrollerBuilder(recyclerView2);
        scrollbarBuilder.useDefaultStyle();
        scrollbarBuilder.build();
        getBinding().recyclerView.setAdapter((AppListAdapter) this.appAdapter.getValue());
        Context context = requireContext();
        AppListConsumer appListConsumer = new AppListConsumer(this, 1);
        AppToolAction loadAction = new AppToolAction(this, 3);
        // The single permission name is wrapped in a list for PermissionHelper; when it is
        // granted, the load task starts at once with action 3 and consumer 1.
        List asList = StringUtils.asList(new String[]{"com.android.permission.GET_INSTALLED_APPS"});
        if (PermissionHelper.isGranted(context, asList)) {
            StringUtils.launch(new SuspendLambdaTask(22, null, loadAction, appListConsumer));
        } else {
            // Ask the user before requesting access to the installed app list
            DialogBuilder dialogHelper = new DialogBuilder(context, 14);
            dialogHelper.setTitle("提示");
            dialogHelper.setMessage("当前功能需要获取你手机的应用列表权限，同意已继续");
            // Confirming runs the same load action and consumer pair as the granted path; cancel
            // has no listener, so declining never starts a load.
            dialogHelper.setPositiveButton(new DispatchLambda(24, loadAction, appListConsumer), R.string.confirm);
            dialogHelper.setNeutralButton(null, R.string.cancel);
            dialogHelper.show();
        }
        // RESUMED is reached only here, after the list is wired up, and onDestroyView relies on
        // this before moving to DESTROYED.
        LifecycleRegistryOwner lifecycleRegistryOwner = this.lifecycleRegistry;
        lifecycleRegistryOwner.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistryOwner.moveToState(Lifecycle.State.RESUMED);
    }
}
