/*
 * Binds the views of a card item layout to typed fields, so callers reach them without repeated
 * lookups. bind searches the given root for five child views by resource ID. Only when all five
 * are found does it build the binding, with the root itself cast to ConstraintLayout. getRoot then
 * returns that root to whoever inflated the layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obtezo.bbrowser.R;

public final class ItemCardBinding implements RootViewProvider {
    public final ConstraintLayout rootView;
    public final MaterialCardView card;
    public final ShapeableImageView deleteButton;
    public final AppCompatImageView image;
    public final TextView logoText;
    public final TextView titleText;

    public ItemCardBinding(ConstraintLayout rootView, MaterialCardView card,
            ShapeableImageView deleteButton,
            AppCompatImageView image, TextView logoText, TextView titleText) {
        this.rootView = rootView;
        this.card = card;
        this.deleteButton = deleteButton;
        this.image = image;
        this.logoText = logoText;
        this.titleText = titleText;
    }

    /**
     * Lookups run in a fixed order (card, del, img, logotv, title) and stop at the first miss. id
     * always holds the ID searched last, so the error names exactly the view that was not found.
     */
    public static ItemCardBinding bind(View rootView) {
        int id = R.id.card;
        MaterialCardView card = (MaterialCardView)CaptureUtils.findViewByIdRecursive(rootView, id);
        if (card != null) {
            id = R.id.del;
            ShapeableImageView deleteButton = (ShapeableImageView)CaptureUtils.findViewByIdRecursive(rootView, id);
            if (deleteButton != null) {
                id = R.id.img;
                AppCompatImageView image = (AppCompatImageView)CaptureUtils.findViewByIdRecursive(rootView, id);
                if (image != null) {
                    id = R.id.logotv;
                    TextView logoText = (TextView)CaptureUtils.findViewByIdRecursive(rootView, id);
                    if (logoText != null) {
                        id = R.id.title;
                        TextView titleText = (TextView)CaptureUtils.findViewByIdRecursive(rootView, id);
                        if (titleText != null) {
                            // The root itself is cast, so a root that is not a ConstraintLayout
                            // throws ClassCastException here instead of being reported as missing.
                            return new ItemCardBinding((ConstraintLayout)rootView, card, deleteButton,
                                    image, logoText, titleText);
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null. The resource name of that ID is reported
        // through Logger2.fail, and null is returned afterwards, so callers must handle a null
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
