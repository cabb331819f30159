/*
 * Supplies the app manager page's lazily made parts, one Supplier2 per kind, each reading the page
 * through fragment.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app manager's lazy parts and its loader, by kind: 0 the page binding, 1 the search menu item
 * of its toolbar, 2 that item's SearchView (null when there is none), 3 the installed apps (a new
 * list of AppInfoItem, one per installed package, in the package manager's order).
 */
public final class AppToolAction implements Supplier2 {
    public final AppToolFragment fragment;
    public final int kind;

    public AppToolAction(AppToolFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The binding is inflated with a null parent and is not attached.
                return AppToolBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false);
            case 1: {
                AppToolBinding binding = fragment.getBinding();
                // The menu is inflated only while it is empty, so asking for this kind again does
                // not add the search item twice.
                if (binding.toolbar.getMenu().size() == 0) {
                    binding.toolbar.inflateMenu(R.menu.app_tool_menu);
                }
                return binding.toolbar.getMenu().findItem(R.id.search);
            }
            case 2: {
                MenuItem item = fragment.getSearchMenuItem();
                View view = item != null ? item.getActionView() : null;
                // Gives null both when the toolbar item is missing and when its action view is not
                // a SearchView.
                return view instanceof SearchView ? view : null;
            }
            // Any kind other than 0 to 2 lands here and loads the apps.
            default: {
                Context context = fragment.requireContext();
                PackageManager packageManager = context.getPackageManager();
                // Flags 0 requests basic PackageInfo, without extra sections such as permissions
                // or activities.
                List<PackageInfo> packages = packageManager.getInstalledPackages(0);
                // The list is sized to the package count, so it need not grow while one item per
                // package is added.
                ArrayList apps = new ArrayList(packages.size());
                for (PackageInfo info : packages) {
                    apps.add(new AppInfoItem(packageManager, info));
                }
                return apps;
            }
        }
    }
}
