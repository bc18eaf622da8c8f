/*
 * Holds typed references to the three views of the
 * layout_activity_mitarbeiter_zeiterfassung_einsatzauswahl_dialog layout: a button, a list and a
 * text view. inflate inflates that layout and may add it to a parent, then passes its root to
 * bind. bind looks up each view by id and builds the binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterZeiterfassungEinsatzauswahlDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final ListView einsatzListview;

  @NonNull
  public final TextView text1;

  /**
   * Private; only bind calls it, and only after all three lookups succeeded.
   */
  private LayoutActivityMitarbeiterZeiterfassungEinsatzauswahlDialogBinding(
      @NonNull RelativeLayout rootView, @NonNull Button dialogButtonCancel,
      @NonNull ListView einsatzListview, @NonNull TextView text1) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.einsatzListview = einsatzListview;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungEinsatzauswahlDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungEinsatzauswahlDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated RelativeLayout, not the parent, is
    // returned; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_einsatzauswahl_dialog, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungEinsatzauswahlDialogBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here with id set to the failing id, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.dialogButtonCancel;
      Button dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.einsatz_listview;
      ListView einsatzListview = ViewBindings.findChildViewById(rootView, id);
      if (einsatzListview == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a RelativeLayout.
      return new LayoutActivityMitarbeiterZeiterfassungEinsatzauswahlDialogBinding((RelativeLayout) rootView,
          dialogButtonCancel, einsatzListview, text1);
    }
    // The numeric id is turned into its resource name so the error message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
