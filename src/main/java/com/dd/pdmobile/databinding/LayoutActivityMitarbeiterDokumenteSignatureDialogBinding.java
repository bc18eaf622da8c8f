/*
 * Wraps layout_activity_mitarbeiter_dokumente_signature_dialog, whose RelativeLayout root must
 * contain two Buttons, two LinearLayouts and four TextViews. inflate creates the tree, and bind
 * looks up the eight ids in a fixed order and passes the views to the private constructor. A
 * missing id ends bind with a NullPointerException naming it. Callers work through the public
 * final fields and attach getRoot() themselves, unless they inflate with attachToParent.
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

public final class LayoutActivityMitarbeiterDokumenteSignatureDialogBinding implements ViewBinding {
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
   * Only bind creates instances, after all eight lookups returned non-null views.
   */
  private LayoutActivityMitarbeiterDokumenteSignatureDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResetMA, @NonNull Button btnSaveMA, @NonNull LinearLayout llCanvasMA,
      @NonNull LinearLayout llSignatureMA, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView txtHeadingMA) {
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
  public static LayoutActivityMitarbeiterDokumenteSignatureDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the dialog layout's root rather than
    // parent. addView handles attachment, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnResetMA;
      // The found view must be a Button; the typed local makes any other class fail here with
      // ClassCastException.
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

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutActivityMitarbeiterDokumenteSignatureDialogBinding((RelativeLayout) rootView,
          btnResetMA, btnSaveMA, llCanvasMA, llSignatureMA, text1, text2, text3, txtHeadingMA);
    }
    // id holds the lookup that broke out. If only txtHeadingMA is absent, all seven earlier checks
    // pass and the message ends in :id/txtHeadingMA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
