/*
 * Builds a one-item preview list and starts the preview screen on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import module.utils.ImagePreviewActivity;

/** Image actions of the page long-press menu. */
public final class ImageTools {
    private ImageTools() {
    }

    /**
     * Opens the image preview on one image (ImagePreviewActivity's "imgList" with a single
     * PreviewImage, "pos" 0), started from the browser activity.
     */
    public static void viewImage(String url) {
        ArrayList<PreviewImage> images = new ArrayList<>();
        images.add(new PreviewImage(url));
        Object activity = TabManager.instance.activity;
        // Prefers the browser activity as the launching context. Otherwise it uses
        // StringUtils.getContext, and starting an activity from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK, which is added below.
        Context context = activity instanceof Activity ? (Activity) activity : StringUtils.getContext();
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("imgList", images);
        intent.putExtra("pos", 0);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
