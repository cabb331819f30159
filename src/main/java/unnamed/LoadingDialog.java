/*
 * Wraps an AlertDialog built from a view binding and drives its parts: a message, a spinner, a
 * RecyclerView of log lines and a second button. The constructor sets the starting visibility and
 * attaches LineAdapter; show and dismiss then open and close the dialog. showTip and showNotice
 * post their work to the root view so the list and text change on the main thread, while the other
 * setters change views directly and so must be called on the main thread.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obtezo.bbrowser.databinding.LoadingAndTipDialogBinding;
import com.obtezo.bbrowser.databinding.LoadingAndTipDialogItemBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A progress dialog for long jobs such as a bookmark import (layout loading_and_tip_dialog): a
 * message line, a spinner, a growing list of log lines and up to two buttons. It starts with the
 * message (empty) and the spinner shown and both buttons hidden. The log methods post to the
 * dialog's view, so any thread may call them.
 */
public final class LoadingDialog {
    public final LoadingAndTipDialogBinding binding;
    public final AlertDialog dialog;
    /**
     * Owns the log lines; only showTip adds to them, on the main thread.
     */
    public final LineAdapter adapter = new LineAdapter();

    public LoadingDialog(Context context) {
        this.binding = LoadingAndTipDialogBinding.inflate(LayoutInflater.from(context));
        // The dialog is created but not shown; call show() when ready.
        this.dialog = new MaterialAlertDialogBuilder(context).setView(this.binding.getRoot()).create();
        this.binding.textView.setVisibility(View.VISIBLE);
        this.binding.textView.setText("");
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.button1.setVisibility(View.GONE);
        this.binding.button2.setVisibility(View.GONE);
        // A vertical linear layout lists the lines top to bottom.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    public final void setMessageText(String text) {
        // Makes the line visible again in case it was hidden.
        this.binding.textView.setText(text);
        this.binding.textView.setVisibility(View.VISIBLE);
    }

    /** Shows the action button with this text; a click runs the action. */
    public final void setActionButton(String text, Function0 action) {
        this.binding.button2.setText(text);
        // The click listener replaces any earlier one, so only the last action runs.
        this.binding.button2.setOnClickListener(v -> action.invoke());
        this.binding.button2.setVisibility(View.VISIBLE);
    }

    /** Appends a line to the log list and scrolls to it. */
    public final void showTip(String tip) {
        // Posting keeps the list change and its notify call together on the main thread, so
        // RecyclerView never sees a count that differs from its data.
        this.binding.getRoot().post(() -> {
            this.adapter.lines.add(tip);
            // Example: with 3 lines already shown, the new tip lands at index 3, which is then
            // marked inserted and scrolled to.
            int last = this.adapter.lines.size() - 1;
            this.adapter.notifyItemInserted(last);
            this.binding.recyclerView.scrollToPosition(last);
        });
    }

    /** Replaces the message line. */
    public final void showNotice(String notice) {
        this.binding.getRoot().post(() -> setMessageText(notice));
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final void setLoadingVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the spinner's space is freed.
        this.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void dismissDialog() {
        // Does the same as dismiss().
        this.dialog.dismiss();
    }

    /** The log lines, one text row each. */
    public static final class LineAdapter extends RecyclerView.Adapter<LineHolder> {
        public final ArrayList<String> lines = new ArrayList<>();

        @Override
        public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToParent false, as RecyclerView adds the row view itself.
            return new LineHolder(LoadingAndTipDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(LineHolder holder, int position) {
            // position comes from getItemCount's range, so it is always a valid index into lines.
            holder.binding.textView.setText(this.lines.get(position));
        }

        @Override
        public int getItemCount() {
            return this.lines.size();
        }
    }

    public static final class LineHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding a row sets the text without looking the view up again.
         */
        public final LoadingAndTipDialogItemBinding binding;

        public LineHolder(LoadingAndTipDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
