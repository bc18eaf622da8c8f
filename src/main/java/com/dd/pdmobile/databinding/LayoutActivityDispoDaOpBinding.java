/*
 * Binds the views of the layout_activity_dispo_da_op layout resource to typed final fields, so
 * callers reach each widget without doing their own lookups. The inflate overloads inflate that
 * resource and pass the root to bind. bind looks up all 38 child views by resource id in a fixed
 * order and calls the private constructor only after every lookup has succeeded, so each field of
 * a returned instance refers to a view that was found. If any id is absent, bind throws a
 * NullPointerException naming the first missing resource, and no instance is created.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.ExpandablePanel;
import com.dd.pdmobile.R;

/**
 * Implements ViewBinding, so generic code can reach the layout's root through getRoot without
 * knowing the concrete field set.
 */
public final class LayoutActivityDispoDaOpBinding implements ViewBinding {
  /**
   * The same view object that bind received, narrowed to LinearLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields from here on are final and assigned exactly once in the constructor. bind
   * returns an instance only after every lookup has produced a non-null view, so none of these
   * fields is null on a binding obtained from inflate or bind.
   */
  @NonNull
  public final TextView buchungenFilialeLabel;

  @NonNull
  public final TextView buchungenFilialeText;

  /**
   * Typed as the project's ExpandablePanel rather than a framework class. The layout must
   * therefore declare this id on a view of that class, or the assignment in bind fails.
   */
  @NonNull
  public final ExpandablePanel buchungenPanel;

  @NonNull
  public final TextView buchungenZahlungseingangLabel;

  @NonNull
  public final TextView buchungenZahlungseingangText;

  @NonNull
  public final TextView daMainHeadingText;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView expandBuchungen;

  @NonNull
  public final TextView expandMahnwesenFilialen;

  @NonNull
  public final ImageView interessentenkontakteAnzeigenIv;

  @NonNull
  public final ImageView kontakteAnzeigenIv;

  /**
   * The mahnwesenFilialen fields pair a Label view with a Text view for each suffix: Filiale,
   * Mahn0 through Mahn3, OPFaellig and OPGesamt. That makes seven pairs, declared and looked up in
   * the same order.
   */
  @NonNull
  public final TextView mahnwesenFilialenFilialeLabel;

  @NonNull
  public final TextView mahnwesenFilialenFilialeText;

  @NonNull
  public final TextView mahnwesenFilialenMahn0Label;

  @NonNull
  public final TextView mahnwesenFilialenMahn0Text;

  @NonNull
  public final TextView mahnwesenFilialenMahn1Label;

  @NonNull
  public final TextView mahnwesenFilialenMahn1Text;

  @NonNull
  public final TextView mahnwesenFilialenMahn2Label;

  @NonNull
  public final TextView mahnwesenFilialenMahn2Text;

  @NonNull
  public final TextView mahnwesenFilialenMahn3Label;

  @NonNull
  public final TextView mahnwesenFilialenMahn3Text;

  @NonNull
  public final TextView mahnwesenFilialenOPFaelligLabel;

  @NonNull
  public final TextView mahnwesenFilialenOPFaelligText;

  @NonNull
  public final TextView mahnwesenFilialenOPGesamtLabel;

  @NonNull
  public final TextView mahnwesenFilialenOPGesamtText;

  /**
   * Second field typed as ExpandablePanel, alongside buchungenPanel. The same class requirement on
   * the layout applies here.
   */
  @NonNull
  public final ExpandablePanel mahnwesenFilialenPanel;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  /**
   * The two Spinner fields are exposed as plain widgets. Adapters and selection listeners are not
   * set here and must be attached by whoever holds the binding.
   */
  @NonNull
  public final Spinner spinnerFilialen2;

  @NonNull
  public final Spinner spinnerMahnwesenFilialen;

  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final LinearLayout valueBuchungen;

  @NonNull
  public final LinearLayout valueMahnwesenFilialen;

  @NonNull
  public final TextView vergleichsdatenOpBuchungenAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenOpMahnwesenAnzeigenText;

  @NonNull
  public final LinearLayout visibleLl;

  /**
   * Private, so bind is the only way to build an instance, and bind checks every view first.
   * Almost all parameters share the type TextView, so if two arguments are swapped in bind's call,
   * the code still compiles but a field silently points at the wrong widget. Keep the argument
   * order in step with the parameter order.
   */
  private LayoutActivityDispoDaOpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buchungenFilialeLabel, @NonNull TextView buchungenFilialeText,
      @NonNull ExpandablePanel buchungenPanel, @NonNull TextView buchungenZahlungseingangLabel,
      @NonNull TextView buchungenZahlungseingangText, @NonNull TextView daMainHeadingText,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull LinearLayout emptyLl,
      @NonNull TextView expandBuchungen, @NonNull TextView expandMahnwesenFilialen,
      @NonNull ImageView interessentenkontakteAnzeigenIv, @NonNull ImageView kontakteAnzeigenIv,
      @NonNull TextView mahnwesenFilialenFilialeLabel, @NonNull TextView mahnwesenFilialenFilialeText,
      @NonNull TextView mahnwesenFilialenMahn0Label, @NonNull TextView mahnwesenFilialenMahn0Text,
      @NonNull TextView mahnwesenFilialenMahn1Label, @NonNull TextView mahnwesenFilialenMahn1Text,
      @NonNull TextView mahnwesenFilialenMahn2Label, @NonNull TextView mahnwesenFilialenMahn2Text,
      @NonNull TextView mahnwesenFilialenMahn3Label, @NonNull TextView mahnwesenFilialenMahn3Text,
      @NonNull TextView mahnwesenFilialenOPFaelligLabel,
      @NonNull TextView mahnwesenFilialenOPFaelligText,
      @NonNull TextView mahnwesenFilialenOPGesamtLabel,
      @NonNull TextView mahnwesenFilialenOPGesamtText,
      @NonNull ExpandablePanel mahnwesenFilialenPanel, @NonNull TextView refreshDateTimeLabel,
      @NonNull TextView refreshDateTimeText, @NonNull Spinner spinnerFilialen2,
      @NonNull Spinner spinnerMahnwesenFilialen, @NonNull ScrollView textAreaScroller,
      @NonNull LinearLayout valueBuchungen, @NonNull LinearLayout valueMahnwesenFilialen,
      @NonNull TextView vergleichsdatenOpBuchungenAnzeigenText,
      @NonNull TextView vergleichsdatenOpMahnwesenAnzeigenText, @NonNull LinearLayout visibleLl) {
    // Plain reference assignments with no copying or validation, because bind has already
    // guaranteed that each argument is non-null.
    this.rootView = rootView;
    this.buchungenFilialeLabel = buchungenFilialeLabel;
    this.buchungenFilialeText = buchungenFilialeText;
    this.buchungenPanel = buchungenPanel;
    this.buchungenZahlungseingangLabel = buchungenZahlungseingangLabel;
    this.buchungenZahlungseingangText = buchungenZahlungseingangText;
    this.daMainHeadingText = daMainHeadingText;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.emptyLl = emptyLl;
    this.expandBuchungen = expandBuchungen;
    this.expandMahnwesenFilialen = expandMahnwesenFilialen;
    this.interessentenkontakteAnzeigenIv = interessentenkontakteAnzeigenIv;
    this.kontakteAnzeigenIv = kontakteAnzeigenIv;
    this.mahnwesenFilialenFilialeLabel = mahnwesenFilialenFilialeLabel;
    this.mahnwesenFilialenFilialeText = mahnwesenFilialenFilialeText;
    this.mahnwesenFilialenMahn0Label = mahnwesenFilialenMahn0Label;
    this.mahnwesenFilialenMahn0Text = mahnwesenFilialenMahn0Text;
    this.mahnwesenFilialenMahn1Label = mahnwesenFilialenMahn1Label;
    this.mahnwesenFilialenMahn1Text = mahnwesenFilialenMahn1Text;
    this.mahnwesenFilialenMahn2Label = mahnwesenFilialenMahn2Label;
    this.mahnwesenFilialenMahn2Text = mahnwesenFilialenMahn2Text;
    this.mahnwesenFilialenMahn3Label = mahnwesenFilialenMahn3Label;
    this.mahnwesenFilialenMahn3Text = mahnwesenFilialenMahn3Text;
    this.mahnwesenFilialenOPFaelligLabel = mahnwesenFilialenOPFaelligLabel;
    this.mahnwesenFilialenOPFaelligText = mahnwesenFilialenOPFaelligText;
    this.mahnwesenFilialenOPGesamtLabel = mahnwesenFilialenOPGesamtLabel;
    this.mahnwesenFilialenOPGesamtText = mahnwesenFilialenOPGesamtText;
    this.mahnwesenFilialenPanel = mahnwesenFilialenPanel;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerFilialen2 = spinnerFilialen2;
    this.spinnerMahnwesenFilialen = spinnerMahnwesenFilialen;
    this.textAreaScroller = textAreaScroller;
    this.valueBuchungen = valueBuchungen;
    this.valueMahnwesenFilialen = valueMahnwesenFilialen;
    this.vergleichsdatenOpBuchungenAnzeigenText = vergleichsdatenOpBuchungenAnzeigenText;
    this.vergleichsdatenOpMahnwesenAnzeigenText = vergleichsdatenOpMahnwesenAnzeigenText;
    this.visibleLl = visibleLl;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout. This is safe because bind
   * casts the root to LinearLayout before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes no parent and never attaches. The inflated root's layout_
   * attributes therefore get no parent to turn them into LayoutParams, and the caller must add the
   * root to a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static LayoutActivityDispoDaOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent so the root's layout parameters are generated for that parent
   * type, then optionally attaches it, then binds it.
   */
  @NonNull
  public static LayoutActivityDispoDaOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, because inflate with attach set to true
    // returns the parent instead of the inflated root. bind needs the inflated root itself, so
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.layout_activity_dispo_da_op, parent, false);
    // When attachToParent is true, parent is dereferenced directly. A caller asking for attachment
    // must therefore supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout, for example a view obtained from an
   * included layout or a fragment. The root must be a LinearLayout, and it must contain every
   * listed id somewhere below it, or the call throws instead of returning a partial binding.
   */
  @NonNull
  public static LayoutActivityDispoDaOpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being attempted. After a break out of the block below,
    // it still names the view that was not found, which is what the error message reports.
    int id;
    // A labeled block rather than a loop: each failed lookup breaks out and skips the constructor
    // call, and falling off the end is impossible because the block ends with a return.
    missingId: {
      id = R.id.buchungen_filiale_label;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is cast to the declared variable type on assignment, so a view with the right id but an
      // unrelated class fails here with a ClassCastException rather than being reported as
      // missing.
      TextView buchungenFilialeLabel = ViewBindings.findChildViewById(rootView, id);
      if (buchungenFilialeLabel == null) {
        break missingId;
      }

      id = R.id.buchungen_filiale_text;
      TextView buchungenFilialeText = ViewBindings.findChildViewById(rootView, id);
      if (buchungenFilialeText == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. Only the first
      // absent one in this sequence appears in the exception.
      id = R.id.buchungen_panel;
      ExpandablePanel buchungenPanel = ViewBindings.findChildViewById(rootView, id);
      if (buchungenPanel == null) {
        break missingId;
      }

      id = R.id.buchungen_zahlungseingang_label;
      TextView buchungenZahlungseingangLabel = ViewBindings.findChildViewById(rootView, id);
      if (buchungenZahlungseingangLabel == null) {
        break missingId;
      }

      id = R.id.buchungen_zahlungseingang_text;
      TextView buchungenZahlungseingangText = ViewBindings.findChildViewById(rootView, id);
      if (buchungenZahlungseingangText == null) {
        break missingId;
      }

      id = R.id.da_main_heading_text;
      TextView daMainHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (daMainHeadingText == null) {
        break missingId;
      }

      id = R.id.empty1;
      TextView empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty2;
      TextView empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.expandBuchungen;
      TextView expandBuchungen = ViewBindings.findChildViewById(rootView, id);
      if (expandBuchungen == null) {
        break missingId;
      }

      id = R.id.expandMahnwesenFilialen;
      TextView expandMahnwesenFilialen = ViewBindings.findChildViewById(rootView, id);
      if (expandMahnwesenFilialen == null) {
        break missingId;
      }

      id = R.id.interessentenkontakte_anzeigen_iv;
      ImageView interessentenkontakteAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.kontakte_anzeigen_iv;
      ImageView kontakteAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (kontakteAnzeigenIv == null) {
        break missingId;
      }

      // From here on, each mahnwesenFilialen label is looked up directly before its matching text
      // view, following the field declaration order.
      id = R.id.mahnwesenFilialen_filiale_label;
      TextView mahnwesenFilialenFilialeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenFilialeLabel == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_filiale_text;
      TextView mahnwesenFilialenFilialeText = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenFilialeText == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn0_label;
      TextView mahnwesenFilialenMahn0Label = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn0Label == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn0_text;
      TextView mahnwesenFilialenMahn0Text = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn0Text == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn1_label;
      TextView mahnwesenFilialenMahn1Label = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn1Label == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn1_text;
      TextView mahnwesenFilialenMahn1Text = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn1Text == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn2_label;
      TextView mahnwesenFilialenMahn2Label = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn2Label == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn2_text;
      TextView mahnwesenFilialenMahn2Text = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn2Text == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn3_label;
      TextView mahnwesenFilialenMahn3Label = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn3Label == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_Mahn3_text;
      TextView mahnwesenFilialenMahn3Text = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenMahn3Text == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_OP_Faellig_label;
      TextView mahnwesenFilialenOPFaelligLabel = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenOPFaelligLabel == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_OP_Faellig_text;
      TextView mahnwesenFilialenOPFaelligText = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenOPFaelligText == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_OP_Gesamt_label;
      TextView mahnwesenFilialenOPGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenOPGesamtLabel == null) {
        break missingId;
      }

      id = R.id.mahnwesenFilialen_OP_Gesamt_text;
      TextView mahnwesenFilialenOPGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenOPGesamtText == null) {
        break missingId;
      }

      // Both ExpandablePanel lookups follow the same null check as the TextView ones. No
      // panel-specific initialisation happens during binding.
      id = R.id.mahnwesenFilialen_panel;
      ExpandablePanel mahnwesenFilialenPanel = ViewBindings.findChildViewById(rootView, id);
      if (mahnwesenFilialenPanel == null) {
        break missingId;
      }

      id = R.id.refresh_dateTime_label;
      TextView refreshDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.refresh_dateTime_text;
      TextView refreshDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateTimeText == null) {
        break missingId;
      }

      // Example: if the layout lacks this Spinner id, the 30 lookups before it succeed, id is set
      // to this value, the null check breaks out, and the exception message names this resource.
      id = R.id.spinnerFilialen2;
      Spinner spinnerFilialen2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilialen2 == null) {
        break missingId;
      }

      id = R.id.spinnerMahnwesenFilialen;
      Spinner spinnerMahnwesenFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMahnwesenFilialen == null) {
        break missingId;
      }

      // The ScrollView is looked up like any other child. The views it contains are found by id
      // through the recursive search under rootView, not through this scroller.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.valueBuchungen;
      LinearLayout valueBuchungen = ViewBindings.findChildViewById(rootView, id);
      if (valueBuchungen == null) {
        break missingId;
      }

      id = R.id.valueMahnwesenFilialen;
      LinearLayout valueMahnwesenFilialen = ViewBindings.findChildViewById(rootView, id);
      if (valueMahnwesenFilialen == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenOpBuchungenAnzeigen_text;
      TextView vergleichsdatenOpBuchungenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenOpBuchungenAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenOpMahnwesenAnzeigen_text;
      TextView vergleichsdatenOpMahnwesenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenOpMahnwesenAnzeigenText == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means all 38 child views were found.
      id = R.id.visible_ll;
      LinearLayout visibleLl = ViewBindings.findChildViewById(rootView, id);
      if (visibleLl == null) {
        break missingId;
      }

      // The cast assumes that the layout's top-level element is a LinearLayout. The arguments
      // follow the constructor's parameter order exactly.
      return new LayoutActivityDispoDaOpBinding((LinearLayout) rootView, buchungenFilialeLabel,
          buchungenFilialeText, buchungenPanel, buchungenZahlungseingangLabel,
          buchungenZahlungseingangText, daMainHeadingText, empty1, empty2, emptyLl, expandBuchungen,
          expandMahnwesenFilialen, interessentenkontakteAnzeigenIv, kontakteAnzeigenIv,
          mahnwesenFilialenFilialeLabel, mahnwesenFilialenFilialeText, mahnwesenFilialenMahn0Label,
          mahnwesenFilialenMahn0Text, mahnwesenFilialenMahn1Label, mahnwesenFilialenMahn1Text,
          mahnwesenFilialenMahn2Label, mahnwesenFilialenMahn2Text, mahnwesenFilialenMahn3Label,
          mahnwesenFilialenMahn3Text, mahnwesenFilialenOPFaelligLabel,
          mahnwesenFilialenOPFaelligText, mahnwesenFilialenOPGesamtLabel,
          mahnwesenFilialenOPGesamtText, mahnwesenFilialenPanel, refreshDateTimeLabel,
          refreshDateTimeText, spinnerFilialen2, spinnerMahnwesenFilialen, textAreaScroller,
          valueBuchungen, valueMahnwesenFilialen, vergleichsdatenOpBuchungenAnzeigenText,
          vergleichsdatenOpMahnwesenAnzeigenText, visibleLl);
    }
    // Reached only through a break. The label and this local variable share the name missingId but
    // live in separate Java namespaces. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable resource name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a missing view fails at binding time, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
