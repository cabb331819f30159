package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimatedDecoder(
    val source: as1,
    val options: ht2,
    val animated: Boolean,
) : wm0 {
    override suspend fun a(): rm0 {
        val sampled = Ref.BooleanRef()
        val drawable = CompatUtils.runBlock(ad(1, this, sampled)) as Drawable
        return rm0(pa2.i(applyAnimationOptions(drawable)), sampled.element)
    }

    suspend fun applyAnimationOptions(drawable: Drawable): Drawable {
        if (drawable is AnimatedImageDrawable) {
            // A repeat count of -2 leaves the drawable's own repeat count in place.
            val repeatCount = (tn2.y(options, cf3.b) as Number).toInt()
            if (repeatCount != -2) drawable.repeatCount = (tn2.y(
                    options,
                    cf3.b
                ) as Number).toInt()
            val onStart = tn2.y(options, cf3.d) as je1?
            val onEnd = tn2.y(options, cf3.e) as je1?
            if (onStart != null || onEnd != null) {
                // Callbacks are attached on the main dispatcher, and only when at least one is
                // set.
                withContext(
                    Dispatchers.Main.immediate,
                    n4(4, null, drawable, onStart, onEnd)
                )
            }
            return mi3(drawable, options.c)
        }

        // Other drawables are returned without the mi3 wrapper.
        return drawable
    }
}
