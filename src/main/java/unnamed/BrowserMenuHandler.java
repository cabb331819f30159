/*
 * Handles page menu actions through one Kotlin function object whose actionId picks the branch.
 * Actions 0 and 1 ask the page for its HTML and pass a new handler with action 2 or 3 as the
 * callback, so the HTML string comes back into invoke. Action 2 writes it to a cache file and
 * shares it, and action 3 hands it on under a name built from the page title. Action 4 starts a
 * find-in-page search, and any other id steps to the next match.
 */
package unnamed;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.obtezo.bbrowser.BrowserActivity;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BrowserMenuHandler implements Function1 {
  /**
   * Selects the branch in invoke; the second constructor argument is stored here.
   */
  public final int actionId;
  public final BrowserPage page;

  public BrowserMenuHandler(BrowserPage browserPage, int retryCount) {
    this.actionId = retryCount;
    this.page = browserPage;
  }

  @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.actionId) {
                // p1 is a MenuItem here; getClass() only forces a null check, and the item is not
                // used otherwise.
                case 0: {
                    ((MenuItem) p1).getClass();
                    BrowserPage page = this.page;
                    // The callback receives the HTML as a String and runs case 2.
                    page.requestHtml(new BrowserMenuHandler(page, 2));
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((MenuItem) p1).getClass();
                    BrowserPage page = this.page;
                    // Same request, but the HTML goes to case 3.
                    page.requestHtml(new BrowserMenuHandler(page, 3));
                    return Unit.INSTANCE;
                }
                case 2: {
                    // In this branch p1 is the HTML string delivered by requestHtml.
                    WebContent webContent = this.page;
                    Context context = webContent.getContext();

                    File outputDir = context.getCacheDir();
                    // The millisecond timestamp keeps file names apart across shares, giving names
                    // like temp_<millis>.html.
                    File tempFile = new File(outputDir, "temp_" + System.currentTimeMillis() + ".html");
                    // If the file already exists, createNewFile just returns false and writeText
                    // overwrites it; an IOException escapes through sneakyThrow.
                    tempFile.createNewFile();
                    FilesKt.writeText(tempFile, (String) p1, Charsets.UTF_8);

                    Context context2 = webContent.getContext();
                    File file = new File(tempFile.getAbsolutePath());
                    // FileProvider turns the cache file into a content URI under the given
                    // authority, and throws IllegalArgumentException if the provider's configured
                    // paths do not cover the cache directory.
                    Uri fileUri = FileProvider.getUriForFile(context2, "com.obtezo.bbrowser.provider", file);

                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                    // The file is shared as a generic binary type rather than as text/html.
                    shareIntent.setType("application/octet-stream");

                    Intent chooser = Intent.createChooser(shareIntent, "分享文件");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                    // read the content URI.
                    chooser.addFlags(1);
                    context2.startActivity(chooser);

                    return Unit.INSTANCE;
                }
                case 3: {
                    String str = (String) p1;
                    TabManager tabManager = TabManager.instance;
                    tabManager.getClass();
                    // The helper is reached through the tab manager's activity; a null pageHelper
                    // fails through throwUninitialized.
                    ResultContractHelper manager = ((BrowserActivity) tabManager.activity).pageHelper;
                    if (manager == null) {
                        StringUtils.throwUninitialized("resultContractHelper");
                        throw null;
                    }
                    ResultContractHelper rootHelper = (ResultContractHelper) manager.root;
                    String title = this.page.getTitle();
                    title.getClass();
                    // Characters not allowed in file names, plus newline, carriage return and tab,
                    // become '_'; for example the title a/b:c? becomes a_b_c_.
                    Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\n\\r\\t]");
                    pattern.getClass();
                    Matcher matcher = pattern.matcher(title);
                    String result = matcher.replaceAll("_");
                    result.getClass();
                    // The name is built from a fixed prefix, the cleaned title and .html, and the
                    // root helper receives it together with a dispatcher that carries the HTML and
                    // the page.
                    String concat = AppendUtil.concat3("源码_", result, ".html");
                    rootHelper.addEntry(concat, new WebActionDispatcher(22, str, this.page));
                    return Unit.INSTANCE;
                }
                case 4: {
                    String str2 = (String) p1;
                    WebView webView = this.page.webView;
                    // Without a WebView the search is skipped, and Unit is still returned.
                    if (webView != null) {
                        str2.getClass();
                        webView.findAllAsync(str2);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Any actionId other than 0 to 4 expects a Boolean; findNext(true) moves
                    // forward and false moves backward.
                    Boolean bool = (Boolean) p1;
                    WebView webView2 = this.page.webView;
                    if (webView2 != null) {
                        bool.getClass();
                        webView2.findNext(bool.booleanValue());
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from any branch, including ClassCastException for an argument of the
            // wrong type, reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from writing the temp file) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
