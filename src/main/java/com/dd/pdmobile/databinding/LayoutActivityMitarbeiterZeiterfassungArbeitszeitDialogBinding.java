/*
 * Binds a small dialog layout whose root is a RelativeLayout, exposing its two input fields, two
 * buttons and a text view as typed final fields. inflate builds the tree and passes it to bind,
 * which finds each view by ID in a fixed order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityMitarbeiterZeiterfassungArbeitszeitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText dialogBeginnEditText;

  @NonNull
  public final CustomEditText dialogBisEditText;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView text1;

  /**
   * Private, so only bind constructs instances, and only after all five lookups have succeeded.
   */
  private LayoutActivityMitarbeiterZeiterfassungArbeitszeitDialogBinding(
      @NonNull RelativeLayout rootView, @NonNull CustomEditText dialogBeginnEditText,
      @NonNull CustomEditText dialogBisEditText, @NonNull Button dialogButtonCancel,
      @NonNull Button dialogButtonOK, @NonNull TextView text1) {
    this.rootView = rootView;
    this.dialogBeginnEditText = dialogBeginnEditText;
    this.dialogBisEditText = dialogBisEditText;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOK = dialogButtonOK;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungArbeitszeitDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungArbeitszeitDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that the inflater only builds LayoutParams from it.
    // Attaching is done by addView below, and only when the caller asks; a null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_arbeitszeit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungArbeitszeitDialogBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each ID is assigned before its lookup, so after a break id names the first missing view in
    // this order. For example, if dialogButtonOK and text1 were both absent, dialogButtonOK would
    // be reported.
    missingId: {
      id = R.id.dialogBeginnEditText;
      CustomEditText dialogBeginnEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBeginnEditText == null) {
        break missingId;
      }

      id = R.id.dialogBisEditText;
      CustomEditText dialogBisEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBisEditText == null) {
        break missingId;
      }

      id = R.id.dialogButtonCancel;
      Button dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new LayoutActivityMitarbeiterZeiterfassungArbeitszeitDialogBinding((RelativeLayout) rootView,
          dialogBeginnEditText, dialogBisEditText, dialogButtonCancel, dialogButtonOK, text1);
    }
    // Reached only through a break. The numeric ID is turned into its package:id/entry name, so
    // the message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
