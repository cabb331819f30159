/*
 * Final subclass of ViewPropertyBase that declares no members, so all behavior is inherited.
 */
package unnamed;

public final class ViewAnimator extends ViewPropertyBase {
}
