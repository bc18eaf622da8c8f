/*
 * Binds one signature dialog layout to typed fields. inflate loads the layout resource and passes
 * its root to bind. bind looks up the seven required child views by id and hands them, with the
 * root, to the private constructor. Callers that already have the inflated view can call bind on
 * it directly.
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

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the view
 * tree it was bound from.
 */
public final class LayoutActivityMitarbeiterDokumenteSignatureDialogEnBinding implements ViewBinding {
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
  public final TextView txtHeadingMA;

  private LayoutActivityMitarbeiterDokumenteSignatureDialogEnBinding(
      @NonNull RelativeLayout rootView, @NonNull Button btnResetMA, @NonNull Button btnSaveMA,
      @NonNull LinearLayout llCanvasMA, @NonNull LinearLayout llSignatureMA,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView txtHeadingMA) {
    this.rootView = rootView;
    this.btnResetMA = btnResetMA;
    this.btnSaveMA = btnSaveMA;
    this.llCanvasMA = llCanvasMA;
    this.llSignatureMA = llSignatureMA;
    this.text1 = text1;
    this.text2 = text2;
    this.txtHeadingMA = txtHeadingMA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureDialogEnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureDialogEnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout params, and
    // the call returns the layout root rather than the parent, which is what bind needs; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog_en, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureDialogEnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the view that was not found. For example, if btnResetMA is found but btnSaveMA
    // is not, the message names btnSaveMA. Lookups run in field order, so only the first missing
    // view is reported.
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

      id = R.id.txtHeadingMA;
      TextView txtHeadingMA = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingMA == null) {
        break missingId;
      }

      // This cast runs only after all seven children were found, and it fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutActivityMitarbeiterDokumenteSignatureDialogEnBinding((RelativeLayout) rootView,
          btnResetMA, btnSaveMA, llCanvasMA, llSignatureMA, text1, text2, txtHeadingMA);
    }
    // Turns the numeric id into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
