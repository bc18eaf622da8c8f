/*
 * Binds one row of layout_activity_arbeitszeit_favoriten_list_item, a LinearLayout root with two
 * ImageViews, btnDelete and btnEdit, and two TextViews, text1 and text2. A row is built either by
 * the three-argument inflate, which sizes it with the parent's layout params and then binds it, or
 * by bind alone on an existing row view. Either way all four children must be present, or bind
 * throws.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityArbeitszeitFavoritenListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No listener is set in this class; any click handling for the two image buttons must be
   * attached to these fields after binding.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private LayoutActivityArbeitszeitFavoritenListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnEdit, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityArbeitszeitFavoritenListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityArbeitszeitFavoritenListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the row root itself, which bind then casts; attaching is
    // left to the check below, so a container that adds rows itself can pass attachToParent false.
    View root = inflater.inflate(R.layout.layout_activity_arbeitszeit_favoriten_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityArbeitszeitFavoritenListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Children are checked in the order btnDelete, btnEdit, text1, text2; for a row missing both
    // text ids, the message names text1.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The row root is cast to LinearLayout; a root of another type throws ClassCastException
      // even though all four children were found.
      return new LayoutActivityArbeitszeitFavoritenListItemBinding((LinearLayout) rootView,
          btnDelete, btnEdit, text1, text2);
    }
    // The message carries the resource name of the first missing id rather than its number, which
    // makes it easy to match against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
