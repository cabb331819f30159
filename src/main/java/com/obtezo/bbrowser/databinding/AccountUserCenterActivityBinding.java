/*
 * Gives typed access to a user-center screen: nine views that inflate checks in a fixed order,
 * plus three more that the constructor fetches with findViewById. inflate throws a
 * NullPointerException naming the first checked view that is missing, and getRoot returns the
 * inflated MyLinearLayoutCompat for use as content.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import module.setting.view.SettingItemViewKT;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout of seven SettingItemViewKT rows and two buttons. inflate returns it only when
 * all nine are present.
 */
public final class AccountUserCenterActivityBinding implements ViewBinding {
   public final MyLinearLayoutCompat rootView;

   public final SettingItemViewKT aboutItem;

   public final SettingItemViewKT accountItem;

   public final SettingItemViewKT emailItem;

   public final MyMaterialButton logoutButton;

   public final SettingItemViewKT nicknameItem;

   public final SettingItemViewKT passwordItem;

   public final SettingItemViewKT phoneItem;

   public final SettingItemViewKT securityItem;

   public final MyMaterialButton switchAccountButton;

   /**
    * Seven parameters share the SettingItemViewKT type, and their order differs from the field
    * order. A swap still compiles but silently mixes up rows, so match the call in inflate.
    */
   public AccountUserCenterActivityBinding(MyLinearLayoutCompat rootView, SettingItemViewKT accountItem, SettingItemViewKT nicknameItem, SettingItemViewKT phoneItem, SettingItemViewKT emailItem, SettingItemViewKT passwordItem, SettingItemViewKT securityItem, MyMaterialButton logoutButton, SettingItemViewKT aboutItem, MyMaterialButton switchAccountButton) {
      this.rootView = rootView;
      this.accountItem = accountItem;
      this.nicknameItem = nicknameItem;
      this.phoneItem = phoneItem;
      this.emailItem = emailItem;
      this.passwordItem = passwordItem;
      this.securityItem = securityItem;
      this.logoutButton = logoutButton;
      this.aboutItem = aboutItem;
      this.switchAccountButton = switchAccountButton;
      // The user center's other views: its toolbar, the refresh button and the sign-up time row.
      this.toolbar = rootView.findViewById(com.obtezo.bbrowser.R.id.toolbar);
      this.refreshButton = rootView.findViewById(com.obtezo.bbrowser.R.id.refreshButton);
      this.createTimeItem = rootView.findViewById(com.obtezo.bbrowser.R.id.createTimeItem);
   }

   /**
    * Typed by the field declaration only; findViewById's generic return is cast to the field type,
    * so a view of another class under that ID throws ClassCastException in the constructor.
    */
   public final com.google.android.material.appbar.MaterialToolbar toolbar;
   public final MyMaterialButton refreshButton;
   public final SettingItemViewKT createTimeItem;

   public static AccountUserCenterActivityBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
      // attached.
      return inflate(inflater, null, false);
   }

   public static AccountUserCenterActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can make matching LayoutParams; attaching
      // happens in the next step, and attachToParent true with a null parent throws
      // NullPointerException at addView.
      View rootView = inflater.inflate(2131492919, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // id always holds the ID of the view being looked up, so the throw after the nested ifs
      // names the first missing one; if the six rows and the logout button are found but the about
      // row is not, id still holds the about row's ID when control falls through.
      int id = 2131296484;
      SettingItemViewKT accountItem = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, 2131296484);
      if (accountItem != null) {
         id = 2131296513;
         SettingItemViewKT nicknameItem = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, 2131296513);
         if (nicknameItem != null) {
            id = 2131296520;
            SettingItemViewKT phoneItem = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, 2131296520);
            if (phoneItem != null) {
               id = 2131296556;
               SettingItemViewKT emailItem = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, 2131296556);
               if (emailItem != null) {
                  id = 2131296608;
                  SettingItemViewKT passwordItem = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, 2131296608);
                  if (passwordItem != null) {
                     id = 2131296779;
                     SettingItemViewKT securityItem = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, 2131296779);
                     if (securityItem != null) {
                        id = 2131296780;
                        MyMaterialButton logoutButton = (MyMaterialButton) ViewBindings.findChildViewById(rootView, 2131296780);
                        if (logoutButton != null) {
                           id = 2131296935;
                           SettingItemViewKT aboutItem = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, 2131296935);
                           if (aboutItem != null) {
                              id = 2131297218;
                              MyMaterialButton switchAccountButton = (MyMaterialButton) ViewBindings.findChildViewById(rootView, 2131297218);
                              if (switchAccountButton != null) {
                                 // The root must be a MyLinearLayoutCompat or this cast throws
                                 // ClassCastException before any binding exists.
                                 return new AccountUserCenterActivityBinding((MyLinearLayoutCompat) rootView, accountItem, nicknameItem, phoneItem, emailItem, passwordItem, securityItem, logoutButton, aboutItem, switchAccountButton);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its package:type/entry form so the message is
      // readable; it throws Resources.NotFoundException if the ID is not a resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
