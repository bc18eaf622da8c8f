/*
 * Holds typed references to every view with an id that the layout_activity_dispo_da_kontakte
 * resource must contain, so callers reach them as fields instead of repeated findViewById calls.
 * The inflate methods build the view tree from that resource and hand its root to bind. bind looks
 * up each id under the root in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. The root must be a LinearLayout, and every field
 * is final and set once by the private constructor, which only bind calls.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Each instance is tied
 * to the one inflated tree it was built from and keeps those view references for its whole
 * lifetime.
 */
public final class LayoutActivityDispoDaKontakteBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot, whose return type is
   * narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three required ImageView fields, together with interessentenkontakteAnzeigenIv and
   * kontakteAnzeigenIv. bind fails if any of them is absent from the layout.
   */
  @NonNull
  public final ImageView akquiseAnzeigenIv;

  /**
   * Label and text fields come in pairs that share a stem, here Gesamt. Each half is looked up and
   * checked on its own, so removing only one of the two from the layout still makes bind throw.
   */
  @NonNull
  public final TextView akquiseFilialeGesamtLabel;

  @NonNull
  public final TextView akquiseFilialeGesamtText;

  /**
   * Interessenten pairs exist for the letters A, B, C, D, E and O, six label and text pairs in
   * all. Adding a letter means adding a field, a constructor parameter, an assignment and a lookup
   * in bind, each at the matching position.
   */
  @NonNull
  public final TextView akquiseFilialeInteressentenALabel;

  @NonNull
  public final TextView akquiseFilialeInteressentenAText;

  @NonNull
  public final TextView akquiseFilialeInteressentenBLabel;

  @NonNull
  public final TextView akquiseFilialeInteressentenBText;

  @NonNull
  public final TextView akquiseFilialeInteressentenCLabel;

  @NonNull
  public final TextView akquiseFilialeInteressentenCText;

  @NonNull
  public final TextView akquiseFilialeInteressentenDLabel;

  @NonNull
  public final TextView akquiseFilialeInteressentenDText;

  @NonNull
  public final TextView akquiseFilialeInteressentenELabel;

  @NonNull
  public final TextView akquiseFilialeInteressentenEText;

  @NonNull
  public final TextView akquiseFilialeInteressentenOLabel;

  @NonNull
  public final TextView akquiseFilialeInteressentenOText;

  /**
   * The plain filiale pair of the Akquise prefix, separate from the Gesamt and lettered pairs
   * above it.
   */
  @NonNull
  public final TextView akquiseFilialeLabel;

  @NonNull
  public final TextView akquiseFilialeText;

  /**
   * Panel for the Akquise prefix, typed as the app's ExpandablePanel class. Each of the three
   * section prefixes has exactly one such panel field.
   */
  @NonNull
  public final ExpandablePanel akquiseFilialenPanel;

  @NonNull
  public final TextView daMainHeadingText;

  /**
   * empty1 and empty2 are ordinary required TextViews; bind checks them like every other id.
   */
  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  /**
   * emptyLl and visibleLl are the two LinearLayout containers besides the three value layouts and
   * the root itself.
   */
  @NonNull
  public final LinearLayout emptyLl;

  /**
   * One expand TextView per section prefix: Akquise, Interessentenkontakte and Kundenkontakte. The
   * same three prefixes repeat below for the panels, spinners, value layouts and vergleichsdaten
   * texts.
   */
  @NonNull
  public final TextView expandAkquiseFilialen;

  @NonNull
  public final TextView expandInteressentenkontakteFilialen;

  @NonNull
  public final TextView expandKundenkontakteFilialen;

  @NonNull
  public final ImageView interessentenkontakteAnzeigenIv;

  /**
   * The Interessentenkontakte and Kundenkontakte prefixes each have a Kontakte Gesamt pair and a
   * filiale pair, but none of the lettered pairs that the Akquise prefix has.
   */
  @NonNull
  public final TextView interessentenkontakteFilialeKontakteGesamtLabel;

  @NonNull
  public final TextView interessentenkontakteFilialeKontakteGesamtText;

  @NonNull
  public final TextView interessentenkontakteFilialeLabel;

  @NonNull
  public final TextView interessentenkontakteFilialeText;

  @NonNull
  public final ExpandablePanel interessentenkontakteFilialenPanel;

  /**
   * The image view of this group carries the short stem kontakte, not kundenkontakte like the
   * other fields near it. It is looked up by the id kontakte_anzeigen_iv.
   */
  @NonNull
  public final ImageView kontakteAnzeigenIv;

  @NonNull
  public final TextView kundenkontakteFilialeKontakteGesamtLabel;

  @NonNull
  public final TextView kundenkontakteFilialeKontakteGesamtText;

  @NonNull
  public final TextView kundenkontakteFilialeLabel;

  @NonNull
  public final TextView kundenkontakteFilialeText;

  /**
   * Third and last ExpandablePanel. Like the other two, it must be that class or a subclass in the
   * layout.
   */
  @NonNull
  public final ExpandablePanel kundenkontakteFilialenPanel;

  /**
   * Label and text pair for refresh_dateTime. This class only holds the references and sets no
   * text on any view.
   */
  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  /**
   * Three spinners, one per section prefix. The binding attaches no adapter or listener to them.
   */
  @NonNull
  public final Spinner spinnerAkquiseFilialen;

  @NonNull
  public final Spinner spinnerInteressentenkontakteFilialen;

  @NonNull
  public final Spinner spinnerKundenkontakteFilialen;

  /**
   * The only ScrollView field. bind finds it under the root like any other id, so it may sit at
   * any depth of the tree.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * LinearLayout containers, one per section prefix, found through ids that start with value.
   */
  @NonNull
  public final LinearLayout valueAkquiseFilialen;

  @NonNull
  public final LinearLayout valueInteressentenkontakteFilialen;

  @NonNull
  public final LinearLayout valueKundenkontakteFilialen;

  /**
   * One vergleichsdaten text per section prefix. bind finds each through an id ending in
   * Anzeigen_text, with an underscore before text, which the field name drops.
   */
  @NonNull
  public final TextView vergleichsdatenAkquiseFilialenAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenInteressentenkontakteFilialenAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenKundenkontakteFilialenAnzeigenText;

  /**
   * Last field; its lookup is also the last step in bind before construction.
   */
  @NonNull
  public final LinearLayout visibleLl;

  /**
   * Private so that instances come only from bind, after every view was found. It stores its
   * arguments without checks and relies on bind to pass non-null values. The parameter order must
   * match the argument list of the new call in bind exactly, because many parameters share the
   * type TextView, so a swap would still compile but bind the wrong view.
   */
  private LayoutActivityDispoDaKontakteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView akquiseAnzeigenIv, @NonNull TextView akquiseFilialeGesamtLabel,
      @NonNull TextView akquiseFilialeGesamtText, @NonNull TextView akquiseFilialeInteressentenALabel,
      @NonNull TextView akquiseFilialeInteressentenAText,
      @NonNull TextView akquiseFilialeInteressentenBLabel,
      @NonNull TextView akquiseFilialeInteressentenBText,
      @NonNull TextView akquiseFilialeInteressentenCLabel,
      @NonNull TextView akquiseFilialeInteressentenCText,
      @NonNull TextView akquiseFilialeInteressentenDLabel,
      @NonNull TextView akquiseFilialeInteressentenDText,
      @NonNull TextView akquiseFilialeInteressentenELabel,
      @NonNull TextView akquiseFilialeInteressentenEText,
      @NonNull TextView akquiseFilialeInteressentenOLabel,
      @NonNull TextView akquiseFilialeInteressentenOText, @NonNull TextView akquiseFilialeLabel,
      @NonNull TextView akquiseFilialeText, @NonNull ExpandablePanel akquiseFilialenPanel,
      @NonNull TextView daMainHeadingText, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull LinearLayout emptyLl, @NonNull TextView expandAkquiseFilialen,
      @NonNull TextView expandInteressentenkontakteFilialen,
      @NonNull TextView expandKundenkontakteFilialen,
      @NonNull ImageView interessentenkontakteAnzeigenIv,
      @NonNull TextView interessentenkontakteFilialeKontakteGesamtLabel,
      @NonNull TextView interessentenkontakteFilialeKontakteGesamtText,
      @NonNull TextView interessentenkontakteFilialeLabel,
      @NonNull TextView interessentenkontakteFilialeText,
      @NonNull ExpandablePanel interessentenkontakteFilialenPanel,
      @NonNull ImageView kontakteAnzeigenIv, @NonNull TextView kundenkontakteFilialeKontakteGesamtLabel,
      @NonNull TextView kundenkontakteFilialeKontakteGesamtText,
      @NonNull TextView kundenkontakteFilialeLabel, @NonNull TextView kundenkontakteFilialeText,
      @NonNull ExpandablePanel kundenkontakteFilialenPanel,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull Spinner spinnerAkquiseFilialen,
      @NonNull Spinner spinnerInteressentenkontakteFilialen,
      @NonNull Spinner spinnerKundenkontakteFilialen, @NonNull ScrollView textAreaScroller,
      @NonNull LinearLayout valueAkquiseFilialen,
      @NonNull LinearLayout valueInteressentenkontakteFilialen,
      @NonNull LinearLayout valueKundenkontakteFilialen,
      @NonNull TextView vergleichsdatenAkquiseFilialenAnzeigenText,
      @NonNull TextView vergleichsdatenInteressentenkontakteFilialenAnzeigenText,
      @NonNull TextView vergleichsdatenKundenkontakteFilialenAnzeigenText,
      @NonNull LinearLayout visibleLl) {
    // Stored as given. bind has already cast the incoming View to LinearLayout before this point.
    this.rootView = rootView;
    this.akquiseAnzeigenIv = akquiseAnzeigenIv;
    this.akquiseFilialeGesamtLabel = akquiseFilialeGesamtLabel;
    this.akquiseFilialeGesamtText = akquiseFilialeGesamtText;
    this.akquiseFilialeInteressentenALabel = akquiseFilialeInteressentenALabel;
    this.akquiseFilialeInteressentenAText = akquiseFilialeInteressentenAText;
    this.akquiseFilialeInteressentenBLabel = akquiseFilialeInteressentenBLabel;
    this.akquiseFilialeInteressentenBText = akquiseFilialeInteressentenBText;
    this.akquiseFilialeInteressentenCLabel = akquiseFilialeInteressentenCLabel;
    this.akquiseFilialeInteressentenCText = akquiseFilialeInteressentenCText;
    this.akquiseFilialeInteressentenDLabel = akquiseFilialeInteressentenDLabel;
    this.akquiseFilialeInteressentenDText = akquiseFilialeInteressentenDText;
    this.akquiseFilialeInteressentenELabel = akquiseFilialeInteressentenELabel;
    this.akquiseFilialeInteressentenEText = akquiseFilialeInteressentenEText;
    this.akquiseFilialeInteressentenOLabel = akquiseFilialeInteressentenOLabel;
    this.akquiseFilialeInteressentenOText = akquiseFilialeInteressentenOText;
    this.akquiseFilialeLabel = akquiseFilialeLabel;
    this.akquiseFilialeText = akquiseFilialeText;
    this.akquiseFilialenPanel = akquiseFilialenPanel;
    this.daMainHeadingText = daMainHeadingText;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.emptyLl = emptyLl;
    this.expandAkquiseFilialen = expandAkquiseFilialen;
    this.expandInteressentenkontakteFilialen = expandInteressentenkontakteFilialen;
    this.expandKundenkontakteFilialen = expandKundenkontakteFilialen;
    this.interessentenkontakteAnzeigenIv = interessentenkontakteAnzeigenIv;
    this.interessentenkontakteFilialeKontakteGesamtLabel = interessentenkontakteFilialeKontakteGesamtLabel;
    this.interessentenkontakteFilialeKontakteGesamtText = interessentenkontakteFilialeKontakteGesamtText;
    this.interessentenkontakteFilialeLabel = interessentenkontakteFilialeLabel;
    this.interessentenkontakteFilialeText = interessentenkontakteFilialeText;
    this.interessentenkontakteFilialenPanel = interessentenkontakteFilialenPanel;
    // kontakteAnzeigenIv is assigned between the Interessentenkontakte and Kundenkontakte fields,
    // following the field order rather than any grouping by prefix.
    this.kontakteAnzeigenIv = kontakteAnzeigenIv;
    this.kundenkontakteFilialeKontakteGesamtLabel = kundenkontakteFilialeKontakteGesamtLabel;
    this.kundenkontakteFilialeKontakteGesamtText = kundenkontakteFilialeKontakteGesamtText;
    this.kundenkontakteFilialeLabel = kundenkontakteFilialeLabel;
    this.kundenkontakteFilialeText = kundenkontakteFilialeText;
    this.kundenkontakteFilialenPanel = kundenkontakteFilialenPanel;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerAkquiseFilialen = spinnerAkquiseFilialen;
    this.spinnerInteressentenkontakteFilialen = spinnerInteressentenkontakteFilialen;
    this.spinnerKundenkontakteFilialen = spinnerKundenkontakteFilialen;
    this.textAreaScroller = textAreaScroller;
    this.valueAkquiseFilialen = valueAkquiseFilialen;
    this.valueInteressentenkontakteFilialen = valueInteressentenkontakteFilialen;
    this.valueKundenkontakteFilialen = valueKundenkontakteFilialen;
    this.vergleichsdatenAkquiseFilialenAnzeigenText = vergleichsdatenAkquiseFilialenAnzeigenText;
    this.vergleichsdatenInteressentenkontakteFilialenAnzeigenText = vergleichsdatenInteressentenkontakteFilialenAnzeigenText;
    this.vergleichsdatenKundenkontakteFilialenAnzeigenText = vergleichsdatenKundenkontakteFilialenAnzeigenText;
    this.visibleLl = visibleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. With the one-argument inflate it has
    // no parent until the caller attaches it.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * container to build layout parameters for the root, so the root's layout attributes are not
   * applied.
   */
  @NonNull
  public static LayoutActivityDispoDaKontakteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the
    // three-argument form never runs from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static LayoutActivityDispoDaKontakteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so inflate returns the layout's own root rather than
    // parent. bind needs that root, since both its lookups and its LinearLayout cast start from
    // it.
    View root = inflater.inflate(R.layout.layout_activity_dispo_da_kontakte, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent after it was inflated with parent's layout
      // parameters. This gives the same tree as inflating with attach set to true, while keeping
      // the layout root in hand.
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind. If attachToParent was true, the
    // root has already been added to parent by that time.
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated. Callers may pass a root they inflated themselves, as
   * long as it is a LinearLayout that contains every required id.
   */
  @NonNull
  public static LayoutActivityDispoDaKontakteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, not after it, which is why it still holds the failing id at
    // the break. A full pass returns from inside the block and never reaches the code below it.
    missingId: {
      // Lookups run in field order, starting here. ViewBindings.findChildViewById searches the
      // children of rootView rather than rootView itself, so the root's own id plays no part.
      id = R.id.akquise_anzeigen_iv;
      ImageView akquiseAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (akquiseAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Gesamt_label;
      TextView akquiseFilialeGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeGesamtLabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Gesamt_text;
      TextView akquiseFilialeGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeGesamtText == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_A_label;
      TextView akquiseFilialeInteressentenALabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenALabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_A_text;
      TextView akquiseFilialeInteressentenAText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenAText == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_B_label;
      TextView akquiseFilialeInteressentenBLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenBLabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_B_text;
      TextView akquiseFilialeInteressentenBText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenBText == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_C_label;
      TextView akquiseFilialeInteressentenCLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenCLabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_C_text;
      TextView akquiseFilialeInteressentenCText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenCText == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_D_label;
      TextView akquiseFilialeInteressentenDLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenDLabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_D_text;
      TextView akquiseFilialeInteressentenDText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenDText == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_E_label;
      TextView akquiseFilialeInteressentenELabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenELabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_E_text;
      TextView akquiseFilialeInteressentenEText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenEText == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_O_label;
      TextView akquiseFilialeInteressentenOLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenOLabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_Interessenten_O_text;
      TextView akquiseFilialeInteressentenOText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeInteressentenOText == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_label;
      TextView akquiseFilialeLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeLabel == null) {
        break missingId;
      }

      id = R.id.akquise_filiale_text;
      TextView akquiseFilialeText = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialeText == null) {
        break missingId;
      }

      id = R.id.akquiseFilialen_panel;
      // The result is assigned to ExpandablePanel through the generic return type. A view of
      // another class carrying this id therefore fails at this assignment with ClassCastException,
      // not with the missing-view message.
      ExpandablePanel akquiseFilialenPanel = ViewBindings.findChildViewById(rootView, id);
      if (akquiseFilialenPanel == null) {
        break missingId;
      }

      id = R.id.da_main_heading_text;
      TextView daMainHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (daMainHeadingText == null) {
        break missingId;
      }

      // Worked case: if the layout lacked empty1 but had every earlier id, the break here leaves
      // id equal to R.id.empty1. The thrown message then ends with the package-qualified name
      // ending in id/empty1.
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

      id = R.id.expandAkquiseFilialen;
      TextView expandAkquiseFilialen = ViewBindings.findChildViewById(rootView, id);
      if (expandAkquiseFilialen == null) {
        break missingId;
      }

      id = R.id.expandInteressentenkontakteFilialen;
      TextView expandInteressentenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (expandInteressentenkontakteFilialen == null) {
        break missingId;
      }

      id = R.id.expandKundenkontakteFilialen;
      TextView expandKundenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (expandKundenkontakteFilialen == null) {
        break missingId;
      }

      id = R.id.interessentenkontakte_anzeigen_iv;
      ImageView interessentenkontakteAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.interessentenkontakte_filiale_Kontakte_Gesamt_label;
      TextView interessentenkontakteFilialeKontakteGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteFilialeKontakteGesamtLabel == null) {
        break missingId;
      }

      id = R.id.interessentenkontakte_filiale_Kontakte_Gesamt_text;
      TextView interessentenkontakteFilialeKontakteGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteFilialeKontakteGesamtText == null) {
        break missingId;
      }

      id = R.id.interessentenkontakte_filiale_label;
      TextView interessentenkontakteFilialeLabel = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteFilialeLabel == null) {
        break missingId;
      }

      id = R.id.interessentenkontakte_filiale_text;
      TextView interessentenkontakteFilialeText = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteFilialeText == null) {
        break missingId;
      }

      // Second panel lookup. The panel ids end in _panel with the prefix written in camel case,
      // unlike the underscore style of the label and text ids.
      id = R.id.interessentenkontakteFilialen_panel;
      ExpandablePanel interessentenkontakteFilialenPanel = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteFilialenPanel == null) {
        break missingId;
      }

      id = R.id.kontakte_anzeigen_iv;
      ImageView kontakteAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (kontakteAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.kundenkontakte_filiale_Kontakte_Gesamt_label;
      TextView kundenkontakteFilialeKontakteGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteFilialeKontakteGesamtLabel == null) {
        break missingId;
      }

      id = R.id.kundenkontakte_filiale_Kontakte_Gesamt_text;
      TextView kundenkontakteFilialeKontakteGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteFilialeKontakteGesamtText == null) {
        break missingId;
      }

      id = R.id.kundenkontakte_filiale_label;
      TextView kundenkontakteFilialeLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteFilialeLabel == null) {
        break missingId;
      }

      id = R.id.kundenkontakte_filiale_text;
      TextView kundenkontakteFilialeText = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteFilialeText == null) {
        break missingId;
      }

      id = R.id.kundenkontakteFilialen_panel;
      ExpandablePanel kundenkontakteFilialenPanel = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteFilialenPanel == null) {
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

      // The spinner ids have no underscores and match the field names exactly, like the expand and
      // value ids.
      id = R.id.spinnerAkquiseFilialen;
      Spinner spinnerAkquiseFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAkquiseFilialen == null) {
        break missingId;
      }

      id = R.id.spinnerInteressentenkontakteFilialen;
      Spinner spinnerInteressentenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInteressentenkontakteFilialen == null) {
        break missingId;
      }

      id = R.id.spinnerKundenkontakteFilialen;
      Spinner spinnerKundenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKundenkontakteFilialen == null) {
        break missingId;
      }

      // Typed ScrollView. A view with this id of a different class throws ClassCastException here,
      // as with the panels.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.valueAkquiseFilialen;
      LinearLayout valueAkquiseFilialen = ViewBindings.findChildViewById(rootView, id);
      if (valueAkquiseFilialen == null) {
        break missingId;
      }

      id = R.id.valueInteressentenkontakteFilialen;
      LinearLayout valueInteressentenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (valueInteressentenkontakteFilialen == null) {
        break missingId;
      }

      id = R.id.valueKundenkontakteFilialen;
      LinearLayout valueKundenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (valueKundenkontakteFilialen == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenAkquiseFilialenAnzeigen_text;
      TextView vergleichsdatenAkquiseFilialenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenAkquiseFilialenAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenInteressentenkontakteFilialenAnzeigen_text;
      TextView vergleichsdatenInteressentenkontakteFilialenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenInteressentenkontakteFilialenAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenKundenkontakteFilialenAnzeigen_text;
      TextView vergleichsdatenKundenkontakteFilialenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenKundenkontakteFilialenAnzeigenText == null) {
        break missingId;
      }

      // Last lookup. Construction is reached only after all fifty view lookups have succeeded.
      id = R.id.visible_ll;
      LinearLayout visibleLl = ViewBindings.findChildViewById(rootView, id);
      if (visibleLl == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. Any other root class throws
      // ClassCastException here even when all child views were found. The arguments follow the
      // constructor's parameter order one for one.
      return new LayoutActivityDispoDaKontakteBinding((LinearLayout) rootView, akquiseAnzeigenIv,
          akquiseFilialeGesamtLabel, akquiseFilialeGesamtText, akquiseFilialeInteressentenALabel,
          akquiseFilialeInteressentenAText, akquiseFilialeInteressentenBLabel,
          akquiseFilialeInteressentenBText, akquiseFilialeInteressentenCLabel,
          akquiseFilialeInteressentenCText, akquiseFilialeInteressentenDLabel,
          akquiseFilialeInteressentenDText, akquiseFilialeInteressentenELabel,
          akquiseFilialeInteressentenEText, akquiseFilialeInteressentenOLabel,
          akquiseFilialeInteressentenOText, akquiseFilialeLabel, akquiseFilialeText,
          akquiseFilialenPanel, daMainHeadingText, empty1, empty2, emptyLl, expandAkquiseFilialen,
          expandInteressentenkontakteFilialen, expandKundenkontakteFilialen,
          interessentenkontakteAnzeigenIv, interessentenkontakteFilialeKontakteGesamtLabel,
          interessentenkontakteFilialeKontakteGesamtText, interessentenkontakteFilialeLabel,
          interessentenkontakteFilialeText, interessentenkontakteFilialenPanel, kontakteAnzeigenIv,
          kundenkontakteFilialeKontakteGesamtLabel, kundenkontakteFilialeKontakteGesamtText,
          kundenkontakteFilialeLabel, kundenkontakteFilialeText, kundenkontakteFilialenPanel,
          refreshDateTimeLabel, refreshDateTimeText, spinnerAkquiseFilialen,
          spinnerInteressentenkontakteFilialen, spinnerKundenkontakteFilialen, textAreaScroller,
          valueAkquiseFilialen, valueInteressentenkontakteFilialen, valueKundenkontakteFilialen,
          vergleichsdatenAkquiseFilialenAnzeigenText, vergleichsdatenInteressentenkontakteFilialenAnzeigenText,
          vergleichsdatenKundenkontakteFilialenAnzeigenText, visibleLl);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so the
    // message names the id as it is written in the layout, for example ending in id/visible_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as the unchecked NullPointerException, so neither bind nor inflate declares a throws
    // clause, and callers see the failure only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
