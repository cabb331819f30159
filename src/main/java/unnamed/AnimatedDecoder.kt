package unnamed

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

class AnimatedDecoder(
    val source: ReadableFileHandle,
    val options: ImageSource2,
    val animated: Boolean,
) {
    suspend fun decode(): DecodeResult {
        val sampled = Ref.BooleanRef()
        val drawable = runInterruptible { MultiTaskRunnable(1, this, sampled).get() } as Drawable
        return DecodeResult(DrawableConverter.wrap(applyAnimationOptions(drawable)), sampled.element)
    }

    // An extra decode option of the request, or the key's default when the request has none.
    private fun extra(key: ExtrasKey): Any? = options.extras[key] ?: key.defaultValue

    suspend fun applyAnimationOptions(drawable: Drawable): Drawable {
        if (drawable is AnimatedImageDrawable) {
            // A repeat count of -2 leaves the drawable's own repeat count in place.
            val repeatCount = (extra(repeatCountKey) as Number).toInt()
            if (repeatCount != -2) drawable.repeatCount = (extra(repeatCountKey) as Number).toInt()
            val onStart = extra(animationStartKey) as Function0<Any?>?
            val onEnd = extra(animationEndKey) as Function0<Any?>?
            if (onStart != null || onEnd != null) {
                // Callbacks are attached on the main dispatcher, and only when at least one is
                // set.
                withContext(Dispatchers.Main.immediate) {
                    drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                        override fun onAnimationStart(d: Drawable?) { onStart?.invoke() }
                        override fun onAnimationEnd(d: Drawable?) { onEnd?.invoke() }
                    })
                }
            }
            return ScaleDrawable(drawable, options.scale)
        }

        // Other drawables are returned without the ScaleDrawable wrapper.
        return drawable
    }

    companion object {
        // Extras of an animated image request: the repeat count (-2 keeps the image's own) and
        // callbacks run when the animation starts and ends.
        @JvmField val repeatCountKey = ExtrasKey(-2)
        @JvmField val animationStartKey = ExtrasKey(null)
        @JvmField val animationEndKey = ExtrasKey(null)
    }
}
