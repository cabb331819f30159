/*
 * An immutable snapshot of an ImageRequestBuilder that drives Glide when it is executed. execute
 * chooses a path by the target's type. An EventCallback gets the loaded drawable wrapped in a
 * DrawableFrame. An ImageView gets a Glide request set up from placeholder, error, fallback and
 * extras. Any other target is ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One image load, as ImageRequestBuilder.build() made it. */
public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final Object target;
    public final Object placeholder;
    public final Object error;
    public final Object fallback;
    public final Map<Object, Object> extras;

    public ImageRequest(ImageRequestBuilder builder) {
        this.context = builder.context;
        this.data = builder.data;
        this.target = builder.target;
        this.placeholder = builder.placeholder;
        this.error = builder.error;
        this.fallback = builder.fallback;
        // The extras map is copied, so later changes on the builder's ExtrasBuilder do not reach
        // this request. When the builder has no extras, an immutable empty map is used and extra()
        // returns each key's default.
        this.extras = builder.extras == null ? Collections.emptyMap() : new LinkedHashMap<>(builder.extras.map);
    }

    /** The extra stored under key, or the key's default. */
    public final Object extra(ExtrasKey key) {
        // This uses containsKey rather than a null check, so a stored null comes back as null
        // instead of the default. For example, transformationKey left unset gives its default,
        // null.
        return this.extras.containsKey(key) ? this.extras.get(key) : key.defaultValue;
    }

    /**
     * Loads the data with Glide and shows it in the target view, or hands it to an EventCallback
     * target (onHide with the image); a request with any other target does nothing.
     */
    public final void execute() {
        if (this.target instanceof EventCallback) {
            // A callback target (e.g. the desktop shortcut builder) gets the loaded image.
            final EventCallback callback = (EventCallback) this.target;
            // Glide.with(context) ties the load to that context's lifecycle. onLoadCleared does
            // nothing, so the callback is never told when the drawable is released.
            Glide.with(this.context).load(this.data).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    callback.onHide(new DrawableFrame(resource));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return;
        }
        if (!(this.target instanceof ImageView)) {
            return;
        }
        ImageView view = (ImageView) this.target;
        RequestBuilder<Drawable> request = Glide.with(view).load(this.data);
        Object image = this.placeholder;
        // A ResourceTask is unwrapped to its value first. Only an Integer resource id or a
        // Drawable is applied, and anything else leaves Glide's default.
        if (image instanceof ResourceTask) {
            image = ((ResourceTask) image).value;
        }
        if (image instanceof Integer) {
            request = request.placeholder((Integer) image);
        } else if (image instanceof Drawable) {
            request = request.placeholder((Drawable) image);
        }
        // Error and fallback are resolved the same way. Glide shows fallback when data is null and
        // error when the load fails.
        image = this.error;
        if (image instanceof ResourceTask) {
            image = ((ResourceTask) image).value;
        }
        if (image instanceof Integer) {
            request = request.error((Integer) image);
        } else if (image instanceof Drawable) {
            request = request.error((Drawable) image);
        }
        image = this.fallback;
        if (image instanceof ResourceTask) {
            image = ((ResourceTask) image).value;
        }
        if (image instanceof Integer) {
            request = request.fallback((Integer) image);
        } else if (image instanceof Drawable) {
            request = request.fallback((Drawable) image);
        }
        // This reads the map with get, not extra, so hardware bitmaps are turned off only when
        // allowHardware was stored as FALSE.
        if (Boolean.FALSE.equals(this.extras.get(ImageDecodeOptions.allowHardware))) {
            request = request.disallowHardwareConfig();
        }
        Object transformation = extra(ImageRequestUtil.transformationKey);
        if (transformation instanceof ImageTransformation) {
            request = request.transform(((ImageTransformation) transformation).toGlide());
        }
        // into must run on the main thread. It also replaces any earlier Glide load into the same
        // view.
        request.into(view);
    }
}
