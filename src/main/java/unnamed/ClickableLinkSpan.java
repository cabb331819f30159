/*
 * A clickable text span holding a target; a click only calls getClass on the target and changes
 * nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final BaseCallbackHolder target;

    public ClickableLinkSpan(BaseCallbackHolder target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The result is discarded; the call throws NullPointerException if target is null.
        target.getClass();
    }
}
