/*
 * Gathers the twelve parts of a shape (corner treatments, corner sizes and edges) in public
 * mutable fields, and build() hands them to a new ShapeAppearanceModel in one step. The
 * no-argument constructor gives every field a default. The int constructor leaves all twelve null,
 * so a caller using it must assign each field before build(), or the model receives nulls.
 * createCornerTreatment turns an attribute value into a treatment that a caller can store in any
 * corner field.
 */
package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Builds a ShapeAppearanceModel: four corner treatments, four corner sizes and four edges, set
 * field by field and copied into the model by build().
 */
public final class ShapeModelBuilder {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public CornerSize bottomRightCornerSize;
    public JsBridgeHandler topEdge;
    public JsBridgeHandler rightEdge;
    public JsBridgeHandler bottomEdge;
    public JsBridgeHandler leftEdge;

    /** Starts from the default shape: rounded corners of size 0 and plain edges. */
    public ShapeModelBuilder() {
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

    /** The corner treatment of a corner family attribute value: 1 cut, anything else rounded. */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // Only the exact value 1 yields a cut corner; 0, 2 or a negative value all fall to
        // rounded, and each call returns a new treatment object.
        return cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    /** Leaves every field unset, for a caller that fills all of them. */
    public ShapeModelBuilder(int unset) {
    }

    public ShapeAppearanceModel build() {
        // References are copied, not objects: the model shares each treatment, size and edge with
        // this builder, and reassigning a builder field after build() leaves the earlier model
        // untouched.
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = this.topLeftCorner;
        model.topRightCorner = this.topRightCorner;
        model.bottomRightCorner = this.bottomRightCorner;
        model.bottomLeftCorner = this.bottomLeftCorner;
        model.topLeftCornerSize = this.topLeftCornerSize;
        model.topRightCornerSize = this.topRightCornerSize;
        model.bottomLeftCornerSize = this.bottomLeftCornerSize;
        model.bottomRightCornerSize = this.bottomRightCornerSize;
        model.topEdge = this.topEdge;
        model.rightEdge = this.rightEdge;
        model.bottomEdge = this.bottomEdge;
        model.leftEdge = this.leftEdge;
        return model;
    }
}
