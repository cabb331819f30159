/*
 * Starts or stops HttpService when get is called, depending on the flag fixed at construction.
 * When enabled, it first initializes the server manager obtained from ServerLocator and then
 * starts the service in the foreground. When disabled, it stops the service. Both paths use the
 * activity held by TabManager.instance, and get returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.obtezo.bbrowser.BrowserActivity;

import rallarex.HttpService;

public final class ServiceToggle implements Supplier2 {
    public final boolean enabled;

    public ServiceToggle(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object get() {
        if (this.enabled) {
            int i = HttpService.ZERO;
            TabManager manager = TabManager.instance;
            // Throws NullPointerException if no TabManager instance exists yet.
            manager.getClass();
            Context browserActivity2 = (BrowserActivity) manager.activity;
            LazyValue options = HttpServerManager.instanceLazy;
            ServerLocator.getServerManager().initialize();
            browserActivity2.startForegroundService(new Intent(browserActivity2, HttpService.class));
        } else {
            int i2 = HttpService.ZERO;
            TabManager manager = TabManager.instance;
            manager.getClass();
            Context browserActivity3 = (BrowserActivity) manager.activity;
            browserActivity3.stopService(new Intent(browserActivity3, HttpService.class));
        }
        return Unit.INSTANCE;
    }

}
