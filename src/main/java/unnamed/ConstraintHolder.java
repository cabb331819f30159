/*
 * Holds one of several payloads, chosen by kind and constructor, and resolves CameraX feature
 * groups for kind 6. resolve first checks that the required and already chosen features work
 * together on the camera, then greedily adds preferred features in list order, asking supports
 * about each candidate set. findMissingUseCase separately checks that a session has a use case
 * able to carry a feature. The kind 7 fields exist on every instance, but only the viewId
 * constructor sets viewId.
 */
package unnamed;

import android.content.ClipData;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One class for several holders, picked by kind (what target holds depends on the constructor):
 * kind 6 - CameraX's feature group resolver on the camera's capabilities (target);
 * the dynamic-range resolver reads its constraints from constraintSource (a RangeConstraints);
 * the emoji text view helper holds its TextView; the content-info builder its ClipData and flags;
 * kind 7 - one view's constraints of a ConstraintSet read from XML (ConstraintLayout's
 * ConstraintSet.Constraint: viewId, customAttributes, and the attributes of its Layout, Transform,
 * PropertySet and Motion elements).
 */
public final class ConstraintHolder {
    /**
     * Selects the role: the TextView constructor gives 0, the ClipData constructor gives the
     * source value, and the viewId constructor gives 7.
     */
    public final int kind;
    public final Object target;
    /**
     * Set equal to target by the (kind, target) constructor; the flag constructor leaves it null.
     */
    public Object constraintSource;
    public boolean flag;

    public ConstraintHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.constraintSource = target;
    }

    public ConstraintHolder(int kind, boolean flag) {
        this.kind = kind;
        // This form carries no target, only the flag.
        this.target = null;
        this.flag = flag;
    }

    public ConstraintHolder(TextView textView) {
        this(0, textView);
    }

    public ConstraintHolder(ClipData clipData, int source) {
        // The source value becomes the kind, so different sources give holders of different kinds.
        this(source, clipData);
    }

    // ---------------------------------------------------------------- ConstraintSet.Constraint (kind 7)

    public int viewId = -1;
    public final HashMap<String, ConstraintAttribute> customAttributes = new HashMap<>();
    /**
     * Each element's attributes go into their own ConstraintAttributes; createConstraint fills
     * only layout.
     */
    public final ConstraintAttributes layout = new ConstraintAttributes();
    public final ConstraintAttributes transform = new ConstraintAttributes();
    public final ConstraintAttributes propertySet = new ConstraintAttributes();
    public final ConstraintAttributes motion = new ConstraintAttributes();

    /** One view's constraints (kind 7), for the view with that id. */
    public ConstraintHolder(int viewId) {
        // Goes through the (kind, target) constructor with a null target, so target and
        // constraintSource are both null for a view constraint.
        this(7, (Object) null);
        this.viewId = viewId;
    }

    // ---------------------------------------------------------------- feature groups (kind 6)

    /**
     * The use case a feature needs that the session lacks (CameraX's feature-group check), or null:
     * an image format needs an ImageCapture; a dynamic range, frame rate or stabilization needs a
     * Preview or a VideoCapture.
     */
    public static UseCaseMissing findMissingUseCase(CameraFeature feature, List useCases) {
        // Image-format features need an ImageCapture; every other feature is treated as needing a
        // Preview or a VideoCapture.
        boolean imageFormat = feature instanceof ImageFormatFeature;
        for (Object useCase : useCases) {
            UseCaseKind kind = ViewHost.useCaseTypeOf((UseCase) useCase);
            if (imageFormat ? kind == UseCaseKind.IMAGE_CAPTURE : kind == UseCaseKind.PREVIEW || kind == UseCaseKind.VIDEO_CAPTURE) {
                // One matching use case is enough: for a dynamic-range feature with use cases
                // [ImageCapture, Preview], the loop returns null at Preview.
                return null;
            }
        }
        // Reached with an empty list or with no match; an image-format feature with only a Preview
        // gives UseCaseMissing("ImageCapture", feature).
        return new UseCaseMissing(imageFormat ? "ImageCapture" : "Preview or VideoCapture", feature);
    }

    /**
     * Resolves a feature group on the camera (target, its CameraCapabilities): the required
     * features (plus those already chosen) must all be supported, or the result is
     * FeatureUnsupported; then each preferred feature from index on, best first, joins the group
     * when the camera supports it together with the group so far.
     */
    public final Object resolve(FeatureRequest request, List preferred, int index, Object chosen) {
        CameraCapabilities capabilities = (CameraCapabilities) this.target;
        // LinkedHashSet keeps insertion order and drops duplicates, so a feature that is both
        // required and chosen counts once.
        LinkedHashSet group = new LinkedHashSet(request.requiredFeatures);
        // chosen is ignored unless it is a Collection, so null adds nothing.
        if (chosen instanceof Collection) {
            group.addAll((Collection) chosen);
        }
        // If the fixed part cannot be met, no preferred feature is tried.
        if (!supports(capabilities, group)) {
            return FeatureUnsupported.INSTANCE;
        }
        // The choice is greedy and depends on order. With preferred [A, B, C], where A fits, B
        // does not fit alongside A, and C fits alongside A, the group gains A and C. An earlier
        // preference can shut out a later one, and starting at index skips the preferences before
        // it.
        for (int i = index; i < preferred.size(); i++) {
            // Each trial works on a copy, so a rejected candidate leaves the group unchanged.
            LinkedHashSet candidate = new LinkedHashSet(group);
            candidate.add(preferred.get(i));
            if (supports(capabilities, candidate)) {
                group = candidate;
            }
        }
        return new FeatureResolved(new ResolvedFeatureGroup(group));
    }

    private static boolean supports(CameraCapabilities capabilities, Set features) {
        // Read once per call; null makes every dynamic-range feature fail.
        Set ranges = capabilities.getSupportedDynamicRanges();
        for (Object feature : features) {
            if (feature instanceof DynamicRangeFeature) {
                // Every dynamic range in the set must be one the camera reports.
                if (ranges == null || !ranges.contains(((DynamicRangeFeature) feature).dynamicRange)) {
                    return false;
                }
            } else if (feature instanceof ImageFormatFeature) {
                // JPEG is always there; JPEG_R (Ultra HDR) needs camera support the capabilities
                // do not report.
                if (((ImageFormatFeature) feature).imageCaptureOutputFormat != 0) {
                    // Only output format 0 passes; any other format makes the whole set
                    // unsupported.
                    return false;
                }
            }
        }
        // Features of any other type put no limit on the set, and an empty set always passes.
        return true;
    }
}
