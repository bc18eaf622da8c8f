/*
 * Gives typed access to a LinearLayout-rooted layout holding an EditText and a TextView. inflate
 * loads the layout and passes its root to bind. bind looks up the two children, throws if either
 * is absent, and reuses the root itself as the layoutRoot field.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterZeiterfassungSignatureEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextDialogUserInput;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances come only from bind; rootView and layoutRoot are the same object.
   */
  private LayoutActivityMitarbeiterZeiterfassungSignatureEditDialogBinding(
      @NonNull LinearLayout rootView, @NonNull EditText editTextDialogUserInput,
      @NonNull LinearLayout layoutRoot, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.editTextDialogUserInput = editTextDialogUserInput;
    this.layoutRoot = layoutRoot;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureEditDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureEditDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root, which bind needs; addView attaches it
    // afterwards and needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureEditDialogBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // The id is stored before the lookup so that the exception below names this view if it is
      // absent.
      id = R.id.editTextDialogUserInput;
      EditText editTextDialogUserInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogUserInput == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches only below the root, so
      // the root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before textView1 is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new LayoutActivityMitarbeiterZeiterfassungSignatureEditDialogBinding((LinearLayout) rootView,
          editTextDialogUserInput, layoutRoot, textView1);
    }
    // Reports whichever of the two looked-up ids failed, for example the textView1 entry name when
    // only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
