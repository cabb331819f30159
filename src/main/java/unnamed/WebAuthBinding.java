/*
 * Holds the views of the HTTP authentication dialog, the two input fields and the site text, under
 * a Column root returned as the binding's root view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import view.Column;
import view.InputEdit;
import view.M3Text;

/** Binds R.layout.web_auth, the HTTP authentication dialog: p password, t the site text, u user name. */
public final class WebAuthBinding implements ViewBinding {
    public final Column root;
    public final InputEdit passwordInput;
    public final M3Text text;
    public final InputEdit usernameInput;

    public WebAuthBinding(Column root, InputEdit passwordInput, M3Text text, InputEdit usernameInput) {
        this.root = root;
        this.passwordInput = passwordInput;
        this.text = text;
        this.usernameInput = usernameInput;
    }

    @Override
    public View getRoot() {
        // Returned as a plain View for ViewBinding callers.
        return root;
    }
}
