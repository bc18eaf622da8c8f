/*
 * Holds typed references to the views of the kontakt details allgemeines layout: the
 * ansprechpartner, kunde, status, letzterEintrag and termine text views, three icons, three
 * headings, an edit FloatingActionButton, a SwipeRefreshLayout and a ScrollView, all under a
 * RelativeLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind, which can also be given a tree that already exists. bind checks every required id in a
 * fixed order and throws for the first one it cannot find, so an instance is only built with all
 * views present. bgLayer alone is not looked up but is the root view itself.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * All fields are final and assigned once by the private constructor, which only bind reaches after
 * every lookup succeeds, so no field of a built instance is null.
 */
public final class LayoutActivityDispoKontaktDetailsAllgemeinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Most text views come in label and text pairs; bind requires both halves, so deleting a label
   * from the layout breaks binding even where no code reads that label.
   */
  @NonNull
  public final TextView ansprechpartnerEmailLabel;

  @NonNull
  public final TextView ansprechpartnerEmailText;

  @NonNull
  public final TextView ansprechpartnerNameText;

  @NonNull
  public final TextView ansprechpartnerTelefonLabel;

  @NonNull
  public final TextView ansprechpartnerTelefonText;

  /**
   * Refers to the same object as rootView: bind reuses the cast root instead of searching for an
   * id, so a change made through either field shows through the other.
   */
  @NonNull
  public final RelativeLayout bgLayer;

  /**
   * A Material Components button; if the layout puts a view of another class under fab_edit,
   * assigning the lookup result throws ClassCastException inside bind.
   */
  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final ImageView iconKunde;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final TextView kundeNameText;

  @NonNull
  public final TextView letzterEintragLabel;

  @NonNull
  public final TextView letzterEintragText;

  @NonNull
  public final TextView statusText;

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

  /**
   * The only termine text view without a matching label view.
   */
  @NonNull
  public final TextView termineInhaltText;

  @NonNull
  public final TextView termineWvLabel;

  @NonNull
  public final TextView termineWvText;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Parameters follow field order and match the argument list at the end of bind; since most share
   * the TextView type, swapping two would still compile and point fields at the wrong views.
   */
  private LayoutActivityDispoKontaktDetailsAllgemeinesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
      @NonNull TextView ansprechpartnerTelefonText, @NonNull RelativeLayout bgLayer,
      @NonNull FloatingActionButton fabEdit, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull TextView headingText3, @NonNull ImageView iconKunde,
      @NonNull ImageView iconMail, @NonNull ImageView iconTelephone, @NonNull TextView kundeNameText,
      @NonNull TextView letzterEintragLabel, @NonNull TextView letzterEintragText,
      @NonNull TextView statusText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView termineBearbeitungsstandLabel,
      @NonNull TextView termineBearbeitungsstandText, @NonNull TextView termineBetreffLabel,
      @NonNull TextView termineBetreffText, @NonNull TextView termineErstelltAmLabel,
      @NonNull TextView termineErstelltAmText, @NonNull TextView termineGeaendertAmLabel,
      @NonNull TextView termineGeaendertAmText, @NonNull TextView termineInhaltText,
      @NonNull TextView termineWvLabel, @NonNull TextView termineWvText,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.bgLayer = bgLayer;
    this.fabEdit = fabEdit;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.iconKunde = iconKunde;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.kundeNameText = kundeNameText;
    this.letzterEintragLabel = letzterEintragLabel;
    this.letzterEintragText = letzterEintragText;
    this.statusText = statusText;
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
    this.termineWvLabel = termineWvLabel;
    this.termineWvText = termineWvText;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no container layout params and stays detached until
   * the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutActivityDispoKontaktDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException once
   * inflation has finished.
   */
  @NonNull
  public static LayoutActivityDispoKontaktDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand lets parent supply layout params while bind still
    // gets the layout root; with attach true, LayoutInflater.inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kontakt_details_allgemeines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the subtrees under rootView's children, not rootView itself, and takes
   * the first match in child order if an id repeats, so views nested inside swipeContainer or
   * textAreaScroller are still found from the root. A root that is not a ViewGroup makes the very
   * first lookup, ansprechpartnerEmail_label, return null and be reported.
   */
  @NonNull
  public static LayoutActivityDispoKontaktDetailsAllgemeinesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.ansprechpartnerEmail_label;
      TextView ansprechpartnerEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerEmailLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerEmail_text;
      TextView ansprechpartnerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerEmailText == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerName_text;
      TextView ansprechpartnerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerNameText == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerTelefon_label;
      TextView ansprechpartnerTelefonLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefonLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerTelefon_text;
      TextView ansprechpartnerTelefonText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefonText == null) {
        break missingId;
      }

      // The root doubles as the background layer, so there is no lookup and no id here. The cast
      // runs before fab_edit is checked: a ViewGroup root of another class passes the first five
      // lookups, then throws ClassCastException here even if later ids are missing.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

      id = R.id.fab_edit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
        break missingId;
      }

      id = R.id.heading_text2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
        break missingId;
      }

      id = R.id.heading_text3;
      TextView headingText3 = ViewBindings.findChildViewById(rootView, id);
      if (headingText3 == null) {
        break missingId;
      }

      id = R.id.icon_kunde;
      ImageView iconKunde = ViewBindings.findChildViewById(rootView, id);
      if (iconKunde == null) {
        break missingId;
      }

      id = R.id.icon_mail;
      ImageView iconMail = ViewBindings.findChildViewById(rootView, id);
      if (iconMail == null) {
        break missingId;
      }

      id = R.id.icon_telephone;
      ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
      if (iconTelephone == null) {
        break missingId;
      }

      id = R.id.kundeName_text;
      TextView kundeNameText = ViewBindings.findChildViewById(rootView, id);
      if (kundeNameText == null) {
        break missingId;
      }

      id = R.id.letzterEintrag_label;
      TextView letzterEintragLabel = ViewBindings.findChildViewById(rootView, id);
      if (letzterEintragLabel == null) {
        break missingId;
      }

      id = R.id.letzterEintrag_text;
      TextView letzterEintragText = ViewBindings.findChildViewById(rootView, id);
      if (letzterEintragText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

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

      // Last of the 29 lookups; getting past it means every looked-up view exists.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same object already passed the
      // RelativeLayout cast for bgLayer.
      return new LayoutActivityDispoKontaktDetailsAllgemeinesBinding((RelativeLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameText,
          ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, bgLayer, fabEdit, headingText1,
          headingText2, headingText3, iconKunde, iconMail, iconTelephone, kundeNameText,
          letzterEintragLabel, letzterEintragText, statusText, swipeContainer,
          termineBearbeitungsstandLabel, termineBearbeitungsstandText, termineBetreffLabel,
          termineBetreffText, termineErstelltAmLabel, termineErstelltAmText, termineGeaendertAmLabel,
          termineGeaendertAmText, termineInhaltText, termineWvLabel, termineWvText, textAreaScroller);
    }
    // Only a break gets here, with id holding the last assigned value, e.g. R.id.termine_wv_label
    // if every lookup before it succeeded; getResourceName turns that into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
