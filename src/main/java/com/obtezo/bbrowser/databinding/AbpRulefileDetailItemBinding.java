/*
 * Binds the abp_rulefile_detail_item layout: a LinearLayoutCompat root with three
 * MyMaterialTextView children, found by ID in the order textView4, textView5, textView6. Each
 * child can be reached under its layout name and under a one-letter alias that the constructor
 * sets from the same argument, so both names refer to one view object.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AbpRulefileDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialTextView textView4;

  @NonNull
  public final MyMaterialTextView textView5;

  @NonNull
  public final MyMaterialTextView textView6;

  /** The names AdRuleFileDetailPage reads: b the line number, d the rule, c a hidden text. */
  public final MyMaterialTextView b;
  public final MyMaterialTextView d;
  public final MyMaterialTextView c;

  public AbpRulefileDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialTextView textView4, @NonNull MyMaterialTextView textView5,
      @NonNull MyMaterialTextView textView6) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    // The aliases are copied from the constructor arguments rather than looked up again, so b, d
    // and c cannot point at other views than textView4, textView5 and textView6. Unlike those
    // fields, they carry no @NonNull annotation.
    this.b = textView4;
    this.d = textView5;
    this.c = textView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AbpRulefileDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbpRulefileDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Passing parent with false only lends its
    // layout parameters to the root.
    View root = inflater.inflate(R.layout.abp_rulefile_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.textView4;
      MyMaterialTextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      MyMaterialTextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      MyMaterialTextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat.
      return new AbpRulefileDetailItemBinding((LinearLayoutCompat) root, textView4, textView5,
          textView6);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
