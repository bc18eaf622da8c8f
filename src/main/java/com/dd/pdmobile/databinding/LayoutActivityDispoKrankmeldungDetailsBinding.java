/*
 * Holds typed references to the views of the layout_activity_dispo_krankmeldung_details layout so
 * callers can reach them without repeated findViewById lookups. Both inflate methods build the
 * view tree from that layout and pass its root to bind. bind resolves each required child by ID,
 * binds the nested toolbar, and hands every result to the private constructor. Because bind is the
 * only path to an instance, every public field is non-null once construction succeeds. A layout
 * lacking any listed ID fails with a NullPointerException naming that ID, rather than producing a
 * partial binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * All fields are final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was created from; inflating again produces a new binding rather than updating an
 * existing one.
 */
public final class LayoutActivityDispoKrankmeldungDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to LinearLayout, so
   * the layout's top-level element has to be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artKrankmeldungText;

  @NonNull
  public final TextView attestDatumText;

  @NonNull
  public final TextView attestText;

  @NonNull
  public final TextView beginnText;

  @NonNull
  public final LinearLayout bemerkungAreaLl;

  @NonNull
  public final TextView bemerkungText;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView endeText;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconMobil;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView ivDatumAttest;

  @NonNull
  public final ImageView ivDatumBisFilter;

  @NonNull
  public final ImageView ivDatumVonFilter;

  @NonNull
  public final ImageView ivPassbild;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout llAttest;

  @NonNull
  public final TextView mitarbeiterKarteiText;

  @NonNull
  public final TextView mitarbeiterKrankquoteJahrLabel;

  @NonNull
  public final TextView mitarbeiterKrankquoteJahrText;

  @NonNull
  public final TextView mitarbeiterKrankquoteLabel;

  @NonNull
  public final TextView mitarbeiterKrankquoteText;

  @NonNull
  public final TextView mitarbeiterMailLabel;

  @NonNull
  public final TextView mitarbeiterMailText;

  @NonNull
  public final TextView mitarbeiterMobilLabel;

  @NonNull
  public final TextView mitarbeiterMobilText;

  @NonNull
  public final TextView mitarbeiterTelephoneLabel;

  @NonNull
  public final TextView mitarbeiterTelephoneText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds a nested binding object built from the view with ID tool_bar, not the view itself, so
   * the toolbar's own parts are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * argument; the constructor only stores each reference.
   */
  private LayoutActivityDispoKrankmeldungDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView artKrankmeldungText, @NonNull TextView attestDatumText,
      @NonNull TextView attestText, @NonNull TextView beginnText,
      @NonNull LinearLayout bemerkungAreaLl, @NonNull TextView bemerkungText,
      @NonNull LinearLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView endeText, @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull TextView headingText3, @NonNull ImageView iconMail, @NonNull ImageView iconMobil,
      @NonNull ImageView iconTelephone, @NonNull ImageView ivDatumAttest,
      @NonNull ImageView ivDatumBisFilter, @NonNull ImageView ivDatumVonFilter,
      @NonNull ImageView ivPassbild, @NonNull ListView leftDrawer, @NonNull LinearLayout llAttest,
      @NonNull TextView mitarbeiterKarteiText,
      @NonNull TextView mitarbeiterKrankquoteJahrLabel,
      @NonNull TextView mitarbeiterKrankquoteJahrText,
      @NonNull TextView mitarbeiterKrankquoteLabel,
      @NonNull TextView mitarbeiterKrankquoteText, @NonNull TextView mitarbeiterMailLabel,
      @NonNull TextView mitarbeiterMailText, @NonNull TextView mitarbeiterMobilLabel,
      @NonNull TextView mitarbeiterMobilText, @NonNull TextView mitarbeiterTelephoneLabel,
      @NonNull TextView mitarbeiterTelephoneText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.artKrankmeldungText = artKrankmeldungText;
    this.attestDatumText = attestDatumText;
    this.attestText = attestText;
    this.beginnText = beginnText;
    this.bemerkungAreaLl = bemerkungAreaLl;
    this.bemerkungText = bemerkungText;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.endeText = endeText;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.iconMail = iconMail;
    this.iconMobil = iconMobil;
    this.iconTelephone = iconTelephone;
    this.ivDatumAttest = ivDatumAttest;
    this.ivDatumBisFilter = ivDatumBisFilter;
    this.ivDatumVonFilter = ivDatumVonFilter;
    this.ivPassbild = ivPassbild;
    this.leftDrawer = leftDrawer;
    this.llAttest = llAttest;
    this.mitarbeiterKarteiText = mitarbeiterKarteiText;
    this.mitarbeiterKrankquoteJahrLabel = mitarbeiterKrankquoteJahrLabel;
    this.mitarbeiterKrankquoteJahrText = mitarbeiterKrankquoteJahrText;
    this.mitarbeiterKrankquoteLabel = mitarbeiterKrankquoteLabel;
    this.mitarbeiterKrankquoteText = mitarbeiterKrankquoteText;
    this.mitarbeiterMailLabel = mitarbeiterMailLabel;
    this.mitarbeiterMailText = mitarbeiterMailText;
    this.mitarbeiterMobilLabel = mitarbeiterMobilLabel;
    this.mitarbeiterMobilText = mitarbeiterMobilText;
    this.mitarbeiterTelephoneLabel = mitarbeiterTelephoneLabel;
    this.mitarbeiterTelephoneText = mitarbeiterTelephoneText;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root passed to bind; with inflate this is the top view of the inflated layout,
   * never the parent container handed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflated root gets no layout parameters
   * from a container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static LayoutActivityDispoKrankmeldungDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so that it returns the layout's own root
   * rather than the parent; a non-null parent still supplies layout parameters for that root.
   * Attaching is then done by hand with addView, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutActivityDispoKrankmeldungDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_krankmeldung_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views one at a time in a fixed order and stops at the first absent one.
   * The id variable is set before each lookup, so after a null result breaks out of the labeled
   * block, id still holds the failing ID. For example, if the layout lacked ende_text, all earlier
   * lookups would succeed, the break would leave id equal to R.id.ende_text, and the exception
   * would name that resource.
   */
  @NonNull
  public static LayoutActivityDispoKrankmeldungDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check leaves this block through break missingId, and only a run where every lookup
    // succeeds reaches the return at its end, so the code after the block runs only on failure.
    missingId: {
      // findChildViewById returns null instead of throwing when nothing matches, which is why each
      // result is tested before moving to the next ID.
      id = R.id.art_krankmeldung_text;
      TextView artKrankmeldungText = ViewBindings.findChildViewById(rootView, id);
      if (artKrankmeldungText == null) {
        break missingId;
      }

      id = R.id.attest_datum_text;
      TextView attestDatumText = ViewBindings.findChildViewById(rootView, id);
      if (attestDatumText == null) {
        break missingId;
      }

      id = R.id.attest_text;
      TextView attestText = ViewBindings.findChildViewById(rootView, id);
      if (attestText == null) {
        break missingId;
      }

      id = R.id.beginn_text;
      TextView beginnText = ViewBindings.findChildViewById(rootView, id);
      if (beginnText == null) {
        break missingId;
      }

      id = R.id.bemerkung_area_ll;
      LinearLayout bemerkungAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (bemerkungAreaLl == null) {
        break missingId;
      }

      id = R.id.bemerkung_text;
      TextView bemerkungText = ViewBindings.findChildViewById(rootView, id);
      if (bemerkungText == null) {
        break missingId;
      }

      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ende_text;
      TextView endeText = ViewBindings.findChildViewById(rootView, id);
      if (endeText == null) {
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

      id = R.id.icon_mail;
      ImageView iconMail = ViewBindings.findChildViewById(rootView, id);
      if (iconMail == null) {
        break missingId;
      }

      id = R.id.icon_mobil;
      ImageView iconMobil = ViewBindings.findChildViewById(rootView, id);
      if (iconMobil == null) {
        break missingId;
      }

      id = R.id.icon_telephone;
      ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
      if (iconTelephone == null) {
        break missingId;
      }

      id = R.id.iv_datumAttest;
      ImageView ivDatumAttest = ViewBindings.findChildViewById(rootView, id);
      if (ivDatumAttest == null) {
        break missingId;
      }

      id = R.id.iv_datumBisFilter;
      ImageView ivDatumBisFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDatumBisFilter == null) {
        break missingId;
      }

      id = R.id.iv_datumVonFilter;
      ImageView ivDatumVonFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDatumVonFilter == null) {
        break missingId;
      }

      id = R.id.iv_passbild;
      ImageView ivPassbild = ViewBindings.findChildViewById(rootView, id);
      if (ivPassbild == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.ll_attest;
      LinearLayout llAttest = ViewBindings.findChildViewById(rootView, id);
      if (llAttest == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_kartei_text;
      TextView mitarbeiterKarteiText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKarteiText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankquote_jahr_label;
      TextView mitarbeiterKrankquoteJahrLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankquoteJahrLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankquote_jahr_text;
      TextView mitarbeiterKrankquoteJahrText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankquoteJahrText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankquote_label;
      TextView mitarbeiterKrankquoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankquoteLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankquote_text;
      TextView mitarbeiterKrankquoteText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankquoteText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mail_label;
      TextView mitarbeiterMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMailLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mail_text;
      TextView mitarbeiterMailText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMailText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mobil_label;
      TextView mitarbeiterMobilLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMobilLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mobil_text;
      TextView mitarbeiterMobilText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMobilText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_telephone_label;
      TextView mitarbeiterTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterTelephoneLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_telephone_text;
      TextView mitarbeiterTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterTelephoneText == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is looked up as a plain View. Only after the null check is it passed to
      // Toolbar2LinesBinding.bind, so that call never receives null, and the resulting binding
      // object is what gets stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast of the root to LinearLayout happens only here, after all lookups. A root of the
      // wrong type therefore surfaces as ClassCastException only when every ID has been found.
      return new LayoutActivityDispoKrankmeldungDetailsBinding((LinearLayout) rootView,
          artKrankmeldungText, attestDatumText, attestText, beginnText, bemerkungAreaLl,
          bemerkungText, bgLayer, drawerLayout, endeText, headingText1, headingText2, headingText3,
          iconMail, iconMobil, iconTelephone, ivDatumAttest, ivDatumBisFilter, ivDatumVonFilter,
          ivPassbild, leftDrawer, llAttest, mitarbeiterKarteiText, mitarbeiterKrankquoteJahrLabel,
          mitarbeiterKrankquoteJahrText, mitarbeiterKrankquoteLabel, mitarbeiterKrankquoteText,
          mitarbeiterMailLabel, mitarbeiterMailText, mitarbeiterMobilLabel, mitarbeiterMobilText,
          mitarbeiterTelephoneLabel, mitarbeiterTelephoneText, swipeContainer, textAreaScroller,
          binding_toolBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message says which view is absent. The local reuses the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with absent views
    // and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
