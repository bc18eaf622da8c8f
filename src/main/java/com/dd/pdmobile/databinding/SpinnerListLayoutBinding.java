/*
 * Binds the spinner_list_layout layout: the spinner spinnerEinsatzart, a list, and an empty-state
 * container with two texts. Each inflate overload produces the root and passes it to bind. bind
 * checks the five children in a fixed order and builds the binding only when all of them exist;
 * otherwise it throws NullPointerException with the first missing resource name. The root is cast
 * to LinearLayout.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class SpinnerListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner spinnerEinsatzart;

  /**
   * All arguments come from successful lookups in bind, so every field is non-null once the
   * binding is built.
   */
  private SpinnerListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull ListView list,
      @NonNull Spinner spinnerEinsatzart) {
    this.rootView = rootView;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.list = list;
    this.spinnerEinsatzart = spinnerEinsatzart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the new root and not parent. Attaching is
    // done afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order matters only for which ID is reported. With empty missing, id is R.id.empty even if
   * later views are missing too.
   */
  @NonNull
  public static SpinnerListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty1;
      TextView empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty2;
      TextView empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinnerEinsatzart;
      Spinner spinnerEinsatzart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEinsatzart == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new SpinnerListLayoutBinding((LinearLayout) rootView, empty, empty1, empty2, list,
          spinnerEinsatzart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
