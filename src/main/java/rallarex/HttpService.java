/*
 * Foreground service that runs the share-file HTTP server. onCreate registers a low-importance
 * notification channel, onStartCommand enters the foreground and starts the server from
 * ServerLocator, and onDestroy stops it. The notification opens BrowserActivity at the share-file
 * page. Start failures are printed, and their message is shown through the main-thread handler
 * rather than propagated.
 */
package rallarex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import unnamed.AppContext;
import unnamed.AppendUtil;
import unnamed.Destination;
import unnamed.HttpServerManager;
import unnamed.LazyValue;
import unnamed.ForegroundHelper;
import unnamed.ServerLocator;

public final class HttpService extends Service {
    public final String channelId = "HttpServerChannel";

    public static final int ZERO = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // showForegroundNotification registers the same channel id again; recreating an existing
        // channel only updates its name, so the later name is the one shown.
        NotificationChannel channel = new NotificationChannel(this.channelId, "HTTP Server", NotificationManager.IMPORTANCE_LOW);
        Object manager = this.getSystemService(NotificationManager.class);
        ((NotificationManager)manager).createNotificationChannel(channel);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LazyValue lazy = HttpServerManager.instanceLazy;
        ServerLocator.getServerManager().stop();
    }

    @Override
    public final int onStartCommand(Intent intent, int flag, int intId) {
        try {
            // The notification is posted before the server starts, so a failed start still leaves
            // the service in the foreground.
            this.showForegroundNotification();
            LazyValue lazyInst = HttpServerManager.instanceLazy;
            ServerLocator.getServerManager().start();
        } catch (Exception e) {
            e.printStackTrace();
            String str = e.getMessage();
            // Exceptions with no message are only printed.
            if (str != null) {
                AppendUtil.show(str, AppContext.mainHandler);
            }
        }

        // 1 is START_STICKY, so the system may recreate the service after killing it; this value
        // is returned even when the server failed to start.
        return 1;
    }

    public final void showForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager)this.getSystemService("notification");
        notificationManager.createNotificationChannel(new NotificationChannel(this.channelId, "Share File Server", NotificationManager.IMPORTANCE_LOW));
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("pageUrl", Destination.share_file.url);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        Notification notification = (new Notification.Builder(this, this.channelId)).setContentTitle("Share File Running").setContentText("Share File is running in the background").setSmallIcon(R.drawable.logo2_300_t).setContentIntent(pendingIntent).build();
        // API 29 and newer go through ForegroundHelper.startForeground29, while older versions
        // call startForeground directly; both use notification id 1.
        if(android.os.Build. VERSION.SDK_INT>= android.os.Build.VERSION_CODES.Q){
            ForegroundHelper.startForeground29(this, 1, notification);
        }else{
            this.startForeground(1, notification);
        }
    }

}
