/*
 * Scroll listener whose kind picks the reaction to each onScrolled call. The default runs target
 * as an i41. Kind 1 recomputes an l41's scrollbar visibility and thumb geometry. Kind 0 stores a
 * layout-manager position into the bookmark view's current tab.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollDispatcher extends ScrollListener
{
    public final int kind;
    public final Object target;

    public ScrollDispatcher(final int kind, final Object o) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((i41)target).run();
                break;
            }
            case 1: {
                final l41 scroller = (l41)target;
                final int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                final int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                final int minRange = scroller.a;
                final int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                final int height = scroller.r;
                // A vertical bar shows only when the content range exceeds height and height is at
                // least scroller.a; the width check below follows the same rule.
                scroller.t = (computeVerticalScrollRange - height > 0 && height >= minRange);
                final int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                final int width = scroller.q;
                scroller.u = (computeHorizontalScrollRange - width > 0 && width >= minRange);
                // With neither bar shown, m(0) is called unless v is already 0, and nothing else
                // is updated.
                if (!scroller.t && !scroller.u) {
                    if (scroller.v != 0) {
                        scroller.m(0);
                    }
                    return;
                }
                if (scroller.t) {
                    // Thumb centre and length, for example with height 100, offset 200 and range
                    // 1000: centre (50 + 200) * 100 / 1000 = 25, length min(100, 10000 / 1000) =
                    // 10.
                    scroller.l = (int)((height / 2.0f + computeVerticalScrollOffset) * height / computeVerticalScrollRange);
                    scroller.k = Math.min(height, height * height / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    scroller.o = (int)((width / 2.0f + computeHorizontalScrollOffset) * width / computeHorizontalScrollRange);
                    scroller.n = Math.min(width, width * width / computeHorizontalScrollRange);
                }
                final int state = scroller.v;
                // Only a v of 0 or 1 goes on to m(1); any other v is left unchanged.
                if (state != 0 && state != 1) {
                    return;
                }
                scroller.m(1);
                break;
            }
            case 0: {
                final BookmarkView bookmarkView = (BookmarkView)target;
                // This runs on every scroll, so the tab's R always holds the latest a1() value.
                final int position = bookmarkView.layoutManager.a1();
                bookmarkView.getCurrentTab();
                bookmarkView.getCurrentTab().R = position;
                break;
            }
        }
    }
}
