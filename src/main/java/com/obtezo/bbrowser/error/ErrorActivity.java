/*
 * Shows a crash report as a non-cancelable dialog rather than as the activity's own content view.
 * The inflated activity_error layout, holding the message view tt and the button bar ba, becomes
 * the dialog's content. The message comes from the "err" intent extra, and both buttons get their
 * labels and click handlers here. If either view is missing, Logger2.fail receives the resource
 * name of the first one not found.
 */
package com.obtezo.bbrowser.error;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import unnamed.ClickHandler2;
import unnamed.DialogBuilder;
import unnamed.Logger2;
import unnamed.MenuClickListener;
import unnamed.DialogButtonsBinding;

import view.M3Button;
import view.M3Text;

public final class ErrorActivity extends AppCompatActivity {

    public static final int ZERO = 0;
    public static final int defaultCode = ZERO;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_error, null, false);
        // i names the view reported on failure: it stays ba when the button bar is missing and
        // becomes tt only after the bar was found but the text view was not.
        int i = R.id.ba;
        View rootView = ViewBindings.findChildViewById(view, R.id.ba);
        if (rootView != null) {
            DialogButtonsBinding buttonBar = DialogButtonsBinding.bind(rootView);
            M3Text tt = (M3Text) ViewBindings.findChildViewById(view, R.id.tt);
            if (tt != null) {
                LinearLayoutCompat binding = (LinearLayoutCompat) view;
                String err = getIntent().getStringExtra("err");
                // A launch without the "err" extra falls back to a fixed English message, which
                // the feedback button's handler also receives.
                if (err == null) {
                    err = "Exceptions are not caught";
                }
                tt.setText(err);
                M3Button feedbackButton = (M3Button) buttonBar.confirmButton;
                feedbackButton.setText("反馈");
                feedbackButton.setOnClickListener(new ClickHandler2(err, feedbackButton, this, 3));
                M3Button restartButton = (M3Button) buttonBar.cancelButton;
                restartButton.setText("重启应用");
                restartButton.setOnClickListener(new MenuClickListener(2));
                DialogBuilder dialog = new DialogBuilder(this, 14);
                dialog.setTitle("崩溃了 ~");
                dialog.setView(binding);
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            i = R.id.tt;
        }
        Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
