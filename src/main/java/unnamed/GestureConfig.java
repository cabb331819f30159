/*
 * State-only open class with one untyped field; callers read it after the build block has stored
 * its result there.
 */
package unnamed;

/**
 * Compose's CacheDrawScope on the draw copy: the scope a cache-draw node hands to its build block,
 * holding the draw result that block records (drawResult, null until built).
 */
public class GestureConfig {
    public Object drawResult;
}
