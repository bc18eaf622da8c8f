/*
 * Binds one row of the interessenten list: an image and four text views under a LinearLayout root.
 * inflate creates the row from its layout and passes the root to bind, and bind can also be given
 * an existing row view; either way the object exists only if all five ids are found.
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

public final class LayoutActivityDispoInteressentenListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInteressenten;

  @NonNull
  public final TextView kundeCurrEinsaetze;

  @NonNull
  public final TextView kundeName;

  @NonNull
  public final TextView kundeOrtPlz;

  @NonNull
  public final TextView kundeStrasse;

  private LayoutActivityDispoInteressentenListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInteressenten, @NonNull TextView kundeCurrEinsaetze,
      @NonNull TextView kundeName, @NonNull TextView kundeOrtPlz, @NonNull TextView kundeStrasse) {
    this.rootView = rootView;
    this.ivInteressenten = ivInteressenten;
    this.kundeCurrEinsaetze = kundeCurrEinsaetze;
    this.kundeName = kundeName;
    this.kundeOrtPlz = kundeOrtPlz;
    this.kundeStrasse = kundeStrasse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoInteressentenListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false lends the row its layout params without attaching
   * it; true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutActivityDispoInteressentenListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_interessenten_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends them; the LinearLayout cast happens only
   * after all five succeed, so a row root of another ViewGroup class throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static LayoutActivityDispoInteressentenListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_interessenten;
      ImageView ivInteressenten = ViewBindings.findChildViewById(rootView, id);
      if (ivInteressenten == null) {
        break missingId;
      }

      id = R.id.kundeCurrEinsaetze;
      TextView kundeCurrEinsaetze = ViewBindings.findChildViewById(rootView, id);
      if (kundeCurrEinsaetze == null) {
        break missingId;
      }

      id = R.id.kundeName;
      TextView kundeName = ViewBindings.findChildViewById(rootView, id);
      if (kundeName == null) {
        break missingId;
      }

      id = R.id.kundeOrtPlz;
      TextView kundeOrtPlz = ViewBindings.findChildViewById(rootView, id);
      if (kundeOrtPlz == null) {
        break missingId;
      }

      id = R.id.kundeStrasse;
      TextView kundeStrasse = ViewBindings.findChildViewById(rootView, id);
      if (kundeStrasse == null) {
        break missingId;
      }

      return new LayoutActivityDispoInteressentenListItemBinding((LinearLayout) rootView,
          ivInteressenten, kundeCurrEinsaetze, kundeName, kundeOrtPlz, kundeStrasse);
    }
    // id still holds the failed lookup's value: with the image and kundeCurrEinsaetze found but
    // kundeName absent, it is R.id.kundeName and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
