/*
 * Gives typed access to the views of the
 * layout_activity_mitarbeiter_planung_freizeit_signature_dialog layout, rooted at a
 * RelativeLayout: two buttons, two LinearLayout containers and three TextViews. inflate builds the
 * tree and hands it to bind. bind looks up all seven views by id in a fixed order and throws on
 * the first one not found. The final fields are set once by the private constructor, which only
 * bind reaches.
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

public final class LayoutActivityMitarbeiterPlanungFreizeitSignatureDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout there, so a tree with another root type fails
   * with ClassCastException.
   */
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

  /**
   * Reached only from bind, after all seven lookups succeeded.
   */
  private LayoutActivityMitarbeiterPlanungFreizeitSignatureDialogBinding(
      @NonNull RelativeLayout rootView, @NonNull Button btnResetMA, @NonNull Button btnSaveMA,
      @NonNull LinearLayout llCanvasMA, @NonNull LinearLayout llSignatureMA, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView txtHeadingMA) {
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
  public static LayoutActivityMitarbeiterPlanungFreizeitSignatureDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be applied against, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitSignatureDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root manually below, so bind always gets the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_planung_freizeit_signature_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    // Because binding follows attaching, a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitSignatureDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches only the descendants of rootView and stops at the first miss. If btnResetMA is
      // found but btnSaveMA is not, id is left at R.id.btnSaveMA.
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

      // The RelativeLayout cast is applied only after all lookups pass.
      return new LayoutActivityMitarbeiterPlanungFreizeitSignatureDialogBinding(
          (RelativeLayout) rootView, btnResetMA, btnSaveMA, llCanvasMA, llSignatureMA, text1,
          text2, txtHeadingMA);
    }
    // id holds the first missing view's id, turned into a "package:id/name" string; an id the
    // resources don't know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
