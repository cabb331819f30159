/*
 * Builds the site dialog from the site_dialog layout and shows it from the constructor. Each
 * required child is looked up in a fixed order, and the first missing one aborts construction with
 * its resource name. Once all are found, the title and scheme-colored URL are filled in and a
 * click handler is attached to each widget. showLinkMenu anchors a two-item popup to this dialog's
 * window. The second constructor only forwards a context and theme to the base, with no inflation
 * or showing.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

/**
 * Dialog showing the current page's title and URL, with the scheme colored by whether the URL is
 * HTTPS. Constructed with a [BrowserTab2]; wires all widget click listeners inline.
 */
public final class SiteInfoDialog extends DialogBuilder {

    public SiteInfoDialog(BrowserTab2 tab) {
        // The activity is read from TabManager.instance both for the base builder and for
        // inflation, and each cast fails unless it is a BrowserActivity.
        super((BrowserActivity) TabManager.instance.activity, 14);
        BrowserActivity activity = (BrowserActivity) TabManager.instance.activity;
        // Inflated without a parent; the root must be a ConstraintLayout for the cast at binding
        // time to succeed.
        View root = activity.getLayoutInflater().inflate(R.layout.site_dialog, null, false);
        // Id of the view reported as missing if a lookup below fails
        int missingId = R.id.i1;
        // If i1 and i2 exist but i3 is absent, missingId holds R.id.i3 when the chain falls
        // through to the error.
        AppCompatTextView i1 = (AppCompatTextView) ViewBindingUtil.findChildViewById(root, R.id.i1);
        if (i1 != null) {
            missingId = R.id.i2;
            AppCompatTextView i2 = (AppCompatTextView) ViewBindingUtil.findChildViewById(root, R.id.i2);
            if (i2 != null) {
                missingId = R.id.i3;
                AppCompatTextView i3 = (AppCompatTextView) ViewBindingUtil.findChildViewById(root, R.id.i3);
                if (i3 != null) {
                    missingId = R.id.i4;
                    AppCompatTextView i4 = (AppCompatTextView) ViewBindingUtil.findChildViewById(root, R.id.i4);
                    if (i4 != null) {
                        missingId = R.id.img1;
                        AppCompatImageView img1 = (AppCompatImageView) ViewBindingUtil.findChildViewById(root, R.id.img1);
                        if (img1 != null) {
                            missingId = R.id.img2;
                            AppCompatImageView img2 = (AppCompatImageView) ViewBindingUtil.findChildViewById(root, R.id.img2);
                            if (img2 != null) {
                                missingId = R.id.log;
                                AppCompatTextView log = (AppCompatTextView) ViewBindingUtil.findChildViewById(root, R.id.log);
                                if (log != null) {
                                    missingId = R.id.t1;
                                    AppCompatTextView t1 = (AppCompatTextView) ViewBindingUtil.findChildViewById(root, R.id.t1);
                                    if (t1 != null) {
                                        missingId = R.id.t2;
                                        AppCompatTextView t2 = (AppCompatTextView) ViewBindingUtil.findChildViewById(root, R.id.t2);
                                        if (t2 != null) {
                                            ConstraintLayout binding = (ConstraintLayout) root;
                                            setView(binding);
                                            setNeutralButton(null, R.string.confirm);
                                            String urlStr;
                                            WebView webView = tab.getWebView();
                                            // A null WebView or URL becomes "", which then counts
                                            // as http and is colored red.
                                            if (webView == null || (urlStr = webView.getUrl()) == null) urlStr = "";
                                            t1.setText(tab.getTitle());
                                            {
                                                String raw = urlStr;
                                                boolean isHttps = StringsKt.startsWith(raw, "https://", false);
                                                String scheme = isHttps ? "https" : "http";
                                                Pair span = new Pair(scheme, Integer.valueOf(isHttps ? R.color.green : R.color.red));
                                                t2.setText(CursorUtil.buildUrlText(CursorUtil.applySchemeColor(span), raw, activity));
                                            }
                                            // Every listener captures the urlStr and tab computed
                                            // here; the String does not change if the page later
                                            // navigates.
                                            t1.setOnClickListener(new ActionClickListener(13, tab));
                                            t2.setOnClickListener(new ClickHandler2(this, activity, urlStr, 7));
                                            t2.setOnLongClickListener(new UrlLongClickListener(this, activity, urlStr));
                                            img1.setOnClickListener(new ClickHandler(9, this, urlStr));
                                            img2.setOnClickListener(new ActionClickListener(14, urlStr));
                                            i1.setOnClickListener(new MenuClickListener(17));
                                            i2.setOnClickListener(new MenuClickListener(18));
                                            i3.setOnClickListener(new SiteSettingClickListener(tab, this, 0));
                                            log.setOnClickListener(new ActionClickListener(15, this));
                                            View i4Parent = (View) i4.getParent();
                                            // Attached to i4's parent rather than i4 itself, so
                                            // that parent must be a View.
                                            i4Parent.setOnClickListener(new SiteSettingClickListener(tab, this, 1));
                                            // Creating the object displays it, because show() runs
                                            // inside the constructor.
                                            show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // raise reports the missing view by resource name; the throw null after it only tells the
        // compiler the constructor ends there.
        ErrorUtil.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /** Shows a popup list with "copy link" / "copy host" actions for a tapped URL. */
    public static final void showLinkMenu(SiteInfoDialog siteDialog, Context activity, String url, View anchorView) {
        Dialog dialog = siteDialog.dialog;
        // A null dialog passes a null window to the popup.
        Window win = dialog != null ? dialog.getWindow() : null;
        // The selected item is handled by an ItemSelectHandler holding the tapped url.
        JsBridgeHandler.showPopupList(activity, win, null, null, anchorView,
            CollectionsKt.listOf(new PopupItem[]{
                new PopupItem(Preconditions2.getString(R.string.copy_link), null, null, 13),
                new PopupItem(Preconditions2.getString(R.string.copy_host), null, null, 13)
            }), true, new ItemSelectHandler(2, url), 12);
    }

    /**
     * Unlike the tab constructor, this one sets no view and does not show anything.
     */
    public SiteInfoDialog(Context context, int theme) {
        super(context, theme);
    }
}
