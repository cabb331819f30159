/*
 * ViewModel that holds a single insertion-ordered map, created empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class UaCacheHolder extends androidx.lifecycle.ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
