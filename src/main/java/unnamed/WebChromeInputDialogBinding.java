/*
 * Holds the root view and one key child view for several small dialog layouts. kind records which
 * layout was bound and decides the cast in getRoot(). inflate() builds the web input dialog,
 * checks that its edit field exists, and reports the missing view by name if it does not.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import bz.skin.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;

import view.CheckBox;
import view.Column;
import view.M3Text;

public final class WebChromeInputDialogBinding implements RootViewProvider {
    public final int kind;
    public final ViewGroup root;
    public final View content;

    public WebChromeInputDialogBinding(LinearLayoutCompat root, DialogButtonsBinding included, TextInputEditText content) {
        this.kind = 1;
        this.root = root;
        this.content = content;
    }

    /**
     * Binds with kind 5, so getRoot() takes the default branch and returns the root as a
     * LinearLayoutCompat. That means the layout root must be that type.
     */
    public static WebChromeInputDialogBinding inflate(LayoutInflater layoutInflater) {
        int id = R.id.ed;
        View inflate = layoutInflater.inflate(R.layout.webchrome_input_dialog, null, false);
        EditText next = (EditText) ViewLookup.findChildViewById(inflate, id);
        if (next != null) {
            return new WebChromeInputDialogBinding((LinearLayoutCompat) inflate, next, 5);
        }
        Logger2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The cast for each kind must match the root passed in by that kind's constructor. For
     * example, kind 4 is set only together with a Column root.
     */
    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayoutCompat) this.root;
            case 2:
                return (LinearLayoutCompat) this.root;
            case 3:
                return (FrameLayout) this.root;
            case 4:
                return (Column) this.root;
            default:
                return (LinearLayoutCompat) this.root;
        }
    }

    /**
     * kind is taken as given, so the caller must pair it with a root of the type getRoot() casts
     * to for that value.
     */
    public WebChromeInputDialogBinding(ViewGroup root, TextView content, int kind) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }

    public WebChromeInputDialogBinding(Column root, CheckBox content, M3Text text) {
        this.kind = 4;
        this.root = root;
        this.content = content;
    }

    public WebChromeInputDialogBinding(LinearLayout root, TextView title, AppCompatImageView content, TextView view2, TextView view3, TextView view4) {
        this.kind = 0;
        this.root = root;
        this.content = content;
    }
}
