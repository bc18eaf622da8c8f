/*
 * Wraps the comment dialog layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and end in bind, which finds the
 * two buttons, the LinearLayout container and the heading text and passes them to the private
 * constructor. An instance exists only when all four views were found, and its references never
 * change afterwards.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterZeiterfassungCommentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final LinearLayout dynamicLayoutContainer;

  @NonNull
  public final TextView txtHeadingMA;

  private LayoutActivityMitarbeiterZeiterfassungCommentDialogBinding(
      @NonNull RelativeLayout rootView, @NonNull Button dialogButtonCancel,
      @NonNull Button dialogButtonOK, @NonNull LinearLayout dynamicLayoutContainer,
      @NonNull TextView txtHeadingMA) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOK = dialogButtonOK;
    this.dynamicLayoutContainer = dynamicLayoutContainer;
    this.txtHeadingMA = txtHeadingMA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungCommentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungCommentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // stays false here and is done by hand below, so root is always the layout's own root view,
    // never the parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_comment_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungCommentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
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

      id = R.id.dynamicLayoutContainer;
      LinearLayout dynamicLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayoutContainer == null) {
        break missingId;
      }

      id = R.id.txtHeadingMA;
      TextView txtHeadingMA = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingMA == null) {
        break missingId;
      }

      // The layout's root must itself be a RelativeLayout; any other root type fails this cast
      // with a ClassCastException.
      return new LayoutActivityMitarbeiterZeiterfassungCommentDialogBinding((RelativeLayout) rootView,
          dialogButtonCancel, dialogButtonOK, dynamicLayoutContainer, txtHeadingMA);
    }
    // The name has the form package:type/entry, so a missing OK button gives "Missing required
    // view with ID: com.dd.pdmobile:id/dialogButtonOK".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
