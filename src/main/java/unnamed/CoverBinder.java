/*
 * Binds a card's image either to a drawable resource or to a page's favicon, and holds two lazily
 * built objects used for item clicks. bindCover first puts the card into a plain image state with
 * the text hidden and the tint and picture cleared. It then styles the card by source. A resource
 * gets a colored card with 10dp padding and the image fitted inside. The favicon gets a
 * transparent card with no padding and the image cropped to fill. Finally it passes the chosen
 * model to the ImageLoader from CacheHolder.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;

public final class CoverBinder {
    public Context context;
    public Float scale;

    public final DragCallback primaryItem;
    public final DragCallback secondaryItem;

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these lazies must be first read from a
     * single thread.
     */
    public final Object lazyBlur = BaseRecord.createLazy(LazyThreadSafetyMode.NONE, LazyInitializers.blurInitializer);
    public final Object lazyTint = BaseRecord.createLazy(LazyThreadSafetyMode.NONE, LazyInitializers.tintInitializer);

    /** BaseItemProvider's child view ids that get a click listener (lazyBlur) and a long-click listener (lazyTint). */
    public final Object clickViewIds = lazyBlur;
    public final Object longClickViewIds = lazyTint;

    public CoverBinder(DragCallback primaryItem, DragCallback secondaryItem) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
    }

    public static final void bindCover(ItemCardBinding binding, CoverBinder binder,
            CachedPage page, Integer drawableRes) {
        // 8 is View.GONE and 0 is View.VISIBLE. Clearing the tint and the image resource means the
        // previous tint and picture are gone before the new load is enqueued.
        binding.logoText.setVisibility(8);
        AppCompatImageView image = binding.image;
        image.setVisibility(0);
        image.setImageTintList(null);

        image.setImageResource(0);
        image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);

        MaterialCardView card = binding.card;
        CardViewHelper cardHelper = new CardViewHelper(card);
        card.setCardElevation(0.0f);

        if (drawableRes != null) {
            Context context = binder.context;
            // context must be assigned before bindCover is called with a non-null resource. The
            // favicon path never reads it.
            if (context == null) {
                StringUtils.throwUninitialized("context");
                throw null;
            }
            card.setCardBackgroundColor(context.getColor(R.color.colorededed));
            int padding = DensityUtil.dpToPx(10);
            cardHelper.contentPadding.set(padding, padding, padding, padding);
            cardHelper.updateContentPadding();

            image.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        } else {
            card.setCardBackgroundColor(ColorStateList.valueOf(0));
            cardHelper.contentPadding.set(0, 0, 0, 0);
            cardHelper.updateContentPadding();
            image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        }

        // A drawable resource wins over the page's own icon
        Object model = drawableRes != null ? drawableRes : page.favicon;

        ImageLoader loader = CacheHolder.getInstance(image.getContext());
        ImageRequestBuilder request = new ImageRequestBuilder(image.getContext());
        request.data = model;
        ImageTargets.into(request, image);
        loader.enqueue(request.build());
    }
}
