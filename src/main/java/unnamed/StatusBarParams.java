package unnamed;

/**
 * Passed to a page's applyBarStyle when the bar style must be applied afresh (after a theme or
 * style change); null means a plain re-apply with the page's own bar colours.
 */
public final class StatusBarParams {
}
