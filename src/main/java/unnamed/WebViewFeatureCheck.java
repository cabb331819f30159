/*
 * Answers whether a WebView feature is available, with featureId choosing the test. Id 0 adds a
 * minimum WebView package version, id 1 adds MULTI_PROCESS support and a provider query, and any
 * other id requires MULTI_PROFILE. Every path also needs the base class check.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public final class WebViewFeatureCheck extends FeatureSupport {
   public final int featureId;
   
   public WebViewFeatureCheck(int i, String str, String str2) {
      super(2, str, str2);
      this.featureId = i;
   }
   
   @Override
   public final boolean isSupported() {
      switch (this.featureId) {
         case 0:
            if (super.isSupported()) {
               int constant = WebViewConstants.minVersion;
               PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
               // With no current WebView package, the check falls through to false.
               if (currentWebViewPackage != null) {
                  long versionCode;
                  // From API 28 the long version code is read; older levels widen the int
                  // versionCode, so both compare against the same long threshold.
                  if (Build.VERSION.SDK_INT >= 28) {
                     versionCode = AndroidApi.getLongVersionCode(currentWebViewPackage);
                  } else {
                     versionCode = (long) currentWebViewPackage.versionCode;
                  }
                  if (versionCode >= 6367_00000L) { // 636700000L
                     return true;
                  }
               }
            }
            return false;
         case 1:
            if (super.isSupported() && ViewUtils.isFeatureSupported("MULTI_PROCESS")) {
               int minVersion = WebViewConstants.minVersion;
               // When this flag check fails, a warning is logged and false is returned without
               // consulting the provider factory.
               if (!WebViewFeatureFlags.multiProcessFlag.isEnabledByTheme()) {
                  CameraOptions.logWarning("This method is not supported by the current version of the framework and the current WebView APK");
                  return false;
               } else {
                  return WebViewProviderFactoryHolder.webViewProviderFactory.getStatics().isMultiProcessEnabled();
               }
            } else {
               return false;
            }
      }
      return ViewUtils.isFeatureSupported("MULTI_PROFILE") ? super.isSupported() : false;
   }
   
}
