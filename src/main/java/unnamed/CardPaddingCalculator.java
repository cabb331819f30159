/*
 * Computes the padding a shadowed rounded card needs on each axis from its shadow size and corner
 * radius.
 */
package unnamed;

/**
 * The padding a card's shadow needs (androidx CardView's RoundRectDrawableWithShadow): a shadow of
 * maxShadowSize takes 1.5 times that vertically and once that horizontally, plus, when corner
 * overlap is prevented, the part of the corner radius outside the content (1 - cos 45°).
 */
public final class CardPaddingCalculator {
    /**
     * 1 - COS_45 is about 0.293; the cosine is computed once when the class loads.
     */
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private CardPaddingCalculator() {
    }

    public static float vertical(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // For maxShadowSize 4 and cornerRadius 10 this gives 4 * 1.5 + 0.293 * 10, about 8.93,
            // while horizontal gives about 6.93; the double sum is narrowed to float.
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    public static float horizontal(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
