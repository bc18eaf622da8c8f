/*
 * Binds fifteen child views of the layout_activity_dispo_wiedervorlagen_list_item layout, plus its
 * LinearLayout root, to public final fields. inflate inflates that layout and hands the root to
 * bind, and bind can also be called alone on a root inflated elsewhere. bind checks every view in
 * a fixed order and creates the binding through the private constructor only after all are found,
 * so each field of a returned instance is non-null.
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

public final class LayoutActivityDispoWiedervorlagenListItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * text1 has no matching label or container field. text2, text5, text6 and text7 each come with a
   * Label TextView and an Ll LinearLayout, and text3 has only a label.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Label;

  @NonNull
  public final LinearLayout text2Ll;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Label;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  @NonNull
  public final LinearLayout text5Ll;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text6Label;

  @NonNull
  public final LinearLayout text6Ll;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text7Label;

  @NonNull
  public final LinearLayout text7Ll;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters are TextViews, so swapping two arguments here or in bind would compile and
   * silently bind the wrong views.
   */
  private LayoutActivityDispoWiedervorlagenListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text2Label,
      @NonNull LinearLayout text2Ll, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text5, @NonNull TextView text5Label, @NonNull LinearLayout text5Ll,
      @NonNull TextView text6, @NonNull TextView text6Label, @NonNull LinearLayout text6Ll,
      @NonNull TextView text7, @NonNull TextView text7Label, @NonNull LinearLayout text7Ll) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text2Ll = text2Ll;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text5 = text5;
    this.text5Label = text5Label;
    this.text5Ll = text5Ll;
    this.text6 = text6;
    this.text6Label = text6Label;
    this.text6Ll = text6Ll;
    this.text7 = text7;
    this.text7Label = text7Label;
    this.text7Ll = text7Ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes set on the item root are not turned into
    // layout parameters. Use the three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root itself, which bind
    // needs. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_activity_dispo_wiedervorlagen_list_item, parent, false);
    // Manual attach. With attachToParent true and a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Lookups run in this order: text1, text2, text2_label, text2_ll, text3, text3_label, then
      // the text5, text6 and text7 groups, each as value, label, container.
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

      id = R.id.text2_ll;
      LinearLayout text2Ll = ViewBindings.findChildViewById(rootView, id);
      if (text2Ll == null) {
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

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text6_label;
      TextView text6Label = ViewBindings.findChildViewById(rootView, id);
      if (text6Label == null) {
        break missingId;
      }

      id = R.id.text6_ll;
      LinearLayout text6Ll = ViewBindings.findChildViewById(rootView, id);
      if (text6Ll == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text7_label;
      TextView text7Label = ViewBindings.findChildViewById(rootView, id);
      if (text7Label == null) {
        break missingId;
      }

      id = R.id.text7_ll;
      LinearLayout text7Ll = ViewBindings.findChildViewById(rootView, id);
      if (text7Ll == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a LinearLayout
      // but has every child fails with ClassCastException instead of the missing-view exception.
      return new LayoutActivityDispoWiedervorlagenListItemBinding((LinearLayout) rootView, text1,
          text2, text2Label, text2Ll, text3, text3Label, text5, text5Label, text5Ll, text6,
          text6Label, text6Ll, text7, text7Label, text7Ll);
    }
    // Reached only via break, with id left at the first failed lookup. If text2 and text7 are both
    // absent, the block stops at text2, and only text2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
