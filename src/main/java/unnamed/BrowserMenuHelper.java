/*
 * Static helpers shared by menus. The picker registers a one-off activity-result launcher under a
 * fresh key, delivers one Uri or a list, and unregisters itself. Every openFilePicker overload
 * funnels into the five-argument form. Snackbars fall back to the browser screen's container when
 * no anchor is given. Page actions act only on a BrowserTab2: handleMenuActionDefault resolves the
 * page through TabManager, then handleMenuAction builds a certificate or cookie dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Helpers the menus and the JS bridge share: the system file picker, the snackbar with an action,
 * and running an action on the current page when it is a web page.
 */
public final class BrowserMenuHelper {
    /** Touched by callers before a picker call (a class-load marker); no flag. */
    public static final int flagNone = 0;
    public static final int pickerMode = 0;

    /** The page console's script text, kept once it has been fetched (TaskRunner). */
    public static String defaultText = "";

    /** The choices of the page-switch animation setting (SettingsKeys.pageSmoothType). */
    public static final java.util.List defaultSmooth = java.util.Arrays.asList(com.obtezo.bbrowser.module.setting.constant.PageSmoothTypeEnum.values());

    /**
     * incrementAndGet gives every picker call a distinct registry key, even when calls come from
     * different threads.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private BrowserMenuHelper() {
    }

    /**
     * Opens the system picker for documents of type mime ("*&#47;*" when null), with the chooser
     * titled titleRes when given. The callback gets the picked Uri, or the list of picked Uris when
     * multiple is true; nothing is called when the user cancels.
     */
    public static void openFilePicker(ComponentActivity activity, String mime, boolean multiple, Integer titleRes,
            Function1 callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mime == null ? "*/*" : mime);
        if (multiple) {
            // With this extra the picker may return several items, which then arrive in ClipData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        // A null titleRes leaves the chooser without a title.
        Intent chooser = Intent.createChooser(intent, titleRes == null ? null : activity.getString(titleRes));
        // A one-off launcher: it unregisters itself once the result is in.
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        // The registry's register without a lifecycle owner may be called at any time, unlike
        // registerForActivityResult, but the caller must unregister it. The one-element array lets
        // the callback reach the launcher that is still being assigned.
        launcher[0] = activity.getActivityResultRegistry().register("file_picker_" + nextKey.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    // Unregistering comes first, so the key is freed even when the result is then
                    // ignored.
                    launcher[0].unregister();
                    Intent data = result.getData();
                    // A cancel, missing data or a missing callback all end here without a call.
                    if (result.getResultCode() != Activity.RESULT_OK || data == null || callback == null) {
                        return;
                    }
                    // In single mode only getData is read; an OK result without a Uri calls
                    // nothing.
                    if (!multiple) {
                        if (data.getData() != null) {
                            callback.invoke(data.getData());
                        }
                        return;
                    }
                    ArrayList<Uri> uris = new ArrayList<>();
                    // Several picks arrive in ClipData, while a single pick may come only through
                    // getData, so both are checked. If neither is set, an empty list is still
                    // passed.
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    callback.invoke(uris);
                });
        launcher[0].launch(chooser);
    }

    /** openFilePicker with the default-argument mask of its Kotlin callers (the defaults are the written values). */
    public static void openFilePicker(ComponentActivity activity, String mime, boolean multiple, Integer titleRes,
            Function1 callback, int mask) {
        openFilePicker(activity, mime, multiple, titleRes, callback);
    }

    public static void openFilePicker$default(ComponentActivity activity, String mime, boolean multiple, Integer titleRes,
            Function1 callback, int mask) {
        openFilePicker(activity, mime, multiple, titleRes, callback);
    }

    /** The picker for any type of document with the chooser titled titleRes. */
    public static void pickFile(ComponentActivity activity, String mime, boolean multiple, int titleRes,
            Function1 callback, int mask) {
        // titleRes is boxed here, so this path always gives the chooser a title.
        openFilePicker(activity, mime, multiple, titleRes, callback);
    }

    /**
     * A long snackbar with text and an action button that runs listener, shown over anchor or, when
     * anchor is null, over the browser screen.
     */
    public static void showSnackbar(View anchor, String text, String actionText, View.OnClickListener listener, int mask) {
        // With no anchor, the snackbar attaches to the binding container of the activity that
        // StringUtils.getActivity returns.
        View view = anchor != null ? anchor : StringUtils.getActivity().getBinding().container;
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        // The action button is added only when both its text and listener are given; otherwise the
        // snackbar shows the text alone.
        if (actionText != null && listener != null) {
            snackbar.setAction(actionText, listener);
        }
        snackbar.show();
    }

    /** A short snackbar with text, over the view that anchor gives (view when anchor is null). */
    public static void showHint(View view, String text, Supplier2 anchor, int mask) {
        // anchor is read at call time and its value is cast to View, so it must yield a View.
        View target = anchor != null ? (View) anchor.get() : view;
        Snackbar.make(target, text, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar$default(View anchor, String text, String actionText, View.OnClickListener listener,
            int mask) {
        showSnackbar(anchor, text, actionText, listener, mask);
    }

    /**
     * Runs action with the page and, when the page shows a web site, its web tab (else null:
     * actions do nothing without a web page). name names the action.
     */
    public static void runIfSupported(Object page, String name, Function2 action) {
        // The page is passed twice, the second time only when it is a BrowserTab2, so action can
        // test its second argument for null to learn whether a web tab is present.
        action.invoke(page, page instanceof BrowserTab2 ? page : null);
    }

    /** runIfSupported with its name left at the default (mask bit 2). */
    public static void runAction(Object page, Function2 action, int mask) {
        runIfSupported(page, null, action);
    }

    /**
     * Runs the page action called name on page (the current page when page is null or mask bit 4
     * is set): "see_ssl" shows who issued the site's certificate and how long it is valid (nothing
     * for a page without one), "see_cookie" shows the page's cookies with a button that copies
     * them. view is what was tapped.
     */
    public static void handleMenuActionDefault(View view, String name, WebContent page, int mask) {
        // Example: with mask 4, even a non-null page is replaced by the current web content. With
        // mask 0 and a null page, the same lookup runs. If TabManager.instance is missing, page
        // stays null, which handleMenuAction ignores.
        if (page == null || (mask & 4) != 0) {
            TabManager manager = TabManager.instance;
            page = manager != null ? manager.getCurrentWebContent() : null;
        }
        handleMenuAction(view, name, page);
    }

    public static void handleMenuAction(View view, String name, WebContent page) {
        // Any page that is not a BrowserTab2, null included, returns without showing a dialog.
        if (!(page instanceof BrowserTab2)) {
            return;
        }
        android.content.Context context = view.getContext();
        if ("see_ssl".equals(name)) {
            android.webkit.WebView webView = ((BrowserTab2) page).getWebView();
            // A missing WebView is treated like a page without a certificate.
            android.net.http.SslCertificate certificate = webView != null ? webView.getCertificate() : null;
            if (certificate == null) {
                return;
            }
            String sigAlgName = "";
            String sigAlgOID = "";
            // The certificate's X.509 form (signature algorithm) exists from API 29 on.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                java.security.cert.X509Certificate x509 = certificate.getX509Certificate();
                // String.valueOf turns a missing X509 form into the text "null"; below API 29 both
                // values stay empty strings.
                sigAlgName = String.valueOf(x509 != null ? x509.getSigAlgName() : null);
                sigAlgOID = String.valueOf(x509 != null ? x509.getSigAlgOID() : null);
            }
            // The characters around yyyy, MM and dd are not pattern letters, so they print as
            // written; the default locale and time zone apply.
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
            // Each entry follows a fixed label. The order is the subject's CName, DName and OName,
            // then the issuer's, then both validity dates in the format above, then the two
            // signature-algorithm values.
            String message = "\u9881\u53d1\u7ed9:\n"
                    + "\u5e38\u7528\u540d\u79f0:" + certificate.getIssuedTo().getCName() + "\n"
                    + "\u7ec4\u7ec7:" + certificate.getIssuedTo().getDName() + "\n"
                    + "\u7ec4\u7ec7\u5355\u4f4d:" + certificate.getIssuedTo().getOName() + "\n\n"
                    + "\u9881\u53d1\u8005:\n"
                    + "\u5e38\u7528\u540d\u79f0:" + certificate.getIssuedBy().getCName() + "\n"
                    + "\u7ec4\u7ec7:" + certificate.getIssuedBy().getDName() + "\n"
                    + "\u7ec4\u7ec7\u5355\u4f4d:" + certificate.getIssuedBy().getOName() + "\n\n"
                    + "\u9881\u53d1\u65f6\u95f4:" + format.format(certificate.getValidNotBeforeDate()) + "\n"
                    + "\u6709\u6548\u671f\u81f3:" + format.format(certificate.getValidNotAfterDate()) + "\n\n"
                    + "\u7b7e\u540d\u65b9\u5f0f:" + sigAlgName + "\n"
                    + "\u5e8f\u5217\u53f7:" + sigAlgOID;
            DialogBuilder dialog = new DialogBuilder(context, 14);
            dialog.setTitle("\u7f51\u7ad9\u4fe1\u606f");
            dialog.setMessage(message);
            dialog.setPositiveButton(null, "\u786e\u5b9a");
            dialog.show();
        } else if ("see_cookie".equals(name)) {
            String cookie;
            // A failing cookie store reads as no cookies.
            try {
                // getCookie returns null when the URL has no cookies; that value then goes
                // unchanged to the dialog text and the copy button.
                cookie = android.webkit.CookieManager.getInstance().getCookie(page.getUrl());
            } catch (Throwable e) {
                cookie = "";
            }
            // The final copy lets the button's lambda capture whichever value the try block chose.
            final String copied = cookie;
            DialogBuilder dialog = new DialogBuilder(context, 14);
            dialog.setTitle("\u67e5\u770bcookie");
            dialog.setMessage(cookie);
            // The button copies the cookies as shown, not a fresh read.
            dialog.setPositiveButton((d, which) -> {
                // The clipboard manager comes from StringFormat.getService under the clipboard
                // service name; a confirmation toast is then posted through the main handler.
                AppendUtil.copyToClipboard(copied, (android.content.ClipboardManager) StringFormat.getService("clipboard"));
                AppendUtil.showToast("\u5df2\u590d\u5236", AppContext.mainHandler);
                return kotlin.Unit.INSTANCE;
            }, "\u590d\u5236");
            dialog.show();
        }
    }
}
