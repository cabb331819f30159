/*
 * Binds the menu_list_page layout. The three-argument inflate builds the view tree and attaches it
 * to a parent if asked. It then looks up each required child by ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Seven of the views
 * it finds are kept in final fields, which the constructor sets once; the others are looked up
 * only to confirm the layout contains them. The one-argument inflate passes no parent, and getRoot
 * returns the LinearLayout root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;
import view.MyTabLayout;

import androidx.viewbinding.ViewBindings;

public final class MenuListPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Holds the view found under R.id.menu_icon; the add_icon view is checked but not held.
   */
  @NonNull
  public final MyImageViewCompat imageView;

  @NonNull
  public final MyRecyclerView firstRecyclerView;

  @NonNull
  public final MyRecyclerView secondRecyclerView;

  @NonNull
  public final MyTabLayout tabLayout;

  /**
   * Holds the view found under R.id.hint_text, not the title view, which is only checked.
   */
  @NonNull
  public final TextView textView;

  public MenuListPageBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull MyImageViewCompat imageView, @NonNull MyRecyclerView firstRecyclerView,
      @NonNull MyRecyclerView secondRecyclerView, @NonNull MyTabLayout tabLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.tabLayout = tabLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * directly. Passing parent to the inflater while telling it not to attach lets the root take
   * layout parameters from that parent.
   */
  @NonNull
  public static MenuListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each break leaves this labelled block early and falls through to the throw below, so
    // returning from inside is the only way to succeed. Example: if add_icon exists but
    // add_menu_button does not, id is R.id.add_menu_button at the break and the message names that
    // entry.
    missingId: {
      id = R.id.add_icon;
      if ((MyImageViewCompat) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.add_menu_button;
      Button button = (Button) ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_text;
      if ((TextInputEditText) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      if ((TextInputLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      MyRecyclerView firstRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      MyRecyclerView secondRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = (MyTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      if ((MyMaterialTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other type.
      return new MenuListPageBinding((LinearLayout) root, button, imageView, firstRecyclerView,
          secondRecyclerView, tabLayout, textView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
