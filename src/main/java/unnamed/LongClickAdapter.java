/*
 * Adapter that inflates one text row per item and shows each ActionType's title string in it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

public final class LongClickAdapter extends AdapterBase {
    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup viewGroup) {

        LayoutInflater createFrom = LayoutInflater.from(getContext());
        // Passing the parent with attachToRoot false gives the row its layout params without
        // adding it to the parent. The root must be a LinearLayoutCompat or the cast below fails.
        View inflate = createFrom.inflate(R.layout.long_click_view_item, viewGroup, false);

        int i = R.id.tv;
        AppCompatTextView findViewById = (AppCompatTextView) CaptureUtils.findViewByIdRecursive(inflate, i);
        if (findViewById != null) {
            return new LongClickViewItemBinding((LinearLayoutCompat) inflate, findViewById);
        } else {
            // If the tv view is missing, Logger2.throwNullPointer is given the view's resource
            // name.
            Logger2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            return null;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
        ActionType action = (ActionType) obj;
        // getClass serves as a null check on the item, and titleRes must name a valid string
        // resource.
        action.getClass();
        ((LongClickViewItemBinding) vBViewHolder.binding).tv.setText(getContext().getString(action.titleRes));
    }
}
