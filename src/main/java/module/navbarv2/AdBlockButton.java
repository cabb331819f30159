/*
 * A FrameLayout badge that shows a blocked-item count in the subtitle of a TwoTextViewHolder,
 * which TaskDispatcher(0, this) builds on the first getVb call. A zero count hides the whole view.
 */
package module.navbarv2;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

import unnamed.TaskDispatcher;
import unnamed.TwoTextViewHolder;

public final class AdBlockButton extends FrameLayout {
    public static final int ZERO;

    public final Lazy bindingLazy;

    static {
        ZERO = 0;
    }

    public AdBlockButton(Context context, AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
        TaskDispatcher l = new TaskDispatcher(0, this);
        bindingLazy = LazyKt.lazy(l::get);
    }

    public final TwoTextViewHolder getVb() {
        return (TwoTextViewHolder) bindingLazy.getValue();
    }

    // Four-digit counts are shown as "Nk+", five-digit counts as "Nw+"
    public final void setBlockNum(int num) {
        // GONE rather than INVISIBLE, so a zero count also frees the badge's space.
        if (num == 0) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        String string = String.valueOf(num);

        // Only the leading digit is kept: 4321 becomes "4k+", 56789 becomes "5w+", while 999 and
        // 123456 are shown in full.
        if (string.length() == 4) {
            string = string.substring(0, 1) + "k+";
        } else if (string.length() == 5) {
            string = string.substring(0, 1) + "w+";
        }
        getVb().subtitleView.setText(string);
    }
}
