/*
 * Static one-line wrappers around Android framework calls for biometric crypto objects, handlers,
 * display cutouts, icons, text views and package info. Each method passes its arguments to a
 * single framework method and returns the result unchanged, with no null checks or fallbacks, so a
 * null receiver argument throws NullPointerException at the call. No state is shared and no call
 * order is needed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Icon;
import android.hardware.biometrics.BiometricPrompt;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.security.Signature;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class AndroidApi {
    /**
     * The three createCryptoObject overloads are chosen by the argument's static type; each wraps
     * one Signature, Cipher or Mac for a biometric prompt.
     */
    public static BiometricPrompt.CryptoObject createCryptoObject(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject createCryptoObject(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }

    /**
     * Handler.createAsync makes a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back; this method and createAsyncHandler behave the
     * same.
     */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Bitmap createBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    /**
     * Returns the cutout's bounding rectangles as a raw List, so callers cast the elements
     * themselves.
     */
    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * Each crypto getter returns only what the CryptoObject was built with; asking an object built
     * around a Signature for its cipher gives null.
     */
    public static Cipher getCryptoCipher(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getCipher();
    }

    public static BiometricPrompt.CryptoObject getCryptoObject(BiometricPrompt.AuthenticationResult result) {
        return result.getCryptoObject();
    }

    /**
     * Gives the digit strings of the symbols' locale, one for each digit from zero to nine.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Mac getCryptoMac(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getMac();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * The Icon helpers take Object and cast inside, so a non-Icon argument throws
     * ClassCastException.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    /**
     * The four safe-inset getters give the pixel distance from each screen edge that content
     * should keep to stay clear of the cutout.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static Signature getCryptoSignature(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }

    /**
     * Reads the text metrics parameters that PrecomputedText is built with for this view.
     */
    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    /**
     * Posts under the fixed token "retry_token", so every task posted here can later be removed as
     * a group through that token; returns false when the message could not be queued, as when the
     * looper is quitting.
     */
    public static boolean postDelayedWithToken(Handler handler, Runnable task, long delayMillis) {
        return handler.postDelayed(task, "retry_token", delayMillis);
    }

    /**
     * Sets, in pixels, the distance from the top of the text view to its first baseline.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
