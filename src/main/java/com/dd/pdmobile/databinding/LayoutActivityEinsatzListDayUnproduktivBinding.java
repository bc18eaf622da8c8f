/*
 * Binds the layout_activity_einsatz_list_day_unproduktiv layout to a LinearLayout root and five
 * TextViews. inflate builds the tree and passes it to bind. bind checks the ids in declaration
 * order and only then calls the private constructor. Every field is therefore non-null once an
 * instance exists, and a missing id surfaces as a NullPointerException carrying that id's resource
 * name.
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

public final class LayoutActivityEinsatzListDayUnproduktivBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  /**
   * The fields match the calendar day item binding except this heading, which there is
   * headingText. Code that handles both bindings cannot use one field name for the heading.
   */
  @NonNull
  public final TextView heading1Unproduktiv;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobText;

  private LayoutActivityEinsatzListDayUnproduktivBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateLabel, @NonNull TextView dateText,
      @NonNull TextView heading1Unproduktiv, @NonNull TextView jobLabel, @NonNull TextView jobText) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.heading1Unproduktiv = heading1Unproduktiv;
    this.jobLabel = jobLabel;
    this.jobText = jobText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEinsatzListDayUnproduktivBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root has no parent, and
    // no layout params from the XML, until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzListDayUnproduktivBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_einsatz_list_day_unproduktiv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsatzListDayUnproduktivBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Uses heading1_unproduktiv, so a layout that only has heading_text fails here with that id
      // in the message.
      id = R.id.heading1_unproduktiv;
      TextView heading1Unproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (heading1Unproduktiv == null) {
        break missingId;
      }

      id = R.id.job_label;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.job_text;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      return new LayoutActivityEinsatzListDayUnproduktivBinding((LinearLayout) rootView, dateLabel,
          dateText, heading1Unproduktiv, jobLabel, jobText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
