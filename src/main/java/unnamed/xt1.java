package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A component initialised at app start (androidx.startup's Initializer). dependencies returns a
 * raw List, so callers must cast its elements.
 */
public interface xt1 {
    Object create(Context context);

    List dependencies();
}
