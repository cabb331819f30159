/*
 * Wraps a Material alert dialog around one text field. The constructor creates the input layout
 * and its edit text, and the setters configure them. show() wraps the layout in a padded frame,
 * then builds and shows the dialog. The title and onConfirm must be set before show(), because the
 * dialog is built from the title at that moment and the confirm hook is attached when it appears.
 * The shown dialog is kept in dialog.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;

/**
 * Builds the one-line input dialog: a title, a text field with a hint, a cancel and a confirm
 * button. Confirm passes the dialog and the entered text to onConfirm and leaves closing the
 * dialog to it, so a callback can keep the dialog open on invalid input.
 */
public final class InputDialogBuilder {
    public final Context context;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public String title = "";
    /** kotlin Function2: (AlertDialog dialog, String text). */
    public Object onConfirm;
    /** The dialog once shown. */
    public AlertDialog dialog;

    /** mask is the default-argument mask of the Kotlin constructor. */
    public InputDialogBuilder(Context context, int mask) {
        this.context = context;
        this.inputLayout = new TextInputLayout(context);
        // The edit text is created from the layout's context and added to the layout, so the
        // TextInputLayout draws the hint and frame around it.
        this.editText = new TextInputEditText(this.inputLayout.getContext());
        this.inputLayout.addView(this.editText);
    }

    public final void setTitleAndHint(String title, String hint) {
        this.title = title;
        this.inputLayout.setHint(hint);
    }

    /** Prefills the field; mask is the default-argument mask. */
    public static void fillInput(InputDialogBuilder builder, Object value, int mask) {
        // A null value prefills an empty field instead of failing.
        String text = value != null ? value.toString() : "";
        builder.editText.setText(text);
        // The cursor is placed after the last character, so typing appends to the prefilled text.
        builder.editText.setSelection(text.length());
    }

    /** Sets the field's input type (2 is a number). */
    public final void setInputKind(int inputType) {
        // The value is one of Android's InputType constants and replaces the field's previous
        // input type.
        this.editText.setInputType(inputType);
    }

    public final void show() {
        // Converts 20 dp to pixels for the screen density. For example, density 2.0 gives 40 px
        // sides and 20 px on top, with no bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f,
                this.context.getResources().getDisplayMetrics());
        FrameLayout container = new FrameLayout(this.context);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(this.inputLayout);
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this.context)
                .setTitle(this.title)
                .setView(container)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, null)
                .create();
        // The dialog is stored before show(), so it is already set when the show listener runs.
        this.dialog = alertDialog;
        // The confirm button is hooked once shown, so a click does not close the dialog by itself.
        alertDialog.setOnShowListener(new MultiShowListener(0, this));
        alertDialog.show();
    }
}
