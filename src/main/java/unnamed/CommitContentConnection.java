/*
 * Routes rich content that a keyboard commits, such as an image URI, to the edit text's content
 * receiver instead of the wrapped input connection. The content info is nested in two tagged
 * wrappers and unwrapped again before use. When flag 1 is set, read permission is requested first,
 * and the info is added to a copy of the extras. A ClipData payload is then built through a
 * version-specific builder and passed to the editor. The wrapped connection receives the original
 * arguments when requesting permission throws, or when the receiver returns a non-null result.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final ClickDispatcher editorHolder;

    public CommitContentConnection(InputConnection inputConnection, ClickDispatcher clickDispatcher) {
        // The second argument is InputConnectionWrapper's mutable flag; passing false means the
        // target given here cannot be replaced through setTarget.
        super(inputConnection, false);
        // The holder's target is read on every commit and cast to AppCompatEditText, so it must
        // hold that editor when commitContent runs.
        this.editorHolder = clickDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        Bundle bundle2;
        TaggedWrapper2 taggedWrapper2;
        if (inputContentInfo == null) {
            taggedWrapper2 = null;
        } else {
            // The info is nested two levels deep, tags 5 outside and 4 inside, so every later read
            // goes through value twice.
            taggedWrapper2 = new TaggedWrapper2(5, new TaggedWrapper2(4, inputContentInfo));
        }
        AppCompatEditText editText = (AppCompatEditText) this.editorHolder.target;
        // Flag 1 asks for a read permission on the content URI before it is handed on.
        if ((i & 1) != 0) {
            try {
                Object inputContentInfo2 = taggedWrapper2.value;
                ((InputContentInfo) ((TaggedWrapper2) inputContentInfo2).value).requestPermission();
            } catch (Exception e) {
                // If the permission request throws, the original info, flags and bundle go to the
                // wrapped connection, and the content receiver is never called.
                return super.commitContent(inputContentInfo, i, bundle);
            }
            Object inputContentInfo3 = taggedWrapper2.value;
            InputContentInfo inputContentInfo4 = (InputContentInfo) ((TaggedWrapper2) inputContentInfo3).value;
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                // The Bundle copy constructor makes a new bundle, so adding the info entry below
                // leaves the caller's bundle unchanged.
                bundle2 = new Bundle(bundle);
            }
            // The content info travels to the receiver inside the extras under this key; without
            // flag 1 the caller's bundle is passed through as it is.
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo4);
        } else {
            bundle2 = bundle;
        }
        Object inputContentInfo5 = taggedWrapper2.value;
        InputContentInfo inputContentInfo6 = (InputContentInfo) ((TaggedWrapper2) inputContentInfo5).value;
        ClipData clipData = new ClipData(inputContentInfo6.getDescription(), new ClipData.Item(inputContentInfo6.getContentUri()));
        CustomIntentBuilder intentBuilder2;
        // Both builders are given the same clip and source value 2; on API 31 and above
        // ConstraintHolder takes them through its constructor, while the legacy builder has its
        // fields set directly.
        if (Build.VERSION.SDK_INT >= 31) {
            intentBuilder2 = new ConstraintHolder(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            intentBuilder2 = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        intentBuilder2.setLinkUri(inputContentInfo6.getLinkUri());
        intentBuilder2.setExtras(bundle2);
        // A null result means the receiver took all the content, so the commit is reported as
        // handled; any leftover result sends the original arguments to the wrapped connection.
        if (InsetsCache.receiveContent(editText, intentBuilder2.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
