/*
 * Reads the hit that the WebView posted in the Message's data Bundle and overwrites the owner's
 * shared hit record with it. It then builds the action list in display order and passes the
 * address and the rows to the panel, adapter and dialog, which the owner's lazies build on first
 * use, before showing the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import com.obtezo.bbrowser.databinding.LongClickViewBinding;

/**
 * Receives what a long press on a page hit (WebView.requestFocusNodeHref: "url" the link,
 * "title" its text, "src" the image) into the owner's HitTestInfo and shows the long-press menu
 * with the entries that apply: the link entries when there is a link, the image entries when
 * there is an image. Nothing opens when neither is there. The message is always consumed.
 */
public final class HrefHandlerCallback implements Handler.Callback {
    public final ColorFilterProvider owner;

    public HrefHandlerCallback(ColorFilterProvider owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        Bundle data = message.getData();
        // The payload must already be a HitTestInfo; every press overwrites it, so the menu always
        // acts on the latest hit.
        HitTestInfo info = (HitTestInfo) this.owner.payload;
        info.linkUrl = valueOf(data, "url");
        info.linkText = valueOf(data, "title");
        info.resourceUrl = valueOf(data, "src");
        // Returning true here too marks the message as handled even though no menu opens.
        if (info.linkUrl.isEmpty() && info.resourceUrl.isEmpty()) {
            return true;
        }
        // The order of adds is the order of the rows: a link with text plus an image gives 5 link
        // rows then 6 image rows, and a seventh image row when recognizedText is set.
        List actions = new ArrayList();
        if (!info.linkUrl.isEmpty()) {
            actions.add(WebMenuAction.open_link);
            actions.add(WebMenuAction.new_window_opens);
            if (!info.linkText.isEmpty()) {
                actions.add(WebMenuAction.copy_link_text);
            }
            actions.add(WebMenuAction.copy_link_address);
            actions.add(WebMenuAction.free_copy);
        }
        if (!info.resourceUrl.isEmpty()) {
            actions.add(WebMenuAction.img_new_window_opens);
            actions.add(WebMenuAction.img_copy_link);
            actions.add(WebMenuAction.share_img);
            actions.add(WebMenuAction.download_img);
            actions.add(WebMenuAction.view_img);
            actions.add(WebMenuAction.set_home_bg);
            // recognizedText is not refreshed from the Bundle here, so it must be non-null and
            // holds whatever was set earlier.
            if (!info.recognizedText.isEmpty()) {
                actions.add(WebMenuAction.qrcode);
            }
        }
        // The first press builds the panel, and through it the adapter; later presses reuse the
        // same instances.
        LongClickViewBinding panel = (LongClickViewBinding) ((LazyValue) this.owner.panel).getValue();
        // The link's address is the panel's title when there is one, else the image's.
        panel.textView.setText(!info.linkUrl.isEmpty() ? info.linkUrl : info.resourceUrl);
        ((WebMenuAdapter) ((LazyValue) this.owner.adapterLazy).getValue()).setList(actions);
        ((DialogBuilder) ((LazyValue) this.owner.dialogLazy).getValue()).show();
        return true;
    }

    /**
     * A missing key becomes "", so the isEmpty checks above never see null.
     */
    private static String valueOf(Bundle data, String key) {
        String value = data.getString(key);
        return value == null ? "" : value;
    }
}
