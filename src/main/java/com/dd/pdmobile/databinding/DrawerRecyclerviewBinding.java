/*
 * Wraps an inflated drawer_recyclerview layout whose root is a GridLayout and holds typed
 * references to its count and textView1 text views and its imageView1 image. Either inflate
 * overload builds the view tree and hands it to bind, which finds each child by id and constructs
 * the binding, so every public field is resolved once, up front. bind can also be called directly
 * on a tree inflated elsewhere.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class DrawerRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * This is the same object as rootView, exposed under its layout type; bind does no separate
   * child lookup for it.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  private DrawerRecyclerviewBinding(@NonNull GridLayout rootView, @NonNull TextView count,
      @NonNull GridLayout gridLayout, @NonNull ImageView imageView1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.count = count;
    this.gridLayout = gridLayout;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.drawer_recyclerview, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The cast works only when the root passed to bind is a GridLayout; any other type raises
      // ClassCastException here, after the count lookup but before the imageView1 lookup.
      GridLayout gridLayout = (GridLayout) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new DrawerRecyclerviewBinding((GridLayout) rootView, count, gridLayout, imageView1,
          textView1);
    }
    // Reached only through a break, so id still holds the last id tried; for example, if count
    // exists but imageView1 does not, the message names imageView1's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
