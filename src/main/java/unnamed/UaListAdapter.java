/*
 * Adapter for a user-agent picker list. Each row is inflated from a layout whose four views are
 * looked up by id, then bound with the agent's name, a default label, an icon and a button click
 * passed to the picker dialog. The default agent's id is read once from the UA database in the
 * constructor, so every row compares against that snapshot.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.Lazy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import module.ua.UaDB;

public final class UaListAdapter extends AdapterBase {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final UaPickerDialog listener;
    public final Long defaultUaId;

    public UaListAdapter(UaPickerDialog uaPickerDialog) {
        this.listener = uaPickerDialog;
        Lazy uaDbInstance = UaDB.lazyFactory;
        this.defaultUaId = ViewUtils.getUaDb().getDefaultAgent().id;
    }

    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(getContext());
        View inflate = from.inflate(R.layout.ua_dialog_item, viewGroup, false);
        int i = R.id.bt;
        // i always holds the id being looked up, so when a lookup fails the logged message names
        // the first missing view, and null is returned.
        TextView bt = (TextView) CaptureUtils.findViewByIdRecursive(inflate, R.id.bt);
        if (bt != null) {
            i = R.id.img;
            ImageView img = (ImageView) CaptureUtils.findViewByIdRecursive(inflate, R.id.img);
            if (img != null) {
                i = R.id.t2;
                TextView textView = (TextView) CaptureUtils.findViewByIdRecursive(inflate, R.id.t2);
                if (textView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) CaptureUtils.findViewByIdRecursive(inflate, R.id.title);
                    if (textView2 != null) {
                        return new UaDialogItemBinding((LinearLayoutCompat) inflate, bt, img, textView, textView2);
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
        UserAgent uaModel = (UserAgent) obj;
        Object obj2 = uaModel.icon;
        UaDialogItemBinding binding = (UaDialogItemBinding) vBViewHolder.binding;
        View root = binding.root;
        ImageView img = binding.img;
        root.setOnClickListener(new MenuClickListener(19));
        binding.title.setText(uaModel.name);
        // Both branches set the label because rows are recycled; a non-default row must clear text
        // left from an earlier bind.
        if (StringUtils.isEqual(this.defaultUaId, uaModel.id)) {
            binding.t2.setText("默认UA");
        } else {
            binding.t2.setText("");
        }
        // The old image is cleared first; when the icon is null or blank nothing is loaded and the
        // row stays without an image.
        img.setImageResource(0);
        if (obj2 != null && !StringsKt.isBlank((String) obj2)) {
            String str = uaModel.sno;
            Lazy uaDbInstance = UaDB.lazyFactory;
            // The built-in default agent shows the app logo instead of its own icon
            if (StringUtils.isEqual(str, ViewUtils.getUaDb().defaultAgent.sno)) {
                obj2 = Integer.valueOf(R.drawable.logo2_300_t);
            }
            // The request data is either the icon string or the logo resource id, and it is loaded
            // into this row's ImageView.
            ImageLoader instance = CacheHolder.getInstance(img.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(img.getContext());
            imageRequestBuilder.data = obj2;
            ImageTargets.into(imageRequestBuilder, img);
            instance.enqueue(imageRequestBuilder.build());
        }
        // The row click and the button click use separate handlers; only the button handler gets
        // the picker dialog and this row's agent.
        binding.bt.setOnClickListener(new ClickHandler(13, this.listener, uaModel));
    }
}
