/*
 * Binds a dialog layout with a RelativeLayout root, two buttons, a spinner and two text views.
 * inflate produces the view tree and hands it to bind, which looks up all five children by id. It
 * constructs the binding only when each one exists; otherwise it throws with the name of the first
 * absent id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterZeiterfassungStundennachweisEinsatzDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final Spinner einsatzSp;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private LayoutActivityMitarbeiterZeiterfassungStundennachweisEinsatzDialogBinding(
      @NonNull RelativeLayout rootView, @NonNull Button dialogButtonCancel,
      @NonNull Button dialogButtonOK, @NonNull Spinner einsatzSp, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOK = dialogButtonOK;
    this.einsatzSp = einsatzSp;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungStundennachweisEinsatzDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root is attached nowhere and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungStundennachweisEinsatzDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root itself; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_stundennachweis_einsatz_dialog, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the constructor call casts it; any other type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungStundennachweisEinsatzDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.einsatz_sp;
      Spinner einsatzSp = ViewBindings.findChildViewById(rootView, id);
      if (einsatzSp == null) {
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

      return new LayoutActivityMitarbeiterZeiterfassungStundennachweisEinsatzDialogBinding((RelativeLayout) rootView,
          dialogButtonCancel, dialogButtonOK, einsatzSp, text1, text2);
    }
    // Example: if einsatz_sp is absent, both buttons were already found and id holds
    // R.id.einsatz_sp, so the thrown message ends in the package:id/einsatz_sp form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
