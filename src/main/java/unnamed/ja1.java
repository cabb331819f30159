package unnamed;

import androidx.compose.ui.focus.FocusState;

/**
 * A focus state (Compose's FocusState) under its short code: a() = isFocused. of(state) adapts
 * the real one.
 */
public interface ja1 {
    boolean a();

    static ja1 of(FocusState state) {
        return state::isFocused;
    }
}
