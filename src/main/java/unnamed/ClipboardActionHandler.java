/*
 * A two-argument callback that compares the chosen key string with seven stored keys and runs the
 * action of the first match. The actions are: refresh the page, run a share action if supported,
 * run a context action, copy the title, the URL's host or the URL, or open the clipboard text
 * through TabManager. The keys are checked in a fixed order, so when two keys are equal only the
 * earlier branch runs. An unmatched key does nothing.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardActionHandler implements Function2 {
    public final String keyDefault;
    public final WebContent webContent;
    public final String keyShare;
    public final String keyQr;
    public final String keyCopyTitle;
    public final String keyCopyText;
    public final String keyCopyUrl;
    public final String keyPaste;
    public final Context context;

    public ClipboardActionHandler(String key0, WebContent webContent, String keyShare, String keyQr, String keyCopyTitle, String keyCopyText, String keyCopyUrl, String keyPaste, Context app) {
        this.keyDefault = key0;
        this.webContent = webContent;
        this.keyShare = keyShare;
        this.keyQr = keyQr;
        this.keyCopyTitle = keyCopyTitle;
        this.keyCopyText = keyCopyText;
        this.keyCopyUrl = keyCopyUrl;
        this.keyPaste = keyPaste;
        this.context = app;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is cast to Integer, but handle never reads it.
        return handle((String) arg1, (Integer) arg2);
    }

    public final Unit handle(final String s, final Integer n) {
        // s must not be null; calling equals on it would throw.
        if (s.equals(this.keyDefault)) {
            this.webContent.refresh();
        }
        else if (s.equals(this.keyShare)) {
            BrowserMenuHelper.runIfSupported(this.webContent, "share", new SwitchLambda2(20, this.context));
        }
        else if (s.equals(this.keyQr)) {
            BrowserMenuHelper.runAction(this.webContent, new ContextAction(this.context, 0), 2);
        }
        else if (s.equals(this.keyCopyTitle)) {
            AppendUtil.copyToClipboard(this.webContent.getTitle(), (ClipboardManager)StringFormat.getService("clipboard"));
            // Every copy branch writes to the clipboard and then shows the same toast on the main
            // handler.
            AppendUtil.showToast("已复制", AppContext.mainHandler);
        }
        else if (s.equals(this.keyCopyText)) {
            Object f;
            // A failure in host extraction is caught and stored as a Result.Failure. A bad URL
            // then copies nothing and shows no toast instead of throwing.
            try {
                f = ViewHost.extractHost(this.webContent.getUrl());
            }
            catch (Throwable e) {
                f = new Result.Failure(e);
            }
            if (!(f instanceof Result.Failure)) {
                AppendUtil.copyToClipboard((String)f, (ClipboardManager)StringFormat.getService("clipboard"));
                AppendUtil.showToast("已复制", AppContext.mainHandler);
            }
        }
        else if (s.equals(this.keyCopyUrl)) {
            AppendUtil.copyToClipboard(this.webContent.getUrl(), (ClipboardManager)StringFormat.getService("clipboard"));
            AppendUtil.showToast("已复制", AppContext.mainHandler);
        }
        else if (s.equals(this.keyPaste)) {
            final TabManager instance = TabManager.instance;
            // Read from the application context; getClass throws if no clipboard service comes
            // back.
            Object systemService = AppContext.getApplication().getSystemService("clipboard");
            systemService.getClass();
            final String string = "";
            final ClipData primaryClip = ((ClipboardManager)systemService).getPrimaryClip();
            String string2;
            // Only the first clip item is used, turned into text. A missing or empty clip, or null
            // text, gives an empty string.
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                final CharSequence coerceToText = primaryClip.getItemAt(0).coerceToText((Context)AppContext.getApplication());
                if (coerceToText != null) {
                    string2 = coerceToText.toString();
                }
                else {
                    string2 = "";
                }
            }
            else {
                string2 = string;
            }
            // navigateToTab is called even when the text is empty.
            TabManager.navigateToTab(instance, string2.toString(), 0, 30);
        }
        return Unit.INSTANCE;
    }

}
