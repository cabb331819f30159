/*
 * Holds the scanner layout's views. The alias fields let callers reach the same two buttons under
 * role names: flashButton and primaryButton are both qr1, and secondaryButton is qr2.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import view.MyImageViewCompat;

/**
 * View binding of the QR scanner (module.qrcode.SaomaActivity, layout saoma_activity): frames f1
 * and f2, the camera preview, qr1 (the torch button: flashButton, primaryButton) and qr2 (pick a
 * picture to decode: secondaryButton, found under the root).
 */
public final class SaomaBinding implements RootViewProvider {
    public final FrameLayout root;
    public final FrameLayout f1;
    public final FrameLayout f2;
    public final PreviewView previewView;
    public final MyImageViewCompat qr1;
    public final MyImageViewCompat qr2;
    public final MyImageViewCompat flashButton;
    public final MyImageViewCompat primaryButton;
    public final MyImageViewCompat secondaryButton;

    public SaomaBinding(FrameLayout root, FrameLayout f1, FrameLayout f2, PreviewView previewView, MyImageViewCompat qr1) {
        this.root = root;
        this.f1 = f1;
        this.f2 = f2;
        this.previewView = previewView;
        this.qr1 = qr1;
        // findViewById returns null when the root has no view with this id, and then both qr2 and
        // secondaryButton are null.
        this.qr2 = (MyImageViewCompat) root.findViewById(com.obtezo.bbrowser.R.id.qr2);
        // All three fields refer to the same view object, so a click listener set through one of
        // them replaces a listener set through another.
        this.flashButton = qr1;
        this.primaryButton = qr1;
        this.secondaryButton = this.qr2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
