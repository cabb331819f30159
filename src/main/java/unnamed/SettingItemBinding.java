/*
 * Binds the setting_item layout's views by id. inflate() inflates the row, attaches it if asked,
 * looks up each required child in turn and passes them to the constructor. switchView and checkBox
 * hold the same Switch instance, so code can use either name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;

import view.M3Img;
import view.MyMaterialTextView;
import view.Switch;

/**
 * The views of one settings row (layout setting_item): title, subtitle, the value on the right,
 * and either an arrow or a switch (SettingItemViewKT shows one of the two).
 */
public final class SettingItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MyMaterialTextView title;
    public final MyMaterialTextView subTitle;
    public final MyMaterialTextView rightText;
    public final M3Img arrow;
    public final Switch checkBox;
    /** The row's switch (checkBox) as the row click flips it. */
    public final Switch switchView;

    public SettingItemBinding(LinearLayoutCompat root, MyMaterialTextView title, MyMaterialTextView subTitle,
            MyMaterialTextView rightText, M3Img arrow, Switch checkBox) {
        this.root = root;
        this.title = title;
        this.subTitle = subTitle;
        this.rightText = rightText;
        this.arrow = arrow;
        this.checkBox = checkBox;
        this.switchView = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately makes inflate return the row
        // itself rather than the parent, and the binding needs the row as its root.
        View view = inflater.inflate(R.layout.setting_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is reassigned before each lookup so that a failed lookup names the exact missing
        // view; a layout without rightText reports R.id.rightText.
        int id = R.id.title;
        MyMaterialTextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.subTitle;
            MyMaterialTextView subTitle = ViewBindings.findChildViewById(view, id);
            if (subTitle != null) {
                id = R.id.rightText;
                MyMaterialTextView rightText = ViewBindings.findChildViewById(view, id);
                if (rightText != null) {
                    id = R.id.arrow;
                    M3Img arrow = ViewBindings.findChildViewById(view, id);
                    if (arrow != null) {
                        id = R.id.checkBox;
                        Switch checkBox = ViewBindings.findChildViewById(view, id);
                        if (checkBox != null) {
                            // The layout's root view is cast to LinearLayoutCompat, so the row's
                            // top element must be one.
                            return new SettingItemBinding((LinearLayoutCompat) view, title, subTitle, rightText, arrow, checkBox);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; if attachToParent was true, the row has
        // already been added to parent by then.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
