/*
 * Binds a screen whose LinearLayoutCompat root holds frames, text views, image views, an edit text
 * and four lists. inflate checks thirteen children by ID in a fixed nested order and passes twelve
 * of them to the constructor. The first ID not found ends the chain with a NullPointerException
 * naming that resource. One frame is required but not kept, so callers reach the views only
 * through the final fields.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class SearchViewTopBinding implements ViewBinding {
  public final FrameLayout bottomFrame;
  public final MyImageViewCompat clearIcon;
  public final MyMaterialTextView clearText;
  public final AppCompatEditText inputEdit;
  public final MyRecyclerView historyList;
  public final LinearLayoutCompat rootView;
  public final RecyclerView resultList;
  public final LinearLayoutCompat searchBar;
  public final MyImageViewCompat searchIcon;
  public final MyRecyclerView suggestionList;
  public final FrameLayout topFrame;
  public final RecyclerView tipList;
  public final MyMaterialTextView titleView;

  /**
   * Parameter order follows the lookup order in inflate, not the field order. Several parameters
   * share a type: RecyclerView is seventh and thirteenth, MyRecyclerView is fourth and ninth.
   * Swapping them would compile yet bind tipList, resultList, suggestionList or historyList to the
   * wrong view.
   */
  public SearchViewTopBinding(LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, MyMaterialTextView myMaterialTextView, MyRecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat2, MyImageViewCompat myImageViewCompat, RecyclerView myRecyclerView, FrameLayout frameLayout2, MyRecyclerView myRecyclerView2, MyMaterialTextView myMaterialTextView2, MyImageViewCompat myImageViewCompat2, AppCompatEditText appCompatEditText, RecyclerView recyclerView2) {
    this.rootView = linearLayoutCompat;
    this.topFrame = frameLayout;
    this.titleView = myMaterialTextView;
    this.suggestionList = recyclerView;
    this.searchBar = linearLayoutCompat2;
    this.searchIcon = myImageViewCompat;
    this.tipList = myRecyclerView;
    this.bottomFrame = frameLayout2;
    this.historyList = myRecyclerView2;
    this.clearText = myMaterialTextView2;
    this.clearIcon = myImageViewCompat2;
    this.inputEdit = appCompatEditText;
    this.resultList = recyclerView2;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Convenience form with no parent and no attach; the root's XML layout parameters are not
   * resolved against any container.
   */
  public static SearchViewTopBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static SearchViewTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // Attach stays false here so the inflated root is what gets bound; when z is true it is added
    // by hand, which requires viewGroup to be non-null.
    View inflate = layoutInflater.inflate(2131493159, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    int i;
    // findChildViewById searches below the root, so the root itself can never satisfy one of these
    // lookups.
    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296464);
    if (frameLayout != null) {
      // This frame must exist but is only tested, not stored; a layout without it still fails
      // here.
      if ((FrameLayout) ViewBindings.findChildViewById(inflate, 2131296732) != null) {
        MyMaterialTextView myMaterialTextView = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131296962);
        if (myMaterialTextView != null) {
          MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(inflate, 2131296971);
          if (recyclerView != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296972);
            if (linearLayoutCompat != null) {
              MyImageViewCompat myImageViewCompat = (MyImageViewCompat) ViewBindings.findChildViewById(inflate, 2131296973);
              if (myImageViewCompat != null) {
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296974);
                if (recyclerView2 != null) {
                  FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296975);
                  if (frameLayout3 != null) {
                    MyRecyclerView myRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(inflate, 2131296976);
                    if (myRecyclerView != null) {
                      MyMaterialTextView myMaterialTextView2 = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131297033);
                      if (myMaterialTextView2 != null) {
                        MyImageViewCompat myImageViewCompat2 = (MyImageViewCompat) ViewBindings.findChildViewById(inflate, 2131297029);
                        if (myImageViewCompat2 != null) {
                          AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131297121);
                          if (appCompatEditText != null) {
                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297169);
                            if (recyclerView3 != null) {
                              // The cast assumes the layout's root is a LinearLayoutCompat;
                              // reaching this line means every one of the thirteen lookups
                              // succeeded.
                              return new SearchViewTopBinding((LinearLayoutCompat) inflate, frameLayout, myMaterialTextView, recyclerView, linearLayoutCompat, myImageViewCompat, recyclerView2, frameLayout3, myRecyclerView, myMaterialTextView2, myImageViewCompat2, appCompatEditText, recyclerView3);
                            }
                            i = 2131297169;
                          } else {
                            i = 2131297121;
                          }
                        } else {
                          i = 2131297029;
                        }
                      } else {
                        i = 2131297033;
                      }
                    } else {
                      i = 2131296976;
                    }
                  } else {
                    i = 2131296975;
                  }
                } else {
                  i = 2131296974;
                }
              } else {
                i = 2131296973;
              }
            } else {
              i = 2131296972;
            }
          } else {
            i = 2131296971;
          }
        } else {
          i = 2131296962;
        }
      } else {
        i = 2131296732;
      }
    } else {
      i = 2131296464;
    }
    // Example: if every view before the edit text is found but the edit text is not, i is
    // 2131297121 and the message carries that ID's resource name. Only the first missing view is
    // ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
