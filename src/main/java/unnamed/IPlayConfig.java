/*
 * A single-method callback that gives a drawable to Compose to draw in the current composition.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

/** Draws a menu icon drawable as a composable (ActionCallback kind 1 restarts it). */
public interface IPlayConfig {
    void renderDrawable(Drawable drawable, Composer composer, int changed);
}
