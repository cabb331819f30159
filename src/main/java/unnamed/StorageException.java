/*
 * An IOException subclass with no state or constructors of its own, so callers can catch it by
 * type.
 */
package unnamed;

import java.io.IOException;

public final class StorageException extends IOException {
}
