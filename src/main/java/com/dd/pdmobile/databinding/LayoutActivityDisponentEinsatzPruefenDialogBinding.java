/*
 * Binds the views of a dialog layout that holds a cancel button, an OK button, an expandable list
 * and a text view under a RelativeLayout root. inflate creates the view tree from the layout
 * resource and passes it to bind. bind resolves the four children in a fixed order and only then
 * calls the private constructor. bind can also be used on its own with an existing tree.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDisponentEinsatzPruefenDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView text1;

  private LayoutActivityDisponentEinsatzPruefenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogButtonCancel, @NonNull Button dialogButtonOK,
      @NonNull ExpandableListView expandableListView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOK = dialogButtonOK;
    this.expandableListView = expandableListView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDisponentEinsatzPruefenDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the dialog view detached and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDisponentEinsatzPruefenDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attaching is done below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_disponent_einsatz_pruefen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDisponentEinsatzPruefenDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that was not
    // found; if both buttons exist but expandableListView does not, the message names
    // expandableListView.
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

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new LayoutActivityDisponentEinsatzPruefenDialogBinding((RelativeLayout) rootView,
          dialogButtonCancel, dialogButtonOK, expandableListView, text1);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception text
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
