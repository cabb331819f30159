/*
 * Describes a shape by four corner treatments, four corner sizes and four edge handlers, and
 * builds them from theme attributes. builderFromAttributes reads the shape style and overlay IDs
 * from a view's attributes and hands them to builderFromStyleWithDefault. That method resolves
 * each corner's family and size, falling back from per-corner to shared to caller values, and
 * fills a ShapeModelBuilder. toBuilder copies all twelve fields. withTransformedCornerSizes uses
 * that copy to pass the four sizes through a transformer. isRoundRectIn tests for a plain rounded
 * rectangle within given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class ShapeAppearanceModel {
    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public CornerSize bottomRightCornerSize;
    /**
     * The default constructor fills all four edges with JsBridgeHandler(0), and isRoundRectIn
     * counts an edge as plain only when it is exactly that class.
     */
    public JsBridgeHandler topEdge;
    public JsBridgeHandler rightEdge;
    public JsBridgeHandler bottomEdge;
    public JsBridgeHandler leftEdge;

    public static ShapeModelBuilder builderFromStyle(Context context, int styleResId, int overlayResId) {
        // A corner with no size attribute at any level falls back to an absolute size of 0.
        return builderFromStyleWithDefault(context, styleResId, overlayResId, new AbsoluteCornerSize(0));
    }

    public static ShapeModelBuilder builderFromStyleWithDefault(Context context, int styleResId, int overlayResId, CornerSize cornerSize) {
        // The style becomes the theme of a wrapper context so its attributes can be read. A
        // non-zero overlay is applied on top with force true, so its values replace the style's.
        Context theme = new ContextThemeWrapper(context, styleResId);
        if (overlayResId != 0) {
            theme.getTheme().applyStyle(overlayResId, true);
        }
        // Only corners are set from these attributes. Edges are left to whatever the new builder
        // starts with.
        TypedArray styledAttributes = theme.obtainStyledAttributes(R.styleable.ShapeAppearance);
        try {
            // Each corner's family falls back to cornerFamily, which itself defaults to 0. A corner
            // left unset therefore inherits the shared family.
            int cornerFamily = styledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int topLeftFamily = styledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int topRightFamily = styledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int bottomRightFamily = styledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int bottomLeftFamily = styledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes resolve in three steps: the per-corner value, then the shared cornerSize,
            // then the caller's default.
            CornerSize defaultSize = readCornerSize(styledAttributes, R.styleable.ShapeAppearance_cornerSize, cornerSize);
            CornerSize topLeftSize = readCornerSize(styledAttributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, defaultSize);
            CornerSize topRightSize = readCornerSize(styledAttributes, R.styleable.ShapeAppearance_cornerSizeTopRight, defaultSize);
            CornerSize bottomLeftSize = readCornerSize(styledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, defaultSize);
            CornerSize bottomRightSize = readCornerSize(styledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, defaultSize);
            ShapeModelBuilder builder = new ShapeModelBuilder();
            builder.topLeftCorner = ShapeModelBuilder.createCornerTreatment(topLeftFamily);
            builder.topLeftCornerSize = topLeftSize;
            builder.topRightCorner = ShapeModelBuilder.createCornerTreatment(topRightFamily);
            builder.topRightCornerSize = topRightSize;
            builder.bottomRightCorner = ShapeModelBuilder.createCornerTreatment(bottomRightFamily);
            builder.bottomLeftCornerSize = bottomLeftSize;
            builder.bottomLeftCorner = ShapeModelBuilder.createCornerTreatment(bottomLeftFamily);
            builder.bottomRightCornerSize = bottomRightSize;
            return builder;
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws.
            styledAttributes.recycle();
        }
    }

    public static ShapeModelBuilder builderFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0);
        // Only the two style references are read from the view attributes, and that array is
        // recycled before the styles are resolved.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        // A missing reference reads as 0. A 0 overlay is then skipped by
        // builderFromStyleWithDefault.
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int overlayResourceId = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        obtainStyledAttributes.recycle();
        return builderFromStyleWithDefault(context, resourceId, overlayResourceId, absoluteCornerSize);
    }

    public static CornerSize readCornerSize(TypedArray typedArray, int index, CornerSize cornerSize) {
        // peekValue gives null for an attribute the theme does not set, and in that case the
        // fallback is returned.
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return cornerSize;
        }
        int type = peekValue.type;
        // Type 5 is a dimension and becomes an absolute pixel size, for example 8dp at density 2
        // gives 16. Type 6 is a fraction and becomes a relative size, for example 50% gives 0.5.
        // Any other type returns the fallback.
        return type == 5 ? new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics())) : type == 6 ? new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f)) : cornerSize;
    }

    public final boolean isRoundRect() {
        // This is true only when all four corners are RoundedCornerTreatment instances. Sizes are
        // not looked at here.
        return (this.topRightCorner instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
    }

    public final boolean isRoundRectIn(RectF rectF) {
        // An edge counts as plain only when its class is exactly JsBridgeHandler, so a subclass
        // makes this false.
        boolean defaultEdges = this.leftEdge.getClass().equals(JsBridgeHandler.class) && this.rightEdge.getClass().equals(JsBridgeHandler.class) && this.topEdge.getClass().equals(JsBridgeHandler.class) && this.bottomEdge.getClass().equals(JsBridgeHandler.class);
        float topLeftSize = this.topLeftCornerSize.getCornerSize(rectF);
        // Each of the other three sizes, measured against rectF, must equal the top-left size
        // exactly as a float. For example, 8, 8, 8, 8 passes but 8, 8, 8, 7.9 fails. Each
        // comparison reduces to -1, 0 or 1, and only 0 passes.
        return defaultEdges && (this.topRightCornerSize.getCornerSize(rectF) > topLeftSize ? 1 : (this.topRightCornerSize.getCornerSize(rectF) == topLeftSize ? 0 : -1)) == 0 && (this.bottomRightCornerSize.getCornerSize(rectF) > topLeftSize ? 1 : (this.bottomRightCornerSize.getCornerSize(rectF) == topLeftSize ? 0 : -1)) == 0 && (this.bottomLeftCornerSize.getCornerSize(rectF) > topLeftSize ? 1 : (this.bottomLeftCornerSize.getCornerSize(rectF) == topLeftSize ? 0 : -1)) == 0 && isRoundRect();
    }

    public final ShapeModelBuilder toBuilder() {
        // References are copied, so the builder shares the same treatment, size and edge objects
        // as this model.
        ShapeModelBuilder builder = new ShapeModelBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    public final ShapeAppearanceModel withTransformedCornerSizes(ValueTransformer valueTransformer) {
        ShapeModelBuilder builder = toBuilder();
        builder.topLeftCornerSize = valueTransformer.transform(this.topLeftCornerSize);
        builder.topRightCornerSize = valueTransformer.transform(this.topRightCornerSize);
        builder.bottomRightCornerSize = valueTransformer.transform(this.bottomRightCornerSize);
        builder.bottomLeftCornerSize = valueTransformer.transform(this.bottomLeftCornerSize);
        // Treatments and edges carry over unchanged from toBuilder. Only the four sizes differ in
        // the built model.
        return builder.build();
    }

    @Override
    public final String toString() {
        // Sizes are listed in the order top-left, top-right, bottom-left, bottom-right.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomLeftCornerSize + ", " + this.bottomRightCornerSize + "]";
    }

    /**
     * The defaults are rounded corners of size 0 and four JsBridgeHandler(0) edges, which makes
     * isRoundRectIn true for any bounds.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new JsBridgeHandler(0);
        this.rightEdge = new JsBridgeHandler(0);
        this.bottomEdge = new JsBridgeHandler(0);
        this.leftEdge = new JsBridgeHandler(0);
    }

    // Leaves every field unset.
    public ShapeAppearanceModel(int i) {
    }
}
