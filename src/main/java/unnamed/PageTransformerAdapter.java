/*
 * Forwards page-scroll progress to an optional page transformer by passing each child view of the
 * layout manager a value relative to the current page. The result and state callbacks do nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

public final class PageTransformerAdapter extends ProgressCallback {
    public PageTransformHook transformer;
    public final LinearLayoutManager layoutManager;

    @Override
    public void onProgress(int position, float offset, int offsetPixels) {
        PageTransformHook pageTransformer = transformer;
        // When no transformer is set, scrolling transforms no view.
        if (pageTransformer != null) {
            // Each child's value is d.T of the child minus position minus offset; if d.T gives 3,
            // then with position 2 and offset 0.25 the value is 0.75.
            float negativeOffset = -offset;
            for (int index = 0; index < layoutManager.H(); index++) {
                View child = layoutManager.G(index);
                // A null child aborts with an exception that reports the index and the value of
                // H().
                if (child == null) {
                    throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(index), Integer.valueOf(layoutManager.H())));
                }
                ((PageTransformList) pageTransformer).transform(child, androidx.recyclerview.widget.d.T(child) - position + negativeOffset);
            }
        }
    }

    @Override
    public void onResult(int state) {
    }

    @Override
    public void onStateChanged(int state) {
    }

    public PageTransformerAdapter(PagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
