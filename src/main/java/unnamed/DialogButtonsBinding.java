/*
 * Binds the two buttons of a dialog button bar from an inflated view and fails immediately if
 * either button is absent.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;

import view.M3Button;

/**
 * The two-button bar at the foot of the program's dialogs (the view with id ba): cancelButton
 * (b1) and confirmButton (b2).
 */
public final class DialogButtonsBinding implements ViewBinding {
    public final View root;
    public final M3Button cancelButton;
    public final M3Button confirmButton;
    /** The same two buttons under the names other dialogs use. */
    public final M3Button primaryButton;
    public final M3Button secondaryButton;

    public DialogButtonsBinding(View root, M3Button cancelButton, M3Button confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        // primaryButton and secondaryButton are the same objects as confirmButton and
        // cancelButton, so a listener set through either name acts on the same button.
        this.primaryButton = confirmButton;
        this.secondaryButton = cancelButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static DialogButtonsBinding bind(View root) {
        // id tracks the view currently being looked up, so the exception names whichever button
        // was missing first, checking b1 before b2.
        int id = R.id.b1;
        M3Button cancelButton = ViewBindings.findChildViewById(root, id);
        if (cancelButton != null) {
            id = R.id.b2;
            M3Button confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton != null) {
                return new DialogButtonsBinding(root, cancelButton, confirmButton);
            }
        }
        // Reached when either lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
