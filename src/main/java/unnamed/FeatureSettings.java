/*
 * Immutable bundle of camera feature choices that is compared, hashed and printed field by field,
 * so equal settings act as the same map key or set entry.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {

  public final int cameraMode;
  public final boolean hasVideoCapture;
  public final int requiredMaxBitDepth;
  public final boolean previewStabilizationOn;
  public final boolean ultraHdrOn;
  public final boolean highSpeedOn;
  public final boolean featureComboInvocation;
  public final boolean requiresFeatureComboQuery;
  public final Range<Integer> targetFpsRange;
  public final boolean strictFpsRequired;

  public FeatureSettings(
      int cameraMode,
      boolean hasVideoCapture,
      int requiredMaxBitDepth,
      boolean previewStabilizationOn,
      boolean ultraHdrOn,
      boolean highSpeedOn,
      boolean featureComboInvocation,
      boolean requiresFeatureComboQuery,
      Range<Integer> targetFpsRange,
      boolean strictFpsRequired) {
    this.cameraMode = cameraMode;
    this.hasVideoCapture = hasVideoCapture;
    this.requiredMaxBitDepth = requiredMaxBitDepth;
    this.previewStabilizationOn = previewStabilizationOn;
    this.ultraHdrOn = ultraHdrOn;
    this.highSpeedOn = highSpeedOn;
    this.featureComboInvocation = featureComboInvocation;
    this.requiresFeatureComboQuery = requiresFeatureComboQuery;
    // throw null raises a NullPointerException after the failNull call, so no instance ever holds
    // a null range; equals and hashCode call methods on the range without checking it.
    if (targetFpsRange == null) {
      Logger2.failNull("Null getTargetFpsRange");
      throw null;
    }
    this.targetFpsRange = targetFpsRange;
    this.strictFpsRequired = strictFpsRequired;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureSettings) {
      FeatureSettings that = (FeatureSettings) o;
      // Two settings are equal only when all ten fields match, with the range compared by its own
      // equals.
      return (this.cameraMode == that.cameraMode)
          && (this.hasVideoCapture == that.hasVideoCapture)
          && (this.requiredMaxBitDepth == that.requiredMaxBitDepth)
          && (this.previewStabilizationOn == that.previewStabilizationOn)
          && (this.ultraHdrOn == that.ultraHdrOn)
          && (this.highSpeedOn == that.highSpeedOn)
          && (this.featureComboInvocation == that.featureComboInvocation)
          && (this.requiresFeatureComboQuery == that.requiresFeatureComboQuery)
          && (this.targetFpsRange.equals(that.targetFpsRange))
          && (this.strictFpsRequired == that.strictFpsRequired);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in order by multiplying by 1000003 and then XORing the field, with
    // booleans mapped to 1231 or 1237. Example: with cameraMode 2, the first step gives 1 *
    // 1000003 = 1000003, and 1000003 ^ 2 = 1000001, which is multiplied again before
    // hasVideoCapture is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cameraMode;
    h$ *= 1000003;
    h$ ^= hasVideoCapture ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= requiredMaxBitDepth;
    h$ *= 1000003;
    h$ ^= previewStabilizationOn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= ultraHdrOn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= highSpeedOn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= featureComboInvocation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= requiresFeatureComboQuery ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= targetFpsRange.hashCode();
    h$ *= 1000003;
    h$ ^= strictFpsRequired ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    // Labels use accessor-style names such as getCameraMode rather than the field names, so log
    // text differs from the field list.
    return "FeatureSettings{"
        + "getCameraMode=" + cameraMode + ", "
        + "hasVideoCapture=" + hasVideoCapture + ", "
        + "getRequiredMaxBitDepth=" + requiredMaxBitDepth + ", "
        + "isPreviewStabilizationOn=" + previewStabilizationOn + ", "
        + "isUltraHdrOn=" + ultraHdrOn + ", "
        + "isHighSpeedOn=" + highSpeedOn + ", "
        + "isFeatureComboInvocation=" + featureComboInvocation + ", "
        + "requiresFeatureComboQuery=" + requiresFeatureComboQuery + ", "
        + "getTargetFpsRange=" + targetFpsRange + ", "
        + "isStrictFpsRequired=" + strictFpsRequired
        + "}";
  }
}
