/*
 * Holds typed references to the views of the layout_activity_dispo_dialog_termine_details layout,
 * which has a LinearLayout root with seventeen TextViews and one ScrollView. Callers either
 * inflate the layout through one of the two inflate overloads or wrap an existing view with bind.
 * Both paths end in bind, which resolves every id and then calls the private constructor. All
 * fields are final and set once, so a binding belongs to the one view tree it was built from and
 * must be rebuilt for a new tree. If any expected id is missing, bind throws instead of returning
 * a partly filled binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoDialogTermineDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind gets it by casting the view it was handed, so it is the same
   * object the caller passed in or that inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final TextView heading3Text;

  @NonNull
  public final TextView heading4Text;

  @NonNull
  public final TextView headingText;

  /**
   * The Label and Text fields come in pairs for Betreff, ErstelltAm, ErstelltVon, GeaendertAm,
   * GeaendertVon and Thema. termineInhaltText is the only termine field without a Label partner.
   */
  @NonNull
  public final TextView termineBetreffLabel;

  @NonNull
  public final TextView termineBetreffText;

  @NonNull
  public final TextView termineErstelltAmLabel;

  @NonNull
  public final TextView termineErstelltAmText;

  @NonNull
  public final TextView termineErstelltVonLabel;

  @NonNull
  public final TextView termineErstelltVonText;

  @NonNull
  public final TextView termineGeaendertAmLabel;

  @NonNull
  public final TextView termineGeaendertAmText;

  @NonNull
  public final TextView termineGeaendertVonLabel;

  @NonNull
  public final TextView termineGeaendertVonText;

  @NonNull
  public final TextView termineInhaltText;

  @NonNull
  public final TextView termineThemaLabel;

  @NonNull
  public final TextView termineThemaText;

  /**
   * This is the one child reference that is not a TextView. Because the lookup result is assigned
   * to a ScrollView variable, a view of another type under this id fails with ClassCastException,
   * not with the missing-id exception.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores references and does no lookups.
   */
  private LayoutActivityDispoDialogTermineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heading2Text, @NonNull TextView heading3Text,
      @NonNull TextView heading4Text, @NonNull TextView headingText,
      @NonNull TextView termineBetreffLabel, @NonNull TextView termineBetreffText,
      @NonNull TextView termineErstelltAmLabel, @NonNull TextView termineErstelltAmText,
      @NonNull TextView termineErstelltVonLabel, @NonNull TextView termineErstelltVonText,
      @NonNull TextView termineGeaendertAmLabel, @NonNull TextView termineGeaendertAmText,
      @NonNull TextView termineGeaendertVonLabel, @NonNull TextView termineGeaendertVonText,
      @NonNull TextView termineInhaltText, @NonNull TextView termineThemaLabel,
      @NonNull TextView termineThemaText, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.heading2Text = heading2Text;
    this.heading3Text = heading3Text;
    this.heading4Text = heading4Text;
    this.headingText = headingText;
    this.termineBetreffLabel = termineBetreffLabel;
    this.termineBetreffText = termineBetreffText;
    this.termineErstelltAmLabel = termineErstelltAmLabel;
    this.termineErstelltAmText = termineErstelltAmText;
    this.termineErstelltVonLabel = termineErstelltVonLabel;
    this.termineErstelltVonText = termineErstelltVonText;
    this.termineGeaendertAmLabel = termineGeaendertAmLabel;
    this.termineGeaendertAmText = termineGeaendertAmText;
    this.termineGeaendertVonLabel = termineGeaendertVonLabel;
    this.termineGeaendertVonText = termineGeaendertVonText;
    this.termineInhaltText = termineInhaltText;
    this.termineThemaLabel = termineThemaLabel;
    this.termineThemaText = termineThemaText;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout parameters declared on the root in the XML have no
   * container to be resolved against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutActivityDispoDialogTermineDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to inflate so that layout parameters can be built for it even when
   * nothing is attached. parent must be non-null whenever attachToParent is true, because addView
   * is then called on it.
   */
  @NonNull
  public static LayoutActivityDispoDialogTermineDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_dialog_termine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order, and the variable id always holds the id being checked.
   * For example, if heading2_text and heading3_text exist but heading4_text is absent, the break
   * leaves id equal to R.id.heading4_text and the exception names that resource.
   */
  @NonNull
  public static LayoutActivityDispoDialogTermineDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.heading2_text;
      TextView heading2Text = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text == null) {
        break missingId;
      }

      id = R.id.heading3_text;
      TextView heading3Text = ViewBindings.findChildViewById(rootView, id);
      if (heading3Text == null) {
        break missingId;
      }

      id = R.id.heading4_text;
      TextView heading4Text = ViewBindings.findChildViewById(rootView, id);
      if (heading4Text == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.termine_betreff_label;
      TextView termineBetreffLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineBetreffLabel == null) {
        break missingId;
      }

      id = R.id.termine_betreff_text;
      TextView termineBetreffText = ViewBindings.findChildViewById(rootView, id);
      if (termineBetreffText == null) {
        break missingId;
      }

      id = R.id.termine_erstelltAm_label;
      TextView termineErstelltAmLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineErstelltAmLabel == null) {
        break missingId;
      }

      id = R.id.termine_erstelltAm_text;
      TextView termineErstelltAmText = ViewBindings.findChildViewById(rootView, id);
      if (termineErstelltAmText == null) {
        break missingId;
      }

      id = R.id.termine_erstelltVon_label;
      TextView termineErstelltVonLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineErstelltVonLabel == null) {
        break missingId;
      }

      id = R.id.termine_erstelltVon_text;
      TextView termineErstelltVonText = ViewBindings.findChildViewById(rootView, id);
      if (termineErstelltVonText == null) {
        break missingId;
      }

      id = R.id.termine_geaendertAm_label;
      TextView termineGeaendertAmLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineGeaendertAmLabel == null) {
        break missingId;
      }

      id = R.id.termine_geaendertAm_text;
      TextView termineGeaendertAmText = ViewBindings.findChildViewById(rootView, id);
      if (termineGeaendertAmText == null) {
        break missingId;
      }

      id = R.id.termine_geaendertVon_label;
      TextView termineGeaendertVonLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineGeaendertVonLabel == null) {
        break missingId;
      }

      id = R.id.termine_geaendertVon_text;
      TextView termineGeaendertVonText = ViewBindings.findChildViewById(rootView, id);
      if (termineGeaendertVonText == null) {
        break missingId;
      }

      id = R.id.termine_inhalt_text;
      TextView termineInhaltText = ViewBindings.findChildViewById(rootView, id);
      if (termineInhaltText == null) {
        break missingId;
      }

      id = R.id.termine_thema_label;
      TextView termineThemaLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineThemaLabel == null) {
        break missingId;
      }

      id = R.id.termine_thema_text;
      TextView termineThemaText = ViewBindings.findChildViewById(rootView, id);
      if (termineThemaText == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayout, which is a separate failure from the missing-id path.
      return new LayoutActivityDispoDialogTermineDetailsBinding((LinearLayout) rootView,
          heading2Text, heading3Text, heading4Text, headingText, termineBetreffLabel,
          termineBetreffText, termineErstelltAmLabel, termineErstelltAmText,
          termineErstelltVonLabel, termineErstelltVonText, termineGeaendertAmLabel,
          termineGeaendertAmText, termineGeaendertVonLabel, termineGeaendertVonText,
          termineInhaltText, termineThemaLabel, termineThemaText, textAreaScroller);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line runs only after a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
