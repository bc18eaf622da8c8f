/*
 * Binds the signature dialog layout
 * layout_activity_mitarbeiter_einsatzauftraege_details_signature_dialog_en to typed references: a
 * RelativeLayout root and eight child views. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by ID and stops at the first one absent. Only when
 * every child is found does it call the private constructor, so each public field is set once and
 * is never null.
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

public final class LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogEnBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every reference has been found; the
   * constructor only stores them and does no lookups.
   */
  private LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogEnBinding(
      @NonNull RelativeLayout rootView, @NonNull Button btnResetMA, @NonNull Button btnSaveMA,
      @NonNull LinearLayout llCanvasMA, @NonNull LinearLayout llSignatureMA,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView txtHeadingMA) {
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

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, the type bind cast the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view, and makes it return the layout's own root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatzauftraege_details_signature_dialog_en, parent, false);
    // attachToRoot true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogEnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the ID that failed,
    // skipping the return. The lookup order therefore decides which ID is reported when several
    // are absent. For example, if btnResetMA and btnSaveMA are found but llCanvasMA is not, id
    // ends as R.id.llCanvasMA.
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

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LayoutActivityMitarbeiterEinsatzauftraegeDetailsSignatureDialogEnBinding(
          (RelativeLayout) rootView, btnResetMA, btnSaveMA, llCanvasMA, llSignatureMA, text1,
          text2, text3, txtHeadingMA);
    }
    // getResourceName returns the package:type/entry form, so in the case above the message ends
    // in id/llCanvasMA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
