/*
 * Each instance is one menu action, fixed by kind: invoke(page, webTab) performs it, and invoke()
 * reads the matching setting for the menu highlight or, for CLOSE_FIND, closes the bar. The open
 * state of the find bar lives in page.tabOverlay. openFindBar fills a RequestParams with the bar's
 * binding and callbacks and stores it there last, and closeFindBar reads it back to fade the bar
 * out. Full screen takes the toggled setting and applies it to the activity window and to the
 * page's bar stubs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The page tools of the main menu (MenuEntry actions: a kotlin Function2 of the current page and
 * its web tab, run by BrowserMenuHelper.runIfSupported), chosen by kind:
 * FIND_IN_PAGE opens the page's find-in-page bar (the bar DispatchFunction's case 2 builds;
 * DispatchFunction itself is not in the build), DESKTOP switches desktop mode
 * (SettingsKeys.pcMode: BrowserPage.loadUrl gives the page the desktop user agent, then the page
 * reloads), FULL_SCREEN switches full screen (SettingsKeys.fullScreenMode: the system bars are
 * hidden or shown as BrowserActivity does at start, the bar stubs take height 0).
 * As a Function0, DESKTOP and FULL_SCREEN tell whether their mode is on (MenuEntry.highlighted);
 * CLOSE_FIND (made with its page) closes the find bar: RequestParams.backAction, which the back
 * key and the bar's close button run.
 */
public final class PageToolAction implements Function2, Function0 {
    public static final int FIND_IN_PAGE = 0;
    public static final int DESKTOP = 1;
    public static final int FULL_SCREEN = 2;
    public static final int CLOSE_FIND = 3;

    /**
     * Compared against the constants below; with any other value, invoke() returns false and
     * invoke(page, webTab) does nothing.
     */
    public final int kind;
    /**
     * Only CLOSE_FIND reads this; the other kinds get their page as the first argument of
     * invoke(page, webTab).
     */
    public final BrowserPage page;

    public PageToolAction(int kind) {
        this(kind, null);
    }

    public PageToolAction(int kind, BrowserPage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case DESKTOP:
                return SettingsKeys.pcMode.get();
            case FULL_SCREEN:
                return SettingsKeys.fullScreenMode.get();
            case CLOSE_FIND:
                closeFindBar(this.page);
                return Unit.INSTANCE;
            default:
                // FIND_IN_PAGE has no on state, so it reports false.
                return Boolean.FALSE;
        }
    }

    @Override
    public Object invoke(Object page, Object webTab) {
        switch (this.kind) {
            case FIND_IN_PAGE:
                // A page that is not a BrowserPage has no find bar, so the action does nothing.
                if (page instanceof BrowserPage) {
                    openFindBar((BrowserPage) page);
                }
                break;
            case DESKTOP:
                // The setting flips first, so the reload already sees the new mode.
                SettingsKeys.pcMode.toggle();
                if (page instanceof WebContent) {
                    ((WebContent) page).reload();
                }
                break;
            case FULL_SCREEN:
                // The value toggle returns is passed in as the new on state.
                applyFullScreen(page, SettingsKeys.fullScreenMode.toggle());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Adds the find bar over the page's content once; typing finds all, up/down the matches. */
    public static void openFindBar(BrowserPage page) {
        // A non-null tabOverlay means a bar is already open, or is still fading out, so a second
        // tap adds nothing.
        if (page.tabOverlay != null) {
            return;
        }
        FrameLayout frame = page.getBinding().contentContainer;
        RequestParams params = new RequestParams();
        // Kind 4 is the search action and kind 5 the step handler, which the up and down buttons
        // call with false and true.
        params.searchAction = new BrowserMenuHandler(page, 4);
        params.handler = new BrowserMenuHandler(page, 5);
        params.backAction = new PageToolAction(CLOSE_FIND, page);
        // Inflated with the frame as parent for its layout params, then added by hand.
        View bar = LayoutInflater.from(frame.getContext()).inflate(R.layout.web_inpage_search, frame, false);
        frame.addView(bar);
        SearchBarBinding binding = new SearchBarBinding((LinearLayoutCompat) bar,
                (AppCompatImageView) bar.findViewById(R.id.close), (AppCompatImageView) bar.findViewById(R.id.down),
                (AppCompatEditText) bar.findViewById(R.id.ed), (TextView) bar.findViewById(R.id.tip),
                (AppCompatImageView) bar.findViewById(R.id.up));
        // The binding goes into params before the fade-in starts, so the alpha listener, which
        // holds params, can already reach it.
        params.binding = binding;
        // Fades in to 0.9, not to full opacity.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 0.9f);
        fadeIn.addUpdateListener(new AlphaAnimatorListener(4, params));
        fadeIn.start();
        binding.editText.addTextChangedListener(new SearchTextWatcher(3, params));
        binding.close.setOnClickListener(v -> ((Function0) params.backAction).invoke());
        binding.up.setOnClickListener(v -> ((Function1) params.handler).invoke(Boolean.FALSE));
        binding.down.setOnClickListener(v -> ((Function1) params.handler).invoke(Boolean.TRUE));
        // Giving the bar a click listener makes it clickable, so taps on its background do not
        // reach the page underneath; bringToFront then draws it above the web content.
        bar.setOnClickListener(new MenuClickListener(0));
        bar.bringToFront();
        binding.editText.setOnEditorActionListener(new KeyboardHider(2));
        FindCount findListener = new FindCount(binding.tip);
        // Kept in params as well as set on the web view; if the page has no web view yet, the
        // count never updates.
        params.findListener = findListener;
        WebView webView = page.webView;
        if (webView != null) {
            webView.setFindListener(findListener);
        }
        binding.editText.postDelayed(new MessageRunnable(4, params), 100L);
        // Stored last because it marks the bar as open: if any step above throws, the next open
        // starts over.
        page.tabOverlay = params;
    }

    /** Fades the bar out; at the end PageSearchAnimatorListener2 removes it and clears the marks. */
    public static void closeFindBar(BrowserPage page) {
        // This method does not clear tabOverlay, so until the fade-out's end listener runs,
        // openFindBar still sees an open bar.
        RequestParams params = page.tabOverlay;
        if (params == null) {
            return;
        }
        // Fades from the 0.9 the bar opened at down to 0.
        ValueAnimator fadeOut = ValueAnimator.ofFloat(0.9f, 0.0f);
        fadeOut.addUpdateListener(new AlphaAnimatorListener(4, params));
        fadeOut.addListener(new PageSearchAnimatorListener2(2, page));
        fadeOut.start();
    }

    /** Hides (on) or shows (off) the system bars of the page's activity and re-measures the bar stubs. */
    public static void applyFullScreen(Object page, boolean on) {
        // Only web content has a context that reaches the window; other pages are ignored.
        if (!(page instanceof WebContent)) {
            return;
        }
        Context context = ((WebContent) page).getContext();
        // A context that is not an activity skips the system bars, but the page's stubs below are
        // still laid out again.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            SystemBarsController bars = new SystemBarsController(activity.getWindow(), activity.getWindow().getDecorView());
            // When on, behavior 2 is set and bar types 1 and 2 are hidden; when off, behavior 1 is
            // restored and both types are shown.
            if (on) {
                bars.setBehavior(2);
                bars.hide(1);
                bars.hide(2);
            } else {
                bars.setBehavior(1);
                bars.show(1);
                bars.show(2);
            }
        }
        if (page instanceof BrowserPage) {
            VbHolder binding = ((BrowserPage) page).getBinding();
            // requestLayout makes both stubs measure again, so their heights follow the new mode.
            binding.topStub.requestLayout();
            binding.bottomStub.requestLayout();
        }
    }

    /** The find listener: shows "current/total" matches in the bar's tip. */
    public static final class FindCount implements WebView.FindListener {
        public final TextView tip;

        public FindCount(TextView tip) {
            this.tip = tip;
        }

        @Override
        public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
            // activeMatchOrdinal counts from 0, so ordinal 2 of 5 shows "3/5"; with no matches the
            // tip reads "0/0".
            int current = numberOfMatches == 0 ? 0 : activeMatchOrdinal + 1;
            this.tip.setText(current + "/" + numberOfMatches);
        }
    }
}
