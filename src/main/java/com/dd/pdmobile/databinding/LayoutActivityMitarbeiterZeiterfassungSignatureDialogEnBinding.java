/*
 * Gives typed access to the twelve child views of the
 * layout_activity_mitarbeiter_zeiterfassung_signature_dialog_en layout: four buttons, five
 * LinearLayouts and three TextViews under a RelativeLayout root. Either inflate overload loads
 * that layout and passes its root to bind. bind looks up every required child by id and builds the
 * object only when all of them are present; otherwise it throws, naming the first id it could not
 * find. The constructor is private, so bind is the only way to create an instance.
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

public final class LayoutActivityMitarbeiterZeiterfassungSignatureDialogEnBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is stored as a RelativeLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetKunde;

  @NonNull
  public final Button btnResetMA;

  @NonNull
  public final Button btnSaveKunde;

  @NonNull
  public final Button btnSaveMA;

  @NonNull
  public final LinearLayout llCanvasKunde;

  @NonNull
  public final LinearLayout llCanvasMA;

  @NonNull
  public final LinearLayout llNoSignatureKunde;

  @NonNull
  public final LinearLayout llSignatureKunde;

  @NonNull
  public final LinearLayout llSignatureMA;

  @NonNull
  public final TextView txtHeadingKunde;

  @NonNull
  public final TextView txtHeadingMA;

  @NonNull
  public final TextView txtNoSignatureKunde;

  /**
   * Private, so every field has already passed a null check in bind before it is set here; the
   * fields are final and never change after construction.
   */
  private LayoutActivityMitarbeiterZeiterfassungSignatureDialogEnBinding(
      @NonNull RelativeLayout rootView, @NonNull Button btnResetKunde,
      @NonNull Button btnResetMA, @NonNull Button btnSaveKunde, @NonNull Button btnSaveMA,
      @NonNull LinearLayout llCanvasKunde, @NonNull LinearLayout llCanvasMA,
      @NonNull LinearLayout llNoSignatureKunde, @NonNull LinearLayout llSignatureKunde,
      @NonNull LinearLayout llSignatureMA, @NonNull TextView txtHeadingKunde,
      @NonNull TextView txtHeadingMA, @NonNull TextView txtNoSignatureKunde) {
    this.rootView = rootView;
    this.btnResetKunde = btnResetKunde;
    this.btnResetMA = btnResetMA;
    this.btnSaveKunde = btnSaveKunde;
    this.btnSaveMA = btnSaveMA;
    this.llCanvasKunde = llCanvasKunde;
    this.llCanvasMA = llCanvasMA;
    this.llNoSignatureKunde = llNoSignatureKunde;
    this.llSignatureKunde = llSignatureKunde;
    this.llSignatureMA = llSignatureMA;
    this.txtHeadingKunde = txtHeadingKunde;
    this.txtHeadingMA = txtHeadingMA;
    this.txtNoSignatureKunde = txtNoSignatureKunde;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogEnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the inflated root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogEnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and that root is what bind needs. The parent, when given, still supplies layout
    // parameters. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_dialog_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogEnBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Lookups
      // run in this order, so when several views are absent, only the first one is reported.
      id = R.id.btnResetKunde;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing in the tree carries the id.
      Button btnResetKunde = ViewBindings.findChildViewById(rootView, id);
      if (btnResetKunde == null) {
        break missingId;
      }

      id = R.id.btnResetMA;
      Button btnResetMA = ViewBindings.findChildViewById(rootView, id);
      if (btnResetMA == null) {
        break missingId;
      }

      id = R.id.btnSaveKunde;
      Button btnSaveKunde = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveKunde == null) {
        break missingId;
      }

      id = R.id.btnSaveMA;
      Button btnSaveMA = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMA == null) {
        break missingId;
      }

      id = R.id.llCanvasKunde;
      LinearLayout llCanvasKunde = ViewBindings.findChildViewById(rootView, id);
      if (llCanvasKunde == null) {
        break missingId;
      }

      id = R.id.llCanvasMA;
      LinearLayout llCanvasMA = ViewBindings.findChildViewById(rootView, id);
      if (llCanvasMA == null) {
        break missingId;
      }

      id = R.id.llNoSignatureKunde;
      LinearLayout llNoSignatureKunde = ViewBindings.findChildViewById(rootView, id);
      if (llNoSignatureKunde == null) {
        break missingId;
      }

      id = R.id.llSignatureKunde;
      LinearLayout llSignatureKunde = ViewBindings.findChildViewById(rootView, id);
      if (llSignatureKunde == null) {
        break missingId;
      }

      id = R.id.llSignatureMA;
      LinearLayout llSignatureMA = ViewBindings.findChildViewById(rootView, id);
      if (llSignatureMA == null) {
        break missingId;
      }

      id = R.id.txtHeadingKunde;
      TextView txtHeadingKunde = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingKunde == null) {
        break missingId;
      }

      id = R.id.txtHeadingMA;
      TextView txtHeadingMA = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingMA == null) {
        break missingId;
      }

      id = R.id.txtNoSignatureKunde;
      TextView txtNoSignatureKunde = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSignatureKunde == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // passed root is not a RelativeLayout, even though every child was found.
      return new LayoutActivityMitarbeiterZeiterfassungSignatureDialogEnBinding((RelativeLayout) rootView,
          btnResetKunde, btnResetMA, btnSaveKunde, btnSaveMA, llCanvasKunde, llCanvasMA,
          llNoSignatureKunde, llSignatureKunde, llSignatureMA, txtHeadingKunde, txtHeadingMA,
          txtNoSignatureKunde);
    }
    // Turns the failing id into its full resource name. For example, if only llCanvasMA is absent,
    // the first five lookups succeed, the sixth sets id to R.id.llCanvasMA and breaks, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
