/*
 * Gives typed access to the twelve child views of the
 * layout_activity_mitarbeiter_zeiterfassung_signature_dialog_pl layout, using the same ids, field
 * names and view types as the En binding. The Pl layout must therefore declare every one of these
 * ids with a compatible view type. inflate loads the layout and passes its root to bind. bind
 * either returns an instance whose fields are all non-null or throws, naming the first absent id.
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

public final class LayoutActivityMitarbeiterZeiterfassungSignatureDialogPlBinding implements ViewBinding {
  /**
   * Holds the root that bind received; it is cast to RelativeLayout, so the layout's top element
   * must be one.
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
   * Only bind calls this, and only after all twelve lookups have returned non-null views.
   */
  private LayoutActivityMitarbeiterZeiterfassungSignatureDialogPlBinding(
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
  public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogPlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller must place the root returned by getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogPlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, which bind
    // relies on. The parent only lends layout parameters, and attaching happens below through
    // addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_dialog_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogPlBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up, so a break leaves id pointing at the
      // missing view. The order of these steps decides which id is reported when several are
      // missing.
      id = R.id.btnResetKunde;
      // findChildViewById looks only among the descendants of rootView, so an id placed on the
      // root element itself would not be found here.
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

      // All twelve views were found; the root cast throws ClassCastException if the layout's top
      // element is not a RelativeLayout.
      return new LayoutActivityMitarbeiterZeiterfassungSignatureDialogPlBinding((RelativeLayout) rootView,
          btnResetKunde, btnResetMA, btnSaveKunde, btnSaveMA, llCanvasKunde, llCanvasMA,
          llNoSignatureKunde, llSignatureKunde, llSignatureMA, txtHeadingKunde, txtHeadingMA,
          txtNoSignatureKunde);
    }
    // The id left over from the failed step is resolved to its full resource name for the message.
    // For example, a missing txtHeadingMA lets the first ten lookups pass, breaks on the eleventh,
    // and the message ends with txtHeadingMA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
