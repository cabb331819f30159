/*
 * The outcome of a package check: usable as is, present but too old, or absent.
 */
package unnamed;

/** Whether an app package is installed, and new enough: ActivityHelpers.checkPackageStatus. */
public enum PackageStatus {
    OK,
    UPDATE_REQUIRED,
    NOT_INSTALLED
}
