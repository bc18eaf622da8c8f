/*
 * Binds a layout whose root is a LinearLayout to seven TextViews found by resource ID. Both
 * inflate overloads end in bind, which checks the seven IDs in order and throws on the first one
 * it cannot find. Unlike a binding that exposes the root as a field, this one casts the root only
 * when constructing the result.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutActivityDispoTaetigkeitenListItemBinding implements ViewBinding {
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

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Label;

  /**
   * Stores the seven views and the root without checks, because bind calls it only after every
   * lookup succeeded.
   */
  private LayoutActivityDispoTaetigkeitenListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text2Label,
      @NonNull TextView text3, @NonNull TextView text3Label, @NonNull TextView text4,
      @NonNull TextView text4Label) {
    this.rootView = rootView;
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
  public static LayoutActivityDispoTaetigkeitenListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoTaetigkeitenListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_activity_dispo_taetigkeiten_list_item, parent, false);
    // Attaching manually requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID.
   */
  @NonNull
  public static LayoutActivityDispoTaetigkeitenListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // On any failed lookup, break skips the return below and falls through to the exception code,
    // with id still set.
    missingId: {
      // Example: if text1 and text2 exist but text2_label does not, the third lookup breaks, and
      // the message names text2_label.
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

      // The root is cast only here, so a non-LinearLayout root fails with ClassCastException only
      // after all seven lookups have succeeded.
      return new LayoutActivityDispoTaetigkeitenListItemBinding((LinearLayout) rootView, text1,
          text2, text2Label, text3, text3Label, text4, text4Label);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
