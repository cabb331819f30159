/*
 * Application subclass whose onCreate publishes the instance through static fields and starts Koin
 * with a DependencyModule. It then applies the night mode chosen by NavBar3.isDarkMode and gives
 * secondary processes their own WebView data directory before creating the first WebView. Next it
 * installs a CrashReporter as the default uncaught-exception handler and builds the MenuController
 * stored as MenuController.fallbackInstance, whose secondary state also follows dark mode. The
 * Handler used by post and the Koin-related object are built lazily by AppProvider. Any throwable
 * raised in onCreate is rethrown unchanged.
 */
package com.obtezo.bbrowser;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.koin.core.context.GlobalContext;

import unnamed.AppProvider;
import module.navbarv3.NavBar3;
import unnamed.CrashReporter;
import unnamed.DependencyModule;
import unnamed.LifecycleListener;
import unnamed.MenuController;
import unnamed.StringUtils;
import unnamed.ThemeConfig;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.ViewColorBinder;

public final class APP extends Application {
    /**
     * Null until onCreate runs, so nothing may read it earlier in process start-up.
     */
    public static APP instance;
    /** The application as a Context (the same object as instance), set in onCreate. */
    public static Context appContext;
    /** The same application Context under the name NavBar3.isDarkMode reads. */
    public static Context context;
    /**
     * Computed on the first getValue call, which post makes; post casts the value to Handler.
     */
    public final Lazy handlerLazy;
    public final Lazy koinLazy;

    public APP() {
        this.handlerLazy = LazyKt.lazy(new AppProvider(1)::get);
        this.koinLazy = LazyKt.lazy(new AppProvider(0)::get);
    }

    public final void post(Runnable runnable) {
        ((Handler) handlerLazy.getValue()).post(runnable);
    }

    /** Runs runnable on the main thread (posted to the main handler). */
    public final void postToMainThread(Runnable runnable) {
        post(runnable);
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        // getClass() serves as a null check, throwing NullPointerException before delegating.
        context.getClass();
        super.attachBaseContext(context);
    }

    @Override // android.app.Application
    public final void onCreate() {
        try {
            super.onCreate();
            // The statics must be set before startKoin and before NavBar3.isDarkMode, which reads
            // context.
            instance = this;
            appContext = this;
            context = this;
            DependencyModule create = new DependencyModule(this, 1);
            // Koin's global start locks, and a second start in the same process throws
            // KoinApplicationAlreadyStartedException instead of replacing the running application.
            GlobalContext.INSTANCE.startKoin(create);
            if (NavBar3.isDarkMode()) {
                // 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO.
                AppCompatDelegate.setDefaultNightMode(2);
            } else {
                AppCompatDelegate.setDefaultNightMode(1);
            }
            // From API 28 a WebView data directory cannot be shared by processes, so each process
            // whose name differs from the package name gets its own suffix; the main process keeps
            // the default directory.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!StringUtils.isSameString(getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            // Must follow the suffix call, because once WebView is loaded in the process the
            // suffix can no longer be set.
            new WebView(this);
            CrashReporter crashReporter = new CrashReporter();
            crashReporter.app = this;
            // app is assigned first so the reporter has its application when it is installed.
            Thread.setDefaultUncaughtExceptionHandler(crashReporter);
            // fallbackInstance is published only after its lists, layout factory and lifecycle
            // callbacks are in place, all while holding the viewPool lock.
            synchronized (MenuController.viewPool) {
                MenuController menuController = new MenuController(2, false);
                menuController.listeners = new CopyOnWriteArrayList();
                ArrayList arrayList = new ArrayList();
                menuController.contextHolder = arrayList;
                MenuController.installLayoutFactory(menuController, this);
                registerActivityLifecycleCallbacks(new LifecycleListener(menuController));
                // The binder is added after the factory is installed, but contextHolder is the
                // same list object, so the controller sees it.
                arrayList.add(new ViewColorBinder());
                MenuController.fallbackInstance = menuController;
            }
            // ThemeConfig(1) is used in dark mode and ThemeConfig(0) otherwise.
            if (NavBar3.isDarkMode()) {
                MenuController menuController2 = MenuController.fallbackInstance;
                menuController2.getClass();
                menuController2.secondaryState = new ThemeConfig(1);
            } else {
                MenuController menuController3 = MenuController.fallbackInstance;
                menuController3.getClass();
                menuController3.secondaryState = new ThemeConfig(0);
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and checked
            // exceptions pass through unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
