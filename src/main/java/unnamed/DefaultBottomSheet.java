/*
 * A final BottomSheet subclass with no members of its own, so it behaves as BottomSheet.
 */
package unnamed;

public final class DefaultBottomSheet extends BottomSheet {}
