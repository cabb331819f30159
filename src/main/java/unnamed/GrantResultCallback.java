/*
 * Reports a request's outcome as one boolean, so the starter gets no per-permission detail.
 */
package unnamed;

/**
 * What a permission request reports back to its starter: whether every asked permission was
 * granted (ImageReaderWrapper's permission role calls it from onGranted/onDenied).
 */
public interface GrantResultCallback {
    void onResult(boolean granted);
}
