/*
 * Inflates the layout_activity_dispo_auftraege_list_item resource and binds its LinearLayout root,
 * one image view and eight text views into a holder of typed final fields. Both inflate overloads
 * funnel into bind, the only caller of the private constructor. bind searches the children in a
 * fixed order and throws on the first one absent, so a returned object always has every field set.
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

public final class LayoutActivityDispoAuftraegeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuftraege;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Label;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Label;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  /**
   * Private, so the only way to obtain an instance is bind, after all nine lookups have passed.
   */
  private LayoutActivityDispoAuftraegeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuftraege, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text3Label, @NonNull TextView text4,
      @NonNull TextView text4Label, @NonNull TextView text5, @NonNull TextView text5Label) {
    this.rootView = rootView;
    this.ivAuftraege = ivAuftraege;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text4 = text4;
    this.text4Label = text4Label;
    this.text5 = text5;
    this.text5Label = text5Label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoAuftraegeListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes have no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoAuftraegeListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the view returned is the item root,
    // not the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_activity_dispo_auftraege_list_item, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoAuftraegeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Trace: if text3_label is missing, the four lookups before it succeed, id is left at
      // R.id.text3_label when the block is left, and text4 through text5_label are never searched.
      id = R.id.iv_auftraege;
      ImageView ivAuftraege = ViewBindings.findChildViewById(rootView, id);
      if (ivAuftraege == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutActivityDispoAuftraegeListItemBinding((LinearLayout) rootView, ivAuftraege,
          text1, text2, text3, text3Label, text4, text4Label, text5, text5Label);
    }
    // The id left by the failed step is turned into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
