/*
 * Turns one layout into a set of typed view references: inflate builds the tree, looks up seven
 * required children by id in a fixed order, and passes them with the root to the constructor. A
 * missing child ends inflation with a NullPointerException that names the resource, and a child of
 * another class fails its cast with ClassCastException, so every binding that inflate returns has
 * all fields non-null and drawn from one tree. Callers read the public final fields directly, and
 * getRoot returns the inflated top-level LinearLayoutCompat, which they must place on screen
 * themselves when they did not attach it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BookmarkInfoPageBinding implements ViewBinding {
    /**
     * The inflated top element itself; getRoot returns exactly this reference.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public final com.obtezo.bbrowser.view.MyMaterialButton button;
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    public final com.google.android.material.textfield.TextInputEditText urlInput;
    public final com.obtezo.bbrowser.view.MyImageViewCompat iconImage;
    public final com.obtezo.bbrowser.view.MyImageViewCompat action;
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    public final com.obtezo.bbrowser.view.MyMaterialTextView topBar;

    /**
     * Stores the references unchanged and checks none of them, so only the inflate path guarantees
     * they are non-null and come from one tree.
     */
    public BookmarkInfoPageBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            com.obtezo.bbrowser.view.MyMaterialButton button,
            com.google.android.material.textfield.TextInputEditText titleInput,
            com.google.android.material.textfield.TextInputEditText urlInput,
            com.obtezo.bbrowser.view.MyImageViewCompat iconImage,
            com.obtezo.bbrowser.view.MyImageViewCompat action,
            androidx.appcompat.widget.LinearLayoutCompat root,
            com.obtezo.bbrowser.view.MyMaterialTextView topBar
    ) {
        this.rootView = rootView;
        this.button = button;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.iconImage = iconImage;
        this.action = action;
        this.root = root;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no layout params from a container and is not attached, so
     * the caller adds getRoot() wherever it belongs.
     */
    public static BookmarkInfoPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException before any child is searched.
     */
    public static BookmarkInfoPageBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false even when attaching, because the inflater would otherwise return
        // parent instead of the new tree and the final cast would hit the wrong view; parent is
        // still passed so the root takes its layout params from it.
        View rootView = inflater.inflate(2131492953, parent, false);
        // Attaching comes before the lookups, so if one of them throws, the new tree has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // The single id variable is reassigned before each lookup so the failure branch can name
        // whichever resource was absent.
        int id = 2131296580;
        com.obtezo.bbrowser.view.MyMaterialButton button =
                (com.obtezo.bbrowser.view.MyMaterialButton) ViewBindings.findChildViewById(rootView, id);
        // findChildViewById gives null when no view under rootView carries the id; lookups run top
        // to bottom, so a layout lacking both button and topBar reports only the button's id.
        if (button == null) {
            // getResourceName converts the numeric id to its resource name for the exception
            // message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131296592;
        com.google.android.material.textfield.TextInputEditText titleInput =
                (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (titleInput == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131296594;
        com.google.android.material.textfield.TextInputEditText urlInput =
                (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (urlInput == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131296634;
        com.obtezo.bbrowser.view.MyImageViewCompat iconImage =
                (com.obtezo.bbrowser.view.MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // This id is the one BookmarkItemBinding resolves as icon; lookups are scoped to the tree
        // being bound, so a shared id names different views in different layouts.
        id = 2131296781;
        com.obtezo.bbrowser.view.MyImageViewCompat action =
                (com.obtezo.bbrowser.view.MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
        if (action == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // root is found by id beneath rootView and is held separately from the rootView that
        // getRoot returns.
        id = 2131296788;
        androidx.appcompat.widget.LinearLayoutCompat root =
                (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (root == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297170;
        com.obtezo.bbrowser.view.MyMaterialTextView topBar =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (topBar == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast requires the layout's top element to be a LinearLayoutCompat; any other
        // class throws ClassCastException here, after every child lookup has passed.
        return new BookmarkInfoPageBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView,
                button, titleInput, urlInput, iconImage, action, root, topBar
        );
    }
}
