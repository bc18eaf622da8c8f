/*
 * Binds one row layout, R.layout.layout_activity_dispo_kunden_einsatzbereiche_list_item, exposing
 * one image view and seven text views as final fields under a LinearLayout root. inflate creates a
 * row and passes it to bind. bind can also be called on a row already inflated; it resolves all
 * eight children by ID in order and throws with the first missing ID instead of returning a
 * partial binding.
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

public final class LayoutActivityDispoKundenEinsatzbereicheListItemBinding implements ViewBinding {
  /**
   * The row's outermost view, handed out by getRoot; bind casts the incoming view to LinearLayout
   * only after every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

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

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Label;

  private LayoutActivityDispoKundenEinsatzbereicheListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text4, @NonNull TextView text4Label) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text4 = text4;
    this.text4Label = text4Label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKundenEinsatzbereicheListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes because there is no
    // container to build layout parameters for; the three-argument form with a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKundenEinsatzbereicheListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout parameters from that parent
    // while leaving it unattached. With true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kunden_einsatzbereiche_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs. Each call repeats the full set of lookups,
   * so binding a row once and keeping the result avoids searching again.
   */
  @NonNull
  public static LayoutActivityDispoKundenEinsatzbereicheListItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Setting id first means a break leaves it holding the missing view's ID; for example, if
      // text3_label is absent, text1 through text3 were found and the error names text3_label.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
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

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_label;
      TextView text4Label = ViewBindings.findChildViewById(rootView, id);
      if (text4Label == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a row that has every ID but another root type fails
      // with ClassCastException rather than the missing-view message.
      return new LayoutActivityDispoKundenEinsatzbereicheListItemBinding((LinearLayout) rootView,
          imageView1, text1, text2, text2Label, text3, text3Label, text4, text4Label);
    }
    // Reached only through a break; the integer ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
