/*
 * Keeps an editable copy of a MaterialCardView's content padding: the constructor seeds
 * contentPadding from the card, callers change the rect, and updateContentPadding writes all four
 * sides back. Edits to the rect do nothing until that call.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.material.card.MaterialCardView;

/**
 * The content padding of a MaterialCardView (the part of Material's MaterialCardViewHelper that
 * the home cover binder uses): set contentPadding, then updateContentPadding() applies it to the
 * card.
 */
public final class CardViewHelper {
    public final MaterialCardView card;
    public final Rect contentPadding = new Rect();

    public CardViewHelper(MaterialCardView card) {
        this.card = card;
        // Seeding from the card means an update without edits reapplies the padding the card
        // already had.
        this.contentPadding.set(card.getContentPaddingLeft(), card.getContentPaddingTop(),
                card.getContentPaddingRight(), card.getContentPaddingBottom());
    }

    public void updateContentPadding() {
        card.setContentPadding(contentPadding.left, contentPadding.top, contentPadding.right,
                contentPadding.bottom);
    }
}
