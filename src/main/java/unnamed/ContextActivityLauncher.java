/*
 * Starts activities from a stored Context and runs an initialization task in the background. The
 * constructor keeps the given context only when its mode argument is 2 and otherwise keeps the
 * application context. startActivityForResult needs an Activity found from that context. When none
 * is found it falls back to a plain startActivity, which delivers no result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextActivityLauncher implements AsyncLoader, ActivityResultHost {
    public final Context context;

    /**
     * Any value other than 2, such as 0 or 1, selects the application context.
     */
    public ContextActivityLauncher(Context context, int i) {
        if (i != 2) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
    }

    @Override // unnamed.AsyncLoader
    public void initialize(ChangeCallbacks changeCallbacks) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Zero core threads, one maximum thread and a 15-second keep-alive: the task runs on a
        // single named worker thread that ends once idle, and queued tasks wait in the unbounded
        // deque.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, linkedBlockingDeque, namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor itself is handed to the task along with the callbacks.
        threadPoolExecutor.execute(new InitializeTask(this, changeCallbacks, threadPoolExecutor, 10));
    }

    public void launch(Intent intent) {
        // Null intents are ignored, both here and in startActivityForResult.
        if (intent == null) {
            return;
        }
        this.context.startActivity(intent);
    }

    @Override // unnamed.ActivityResultHost
    public void startActivityForResult(Intent intent, int i) {
        if (intent != null) {
            Activity findActivity = CoroutineScopeUtil.findActivity(this.context);
            if (findActivity != null) {
                findActivity.startActivityForResult(intent, i);
            } else {
                launch(intent);
            }
        }
    }
}
