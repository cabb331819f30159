package imageutil

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** An icon that is no web address: a data: URI or a file path, which Glide reads itself. */
fun RequestManager.loadIcon(icon: String?): RequestBuilder<Drawable> = load(icon)
