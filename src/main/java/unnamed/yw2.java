package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A snapshot state value (Compose's MutableState) under its short code; StateDelegate is one.
 */
public interface yw2 extends MutableState<Object> {
}
