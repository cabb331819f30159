package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    /**
     * Created when the class loads; anything posted here runs on the main looper's thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** The same main-thread handler under the name the kind-switch classes read. */
    public static final Handler handler = MAIN_HANDLER;
}
