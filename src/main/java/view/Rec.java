/*
 * A RecyclerView subclass with the two- and three-argument view constructors and no added
 * behavior; as with any RecyclerView, items appear only once a layout manager and an adapter are
 * set.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class Rec extends RecyclerView {

    public Rec(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rec(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
