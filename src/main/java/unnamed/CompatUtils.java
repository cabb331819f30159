/*
 * Gathers small device and app lookups used around the browser. sharedMaterialTheme is a static
 * slot that other code sets and clears. getAppSettings reads the lazily created SettingsLoader,
 * and getLocalIpAddresses walks the network interfaces. The getName overloads turn a choice record
 * or a package name into a label, and maybeReverseList reads the search-view position setting to
 * order lists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Small helpers of the browser: the open main menu, the app settings loader, the device's own IP
 * addresses (for the local file-sharing server), app labels.
 */
public final class CompatUtils {
   /** The main menu that is showing (its MenuController is the target), or null. */
   public static MultiTaskRunner2 sharedMaterialTheme;

   private CompatUtils() {
   }

   public static SettingsLoader getAppSettings() {
      // The lazy creates the loader on first use, and every later call gets that same instance.
      return (SettingsLoader) SettingsLoader.loaderLazy.getValue();
   }

   /** The IPv4 addresses of the device's network interfaces that are up, without loopback. */
   public static String[] getLocalIpAddresses() {
      ArrayList<String> addresses = new ArrayList<>();
      try {
         Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
         // getNetworkInterfaces can return null when no interfaces are found, which yields an
         // empty array.
         while (interfaces != null && interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            if (!networkInterface.isUp() || networkInterface.isLoopback()) {
               continue;
            }
            Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
            while (inetAddresses.hasMoreElements()) {
               InetAddress address = inetAddresses.nextElement();
               // IPv6 addresses are skipped, so a device with only IPv6 addresses gives an empty
               // array.
               if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                  addresses.add(address.getHostAddress());
               }
            }
         }
      } catch (Exception ignored) {
      }
      // If an exception stops the walk partway, the addresses already collected are still
      // returned.
      return addresses.toArray(new String[0]);
   }

   /** The label of the installed app pkg, or pkg itself when it is not installed. */
   /** The label of a choice record (its text resource, Dispatcher.describe). */
   public static String getName(ResultValue record, Context context) {
      return Dispatcher.describe(record, context);
   }

   /**
    * Any lookup failure, not only a package that is not installed, falls back to returning pkg as
    * given.
    */
   public static String getName(String pkg, Context context) {
      try {
         PackageManager pm = context.getPackageManager();
         ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
         return String.valueOf(pm.getApplicationLabel(info));
      } catch (Exception e) {
         return pkg;
      }
   }

   /** Starts intent for a result through host; a missing target activity is ignored. */
   public static void startActivityForResultSafely(ActivityResultHost host, android.content.Intent intent, int requestCode) {
      try {
         // Only ActivityNotFoundException is swallowed; any other failure to start still reaches
         // the caller.
         host.startActivityForResult(intent, requestCode);
      } catch (android.content.ActivityNotFoundException ignored) {
      }
   }

   /** The list in reverse order (newest entry last, next to the search input) when the search view is at the bottom; else as it is. */
   public static List maybeReverseList(List list) {
      // The copy means the caller's list is never reordered: [a, b, c] becomes [c, b, a] at
      // position 1 and stays [a, b, c] otherwise.
      ArrayList copy = new ArrayList(list);
      // Only a search view at the bottom (search_view_position 1) has its input below the lists.
      if (((Number) SettingsKeys.searchViewPosition.get()).intValue() != 1) return copy;
      Collections.reverse(copy);
      return copy;
   }
}
