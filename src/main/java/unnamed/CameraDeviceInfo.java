/*
 * Two int accessors for an aspect-ratio preference: the preferred ratio code and the rule for
 * falling back from it.
 */
package unnamed;

/**
 * The aspect-ratio part of a camera use case's resolution selector (CameraX AspectRatioStrategy;
 * CameraX is not served, this is its plain stand-in): the preferred aspect ratio (0 is 4:3, 1 is
 * 16:9) and the fallback rule. The scanner's AspectRatioType values are such strategies.
 */
public interface CameraDeviceInfo {
    int getPreferredAspectRatio();

    int getFallbackRule();
}
