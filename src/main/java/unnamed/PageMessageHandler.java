/*
 * Turns a Message holding hit data from a web page into an action dialog. The bundle values src,
 * url and title are copied into the owner's metadata. When src or url is non-empty, it sets the
 * dialog title, builds an action list from the fields that are set, and shows the dialog. A
 * preview image for src is then fetched over the network or decoded from inline base64, and any
 * earlier pending request is cancelled first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import module.webpage.BasePageWebView;

public final class PageMessageHandler implements Handler.Callback {
  public final ColorFilterProvider owner;

  public PageMessageHandler(ColorFilterProvider colorFilterProvider) {
    this.owner = colorFilterProvider;
  }

  @Override
  public final boolean handleMessage(Message message) {
        ColorFilterProvider owner = this.owner;
        final p44 lazy = (p44) owner.actionAdapter;
        message.getClass();
        Object objM = message.obj;

        System.out.println(objM);

        Metadata metadata = (Metadata) owner.metadata;

        // Absent keys become "" so that every later test compares against the empty string; src
        // goes to name, url to description and title to iconPath.
        String src = message.getData().getString("src");
        if (src == null) { src = ""; }
        metadata.name = src;

        src = message.getData().getString("url");
        if (src == null) { src = ""; }
        metadata.description = src;

        src = message.getData().getString("title");
        if (src == null) { src = ""; }
        metadata.iconPath = src;

        // With both src and url empty nothing is shown, but the message still counts as handled.
        if (!metadata.name.equals("") || !metadata.description.equals("")) {
            final ActionPanelBinding binding = (ActionPanelBinding) ((p44) owner.panel).getValue();
            // The url is preferred as dialog title; src is used only when there is no url.
            if (!metadata.description.equals("")) {
                binding.title.setText(metadata.description);
            } else {
                if (!metadata.name.equals("")) {
                    binding.title.setText(metadata.name);
                }
            }
            binding.list.setAdapter((LongClickAdapter) lazy.getValue());

            RecyclerView recyclerView = binding.list;
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    ((BasePageWebView) owner.host).getContext(), 1, false));
            BaseAdapter2 adapter = (LongClickAdapter) lazy.getValue();
            // Actions are appended in a fixed order, depending on which fields are set. Example:
            // url and title set, with src and label empty, gives background_open,
            // new_window_opens, copy_link_address, copy_link_text.
            List actions = new ArrayList();
            if (!metadata.description.equals("")) {
                actions.add(ActionType.background_open);
                actions.add(ActionType.new_window_opens);
                actions.add(ActionType.copy_link_address);
            }

            if (!metadata.iconPath.equals("")) {
                actions.add(ActionType.copy_link_text);
            }

            if (!metadata.name.equals("")) {
                actions.add(ActionType.img_new_window_opens);
                actions.add(ActionType.img_copy_link);
                actions.add(ActionType.share_img);
                // The prefix test is case-sensitive, so https sources also qualify but HTTP does
                // not.
                if (StringsKt.startsWith(metadata.name, "http", false)) {
                    actions.add(ActionType.download_img);
                }

                actions.add(ActionType.save_img);
                actions.add(ActionType.set_home_bg);
            }

            // label is not filled from this message, so this test sees whatever value metadata
            // already holds.
            if (!metadata.label.equals("")) {
                actions.add(ActionType.qrcode);
            }

            adapter.setItems(actions);
            ((DialogBuilder) ((p44) owner.dialog).getValue()).show();
            // The previous image request is cancelled before a new one is stored in
            // owner.pendingCall, so an older request does not keep running next to the new one.
            okhttp3.Call pendingCall = (okhttp3.Call) owner.pendingCall;
            if (pendingCall != null) {
                pendingCall.cancel();
            }

            if (!metadata.name.equals("")) {
                if (StringsKt.startsWith(metadata.name, "http", false)) {
                    hq2 client = RetryPolicyDefaults.DEFAULT_RETRY_CONFIG;
                    RequestParams params = new RequestParams(11);
                    params.setUrl(metadata.name);
                    ec3 request = new ec3(params);
                    client.getClass();
                    okhttp3.Call call = client.newCall(request);
                    owner.pendingCall = call;
                    call.enqueue(new WebSettingsBoundaryWrapper(owner));
                } else {
                    // Without a comma, get(1) throws; that and bad base64 both end in the catch
                    // below.
                    try {
                        // Any other src is read as a data URI, and the part after the first comma
                        // is base64-decoded; for example data:image/png;base64,<payload> yields
                        // <payload>.
                        List parts = StringsKt.split(metadata.name, new String[]{","}, false, 0);
                        byte[] bytes = Base64.decode((String) parts.get(1), 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ColorFilterProvider.applyBitmap(owner, bitmap);
                    } catch (Throwable ignored) {
                        // Malformed inline image data is ignored.
                    }
                }
            }
        }

        return true;
  }
}
