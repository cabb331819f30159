/*
 * Stand-in for CameraX's androidx.camera.view.PreviewView (androidx.camera:camera-view), which no
 * registry serves. The camera is a device: this is a plain view that takes the place of the
 * camera preview in layouts (the QR scan screen) and shows nothing.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AspectRatioHolder;
import unnamed.PreviewImpl;
import unnamed.PreviewMode;
import unnamed.PreviewTransformer;
import unnamed.SurfaceRequestHolder;

public class PreviewView extends FrameLayout {
    // The fields that the program's copy of the preview surface provider (TaggedWrapper2) reads
    // and writes under their short names: implementation mode, implementation, screen-flash view,
    // transform, stream state, active stream-state observer, metering crop holder, camera info.
    public PreviewMode Q;
    public PreviewImpl R;
    public View S;
    public PreviewTransformer T;
    public final MutableLiveData V = new MutableLiveData();
    public final AtomicReference W = new AtomicReference();
    public AspectRatioHolder a0;
    public Object b0;

    /**
     * Whether a TextureView implementation is needed (CameraX's shouldUseTextureView): the
     * stand-in always takes the compatible TextureView path.
     */
    public static boolean b(SurfaceRequestHolder surfaceRequest, PreviewMode mode) {
        return true;
    }

    /**
     * Where the preview use case draws (CameraX's Preview.SurfaceProvider): the stand-in has none,
     * so a bound preview stays inactive.
     */
    public Object getSurfaceProvider() {
        return null;
    }

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
