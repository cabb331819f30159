/*
 * Text-toolbar actions (cut, copy, paste, select all, autofill), each tied to an action id from
 * ChangeCallbacks. Each constant is given a label string and an icon attribute, but only the id is
 * kept on the instance.
 */
package unnamed;

import android.os.Build;

import com.obtezo.bbrowser.R;

public enum TextToolbarAction {
    Cut(ChangeCallbacks.cutId, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ChangeCallbacks.copyId, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ChangeCallbacks.pasteId, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ChangeCallbacks.selectAllId, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * On API 26 and below the label comes from the app's own string, and above that from the
     * platform's autofill string. Icon 0 means no drawable attribute.
     */
    Autofill(ChangeCallbacks.autofillId,
            Build.VERSION.SDK_INT <= 26 ?
                    R.string.androidx_compose_foundation_autofill :
                    android.R.string.autofill,
            0)
    ;

    /**
     * The action id from ChangeCallbacks that identifies this entry.
     */
    public final Object actionId;

    TextToolbarAction(Object obj, int i, int i2) {
        this.actionId = obj;
    }
}
