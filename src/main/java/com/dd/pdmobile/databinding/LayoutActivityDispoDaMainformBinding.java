/*
 * Wraps the view tree of R.layout.layout_activity_dispo_da_mainform in one object that holds a
 * typed, non-null reference to each required child view, so callers use fields instead of repeated
 * ID lookups. Control runs inflate, then bind, then the private constructor. inflate builds the
 * tree and may attach it to a parent. bind looks up each child by R.id and either passes all of
 * them to the constructor or throws on the first one it cannot find. The constructor only stores
 * them, and getRoot returns the top LinearLayout that callers add to the screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.ExpandablePanel;
import com.dd.pdmobile.R;

/**
 * Final, and its constructor is private, so bind is the only way to get an instance; inflate also
 * goes through bind. Implementing ViewBinding lets code that knows only that interface call
 * getRoot on it.
 */
public final class LayoutActivityDispoDaMainformBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout before storing it
   * here, so a root of any other class fails with ClassCastException. It is reached from outside
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field that follows, this is non-null when the object exists, because bind returns
   * only after finding each view. No caller needs a null check on these references, and since they
   * are final they point to the same views for the life of the binding.
   */
  @NonNull
  public final TextView daMainHeadingText;

  /**
   * empty1 and empty2 come from R.id.empty1 and R.id.empty2, which have no underscores, so the ID
   * and the field name are spelled the same.
   */
  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  /**
   * Found under R.id.empty_ll; IDs with underscores lose them in the field name, and the letter
   * after each underscore is capitalised (empty_ll becomes emptyLl), which is how to map any field
   * back to its ID in the layout.
   */
  @NonNull
  public final LinearLayout emptyLl;

  /**
   * One of five TextViews whose names start with expand, one for each name stem that recurs in the
   * fields: KundenAuftraege, Mitarbeiter, Op, Produktivitaet and Umsatz. Their IDs are already
   * camel case, so R.id.expandKundenAuftraege gives the field its name unchanged.
   */
  @NonNull
  public final TextView expandKundenAuftraege;

  @NonNull
  public final TextView expandMitarbeiter;

  @NonNull
  public final TextView expandOp;

  @NonNull
  public final TextView expandProduktivitaet;

  @NonNull
  public final TextView expandUmsatz;

  /**
   * Each of the five stems has one ImageView ending in AnzeigenIv, one ExpandablePanel ending in
   * Panel and one LinearLayout starting with value; this is the KundenAuftraege ImageView. The
   * class keeps these as separate fields and does not link them to one another.
   */
  @NonNull
  public final ImageView kundenAuftraegeAnzeigenIv;

  /**
   * From here most TextViews come as a Label and a Text with the same stem, for example
   * kundenAuftraegeKontaktGesamtLabel and kundenAuftraegeKontaktGesamtText from
   * R.id.kundenAuftraege_kontaktGesamt_label and R.id.kundenAuftraege_kontaktGesamt_text. The
   * KundenAuftraege stem has four such pairs: KontaktGesamt, KontaktInteressenten, KontaktKunden
   * and KundenNeu.
   */
  @NonNull
  public final TextView kundenAuftraegeKontaktGesamtLabel;

  @NonNull
  public final TextView kundenAuftraegeKontaktGesamtText;

  @NonNull
  public final TextView kundenAuftraegeKontaktInteressentenLabel;

  @NonNull
  public final TextView kundenAuftraegeKontaktInteressentenText;

  @NonNull
  public final TextView kundenAuftraegeKontaktKundenLabel;

  @NonNull
  public final TextView kundenAuftraegeKontaktKundenText;

  @NonNull
  public final TextView kundenAuftraegeKundenNeuLabel;

  @NonNull
  public final TextView kundenAuftraegeKundenNeuText;

  /**
   * Typed as the app's ExpandablePanel. The lookup in bind therefore succeeds only if the layout
   * puts that class, or a subclass, under R.id.kundenAuftraege_panel. Because findChildViewById
   * accepts only View types, ExpandablePanel must itself be a View.
   */
  @NonNull
  public final ExpandablePanel kundenAuftraegePanel;

  /**
   * Start of the Mitarbeiter fields, the largest set here. Besides the icon and the panel it holds
   * eleven Label/Text pairs, from BezFehlzeit through Unproduktiv, each found under an ID of the
   * form mitarbeiter_<stem>_label or mitarbeiter_<stem>_text.
   */
  @NonNull
  public final ImageView mitarbeiterAnzeigenIv;

  @NonNull
  public final TextView mitarbeiterBezFehlzeitLabel;

  @NonNull
  public final TextView mitarbeiterBezFehlzeitText;

  @NonNull
  public final TextView mitarbeiterBezUrlLabel;

  @NonNull
  public final TextView mitarbeiterBezUrlText;

  @NonNull
  public final TextView mitarbeiterGarantiezeitLabel;

  @NonNull
  public final TextView mitarbeiterGarantiezeitText;

  @NonNull
  public final TextView mitarbeiterGesamtLabel;

  @NonNull
  public final TextView mitarbeiterGesamtText;

  @NonNull
  public final TextView mitarbeiterKrankLabel;

  @NonNull
  public final TextView mitarbeiterKrankText;

  @NonNull
  public final TextView mitarbeiterOhneStatusLabel;

  @NonNull
  public final TextView mitarbeiterOhneStatusText;

  /**
   * Sits between the OhneStatus and Produktiv pairs, not beside the icon. Fields, constructor
   * parameters and bind lookups all follow the alphabetical order of the field names, not the
   * order of the views in the layout.
   */
  @NonNull
  public final ExpandablePanel mitarbeiterPanel;

  @NonNull
  public final TextView mitarbeiterProduktivLabel;

  @NonNull
  public final TextView mitarbeiterProduktivText;

  @NonNull
  public final TextView mitarbeiterSonstigerStatusLabel;

  @NonNull
  public final TextView mitarbeiterSonstigerStatusText;

  @NonNull
  public final TextView mitarbeiterUnbezFehlzeitLabel;

  @NonNull
  public final TextView mitarbeiterUnbezFehlzeitText;

  @NonNull
  public final TextView mitarbeiterUnbezUrlLabel;

  @NonNull
  public final TextView mitarbeiterUnbezUrlText;

  @NonNull
  public final TextView mitarbeiterUnproduktivLabel;

  @NonNull
  public final TextView mitarbeiterUnproduktivText;

  /**
   * Start of the Op fields: one icon, one panel and six Label/Text pairs (Mahn1, Mahn2, Mahn3,
   * ZahlungseingangFaellig, Zahlungseingang, Zahlungserwartung).
   */
  @NonNull
  public final ImageView opAnzeigenIv;

  @NonNull
  public final TextView opMahn1Label;

  @NonNull
  public final TextView opMahn1Text;

  @NonNull
  public final TextView opMahn2Label;

  @NonNull
  public final TextView opMahn2Text;

  @NonNull
  public final TextView opMahn3Label;

  @NonNull
  public final TextView opMahn3Text;

  /**
   * Second of the five ExpandablePanel fields. As with the others, bind requires the view under
   * R.id.op_panel to be an ExpandablePanel, not just any View.
   */
  @NonNull
  public final ExpandablePanel opPanel;

  @NonNull
  public final TextView opZahlungseingangFaelligLabel;

  @NonNull
  public final TextView opZahlungseingangFaelligText;

  @NonNull
  public final TextView opZahlungseingangLabel;

  @NonNull
  public final TextView opZahlungseingangText;

  @NonNull
  public final TextView opZahlungserwartungLabel;

  @NonNull
  public final TextView opZahlungserwartungText;

  /**
   * Start of the Produktivitaet fields: one icon, one panel and four Label/Text pairs
   * (IstStundenProduktiv, IstStundenUnproduktivBezahlt, IstStundenUnproduktiv, SollstundenMonat).
   */
  @NonNull
  public final ImageView produktivitaetAnzeigenIv;

  @NonNull
  public final TextView produktivitaetIstStundenProduktivLabel;

  @NonNull
  public final TextView produktivitaetIstStundenProduktivText;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivBezahltLabel;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivBezahltText;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivLabel;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivText;

  @NonNull
  public final ExpandablePanel produktivitaetPanel;

  @NonNull
  public final TextView produktivitaetSollstundenMonatLabel;

  @NonNull
  public final TextView produktivitaetSollstundenMonatText;

  /**
   * The refreshDateTime pair, like daMainHeadingText and the empty and visible views, belongs to
   * none of the five stems. It is still required: bind fails if either half is missing.
   */
  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  /**
   * The only ScrollView among the fields, found under the camel-case ID R.id.textAreaScroller. A
   * view of a different class under that ID makes bind throw ClassCastException rather than report
   * a missing ID.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Start of the Umsatz fields: one icon, one panel and five Label/Text pairs (UmsatzMonatAu,
   * UmsatzMonat, UmsatzMonatProjekt, UmsatzMonatWv, Umsatzprognose). The stem repeats Umsatz
   * because the IDs are umsatz_umsatz… in the layout.
   */
  @NonNull
  public final ImageView umsatzAnzeigenIv;

  @NonNull
  public final ExpandablePanel umsatzPanel;

  @NonNull
  public final TextView umsatzUmsatzMonatAuLabel;

  @NonNull
  public final TextView umsatzUmsatzMonatAuText;

  @NonNull
  public final TextView umsatzUmsatzMonatLabel;

  @NonNull
  public final TextView umsatzUmsatzMonatProjektLabel;

  @NonNull
  public final TextView umsatzUmsatzMonatProjektText;

  @NonNull
  public final TextView umsatzUmsatzMonatText;

  @NonNull
  public final TextView umsatzUmsatzMonatWvLabel;

  @NonNull
  public final TextView umsatzUmsatzMonatWvText;

  @NonNull
  public final TextView umsatzUmsatzprognoseLabel;

  @NonNull
  public final TextView umsatzUmsatzprognoseText;

  /**
   * One of five value LinearLayouts, one per stem. Their IDs (valueKundenAuftraege and so on)
   * carry no underscores, so ID and field name match exactly.
   */
  @NonNull
  public final LinearLayout valueKundenAuftraege;

  @NonNull
  public final LinearLayout valueMitarbeiter;

  @NonNull
  public final LinearLayout valueOp;

  @NonNull
  public final LinearLayout valueProduktivitaet;

  @NonNull
  public final LinearLayout valueUmsatz;

  /**
   * One of five TextViews named vergleichsdaten…AnzeigenText. For the KundenAuftraege stem the
   * name uses Kontakte instead, so a search by that stem will not find this field.
   */
  @NonNull
  public final TextView vergleichsdatenKontakteAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenMitarbeiterAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenOpAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenProduktivitaetAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenUmsatzAnzeigenText;

  /**
   * Last field in alphabetical order, found under R.id.visible_ll. Together with emptyLl it is one
   * of the two LinearLayouts here that belong to none of the five stems.
   */
  @NonNull
  public final LinearLayout visibleLl;

  /**
   * Only bind calls this, passing every view by position. Many parameters share the TextView type,
   * so swapping two arguments in that call still compiles but connects fields to the wrong views.
   * The order of parameters and the order of the call in bind must match one for one.
   */
  private LayoutActivityDispoDaMainformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daMainHeadingText, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull LinearLayout emptyLl, @NonNull TextView expandKundenAuftraege,
      @NonNull TextView expandMitarbeiter, @NonNull TextView expandOp,
      @NonNull TextView expandProduktivitaet, @NonNull TextView expandUmsatz,
      @NonNull ImageView kundenAuftraegeAnzeigenIv,
      @NonNull TextView kundenAuftraegeKontaktGesamtLabel,
      @NonNull TextView kundenAuftraegeKontaktGesamtText,
      @NonNull TextView kundenAuftraegeKontaktInteressentenLabel,
      @NonNull TextView kundenAuftraegeKontaktInteressentenText,
      @NonNull TextView kundenAuftraegeKontaktKundenLabel,
      @NonNull TextView kundenAuftraegeKontaktKundenText,
      @NonNull TextView kundenAuftraegeKundenNeuLabel,
      @NonNull TextView kundenAuftraegeKundenNeuText,
      @NonNull ExpandablePanel kundenAuftraegePanel, @NonNull ImageView mitarbeiterAnzeigenIv,
      @NonNull TextView mitarbeiterBezFehlzeitLabel, @NonNull TextView mitarbeiterBezFehlzeitText,
      @NonNull TextView mitarbeiterBezUrlLabel, @NonNull TextView mitarbeiterBezUrlText,
      @NonNull TextView mitarbeiterGarantiezeitLabel,
      @NonNull TextView mitarbeiterGarantiezeitText, @NonNull TextView mitarbeiterGesamtLabel,
      @NonNull TextView mitarbeiterGesamtText, @NonNull TextView mitarbeiterKrankLabel,
      @NonNull TextView mitarbeiterKrankText, @NonNull TextView mitarbeiterOhneStatusLabel,
      @NonNull TextView mitarbeiterOhneStatusText, @NonNull ExpandablePanel mitarbeiterPanel,
      @NonNull TextView mitarbeiterProduktivLabel, @NonNull TextView mitarbeiterProduktivText,
      @NonNull TextView mitarbeiterSonstigerStatusLabel,
      @NonNull TextView mitarbeiterSonstigerStatusText,
      @NonNull TextView mitarbeiterUnbezFehlzeitLabel,
      @NonNull TextView mitarbeiterUnbezFehlzeitText, @NonNull TextView mitarbeiterUnbezUrlLabel,
      @NonNull TextView mitarbeiterUnbezUrlText, @NonNull TextView mitarbeiterUnproduktivLabel,
      @NonNull TextView mitarbeiterUnproduktivText, @NonNull ImageView opAnzeigenIv,
      @NonNull TextView opMahn1Label, @NonNull TextView opMahn1Text,
      @NonNull TextView opMahn2Label, @NonNull TextView opMahn2Text,
      @NonNull TextView opMahn3Label, @NonNull TextView opMahn3Text,
      @NonNull ExpandablePanel opPanel, @NonNull TextView opZahlungseingangFaelligLabel,
      @NonNull TextView opZahlungseingangFaelligText, @NonNull TextView opZahlungseingangLabel,
      @NonNull TextView opZahlungseingangText, @NonNull TextView opZahlungserwartungLabel,
      @NonNull TextView opZahlungserwartungText, @NonNull ImageView produktivitaetAnzeigenIv,
      @NonNull TextView produktivitaetIstStundenProduktivLabel,
      @NonNull TextView produktivitaetIstStundenProduktivText,
      @NonNull TextView produktivitaetIstStundenUnproduktivBezahltLabel,
      @NonNull TextView produktivitaetIstStundenUnproduktivBezahltText,
      @NonNull TextView produktivitaetIstStundenUnproduktivLabel,
      @NonNull TextView produktivitaetIstStundenUnproduktivText,
      @NonNull ExpandablePanel produktivitaetPanel,
      @NonNull TextView produktivitaetSollstundenMonatLabel,
      @NonNull TextView produktivitaetSollstundenMonatText,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull ScrollView textAreaScroller, @NonNull ImageView umsatzAnzeigenIv,
      @NonNull ExpandablePanel umsatzPanel, @NonNull TextView umsatzUmsatzMonatAuLabel,
      @NonNull TextView umsatzUmsatzMonatAuText, @NonNull TextView umsatzUmsatzMonatLabel,
      @NonNull TextView umsatzUmsatzMonatProjektLabel,
      @NonNull TextView umsatzUmsatzMonatProjektText, @NonNull TextView umsatzUmsatzMonatText,
      @NonNull TextView umsatzUmsatzMonatWvLabel, @NonNull TextView umsatzUmsatzMonatWvText,
      @NonNull TextView umsatzUmsatzprognoseLabel, @NonNull TextView umsatzUmsatzprognoseText,
      @NonNull LinearLayout valueKundenAuftraege, @NonNull LinearLayout valueMitarbeiter,
      @NonNull LinearLayout valueOp, @NonNull LinearLayout valueProduktivitaet,
      @NonNull LinearLayout valueUmsatz, @NonNull TextView vergleichsdatenKontakteAnzeigenText,
      @NonNull TextView vergleichsdatenMitarbeiterAnzeigenText,
      @NonNull TextView vergleichsdatenOpAnzeigenText,
      @NonNull TextView vergleichsdatenProduktivitaetAnzeigenText,
      @NonNull TextView vergleichsdatenUmsatzAnzeigenText, @NonNull LinearLayout visibleLl) {
    // Plain assignments with no checks: bind has already rejected null for each argument, and it
    // has cast rootView to LinearLayout before calling here.
    this.rootView = rootView;
    this.daMainHeadingText = daMainHeadingText;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.emptyLl = emptyLl;
    this.expandKundenAuftraege = expandKundenAuftraege;
    this.expandMitarbeiter = expandMitarbeiter;
    this.expandOp = expandOp;
    this.expandProduktivitaet = expandProduktivitaet;
    this.expandUmsatz = expandUmsatz;
    this.kundenAuftraegeAnzeigenIv = kundenAuftraegeAnzeigenIv;
    this.kundenAuftraegeKontaktGesamtLabel = kundenAuftraegeKontaktGesamtLabel;
    this.kundenAuftraegeKontaktGesamtText = kundenAuftraegeKontaktGesamtText;
    this.kundenAuftraegeKontaktInteressentenLabel = kundenAuftraegeKontaktInteressentenLabel;
    this.kundenAuftraegeKontaktInteressentenText = kundenAuftraegeKontaktInteressentenText;
    this.kundenAuftraegeKontaktKundenLabel = kundenAuftraegeKontaktKundenLabel;
    this.kundenAuftraegeKontaktKundenText = kundenAuftraegeKontaktKundenText;
    this.kundenAuftraegeKundenNeuLabel = kundenAuftraegeKundenNeuLabel;
    this.kundenAuftraegeKundenNeuText = kundenAuftraegeKundenNeuText;
    this.kundenAuftraegePanel = kundenAuftraegePanel;
    this.mitarbeiterAnzeigenIv = mitarbeiterAnzeigenIv;
    this.mitarbeiterBezFehlzeitLabel = mitarbeiterBezFehlzeitLabel;
    this.mitarbeiterBezFehlzeitText = mitarbeiterBezFehlzeitText;
    this.mitarbeiterBezUrlLabel = mitarbeiterBezUrlLabel;
    this.mitarbeiterBezUrlText = mitarbeiterBezUrlText;
    this.mitarbeiterGarantiezeitLabel = mitarbeiterGarantiezeitLabel;
    this.mitarbeiterGarantiezeitText = mitarbeiterGarantiezeitText;
    this.mitarbeiterGesamtLabel = mitarbeiterGesamtLabel;
    this.mitarbeiterGesamtText = mitarbeiterGesamtText;
    this.mitarbeiterKrankLabel = mitarbeiterKrankLabel;
    this.mitarbeiterKrankText = mitarbeiterKrankText;
    this.mitarbeiterOhneStatusLabel = mitarbeiterOhneStatusLabel;
    this.mitarbeiterOhneStatusText = mitarbeiterOhneStatusText;
    this.mitarbeiterPanel = mitarbeiterPanel;
    this.mitarbeiterProduktivLabel = mitarbeiterProduktivLabel;
    this.mitarbeiterProduktivText = mitarbeiterProduktivText;
    this.mitarbeiterSonstigerStatusLabel = mitarbeiterSonstigerStatusLabel;
    this.mitarbeiterSonstigerStatusText = mitarbeiterSonstigerStatusText;
    this.mitarbeiterUnbezFehlzeitLabel = mitarbeiterUnbezFehlzeitLabel;
    this.mitarbeiterUnbezFehlzeitText = mitarbeiterUnbezFehlzeitText;
    this.mitarbeiterUnbezUrlLabel = mitarbeiterUnbezUrlLabel;
    this.mitarbeiterUnbezUrlText = mitarbeiterUnbezUrlText;
    this.mitarbeiterUnproduktivLabel = mitarbeiterUnproduktivLabel;
    this.mitarbeiterUnproduktivText = mitarbeiterUnproduktivText;
    this.opAnzeigenIv = opAnzeigenIv;
    this.opMahn1Label = opMahn1Label;
    this.opMahn1Text = opMahn1Text;
    this.opMahn2Label = opMahn2Label;
    this.opMahn2Text = opMahn2Text;
    this.opMahn3Label = opMahn3Label;
    this.opMahn3Text = opMahn3Text;
    this.opPanel = opPanel;
    this.opZahlungseingangFaelligLabel = opZahlungseingangFaelligLabel;
    this.opZahlungseingangFaelligText = opZahlungseingangFaelligText;
    this.opZahlungseingangLabel = opZahlungseingangLabel;
    this.opZahlungseingangText = opZahlungseingangText;
    this.opZahlungserwartungLabel = opZahlungserwartungLabel;
    this.opZahlungserwartungText = opZahlungserwartungText;
    this.produktivitaetAnzeigenIv = produktivitaetAnzeigenIv;
    this.produktivitaetIstStundenProduktivLabel = produktivitaetIstStundenProduktivLabel;
    this.produktivitaetIstStundenProduktivText = produktivitaetIstStundenProduktivText;
    this.produktivitaetIstStundenUnproduktivBezahltLabel = produktivitaetIstStundenUnproduktivBezahltLabel;
    this.produktivitaetIstStundenUnproduktivBezahltText = produktivitaetIstStundenUnproduktivBezahltText;
    this.produktivitaetIstStundenUnproduktivLabel = produktivitaetIstStundenUnproduktivLabel;
    this.produktivitaetIstStundenUnproduktivText = produktivitaetIstStundenUnproduktivText;
    this.produktivitaetPanel = produktivitaetPanel;
    this.produktivitaetSollstundenMonatLabel = produktivitaetSollstundenMonatLabel;
    this.produktivitaetSollstundenMonatText = produktivitaetSollstundenMonatText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.textAreaScroller = textAreaScroller;
    this.umsatzAnzeigenIv = umsatzAnzeigenIv;
    this.umsatzPanel = umsatzPanel;
    this.umsatzUmsatzMonatAuLabel = umsatzUmsatzMonatAuLabel;
    this.umsatzUmsatzMonatAuText = umsatzUmsatzMonatAuText;
    this.umsatzUmsatzMonatLabel = umsatzUmsatzMonatLabel;
    this.umsatzUmsatzMonatProjektLabel = umsatzUmsatzMonatProjektLabel;
    this.umsatzUmsatzMonatProjektText = umsatzUmsatzMonatProjektText;
    this.umsatzUmsatzMonatText = umsatzUmsatzMonatText;
    this.umsatzUmsatzMonatWvLabel = umsatzUmsatzMonatWvLabel;
    this.umsatzUmsatzMonatWvText = umsatzUmsatzMonatWvText;
    this.umsatzUmsatzprognoseLabel = umsatzUmsatzprognoseLabel;
    this.umsatzUmsatzprognoseText = umsatzUmsatzprognoseText;
    this.valueKundenAuftraege = valueKundenAuftraege;
    this.valueMitarbeiter = valueMitarbeiter;
    this.valueOp = valueOp;
    this.valueProduktivitaet = valueProduktivitaet;
    this.valueUmsatz = valueUmsatz;
    this.vergleichsdatenKontakteAnzeigenText = vergleichsdatenKontakteAnzeigenText;
    this.vergleichsdatenMitarbeiterAnzeigenText = vergleichsdatenMitarbeiterAnzeigenText;
    this.vergleichsdatenOpAnzeigenText = vergleichsdatenOpAnzeigenText;
    this.vergleichsdatenProduktivitaetAnzeigenText = vergleichsdatenProduktivitaetAnzeigenText;
    this.vergleichsdatenUmsatzAnzeigenText = vergleichsdatenUmsatzAnzeigenText;
    this.visibleLl = visibleLl;
  }

  /**
   * Narrows ViewBinding's View getRoot to LinearLayout through a covariant return, so callers get
   * the root's real type without a cast. Each call returns the same instance that was passed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a tree with no parent: it delegates with a null parent and attachToParent false, so the
   * caller must add getRoot() to a container itself. With no parent, LayoutInflater has nothing to
   * build layout params from, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static LayoutActivityDispoDaMainformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the attach branch
   * calls parent.addView, and a null parent there throws NullPointerException. With a non-null
   * parent and false, the tree is built to suit that parent but is not added to it.
   */
  @NonNull
  public static LayoutActivityDispoDaMainformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets LayoutInflater create LayoutParams for the root that match the parent's class.
    // Attaching, if requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.layout_activity_dispo_da_mainform, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the tree is already in parent when the lookups happen. If
      // bind then throws for a missing view, the inflated root stays attached to parent.
      parent.addView(root);
    }
    // All lookups and checks happen in bind, so inflate and bind throw the same exception with the
    // same message for the same missing view.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate here. It returns a
   * binding only when every required ID is found under rootView. At the first miss, in lookup
   * order, it throws NullPointerException naming that ID. rootView must be a LinearLayout, because
   * the return step casts it.
   */
  @NonNull
  public static LayoutActivityDispoDaMainformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block used as an early exit: each failed lookup does break missingId and jumps to
    // the code after the block, while full success returns from inside it. The later String local
    // has the same name, which Java allows because labels have their own namespace.
    missingId: {
      // Every step assigns id before its lookup, in this fixed order. That is what lets id name
      // exactly the view that was not found when a break occurs.
      id = R.id.da_main_heading_text;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches. Its generic return type takes the declared type of the variable, so a view found
      // under the ID but of another class throws ClassCastException at this assignment rather than
      // reaching the null check.
      TextView daMainHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (daMainHeadingText == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names. Worked example: if both empty1
      // and visible_ll are absent, the break happens here with id equal to R.id.empty1. The
      // exception names empty1, and visible_ll is never checked.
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

      // expandKundenAuftraege is already camel case and keeps its spelling as a field. Snake-case
      // IDs such as da_main_heading_text above are the ones that change form.
      id = R.id.expandKundenAuftraege;
      TextView expandKundenAuftraege = ViewBindings.findChildViewById(rootView, id);
      if (expandKundenAuftraege == null) {
        break missingId;
      }

      id = R.id.expandMitarbeiter;
      TextView expandMitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (expandMitarbeiter == null) {
        break missingId;
      }

      id = R.id.expandOp;
      TextView expandOp = ViewBindings.findChildViewById(rootView, id);
      if (expandOp == null) {
        break missingId;
      }

      id = R.id.expandProduktivitaet;
      TextView expandProduktivitaet = ViewBindings.findChildViewById(rootView, id);
      if (expandProduktivitaet == null) {
        break missingId;
      }

      id = R.id.expandUmsatz;
      TextView expandUmsatz = ViewBindings.findChildViewById(rootView, id);
      if (expandUmsatz == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_anzeigen_iv;
      ImageView kundenAuftraegeAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeAnzeigenIv == null) {
        break missingId;
      }

      // From here the Label and Text lookups alternate for each stem. Both halves of every pair
      // are required, so a layout that drops only one label still makes bind throw.
      id = R.id.kundenAuftraege_kontaktGesamt_label;
      TextView kundenAuftraegeKontaktGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKontaktGesamtLabel == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_kontaktGesamt_text;
      TextView kundenAuftraegeKontaktGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKontaktGesamtText == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_kontaktInteressenten_label;
      TextView kundenAuftraegeKontaktInteressentenLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKontaktInteressentenLabel == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_kontaktInteressenten_text;
      TextView kundenAuftraegeKontaktInteressentenText = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKontaktInteressentenText == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_kontaktKunden_label;
      TextView kundenAuftraegeKontaktKundenLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKontaktKundenLabel == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_kontaktKunden_text;
      TextView kundenAuftraegeKontaktKundenText = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKontaktKundenText == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_kundenNeu_label;
      TextView kundenAuftraegeKundenNeuLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKundenNeuLabel == null) {
        break missingId;
      }

      id = R.id.kundenAuftraege_kundenNeu_text;
      TextView kundenAuftraegeKundenNeuText = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegeKundenNeuText == null) {
        break missingId;
      }

      // The lookup here is typed ExpandablePanel. The view under kundenAuftraege_panel must be
      // that class or a subclass, or the implicit cast fails before the null check.
      id = R.id.kundenAuftraege_panel;
      ExpandablePanel kundenAuftraegePanel = ViewBindings.findChildViewById(rootView, id);
      if (kundenAuftraegePanel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_anzeigen_iv;
      ImageView mitarbeiterAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_bez_fehlzeit_label;
      TextView mitarbeiterBezFehlzeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezFehlzeitLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_bez_fehlzeit_text;
      TextView mitarbeiterBezFehlzeitText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezFehlzeitText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_bez_url_label;
      TextView mitarbeiterBezUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezUrlLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_bez_url_text;
      TextView mitarbeiterBezUrlText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezUrlText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_garantiezeit_label;
      TextView mitarbeiterGarantiezeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGarantiezeitLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_garantiezeit_text;
      TextView mitarbeiterGarantiezeitText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGarantiezeitText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_gesamt_label;
      TextView mitarbeiterGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGesamtLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_gesamt_text;
      TextView mitarbeiterGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGesamtText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krank_label;
      TextView mitarbeiterKrankLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krank_text;
      TextView mitarbeiterKrankText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_ohne_status_label;
      TextView mitarbeiterOhneStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterOhneStatusLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_ohne_status_text;
      TextView mitarbeiterOhneStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterOhneStatusText == null) {
        break missingId;
      }

      // Checked between the OhneStatus and Produktiv pairs because of the alphabetical order.
      // Moving this block would change only which ID is reported when several are missing, not the
      // result when all are present.
      id = R.id.mitarbeiter_panel;
      ExpandablePanel mitarbeiterPanel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterPanel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_produktiv_label;
      TextView mitarbeiterProduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterProduktivLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_produktiv_text;
      TextView mitarbeiterProduktivText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterProduktivText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_sonstiger_status_label;
      TextView mitarbeiterSonstigerStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSonstigerStatusLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_sonstiger_status_text;
      TextView mitarbeiterSonstigerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSonstigerStatusText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_fehlzeit_label;
      TextView mitarbeiterUnbezFehlzeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezFehlzeitLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_fehlzeit_text;
      TextView mitarbeiterUnbezFehlzeitText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezFehlzeitText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_url_label;
      TextView mitarbeiterUnbezUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezUrlLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_url_text;
      TextView mitarbeiterUnbezUrlText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezUrlText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unproduktiv_label;
      TextView mitarbeiterUnproduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnproduktivLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unproduktiv_text;
      TextView mitarbeiterUnproduktivText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnproduktivText == null) {
        break missingId;
      }

      id = R.id.op_anzeigen_iv;
      ImageView opAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (opAnzeigenIv == null) {
        break missingId;
      }

      // The Op pairs start with Mahn1, Mahn2 and Mahn3, since the digits come in numeric order
      // inside otherwise equal names.
      id = R.id.op_mahn1_label;
      TextView opMahn1Label = ViewBindings.findChildViewById(rootView, id);
      if (opMahn1Label == null) {
        break missingId;
      }

      id = R.id.op_mahn1_text;
      TextView opMahn1Text = ViewBindings.findChildViewById(rootView, id);
      if (opMahn1Text == null) {
        break missingId;
      }

      id = R.id.op_mahn2_label;
      TextView opMahn2Label = ViewBindings.findChildViewById(rootView, id);
      if (opMahn2Label == null) {
        break missingId;
      }

      id = R.id.op_mahn2_text;
      TextView opMahn2Text = ViewBindings.findChildViewById(rootView, id);
      if (opMahn2Text == null) {
        break missingId;
      }

      id = R.id.op_mahn3_label;
      TextView opMahn3Label = ViewBindings.findChildViewById(rootView, id);
      if (opMahn3Label == null) {
        break missingId;
      }

      id = R.id.op_mahn3_text;
      TextView opMahn3Text = ViewBindings.findChildViewById(rootView, id);
      if (opMahn3Text == null) {
        break missingId;
      }

      id = R.id.op_panel;
      ExpandablePanel opPanel = ViewBindings.findChildViewById(rootView, id);
      if (opPanel == null) {
        break missingId;
      }

      // op_zahlungseingangFaellig is checked before op_zahlungseingang because the field names
      // compare ...FaelligLabel against ...Label, and 'F' comes before 'L'.
      id = R.id.op_zahlungseingangFaellig_label;
      TextView opZahlungseingangFaelligLabel = ViewBindings.findChildViewById(rootView, id);
      if (opZahlungseingangFaelligLabel == null) {
        break missingId;
      }

      id = R.id.op_zahlungseingangFaellig_text;
      TextView opZahlungseingangFaelligText = ViewBindings.findChildViewById(rootView, id);
      if (opZahlungseingangFaelligText == null) {
        break missingId;
      }

      id = R.id.op_zahlungseingang_label;
      TextView opZahlungseingangLabel = ViewBindings.findChildViewById(rootView, id);
      if (opZahlungseingangLabel == null) {
        break missingId;
      }

      id = R.id.op_zahlungseingang_text;
      TextView opZahlungseingangText = ViewBindings.findChildViewById(rootView, id);
      if (opZahlungseingangText == null) {
        break missingId;
      }

      id = R.id.op_zahlungserwartung_label;
      TextView opZahlungserwartungLabel = ViewBindings.findChildViewById(rootView, id);
      if (opZahlungserwartungLabel == null) {
        break missingId;
      }

      id = R.id.op_zahlungserwartung_text;
      TextView opZahlungserwartungText = ViewBindings.findChildViewById(rootView, id);
      if (opZahlungserwartungText == null) {
        break missingId;
      }

      id = R.id.produktivitaet_anzeigen_iv;
      ImageView produktivitaetAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenProduktiv_label;
      TextView produktivitaetIstStundenProduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenProduktivLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenProduktiv_text;
      TextView produktivitaetIstStundenProduktivText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenProduktivText == null) {
        break missingId;
      }

      // produktivitaet_istStundenUnproduktivBezahlt comes before
      // produktivitaet_istStundenUnproduktiv. The sort runs on the field names, where
      // ...BezahltLabel comes before ...Label because 'B' comes before 'L'.
      id = R.id.produktivitaet_istStundenUnproduktivBezahlt_label;
      TextView produktivitaetIstStundenUnproduktivBezahltLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivBezahltLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenUnproduktivBezahlt_text;
      TextView produktivitaetIstStundenUnproduktivBezahltText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivBezahltText == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenUnproduktiv_label;
      TextView produktivitaetIstStundenUnproduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenUnproduktiv_text;
      TextView produktivitaetIstStundenUnproduktivText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivText == null) {
        break missingId;
      }

      id = R.id.produktivitaet_panel;
      ExpandablePanel produktivitaetPanel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetPanel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_sollstundenMonat_label;
      TextView produktivitaetSollstundenMonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetSollstundenMonatLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_sollstundenMonat_text;
      TextView produktivitaetSollstundenMonatText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetSollstundenMonatText == null) {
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

      // textAreaScroller is the only ScrollView lookup. It fails the same way as the others when
      // the ID is absent, and with ClassCastException when the ID holds another class.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.umsatz_anzeigen_iv;
      ImageView umsatzAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (umsatzAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.umsatz_panel;
      ExpandablePanel umsatzPanel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzPanel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonatAu_label;
      TextView umsatzUmsatzMonatAuLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatAuLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonatAu_text;
      TextView umsatzUmsatzMonatAuText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatAuText == null) {
        break missingId;
      }

      // umsatz_umsatzMonat_label comes after umsatzMonatAu_text, and its _text partner comes only
      // after the Projekt pair. The fields sort as ...MonatAuText, ...MonatLabel,
      // ...MonatProjektLabel, ...MonatProjektText, ...MonatText, ...MonatWvLabel.
      id = R.id.umsatz_umsatzMonat_label;
      TextView umsatzUmsatzMonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonatProjekt_label;
      TextView umsatzUmsatzMonatProjektLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatProjektLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonatProjekt_text;
      TextView umsatzUmsatzMonatProjektText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatProjektText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonat_text;
      TextView umsatzUmsatzMonatText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonatWv_label;
      TextView umsatzUmsatzMonatWvLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatWvLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonatWv_text;
      TextView umsatzUmsatzMonatWvText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatWvText == null) {
        break missingId;
      }

      // The prognose pair comes after every Monat entry, because 'p' sorts after 'M' in the field
      // names.
      id = R.id.umsatz_umsatzprognose_label;
      TextView umsatzUmsatzprognoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzprognoseLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzprognose_text;
      TextView umsatzUmsatzprognoseText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzprognoseText == null) {
        break missingId;
      }

      // The five value LinearLayouts are looked up together here, not next to their stems' other
      // views, again because of the alphabetical field order.
      id = R.id.valueKundenAuftraege;
      LinearLayout valueKundenAuftraege = ViewBindings.findChildViewById(rootView, id);
      if (valueKundenAuftraege == null) {
        break missingId;
      }

      id = R.id.valueMitarbeiter;
      LinearLayout valueMitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (valueMitarbeiter == null) {
        break missingId;
      }

      id = R.id.valueOp;
      LinearLayout valueOp = ViewBindings.findChildViewById(rootView, id);
      if (valueOp == null) {
        break missingId;
      }

      id = R.id.valueProduktivitaet;
      LinearLayout valueProduktivitaet = ViewBindings.findChildViewById(rootView, id);
      if (valueProduktivitaet == null) {
        break missingId;
      }

      id = R.id.valueUmsatz;
      LinearLayout valueUmsatz = ViewBindings.findChildViewById(rootView, id);
      if (valueUmsatz == null) {
        break missingId;
      }

      // Among the five vergleichsdaten lookups, the Kontakte one sorts first and is checked first.
      id = R.id.vergleichsdatenKontakteAnzeigen_text;
      TextView vergleichsdatenKontakteAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenKontakteAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenMitarbeiterAnzeigen_text;
      TextView vergleichsdatenMitarbeiterAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenMitarbeiterAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenOpAnzeigen_text;
      TextView vergleichsdatenOpAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenOpAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenProduktivitaetAnzeigen_text;
      TextView vergleichsdatenProduktivitaetAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenProduktivitaetAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenUmsatzAnzeigen_text;
      TextView vergleichsdatenUmsatzAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenUmsatzAnzeigenText == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required ID was found under rootView.
      id = R.id.visible_ll;
      LinearLayout visibleLl = ViewBindings.findChildViewById(rootView, id);
      if (visibleLl == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast of rootView to
      // LinearLayout is the only check on the root itself; the root is never looked up by ID.
      // Arguments follow the constructor's parameter order exactly.
      return new LayoutActivityDispoDaMainformBinding((LinearLayout) rootView, daMainHeadingText,
          empty1, empty2, emptyLl, expandKundenAuftraege, expandMitarbeiter, expandOp,
          expandProduktivitaet, expandUmsatz, kundenAuftraegeAnzeigenIv,
          kundenAuftraegeKontaktGesamtLabel, kundenAuftraegeKontaktGesamtText,
          kundenAuftraegeKontaktInteressentenLabel, kundenAuftraegeKontaktInteressentenText,
          kundenAuftraegeKontaktKundenLabel, kundenAuftraegeKontaktKundenText,
          kundenAuftraegeKundenNeuLabel, kundenAuftraegeKundenNeuText, kundenAuftraegePanel,
          mitarbeiterAnzeigenIv, mitarbeiterBezFehlzeitLabel, mitarbeiterBezFehlzeitText,
          mitarbeiterBezUrlLabel, mitarbeiterBezUrlText, mitarbeiterGarantiezeitLabel,
          mitarbeiterGarantiezeitText, mitarbeiterGesamtLabel, mitarbeiterGesamtText,
          mitarbeiterKrankLabel, mitarbeiterKrankText, mitarbeiterOhneStatusLabel,
          mitarbeiterOhneStatusText, mitarbeiterPanel, mitarbeiterProduktivLabel,
          mitarbeiterProduktivText, mitarbeiterSonstigerStatusLabel,
          mitarbeiterSonstigerStatusText, mitarbeiterUnbezFehlzeitLabel,
          mitarbeiterUnbezFehlzeitText, mitarbeiterUnbezUrlLabel, mitarbeiterUnbezUrlText,
          mitarbeiterUnproduktivLabel, mitarbeiterUnproduktivText, opAnzeigenIv, opMahn1Label,
          opMahn1Text, opMahn2Label, opMahn2Text, opMahn3Label, opMahn3Text, opPanel,
          opZahlungseingangFaelligLabel, opZahlungseingangFaelligText, opZahlungseingangLabel,
          opZahlungseingangText, opZahlungserwartungLabel, opZahlungserwartungText,
          produktivitaetAnzeigenIv, produktivitaetIstStundenProduktivLabel,
          produktivitaetIstStundenProduktivText,
          produktivitaetIstStundenUnproduktivBezahltLabel,
          produktivitaetIstStundenUnproduktivBezahltText, produktivitaetIstStundenUnproduktivLabel,
          produktivitaetIstStundenUnproduktivText, produktivitaetPanel,
          produktivitaetSollstundenMonatLabel, produktivitaetSollstundenMonatText, refreshDateTimeLabel,
          refreshDateTimeText, textAreaScroller, umsatzAnzeigenIv, umsatzPanel,
          umsatzUmsatzMonatAuLabel, umsatzUmsatzMonatAuText, umsatzUmsatzMonatLabel,
          umsatzUmsatzMonatProjektLabel, umsatzUmsatzMonatProjektText, umsatzUmsatzMonatText,
          umsatzUmsatzMonatWvLabel, umsatzUmsatzMonatWvText, umsatzUmsatzprognoseLabel,
          umsatzUmsatzprognoseText, valueKundenAuftraege, valueMitarbeiter, valueOp,
          valueProduktivitaet, valueUmsatz, vergleichsdatenKontakteAnzeigenText,
          vergleichsdatenMitarbeiterAnzeigenText, vergleichsdatenOpAnzeigenText,
          vergleichsdatenProduktivitaetAnzeigenText, vergleichsdatenUmsatzAnzeigenText, visibleLl);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // in the form package:type/entry. The message then shows the ID as written in the layout
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract, so callers never receive a partial
    // binding. With empty1 missing, for example, the message reads "Missing required view with ID:
    // " followed by the full name ending in id/empty1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
