/*
 * Defines seven download-handler choices as numbered records, each with an optional package name
 * held in label and a string resource, and exposes them as an enum-like list whose default is the
 * built-in entry. openDownloader launches a choice: a record with a package name starts that app's
 * launcher activity if the app is installed and enabled, and shows a toast otherwise. A record
 * without a package name falls back to the stored downloader setting, opening the system downloads
 * screen or the in-app download page.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.util.List;

public final class DownloaderRegistry implements EnumProvider {
   public static final DownloaderRegistry INSTANCE = new DownloaderRegistry();
   public static final NamedRecord BUILTIN = new NamedRecord(0, null, R.string.dw_bz);
   public static final NamedRecord SYSTEM = new NamedRecord(1, null, R.string.dw_sys);
   public static final NamedRecord IDM = new NamedRecord(2, "idm.internet.download.manager", R.string.dw_idm);
   public static final NamedRecord IDM_PLUS = new NamedRecord(3, "idm.internet.download.manager.plus", R.string.dw_idm_p);
   public static final NamedRecord ADM = new NamedRecord(4, "com.dv.adm", R.string.dw_adm);
   public static final NamedRecord ADM_PRO = new NamedRecord(5, "com.dv.adm.pay", R.string.dw_adm_p);
   public static final NamedRecord XUNLEI = new NamedRecord(6, "com.xunlei.downloadprovider", R.string.dw_xl);

   /**
    * Both arguments must be non-null; the getClass calls throw NullPointerException otherwise.
    */
   public static void openDownloader(BrowserActivity activity, NamedRecord downloader) {
      activity.getClass();
      downloader.getClass();
      String packageName = downloader.label;
      if (packageName != null && packageName.length() > 0) {
         PackageManager pkg = AppContext.getApplication().getPackageManager();
         boolean enabled = false;
         try {
            // A missing package leaves enabled false, so an uninstalled app and a disabled one get
            // the same toast.
            enabled = pkg.getApplicationInfo(packageName, 0).enabled;
         } catch (PackageManager.NameNotFoundException e) {
         }

         if (!enabled) {
            AppendUtil.showToast(Dispatcher.describe(downloader, activity) + " is not exist", AppContext.mainHandler);
            return;
         }

         // launch is the intent that is finally sent; query only serves to find the package's
         // launcher activity.
         Intent launch = (new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.LAUNCHER");
         Intent query = new Intent("android.intent.action.MAIN", null);
         query.addCategory("android.intent.category.LAUNCHER");
         query.setPackage(packageName);
         List<ResolveInfo> activities = AppContext.getApplication().getPackageManager().queryIntentActivities(query, 0);
         activities.getClass();
         String activityName;
         if (activities.size() != 0) {
            // Takes the first matching launcher activity; with none the name stays empty and
            // nothing is started.
            activityName = activities.get(0).activityInfo.name;
            activityName.getClass();
         } else {
            activityName = "";
         }

         if (!activityName.equals("")) {
            launch.setClassName(packageName, activityName);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, required because the start goes through the
            // application context, not an activity.
            launch.addFlags(268435456);
            AppContext.getApplication().startActivity(launch);
            return;
         }
      } else {
         // Here the saved setting, not the passed record, picks the target; a setting equal to
         // neither SYSTEM nor BUILTIN does nothing.
         int selected = ((Number)SettingsKeys.downloader.get()).intValue();
         if (selected == ((Number)SYSTEM.value).intValue()) {
            activity.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
            return;
         }

         if (selected == ((Number)BUILTIN.value).intValue()) {
            OptionsResolver.openPage(Destination.download, null, null, 3);
         }
      }

   }

   @Override
   public final ResultValue get(Object key) {
      // Looks a record up by its integer number through the interface's default lookup; a key that
      // is not a Number throws ClassCastException.
      return (NamedRecord)EnumProvider.super.get(((Number)key).intValue());
   }

   @Override
   public final List values() {
      // Array positions match the record numbers 0 to 6.
      NamedRecord[] records = new NamedRecord[7];
      records[0] = BUILTIN;
      records[1] = SYSTEM;
      records[2] = IDM;
      records[3] = IDM_PLUS;
      records[4] = ADM;
      records[5] = ADM_PRO;
      records[6] = XUNLEI;
      return CollectionsKt.listOf(records);
   }

   @Override
   public final ResultValue getDefault() {
      return BUILTIN;
   }
}
