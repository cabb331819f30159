/*
 * Uncaught-exception handler that builds a plain-text crash report and opens ErrorActivity to show
 * it. The report holds the app version, code and channel, the Android release, device maker and
 * model, supported ABIs, the local time, the exception message and the full stack trace. The same
 * text is also handed to a TaskDispatcher5 on a new thread. The app field must be set before any
 * exception reaches this handler, because the app is used for the channel lookup and to start the
 * activity.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import android.content.Intent;
import android.os.Build;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.error.ErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public APP app;

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        t.getClass();
        e.getClass();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The stack trace goes into a StringWriter, so the report can hold it as a String.
        e.printStackTrace(pw);
        pw.flush();
        String err = sw.toString();
        err.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("version: " + CommonUtils.getVersionName() +
                " (" + CommonUtils.getVersionCode() + ")" +
                " (" + AppUtils.getChannel(app) + ")").append("\n");
        String str = Build.VERSION.RELEASE;
        str.getClass();
        sb.append("android: " + str).append("\n");
        String str2 = Build.MANUFACTURER;
        str2.getClass();
        String str3 = Build.MODEL;
        str3.getClass();
        sb.append("model: " + str2 + " " + str3).append("\n");
        String[] strArr = Build.SUPPORTED_ABIS;
        strArr.getClass();
        // The ABIs are joined with ", " and no limit (-1), so no entry is cut short.
        sb.append("abis: " + ArraysKt.joinToString(strArr, ", ", "", "", -1, "...", null)).append("\n");
        sb.append("time: " + DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss")).append("\n");
        sb.append("cause:" + e.getMessage()).append("\n\n");
        sb.append("stack:").append(err);

        err = sb.toString();
        Intent intent = new Intent(app, ErrorActivity.class);
        intent.putExtra("err",err);
        // The activity is started from the application context, not an Activity, which is why
        // Android requires FLAG_ACTIVITY_NEW_TASK here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
        // The dispatcher gets code 20 and the finished report, and runs off the crashing thread.
        new Thread(new TaskDispatcher5(20,err)).start();

    }
}
