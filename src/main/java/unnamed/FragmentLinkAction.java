/*
 * Acts on one sniffed resource when its menu entry is picked; the menu item argument is ignored.
 * The context is fetched from the adapter on each call. kind selects the action, and any value
 * other than 0 or 1 opens the download dialog. Kinds 0 and 1 go through startChooser, which always
 * shows a system chooser and falls back to a toast when no app can take the intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obtezo.bbrowser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An entry of a sniffed resource's menu that needs the list's context (LinkActionsListener):
 * kind 0 opens the address in another app, 1 shares it, 2 opens the download dialog for it.
 */
public final class FragmentLinkAction implements Function1 {
    public final MultiTypeAdapter fragment;
    public final SniffResource item;
    public final int kind;

    public FragmentLinkAction(MultiTypeAdapter fragment, SniffResource item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object menuItem) {
        Context context = this.fragment.context();
        String url = this.item.url;
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String type = this.item.contentType;
                // setDataAndType is used because calling setData and setType separately clears the
                // other value. An empty type counts as unknown, so only the data is set.
                if (type != null && !type.isEmpty()) {
                    intent.setDataAndType(Uri.parse(url), type);
                } else {
                    intent.setData(Uri.parse(url));
                }
                startChooser(context, intent, context.getString(R.string.other_app_open));
                break;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                startChooser(context, intent, "分享链接");
                break;
            }
            default: {
                // A size of zero or less is passed as null, meaning unknown. Example: 2048 is
                // passed as 2048, and 0 is passed as null.
                Long size = this.item.size > 0L ? Long.valueOf(this.item.size) : null;
                new DownloadDialogState(context, url, null, null, this.item.contentType, null, size, null).show();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static void startChooser(Context context, Intent intent, String title) {
        Intent chooser = Intent.createChooser(intent, title);
        // A context that is not an Activity cannot start an activity without a task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is added.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            AppendUtil.toast("没有可用的应用", AppContext.mainHandler);
        }
    }
}
