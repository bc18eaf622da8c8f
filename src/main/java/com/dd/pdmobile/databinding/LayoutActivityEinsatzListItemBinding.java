/*
 * Binds the list item layout to a LinearLayout root and four TextViews. Either inflate overload
 * builds the tree and calls bind, and bind can also take a root inflated earlier. It resolves the
 * four ids in order and throws a NullPointerException naming the first missing one. A returned
 * binding therefore always has all of its fields set.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityEinsatzListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView joblabel;

  @NonNull
  public final TextView status;

  private LayoutActivityEinsatzListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView company, @NonNull TextView date, @NonNull TextView joblabel,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.company = company;
    this.date = date;
    this.joblabel = joblabel;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEinsatzListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to create layout params. The root is added with addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutActivityEinsatzListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_einsatz_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsatzListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.joblabel;
      TextView joblabel = ViewBindings.findChildViewById(rootView, id);
      if (joblabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so the layout root must be one. Another root class
      // throws ClassCastException instead of the missing-view error.
      return new LayoutActivityEinsatzListItemBinding((LinearLayout) rootView, company, date,
          joblabel, status);
    }
    // Example: a missing status view gives "Missing required view with ID: " followed by a name
    // ending in :id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
