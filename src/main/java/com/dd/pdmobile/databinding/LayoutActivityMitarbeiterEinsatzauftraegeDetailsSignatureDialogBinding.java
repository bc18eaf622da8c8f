/*
 * Binds the eight named views of
 * R.layout.layout_activity_mitarbeiter_einsatzauftraege_details_signature_dialog, whose root is a
 * RelativeLayout, to final fields. The inflate overloads inflate that layout and hand its root to
 * bind. bind resolves each id below the root in field order and throws with the resource name of
 * the first one that is absent. Only when all are found does it build the binding through the
 * private constructor.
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

public final class LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetMA;

  @NonNull
  public final Button btnSaveMA;

  @NonNull
  public final LinearLayout llCanvasMA;

  @NonNull
  public final LinearLayout llSignatureMA;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView txtHeadingMA;

  /**
   * Stores its arguments unchecked; text1, text2, text3 and txtHeadingMA are all TextView, so
   * their order must match the call in bind or views would be bound to the wrong fields.
   */
  private LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogBinding(
      @NonNull RelativeLayout rootView, @NonNull Button btnResetMA, @NonNull Button btnSaveMA,
      @NonNull LinearLayout llCanvasMA, @NonNull LinearLayout llSignatureMA, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView txtHeadingMA) {
    this.rootView = rootView;
    this.btnResetMA = btnResetMA;
    this.btnSaveMA = btnSaveMA;
    this.llCanvasMA = llCanvasMA;
    this.llSignatureMA = llSignatureMA;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.txtHeadingMA = txtHeadingMA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog layout's own root rather than
    // parent, which is what bind must receive; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatzauftraege_details_signature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogBinding bind(
      @NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With btnResetMA present but btnSaveMA absent, the block is left with id equal to
    // R.id.btnSaveMA, and the six later lookups are skipped.
    missingId: {
      id = R.id.btnResetMA;
      Button btnResetMA = ViewBindings.findChildViewById(rootView, id);
      if (btnResetMA == null) {
        break missingId;
      }

      id = R.id.btnSaveMA;
      Button btnSaveMA = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMA == null) {
        break missingId;
      }

      id = R.id.llCanvasMA;
      LinearLayout llCanvasMA = ViewBindings.findChildViewById(rootView, id);
      if (llCanvasMA == null) {
        break missingId;
      }

      id = R.id.llSignatureMA;
      LinearLayout llSignatureMA = ViewBindings.findChildViewById(rootView, id);
      if (llSignatureMA == null) {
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

      id = R.id.txtHeadingMA;
      TextView txtHeadingMA = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingMA == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed, so a root of another
      // class surfaces here as ClassCastException; unlike the details binding, no field aliases
      // the root.
      return new LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogBinding((RelativeLayout) rootView,
          btnResetMA, btnSaveMA, llCanvasMA, llSignatureMA, text1, text2, text3, txtHeadingMA);
    }
    // For the case above, the message ends in ":id/btnSaveMA"; the exception keeps bind's @NonNull
    // result true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
