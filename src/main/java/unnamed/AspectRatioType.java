/*
 * Stores two CameraX codes unchanged and returns them through the CameraDeviceInfo getters.
 * Nothing is checked, so any int passes through.
 */
package unnamed;

/**
 * How the camera picks its output size (CameraX AspectRatioStrategy): the preferred aspect ratio
 * (CameraX AspectRatio: 0 is 4:3, 1 is 16:9) and the fallback rule (1: the closest other ratio).
 */
public final class AspectRatioType implements CameraDeviceInfo {
    /**
     * Shared instances for the two standard ratios, both with fallback rule 1.
     */
    public static final AspectRatioType RATIO_4_3 = new AspectRatioType(0, 1);
    public static final AspectRatioType RATIO_16_9 = new AspectRatioType(1, 1);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AspectRatioType(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }

    @Override
    public int getPreferredAspectRatio() {
        return preferredAspectRatio;
    }

    @Override
    public int getFallbackRule() {
        return fallbackRule;
    }
}
