/*
 * Bottom-sheet confirm dialog built from BaseDialogBinding: callers set a title and message with
 * the chained setters, optionally wire the cancel and confirm buttons with deleteMenu, then show
 * it. The title and message are copied into their views in onCreate, so setter calls after the
 * dialog has been created do not change the shown text.
 */
package com.obtezo.bbrowser.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.databinding.BaseDialogBinding;

public class BaseDialog extends FixedNoDraggableBottomDialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Read only in onCreate; a null value leaves the view with empty text.
     */
    public String title, content;
    /**
     * Assigned by initViewBinding during the parent constructor, so it is already set before any
     * method of this class runs.
     */
    public BaseDialogBinding vb;

    /**
     * Relabels the two buttons for a delete prompt and attaches listener1 to cancel and listener2
     * to confirm. Nothing here dismisses the dialog, so each listener must close it itself if that
     * is wanted.
     */
    public BaseDialog deleteMenu(View.OnClickListener listener1, View.OnClickListener listener2) {
        ((android.widget.TextView) vb.getRoot().findViewById(R.id.cancelButton)).setText("取消");
        ((android.widget.TextView) vb.getRoot().findViewById(R.id.confirmButton)).setText("删除");
        vb.getRoot().findViewById(R.id.cancelButton).setOnClickListener(listener1);
        vb.getRoot().findViewById(R.id.confirmButton).setOnClickListener(listener2);
        return this;
    }

    @Override
    public View initViewBinding() {
        // Called from the parent constructor; the same binding supplies the content view and keeps
        // the view references used later.
        vb = BaseDialogBinding.inflate(LayoutInflater.from(getContext()));
        return vb.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((android.widget.TextView) vb.getRoot().findViewById(R.id.tipView)).setText(title);
        ((android.widget.TextView) vb.getRoot().findViewById(R.id.messageTextView)).setText(content);
    }

    @Override
    public boolean fullHeight() {
        return false;
    }

    public BaseDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
