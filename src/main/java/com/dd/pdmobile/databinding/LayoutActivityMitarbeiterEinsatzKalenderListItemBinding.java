/*
 * Binds the five text views of a single einsatz kalender list item layout, so callers can fill
 * them in by field name. Callers either inflate the layout or hand an existing item view to bind.
 * bind looks up all five ids below the root and builds the binding only if every one is found.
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

public final class LayoutActivityMitarbeiterEinsatzKalenderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Label;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Label;

  private LayoutActivityMitarbeiterEinsatzKalenderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text2Label,
      @NonNull TextView text3, @NonNull TextView text3Label) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text3 = text3;
    this.text3Label = text3Label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The item is always inflated without attaching, so bind gets the item's own LinearLayout root.
   * attachToParent true with a null parent throws a NullPointerException in addView.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatz_kalender_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks text1, text2, text2_label, text3 and text3_label in that order. The first one missing
   * ends the lookup. For example, if both text2 and text3_label are absent, the error names text2.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderListItemBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.text2_label;
      TextView text2Label = ViewBindings.findChildViewById(rootView, id);
      if (text2Label == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_label;
      TextView text3Label = ViewBindings.findChildViewById(rootView, id);
      if (text3Label == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the item's root to be a
      // LinearLayout.
      return new LayoutActivityMitarbeiterEinsatzKalenderListItemBinding((LinearLayout) rootView,
          text1, text2, text2Label, text3, text3Label);
    }
    // The id still holds the failed lookup, so the message carries its full resource name. An
    // unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
