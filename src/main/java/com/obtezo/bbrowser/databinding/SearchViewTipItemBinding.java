/*
 * Holds typed references to one inflated row: an icon and a text under a LinearLayoutCompat root.
 * Instances come from inflate, which builds the tree and optionally attaches it. It then looks
 * both children up by ID and throws rather than return a binding with a missing view.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchViewTipItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;
  public final MyImageViewCompat iconView;
  public final MyMaterialTextView textView;

  public SearchViewTipItemBinding(LinearLayoutCompat linearLayoutCompat, MyImageViewCompat myImageViewCompat, MyMaterialTextView myMaterialTextView) {
    this.rootView = linearLayoutCompat;
    this.iconView = myImageViewCompat;
    this.textView = myMaterialTextView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static SearchViewTipItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static SearchViewTipItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // Inflating with attach false keeps the returned view as the layout's own root; addView
    // attaches it by hand, so z true needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(2131493158, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    int i;
    MyImageViewCompat myImageViewCompat = (MyImageViewCompat) ViewBindings.findChildViewById(inflate, 2131296996);
    if (myImageViewCompat != null) {
      MyMaterialTextView myMaterialTextView = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131297192);
      if (myMaterialTextView != null) {
        return new SearchViewTipItemBinding((LinearLayoutCompat) inflate, myImageViewCompat, myMaterialTextView);
      }
      i = 2131297192;
    } else {
      i = 2131296996;
    }
    // i holds whichever ID was missing first; getResourceName turns it into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
