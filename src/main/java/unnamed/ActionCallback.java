/*
 * Packs three two-argument callbacks into one Function2, selected by type, with first and second
 * carrying what each one needs. Type 0 answers an HTTP auth request with the username and password
 * from a dialog binding. Type 1 renders a drawable through an IPlayConfig inside a Compose
 * composer. Any other type stores a true preference under the option key when the dialog's
 * checkbox is ticked. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.webkit.HttpAuthHandler;

import view.CheckBox;
import view.InputEdit;

public final class ActionCallback implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1, or anything else for the checkbox preference path.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                HttpAuthHandler handler = (HttpAuthHandler) this.first;
                WebAuthBinding binding = (WebAuthBinding) this.second;
                DialogInterface dialog = (DialogInterface) obj;
                ((Integer) obj2).getClass();
                // With a null handler the dialog closes without answering the auth request.
                if (handler != null) {
                    handler.proceed(String.valueOf(((InputEdit) binding.usernameInput).getText()), String.valueOf(((InputEdit) binding.passwordInput).getText()));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                IPlayConfig playApi = (IPlayConfig) this.first;
                Drawable drawable = (Drawable) this.second;
                androidx.compose.runtime.Composer composeContext = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The third argument is the Compose changed-flags value derived from a fixed mask
                // by updateChangedFlags.
                playApi.renderDrawable(drawable, composeContext, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            }
            default: {
                WebChromeInputDialogBinding dialogBinding = (WebChromeInputDialogBinding) this.first;
                String option = (String) this.second;
                DialogInterface dialog = (DialogInterface) obj;
                ((Integer) obj2).getClass();
                // The preference is only ever written as true here, so an unticked box leaves any
                // earlier value as it was.
                if (((CheckBox) dialogBinding.content).isChecked()) {
                    PreferenceProvider.getInstance().put(option, true);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the same fields as the first constructor, but the callback type comes from the last
     * argument.
     */
    public ActionCallback(Object obj, Object obj2, int i, int token) {
        this.type = token;
        this.first = obj;
        this.second = obj2;
    }
}
