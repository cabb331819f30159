/*
 * Animator callback that acts only when an animation ends, choosing its work by kind. Kind 0 posts
 * a deferred action onto the page search field. Kind 1 hides the search field and the close
 * button, shows the search button and clears the text. Any other kind takes down a browser page's
 * search overlay. target must be a PageSearchTool for kinds 0 and 1 and a BrowserPage otherwise,
 * or the cast fails.
 */
package unnamed;

import android.animation.Animator;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;

import module.tab.PageSearchTool;

public final class PageSearchAnimatorListener2 implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public PageSearchAnimatorListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                {
                    PageSearchTool tool = (PageSearchTool) this.target;
                    // The action is posted to the search field rather than run here, so it runs on
                    // a later pass of the field's message queue.
                    PageSearchTool.searchEditOf(tool).post(new DeferredAction(18, tool));
                    return;
                }
            case 1:
                {
                    PageSearchTool tool = (PageSearchTool) this.target;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. Clearing the text last
                    // leaves the hidden field empty for its next use.
                    PageSearchTool.searchEditOf(tool).setVisibility(8);
                    PageSearchTool.closeButtonOf(tool).setVisibility(8);
                    PageSearchTool.searchButtonOf(tool).setVisibility(0);
                    PageSearchTool.searchEditOf(tool).setText("");
                    return;
                }
            default:
                {
                    BrowserPage page = (BrowserPage) this.target;
                    RequestParams overlay = page.tabOverlay;
                    // The overlay root is removed from the content container only when the
                    // overlay, its binding and its root all exist.
                    if (overlay != null) {
                        SearchBarBinding binding = (SearchBarBinding) overlay.binding;
                        if (binding != null) {
                            LinearLayoutCompat root = binding.root;
                            if (root != null) {
                                page.getBinding().contentContainer.removeView(root);
                            }
                        }
                    }
                    // The deferred action is posted before tabOverlay is cleared, and it runs
                    // later on the page root's queue.
                    page.getBinding().root.post(new DeferredAction(27, page));
                    page.tabOverlay = null;
                    WebView webView = page.webView;
                    if (webView != null) {
                        // Clear the find-in-page highlights
                        webView.findAllAsync("");
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
