/*
 * Binds a list-item layout with a LinearLayout root that holds one ImageView, text1, label and
 * value TextViews for text2 to text5, and two inner LinearLayouts, text4_ll and text5_ll, exposing
 * each as a final field. inflate builds the root from the layout resource and passes it to bind.
 * bind looks up all twelve children by ID in a fixed order and throws on the first missing one. A
 * returned binding therefore holds only non-null views, all tied to that one root.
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

public final class LayoutActivityDispoVorschlaegeBewerberListItemBinding implements ViewBinding {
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

  /**
   * This is a LinearLayout looked up by ID, not a TextView; as a ViewGroup, visibility or layout
   * changes made to it apply to everything it contains.
   */
  @NonNull
  public final LinearLayout text4Ll;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  @NonNull
  public final LinearLayout text5Ll;

  private LayoutActivityDispoVorschlaegeBewerberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text4, @NonNull TextView text4Label, @NonNull LinearLayout text4Ll,
      @NonNull TextView text5, @NonNull TextView text5Label, @NonNull LinearLayout text5Ll) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text4 = text4;
    this.text4Label = text4Label;
    this.text4Ll = text4Ll;
    this.text5 = text5;
    this.text5Label = text5Label;
    this.text5Ll = text5Ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoVorschlaegeBewerberListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoVorschlaegeBewerberListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added by
    // addView, which needs a non-null parent, and bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_activity_dispo_vorschlaege_bewerber_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoVorschlaegeBewerberListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several children are missing only
      // the first in that order is reported; for example, a layout lacking both text3 and text5_ll
      // fails naming text3.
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

      id = R.id.text4_ll;
      // findChildViewById returns the type of the variable it is assigned to, so if text4_ll were
      // some other view class this assignment would throw ClassCastException instead of reaching
      // the missing-ID path.
      LinearLayout text4Ll = ViewBindings.findChildViewById(rootView, id);
      if (text4Ll == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text5_label;
      TextView text5Label = ViewBindings.findChildViewById(rootView, id);
      if (text5Label == null) {
        break missingId;
      }

      id = R.id.text5_ll;
      LinearLayout text5Ll = ViewBindings.findChildViewById(rootView, id);
      if (text5Ll == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded; the root is then cast to
      // LinearLayout, which fails with ClassCastException if the layout's root is another type.
      return new LayoutActivityDispoVorschlaegeBewerberListItemBinding((LinearLayout) rootView,
          imageView1, text1, text2, text2Label, text3, text3Label, text4, text4Label, text4Ll,
          text5, text5Label, text5Ll);
    }
    // id holds the last assigned ID, which is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
