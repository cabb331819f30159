/*
 * Reacts to window-insets animation events for one of two targets, chosen by kind. With kind 0 the
 * target is an InsetsAwareLayout, and the insets and animation bounds are shrunk by the gaps
 * between the layout and its first child. With any other kind the target is a SearchBar, which is
 * given the top inset and a bottom inset equal to the larger of the ime and statusSystemBars
 * bottoms. onProgress handles every nonzero kind, but onEnd acts only for kind 1, and onPrepare
 * does nothing.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;
import java.util.WeakHashMap;

import view.BrowserViewGroup;

public final class WindowInsetsListener extends InsetsListenerBase {
    public final int kind;
    public final Object target;

    public WindowInsetsListener(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    private final void handleAnimation(WindowInsetsAnimationCompat animation) {}

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        switch (kind) {
            case 1:
                // Runs only while the search bar is visible; the root insets are null when the
                // view is not attached, and then nothing is applied.
                if (((SearchBar) target).visible) {
                    LinearLayoutCompat view = ((SearchViewHolder) ComposeUtils.getInstance().binding).getRoot();
                    WindowInsetsCompat lookup = ViewCompat.getRootWindowInsets(view);
                    if (lookup != null) {
                        WindowInsetsCompat compat = lookup;
                        Insets statusSystemBars = compat.getInsets(519);
                        statusSystemBars.getClass();
                        Insets ime = compat.getInsets(8);
                        ime.getClass();
                        // Example: with the keyboard showing ime.bottom is 800 and
                        // statusSystemBars.bottom is 48, so 800 is used; with the keyboard hidden,
                        // 48 is used.
                        int bottomInset = ime.bottom > statusSystemBars.bottom ? ime.bottom : statusSystemBars.bottom;
                        // The insets are applied only while the shared ComposeUtils instance is
                        // itself visible.
                        if (ComposeUtils.getInstance().visible) {
                            ComposeUtils.getInstance().applyInsets(statusSystemBars.top, bottomInset, compat.isVisible(8));
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        int kind = this.kind;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsHolder, List list) {
        switch (kind) {
            case 0: {
                InsetsAwareLayout layout = (InsetsAwareLayout) target;
                if (!layout.insetsDisabled) {
                    View child = layout.getChildAt(0);
                    // Each gap is the distance from a layout edge to the child's edge, floored at
                    // 0; for example, with a layout width of 1080 and child.getRight() at 1040,
                    // right is 40.
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, layout.getWidth() - child.getRight());
                    int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                    // When all gaps are zero, the insets pass through unchanged.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        windowInsetsHolder = windowInsetsHolder.inset(left, top, right, bottom);
                    }
                }
                return windowInsetsHolder;
            }
            default: {
                windowInsetsHolder.getClass();
                WindowInsetsCompat compat = windowInsetsHolder;
                list.getClass();
                SearchBar searchBar = (SearchBar) target;
                // Only a visible search bar that is animating follows the insets on each progress
                // frame.
                if (searchBar.visible && searchBar.animating) {
                    Insets ime = compat.getInsets(8);
                    ime.getClass();
                    compat.isVisible(8);
                    Insets statusSystemBars = compat.getInsets(519);
                    statusSystemBars.getClass();
                    // The shared search view is inflated into the current tab stack's container
                    // the first time it is needed.
                    if (SearchBar.instance == null) {
                        TabManager tabStack = TabManager.instance;
                        tabStack.getClass();
                        BrowserViewGroup root = tabStack.getTabStack().container;
                        root.getClass();
                        SearchBar.instance = EntityInserter.inflateSearchView(root);
                    }
                    SearchBar instance = SearchBar.instance;
                    instance.getClass();
                    // The instance's own visibility is checked as well, and the null check is
                    // repeated before its insets are applied.
                    if (instance.visible) {
                        if (SearchBar.instance == null) {
                            TabManager tabStack2 = TabManager.instance;
                            tabStack2.getClass();
                            BrowserViewGroup root2 = tabStack2.getTabStack().container;
                            root2.getClass();
                            SearchBar.instance = EntityInserter.inflateSearchView(root2);
                        }
                        SearchBar instance2 = SearchBar.instance;
                        instance2.getClass();
                        boolean isVisible = compat.isVisible(8);
                        // The bottom inset is the larger of the two bottoms, as in onEnd, so the
                        // search view stays above the keyboard or the system bars, whichever is
                        // taller.
                        instance2.applyInsets(statusSystemBars.top, ime.bottom > statusSystemBars.bottom ? ime.bottom : statusSystemBars.bottom, isVisible);
                    }
                }
                return windowInsetsHolder;
            }
        }
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat compatInsets) {
        switch (kind) {
            case 0: {
                InsetsAwareLayout layout = (InsetsAwareLayout) target;
                // The same child gaps as in onProgress shrink the animation bounds, so the
                // animation stays within the area the child leaves free.
                if (!layout.insetsDisabled) {
                    View child = layout.getChildAt(0);
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, layout.getWidth() - child.getRight());
                    int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        EdgeInsets inset = EdgeInsets.of(left, top, right, bottom);
                        compatInsets = compatInsets.inset(Insets.of(inset.left, inset.top, inset.right, inset.bottom));
                    }
                }
                return compatInsets;
            }
            default:
                return compatInsets;
        }
    }
}
