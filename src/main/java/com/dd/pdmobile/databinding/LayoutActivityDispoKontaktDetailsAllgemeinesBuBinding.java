/*
 * Wraps the views of the layout_activity_dispo_kontakt_details_allgemeines_bu layout in typed
 * final fields, so callers reach them without their own findViewById calls. A caller gets an
 * instance through inflate, which builds the view tree from the layout resource and passes its
 * root to bind. A caller can also call bind directly on a tree that is already inflated. bind
 * resolves every required id under the root in a fixed order and builds the object only when all
 * lookups succeed, so every field is non-null for the life of the instance. The first id that is
 * absent stops binding with a NullPointerException naming that id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityDispoKontaktDetailsAllgemeinesBuBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root it is given to RelativeLayout, so the
   * layout's outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final TextView heading1Text;

  @NonNull
  public final TextView heading5Text;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView termineBearbeitungsstandLabel;

  @NonNull
  public final TextView termineBearbeitungsstandText;

  @NonNull
  public final TextView termineBetreffLabel;

  @NonNull
  public final TextView termineBetreffText;

  @NonNull
  public final TextView termineErstelltAmLabel;

  @NonNull
  public final TextView termineErstelltAmText;

  @NonNull
  public final TextView termineGeaendertAmLabel;

  @NonNull
  public final TextView termineGeaendertAmText;

  @NonNull
  public final TextView termineInhaltText;

  @NonNull
  public final TextView termineThemaLabel;

  @NonNull
  public final TextView termineThemaText;

  @NonNull
  public final TextView termineWvLabel;

  @NonNull
  public final TextView termineWvText;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private LayoutActivityDispoKontaktDetailsAllgemeinesBuBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabEdit, @NonNull TextView heading1Text,
      @NonNull TextView heading5Text, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView termineBearbeitungsstandLabel,
      @NonNull TextView termineBearbeitungsstandText, @NonNull TextView termineBetreffLabel,
      @NonNull TextView termineBetreffText, @NonNull TextView termineErstelltAmLabel,
      @NonNull TextView termineErstelltAmText, @NonNull TextView termineGeaendertAmLabel,
      @NonNull TextView termineGeaendertAmText, @NonNull TextView termineInhaltText,
      @NonNull TextView termineThemaLabel, @NonNull TextView termineThemaText,
      @NonNull TextView termineWvLabel, @NonNull TextView termineWvText,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.fabEdit = fabEdit;
    this.heading1Text = heading1Text;
    this.heading5Text = heading5Text;
    this.swipeContainer = swipeContainer;
    this.termineBearbeitungsstandLabel = termineBearbeitungsstandLabel;
    this.termineBearbeitungsstandText = termineBearbeitungsstandText;
    this.termineBetreffLabel = termineBetreffLabel;
    this.termineBetreffText = termineBetreffText;
    this.termineErstelltAmLabel = termineErstelltAmLabel;
    this.termineErstelltAmText = termineErstelltAmText;
    this.termineGeaendertAmLabel = termineGeaendertAmLabel;
    this.termineGeaendertAmText = termineGeaendertAmText;
    this.termineInhaltText = termineInhaltText;
    this.termineThemaLabel = termineThemaLabel;
    this.termineThemaText = termineThemaText;
    this.termineWvLabel = termineWvLabel;
    this.termineWvText = termineWvText;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKontaktDetailsAllgemeinesBuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKontaktDetailsAllgemeinesBuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's root, and bind needs the root. When parent is given it still
    // supplies layout params for the root. With attachToParent true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kontakt_details_allgemeines_bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKontaktDetailsAllgemeinesBuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_edit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.heading1_text;
      TextView heading1Text = ViewBindings.findChildViewById(rootView, id);
      if (heading1Text == null) {
        break missingId;
      }

      id = R.id.heading5_text;
      TextView heading5Text = ViewBindings.findChildViewById(rootView, id);
      if (heading5Text == null) {
        break missingId;
      }

      // findChildViewById searches the children of the root, so swipeContainer has to be a
      // descendant of the RelativeLayout and cannot be the root itself.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.termine_bearbeitungsstand_label;
      TextView termineBearbeitungsstandLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineBearbeitungsstandLabel == null) {
        break missingId;
      }

      id = R.id.termine_bearbeitungsstand_text;
      TextView termineBearbeitungsstandText = ViewBindings.findChildViewById(rootView, id);
      if (termineBearbeitungsstandText == null) {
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

      id = R.id.termine_wv_label;
      TextView termineWvLabel = ViewBindings.findChildViewById(rootView, id);
      if (termineWvLabel == null) {
        break missingId;
      }

      id = R.id.termine_wv_text;
      TextView termineWvText = ViewBindings.findChildViewById(rootView, id);
      if (termineWvText == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutActivityDispoKontaktDetailsAllgemeinesBuBinding((RelativeLayout) rootView,
          fabEdit, heading1Text, heading5Text, swipeContainer, termineBearbeitungsstandLabel,
          termineBearbeitungsstandText, termineBetreffLabel, termineBetreffText,
          termineErstelltAmLabel, termineErstelltAmText, termineGeaendertAmLabel,
          termineGeaendertAmText, termineInhaltText, termineThemaLabel, termineThemaText,
          termineWvLabel, termineWvText, textAreaScroller);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.dd.pdmobile:id/fab_edit, so the message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
