/*
 * Both constants merge the same way. invoke returns its first argument unchanged and never looks
 * at the second, so the merged result is always the parent's value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The merge policy of a semantics key (FeatureFlag3, Compose's SemanticsPropertyKey.mergePolicy):
 * how a parent node's value combines with a merged child's. Both keys that name one
 * (FeatureFlags: test tags as resource ids, accessibility class name) keep the parent's value.
 */
public enum FlagScope implements Function2 {
    TEST,
    ACCESSIBILITY;

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue;
    }
}
