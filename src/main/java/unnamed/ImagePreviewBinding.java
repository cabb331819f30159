/*
 * One binding type for two layouts. The screen constructor fills pager and leaves photoView null;
 * the page constructor does the reverse. root is always the first constructor argument.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The views of the image preview: the screen (ImagePreviewActivity: its root is the pager of the
 * images) and one page of it (layout image_preview_rec_item, MultiTypeViewAdapter kind 2: its root
 * is the zoomable photoView).
 */
public final class ImagePreviewBinding implements RootViewProvider {
    public final View root;
    public final ViewPager2 pager;
    public final PhotoView photoView;

    /**
     * Code working with a screen binding must read pager only, because photoView is null here.
     * Likewise a page binding has a null pager.
     */
    public ImagePreviewBinding(ViewPager2 root, ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
        this.photoView = null;
    }

    public ImagePreviewBinding(PhotoView root, PhotoView photoView) {
        this.root = root;
        this.pager = null;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
