/*
 * Handles dialog and fingerprint-prompt updates, with the branch given at construction deciding
 * what the incoming value means. The default branch takes a LifecycleOwner and, if one is present,
 * puts the fragment's root view into its dialog. Branch 0 takes an Integer icon state and updates
 * the fingerprint icon and the help text colour. Branch 1 takes a CharSequence and shows it as
 * help text. Branches 0 and 1 both remove the fragment's pending reset runnable and post it again
 * 2000 ms later, so the reset runs two seconds after the most recent update.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.obtezo.bbrowser.R;

import java.util.Objects;

public final class DialogStateConsumer implements ValueCallback2 {
    public final int branch;
    public final SettingsDialogFragment owner;

    public DialogStateConsumer(SettingsDialogFragment owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object param0) {
        switch (branch) {
            default:
            {
                // This only acts when the owner is non-null and the fragment shows a dialog.
                if ((LifecycleOwner) param0 != null) {
                    SettingsDialogFragment frag = owner;
                    if (frag.showsDialog) {
                        View view = frag.requireView();
                        // A view that already has a parent cannot also be made the dialog's
                        // content, so that case fails instead.
                        if (view.getParent() == null) {
                            if (frag.dialog != null) {
                                if (FragmentHost.isLoggable(3)) {
                                    Objects.toString(frag.dialog);
                                }
                                frag.dialog.setContentView(view);
                            }
                        } else {
                            Logger2.fail("DialogFragment can not be attached to a container view");
                        }
                    }
                }
                return;
            }

            case 0:
            {
                Integer param0Int = (Integer) param0;
                FingerprintPromptFragment frag = (FingerprintPromptFragment) owner;
                Handler handler = frag.handler;
                TaskRunnable hideRunnable = frag.resetRunnable;
                // The earlier reset is removed before any change, so rapid updates keep pushing
                // the reset further back.
                handler.removeCallbacks(hideRunnable);

                if (frag.iconView != null) {
                    int cur = frag.viewModel.iconState;
                    int next = param0Int;

                    Context ctx = frag.getContextOrNull();
                    Drawable drawable = null;
                    if (ctx != null) {
                        int colorRes = R.drawable.fingerprint_dialog_fp_icon;
                        // Only four transitions load a drawable. 0→1, 2→1 and 1→3 load the
                        // fingerprint icon, and 1→2 loads the error icon. For any other pair the
                        // drawable stays null and iconState is left unchanged.
                        if (cur == 0 && next == 1) {
                            drawable = ctx.getDrawable(colorRes);
                        } else if (cur == 1 && next == 2) {
                            colorRes = R.drawable.fingerprint_dialog_error;
                            drawable = ctx.getDrawable(colorRes);
                        } else if ((cur == 2 && next == 1) || (cur == 1 && next == 3)) {
                            drawable = ctx.getDrawable(colorRes);
                        }
                    }
                    if (drawable != null) {
                        frag.iconView.setImageDrawable(drawable);
                        // The animation starts only for 1→2 and 2→1, and only when the loaded
                        // drawable is an AnimatedVectorDrawable.
                        if ((cur == 1 && next == 2)
                             || (cur == 2 && next == 1)) {
                            if (drawable instanceof AnimatedVectorDrawable) {
                                ((AnimatedVectorDrawable) drawable).start();
                            }
                        }
                        // The stored state moves forward only when a drawable was found. For
                        // example, after cur=1 and next=2 it becomes 2.
                        frag.viewModel.iconState = next;
                    }
                }

                int next = param0Int;
                TextView textView = frag.helpText;
                if (textView != null) {
                    // This runs even when the icon view is missing or the transition did not
                    // match. State 2 gives errorColor, and every other value gives defaultColor.
                    int color = next == 2 ? frag.errorColor : frag.defaultColor;
                    textView.setTextColor(color);
                }

                handler.postDelayed(hideRunnable, 2000L);
                return;
            }

            case 1:
            {
                CharSequence param0CharSeq = (CharSequence) param0;
                FingerprintPromptFragment frag = (FingerprintPromptFragment) owner;
                Handler handler = frag.handler;
                TaskRunnable hideRunnable = frag.resetRunnable;
                handler.removeCallbacks(hideRunnable);

                TextView text = frag.helpText;
                if (text != null) {
                    text.setText(param0CharSeq);
                }

                handler.postDelayed(hideRunnable, 2000L);
            }
        }
    }
}
