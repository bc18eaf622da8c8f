/*
 * Binds a list item layout that holds a delete image and a single text view. inflate creates the
 * row from its layout resource, and bind checks both children before constructing the binding, so
 * a returned instance always has both fields set.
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

public final class LayoutActivityWunschArbeitszeitenListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView text1;

  private LayoutActivityWunschArbeitszeitenListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityWunschArbeitszeitenListItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityWunschArbeitszeitenListItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater.
    View rootView = inflater.inflate(R.layout.layout_activity_wunsch_arbeitszeiten_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutActivityWunschArbeitszeitenListItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // btnDelete is checked before text1, so if both are missing the error names btnDelete.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups. A root of another type throws
      // ClassCastException only once both children were found.
      return new LayoutActivityWunschArbeitszeitenListItem2Binding((LinearLayout) rootView,
          btnDelete, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
