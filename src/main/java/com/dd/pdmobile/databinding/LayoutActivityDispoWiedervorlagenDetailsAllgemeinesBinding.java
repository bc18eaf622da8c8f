/*
 * Binds a layout whose LinearLayout root contains a SwipeRefreshLayout, a ScrollView, three
 * ImageViews and many TextViews, most of them paired as a label and a value, and gives each a
 * final field. The inflate overloads build the view from one layout resource and pass it to bind,
 * which also accepts a view inflated elsewhere. bind finds 28 children by ID, one after another,
 * and uses the root itself as bgLayer; it throws at the first absent ID, so a returned instance
 * has no null fields. The binding holds no state beyond these references, which belong to that one
 * inflated root.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoWiedervorlagenDetailsAllgemeinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ansprechpartner fields come as label and value pairs for email and telefon, while
   * ansprechpartnerNameText has no label field; each Label field is a separate TextView from its
   * Text partner.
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
   * This is not a child view: bind sets it to the root itself, so bgLayer and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  /**
   * The three ImageViews are looked up like the text fields and are just as required, so none of
   * them can be removed from the layout unless bind is changed too.
   */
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

  /**
   * Typed as the AndroidX SwipeRefreshLayout; the view with ID swipeContainer must be that class
   * or a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The termine fields form label and value pairs for bearbeitungsstand, betreff, erstelltAm,
   * geaendertAm and wv, while termineInhaltText stands alone with no label field.
   */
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
  public final TextView termineWvLabel;

  @NonNull
  public final TextView termineWvText;

  /**
   * This is the last field in bind's lookup order, so a layout missing it fails only after every
   * other ID has been found.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Only bind calls this constructor, passing 29 views in the exact order of the parameters; since
   * most are TextViews, swapping two arguments would still compile and silently bind a field to
   * the wrong view.
   */
  private LayoutActivityDispoWiedervorlagenDetailsAllgemeinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
      @NonNull TextView ansprechpartnerTelefonText, @NonNull LinearLayout bgLayer,
      @NonNull TextView headingText1, @NonNull TextView headingText2, @NonNull TextView headingText3,
      @NonNull ImageView iconKunde, @NonNull ImageView iconMail, @NonNull ImageView iconTelephone,
      @NonNull TextView kundeNameText, @NonNull TextView letzterEintragLabel,
      @NonNull TextView letzterEintragText, @NonNull TextView statusText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView termineBearbeitungsstandLabel,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout parameters on the root are not resolved against any
    // container and the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView so bind sees
    // the inflated root, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_dispo_wiedervorlagen_details_allgemeines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenDetailsAllgemeinesBinding bind(
      @NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name, not layout order, so when several IDs are
      // missing the message names the first alphabetically; for example, a layout lacking both
      // heading_text2 and status_text reports heading_text2.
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

      // The root is cast here, between the lookups, rather than searched for as a descendant. If
      // the root is not a LinearLayout, the ClassCastException comes from this line before any
      // heading lookup, and a missing-ID error for a later child never appears.
      LinearLayout bgLayer = (LinearLayout) rootView;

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
      // findChildViewById returns whatever type the assignment asks for, so a view with this ID of
      // a different class makes this line throw ClassCastException rather than the missing-ID
      // exception.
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

      // This is checked last; reaching the constructor below means all 28 lookups returned
      // non-null.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, and it is the same object as
      // bgLayer.
      return new LayoutActivityDispoWiedervorlagenDetailsAllgemeinesBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameText,
          ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, bgLayer, headingText1,
          headingText2, headingText3, iconKunde, iconMail, iconTelephone, kundeNameText,
          letzterEintragLabel, letzterEintragText, statusText, swipeContainer,
          termineBearbeitungsstandLabel, termineBearbeitungsstandText, termineBetreffLabel,
          termineBetreffText, termineErstelltAmLabel, termineErstelltAmText,
          termineGeaendertAmLabel, termineGeaendertAmText, termineInhaltText, termineWvLabel,
          termineWvText, textAreaScroller);
    }
    // id is assigned before every lookup, so here it holds the ID that was not found;
    // getResourceName turns it into the full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching a different exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
