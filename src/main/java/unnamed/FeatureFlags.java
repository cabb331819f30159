/*
 * Holds two static FeatureFlag3 constants built once in the static initializer: a TEST-scoped flag
 * created with false and an ACCESSIBILITY-scoped flag created with true.
 */
package unnamed;

public abstract class FeatureFlags {
    public static final FeatureFlag3 accessibilityClassName;
    public static final FeatureFlag3 testTagsAsResourceId;

    static {
        FlagScope flagScope = FlagScope.TEST;
        FeatureFlag3 featureFlag32 = new FeatureFlag3("TestTagsAsResourceId", false, flagScope);
        testTagsAsResourceId = featureFlag32;
        FlagScope flagScope2 = FlagScope.ACCESSIBILITY;
        FeatureFlag3 featureFlag33 = new FeatureFlag3("AccessibilityClassName", true, flagScope2);
        accessibilityClassName = featureFlag33;
    }
}
