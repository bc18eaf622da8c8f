/*
 * Holds typed references to the views that callers use from the layout_activity_dispo_da_light
 * layout, so they are reached as fields instead of by separate lookups. Callers enter through one
 * of the two inflate overloads, or through bind on a view that is already inflated. Both inflate
 * paths end in bind. bind looks up each id under the root in a fixed order and passes the results,
 * by position, to the private constructor. If any lookup comes back null, bind stops at that id
 * and throws, so an instance exists only when every lookup succeeded. The object keeps no state
 * besides its final fields, which are set once in the constructor.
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

import com.dd.pdmobile.ExpandablePanel;
import com.dd.pdmobile.R;

/**
 * A view binding object to work with {@code layout_activity_dispo_da_light.xml}.
 */
public final class LayoutActivityDispoDaLightBinding implements ViewBinding {
	/**
	 * Top-level view of the layout, returned by getRoot. bind receives it as a plain View and
	 * casts it to LinearLayout only when it calls the constructor, so the layout's root element
	 * must be a LinearLayout or a subclass of it.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Every public field is final and is assigned exactly once, from the matching local in bind.
	 * Any field can be reached without a null check once bind has returned, because a null lookup
	 * leaves bind through the exception before the constructor runs.
	 */
	@NonNull
	public final TextView empty1;
	@NonNull
	public final TextView empty2;
	/**
	 * Field names come from the ids with underscores removed and the next letter capitalised:
	 * empty_ll becomes emptyLl, and finanzen_mahn1_label becomes finanzenMahn1Label. Renaming an
	 * id in the layout therefore means changing both the field and the R.id constant used in bind.
	 */
	@NonNull
	public final LinearLayout emptyLl;
	/**
	 * expandFinanzen, expandKundenAuftraege and expandMitarbeiter share their suffixes with the
	 * three ExpandablePanel fields and the three value LinearLayouts. The binding only stores
	 * these references and attaches no listeners, so any interplay between them is set up by code
	 * that uses the binding.
	 */
	@NonNull
	public final TextView expandFinanzen;
	@NonNull
	public final TextView expandKundenAuftraege;
	@NonNull
	public final TextView expandMitarbeiter;
	/**
	 * heading1 to heading3 are looked up like every other id, so a layout without one of them
	 * makes bind throw rather than leave the field null.
	 */
	@NonNull
	public final TextView heading1;
	@NonNull
	public final TextView heading2;
	@NonNull
	public final TextView heading3;
	/**
	 * Declared as ScrollView. The view with id textAreaScroller must be that class or a subclass,
	 * because the lookup result is cast to the declared type when bind assigns it.
	 */
	@NonNull
	public final ScrollView textAreaScroller;
	/**
	 * The three panel fields use the project's ExpandablePanel type, so the layout must declare
	 * that class, or a subclass, for finanzen_panel, kundenAuftraege_panel and mitarbeiter_panel.
	 * Any other view class with those ids fails the cast in bind.
	 */
	@NonNull
	public final ExpandablePanel finanzenPanel;
	@NonNull
	public final ExpandablePanel kundenAuftraegePanel;
	@NonNull
	public final ExpandablePanel mitarbeiterPanel;

	/**
	 * The finanzen fields from here on come in Label/Text pairs that share a prefix. Each half is
	 * a separate lookup, so a layout with only one half of a pair still makes bind throw.
	 */
	@NonNull
	public final TextView finanzenMahn1Label;
	@NonNull
	public final TextView finanzenMahn1Text;
	@NonNull
	public final TextView finanzenMahn2Label;
	@NonNull
	public final TextView finanzenMahn2Text;
	@NonNull
	public final TextView finanzenMahn3Label;
	@NonNull
	public final TextView finanzenMahn3Text;
	@NonNull
	public final TextView finanzenUmsatzMonatAuLabel;
	@NonNull
	public final TextView finanzenUmsatzMonatAuText;
	/**
	 * finanzenUmsatzMonatLabel and finanzenUmsatzMonatText are also separated in bind. There the
	 * lookups for the UmsatzMonatProjekt pair fall between them, which changes which id is
	 * reported first when several are absent.
	 */
	@NonNull
	public final TextView finanzenUmsatzMonatLabel;
	@NonNull
	public final TextView finanzenUmsatzMonatProjektLabel;
	@NonNull
	public final TextView finanzenUmsatzMonatProjektText;
	@NonNull
	public final TextView finanzenUmsatzMonatText;
	@NonNull
	public final TextView finanzenUmsatzMonatWvLabel;
	@NonNull
	public final TextView finanzenUmsatzMonatWvText;
	@NonNull
	public final TextView finanzenUmsatzprognoseLabel;
	@NonNull
	public final TextView finanzenUmsatzprognoseText;
	@NonNull
	public final TextView finanzenZahlungseingangFaelligLabel;
	@NonNull
	public final TextView finanzenZahlungseingangFaelligText;
	@NonNull
	public final TextView finanzenZahlungseingangLabel;
	@NonNull
	public final TextView finanzenZahlungseingangText;
	@NonNull
	public final TextView finanzenZahlungserwartungLabel;
	@NonNull
	public final TextView finanzenZahlungserwartungText;
	/**
	 * Fields prefixed kundenAuftraege are bound from ids that start with kundenAuftraege_. Apart
	 * from kundenAuftraegePanel, they are all TextViews in Label/Text pairs.
	 */
	@NonNull
	public final TextView kundenAuftraegeAuftraegeBestaetigtLabel;
	@NonNull
	public final TextView kundenAuftraegeAuftraegeBestaetigtText;
	@NonNull
	public final TextView kundenAuftraegeIstStundenProduktivLabel;
	@NonNull
	public final TextView kundenAuftraegeIstStundenProduktivText;
	@NonNull
	public final TextView kundenAuftraegeIstStundenUnproduktivBezahltLabel;
	@NonNull
	public final TextView kundenAuftraegeIstStundenUnproduktivBezahltText;
	@NonNull
	public final TextView kundenAuftraegeIstStundenUnproduktivLabel;
	@NonNull
	public final TextView kundenAuftraegeIstStundenUnproduktivText;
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
	@NonNull
	public final TextView kundenAuftraegeSollstundenMonatLabel;
	@NonNull
	public final TextView kundenAuftraegeSollstundenMonatText;
	/**
	 * Fields prefixed mitarbeiter come from ids written with underscores, for example
	 * mitarbeiter_bez_fehlzeit_label becomes mitarbeiterBezFehlzeitLabel. The ids ending in
	 * ohne_status and sonstiger_status follow the same rule.
	 */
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
	 * The refreshDateTime pair comes from ids refresh_dateTime_label and refresh_dateTime_text.
	 * The mixed case inside the id carries over unchanged into the field name.
	 */
	@NonNull
	public final TextView refreshDateTimeLabel;
	@NonNull
	public final TextView refreshDateTimeText;
	/**
	 * valueFinanzen, valueKundenAuftraege and valueMitarbeiter are LinearLayouts whose ids have no
	 * underscore, so their field names equal their ids.
	 */
	@NonNull
	public final LinearLayout valueFinanzen;
	@NonNull
	public final LinearLayout valueKundenAuftraege;
	@NonNull
	public final LinearLayout valueMitarbeiter;
	/**
	 * Bound from visible_ll, the last id that bind looks up. If only this view is absent, every
	 * earlier lookup still runs before the exception.
	 */
	@NonNull
	public final LinearLayout visibleLl;

	private LayoutActivityDispoDaLightBinding(@NonNull LinearLayout rootView, @NonNull TextView empty1, @NonNull TextView empty2, @NonNull LinearLayout emptyLl, @NonNull TextView expandFinanzen, @NonNull TextView expandKundenAuftraege, @NonNull TextView expandMitarbeiter, @NonNull TextView finanzenMahn1Label, @NonNull TextView finanzenMahn1Text, @NonNull TextView finanzenMahn2Label, @NonNull TextView finanzenMahn2Text, @NonNull TextView finanzenMahn3Label, @NonNull TextView finanzenMahn3Text, @NonNull ExpandablePanel finanzenPanel, @NonNull TextView finanzenUmsatzMonatAuLabel, @NonNull TextView finanzenUmsatzMonatAuText, @NonNull TextView finanzenUmsatzMonatLabel, @NonNull TextView finanzenUmsatzMonatProjektLabel, @NonNull TextView finanzenUmsatzMonatProjektText, @NonNull TextView finanzenUmsatzMonatText, @NonNull TextView finanzenUmsatzMonatWvLabel, @NonNull TextView finanzenUmsatzMonatWvText, @NonNull TextView finanzenUmsatzprognoseLabel, @NonNull TextView finanzenUmsatzprognoseText, @NonNull TextView finanzenZahlungseingangFaelligLabel, @NonNull TextView finanzenZahlungseingangFaelligText, @NonNull TextView finanzenZahlungseingangLabel, @NonNull TextView finanzenZahlungseingangText, @NonNull TextView finanzenZahlungserwartungLabel, @NonNull TextView finanzenZahlungserwartungText, @NonNull TextView heading1, @NonNull TextView heading2, @NonNull TextView heading3, @NonNull TextView kundenAuftraegeAuftraegeBestaetigtLabel, @NonNull TextView kundenAuftraegeAuftraegeBestaetigtText, @NonNull TextView kundenAuftraegeIstStundenProduktivLabel, @NonNull TextView kundenAuftraegeIstStundenProduktivText, @NonNull TextView kundenAuftraegeIstStundenUnproduktivBezahltLabel, @NonNull TextView kundenAuftraegeIstStundenUnproduktivBezahltText, @NonNull TextView kundenAuftraegeIstStundenUnproduktivLabel, @NonNull TextView kundenAuftraegeIstStundenUnproduktivText, @NonNull TextView kundenAuftraegeKontaktGesamtLabel, @NonNull TextView kundenAuftraegeKontaktGesamtText, @NonNull TextView kundenAuftraegeKontaktInteressentenLabel, @NonNull TextView kundenAuftraegeKontaktInteressentenText, @NonNull TextView kundenAuftraegeKontaktKundenLabel, @NonNull TextView kundenAuftraegeKontaktKundenText, @NonNull TextView kundenAuftraegeKundenNeuLabel, @NonNull TextView kundenAuftraegeKundenNeuText, @NonNull ExpandablePanel kundenAuftraegePanel, @NonNull TextView kundenAuftraegeSollstundenMonatLabel, @NonNull TextView kundenAuftraegeSollstundenMonatText, @NonNull TextView mitarbeiterBezFehlzeitLabel, @NonNull TextView mitarbeiterBezFehlzeitText, @NonNull TextView mitarbeiterBezUrlLabel, @NonNull TextView mitarbeiterBezUrlText, @NonNull TextView mitarbeiterGarantiezeitLabel, @NonNull TextView mitarbeiterGarantiezeitText, @NonNull TextView mitarbeiterGesamtLabel, @NonNull TextView mitarbeiterGesamtText, @NonNull TextView mitarbeiterKrankLabel, @NonNull TextView mitarbeiterKrankText, @NonNull TextView mitarbeiterOhneStatusLabel, @NonNull TextView mitarbeiterOhneStatusText, @NonNull ExpandablePanel mitarbeiterPanel, @NonNull TextView mitarbeiterProduktivLabel, @NonNull TextView mitarbeiterProduktivText, @NonNull TextView mitarbeiterSonstigerStatusLabel, @NonNull TextView mitarbeiterSonstigerStatusText, @NonNull TextView mitarbeiterUnbezFehlzeitLabel, @NonNull TextView mitarbeiterUnbezFehlzeitText, @NonNull TextView mitarbeiterUnbezUrlLabel, @NonNull TextView mitarbeiterUnbezUrlText, @NonNull TextView mitarbeiterUnproduktivLabel, @NonNull TextView mitarbeiterUnproduktivText, @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText, @NonNull ScrollView textAreaScroller, @NonNull LinearLayout valueFinanzen, @NonNull LinearLayout valueKundenAuftraege, @NonNull LinearLayout valueMitarbeiter, @NonNull LinearLayout visibleLl) {
		this.rootView = rootView;
		this.empty1 = empty1;
		this.empty2 = empty2;
		this.emptyLl = emptyLl;
		this.expandFinanzen = expandFinanzen;
		this.expandKundenAuftraege = expandKundenAuftraege;
		this.expandMitarbeiter = expandMitarbeiter;
		this.finanzenMahn1Label = finanzenMahn1Label;
		this.finanzenMahn1Text = finanzenMahn1Text;
		this.finanzenMahn2Label = finanzenMahn2Label;
		this.finanzenMahn2Text = finanzenMahn2Text;
		this.finanzenMahn3Label = finanzenMahn3Label;
		this.finanzenMahn3Text = finanzenMahn3Text;
		// finanzenPanel is taken at its lookup position, between the finanzen_mahn3 pair and the
		// umsatzMonatAu pair, which is where it also sits in the parameter list.
		this.finanzenPanel = finanzenPanel;
		this.finanzenUmsatzMonatAuLabel = finanzenUmsatzMonatAuLabel;
		this.finanzenUmsatzMonatAuText = finanzenUmsatzMonatAuText;
		this.finanzenUmsatzMonatLabel = finanzenUmsatzMonatLabel;
		this.finanzenUmsatzMonatProjektLabel = finanzenUmsatzMonatProjektLabel;
		this.finanzenUmsatzMonatProjektText = finanzenUmsatzMonatProjektText;
		this.finanzenUmsatzMonatText = finanzenUmsatzMonatText;
		this.finanzenUmsatzMonatWvLabel = finanzenUmsatzMonatWvLabel;
		this.finanzenUmsatzMonatWvText = finanzenUmsatzMonatWvText;
		this.finanzenUmsatzprognoseLabel = finanzenUmsatzprognoseLabel;
		this.finanzenUmsatzprognoseText = finanzenUmsatzprognoseText;
		this.finanzenZahlungseingangFaelligLabel = finanzenZahlungseingangFaelligLabel;
		this.finanzenZahlungseingangFaelligText = finanzenZahlungseingangFaelligText;
		this.finanzenZahlungseingangLabel = finanzenZahlungseingangLabel;
		this.finanzenZahlungseingangText = finanzenZahlungseingangText;
		this.finanzenZahlungserwartungLabel = finanzenZahlungserwartungLabel;
		this.finanzenZahlungserwartungText = finanzenZahlungserwartungText;
		this.heading1 = heading1;
		this.heading2 = heading2;
		this.heading3 = heading3;
		this.kundenAuftraegeAuftraegeBestaetigtLabel = kundenAuftraegeAuftraegeBestaetigtLabel;
		this.kundenAuftraegeAuftraegeBestaetigtText = kundenAuftraegeAuftraegeBestaetigtText;
		this.kundenAuftraegeIstStundenProduktivLabel = kundenAuftraegeIstStundenProduktivLabel;
		this.kundenAuftraegeIstStundenProduktivText = kundenAuftraegeIstStundenProduktivText;
		this.kundenAuftraegeIstStundenUnproduktivBezahltLabel = kundenAuftraegeIstStundenUnproduktivBezahltLabel;
		this.kundenAuftraegeIstStundenUnproduktivBezahltText = kundenAuftraegeIstStundenUnproduktivBezahltText;
		this.kundenAuftraegeIstStundenUnproduktivLabel = kundenAuftraegeIstStundenUnproduktivLabel;
		this.kundenAuftraegeIstStundenUnproduktivText = kundenAuftraegeIstStundenUnproduktivText;
		this.kundenAuftraegeKontaktGesamtLabel = kundenAuftraegeKontaktGesamtLabel;
		this.kundenAuftraegeKontaktGesamtText = kundenAuftraegeKontaktGesamtText;
		this.kundenAuftraegeKontaktInteressentenLabel = kundenAuftraegeKontaktInteressentenLabel;
		this.kundenAuftraegeKontaktInteressentenText = kundenAuftraegeKontaktInteressentenText;
		this.kundenAuftraegeKontaktKundenLabel = kundenAuftraegeKontaktKundenLabel;
		this.kundenAuftraegeKontaktKundenText = kundenAuftraegeKontaktKundenText;
		this.kundenAuftraegeKundenNeuLabel = kundenAuftraegeKundenNeuLabel;
		this.kundenAuftraegeKundenNeuText = kundenAuftraegeKundenNeuText;
		this.kundenAuftraegePanel = kundenAuftraegePanel;
		this.kundenAuftraegeSollstundenMonatLabel = kundenAuftraegeSollstundenMonatLabel;
		this.kundenAuftraegeSollstundenMonatText = kundenAuftraegeSollstundenMonatText;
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
		this.refreshDateTimeLabel = refreshDateTimeLabel;
		this.refreshDateTimeText = refreshDateTimeText;
		this.textAreaScroller = textAreaScroller;
		this.valueFinanzen = valueFinanzen;
		this.valueKundenAuftraege = valueKundenAuftraege;
		this.valueMitarbeiter = valueMitarbeiter;
		this.visibleLl = visibleLl;
	}

	/**
	 * Narrows the View return type of ViewBinding to LinearLayout, so callers that need the
	 * concrete root type need no cast.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		// This is the same object that was passed to bind, not a copy. Changes made through it
		// show up in the displayed hierarchy.
		return rootView;
	}

	/**
	 * Passes no parent, so the root's layout_ attributes get no parent to build layout params
	 * from, and the root is attached nowhere. The caller must add getRoot() to a window or
	 * container itself.
	 */
	public static LayoutActivityDispoDaLightBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * parent may be null only when attachToParent is false. With true and a null parent, the
	 * addView call throws NullPointerException before bind runs.
	 */
	public static LayoutActivityDispoDaLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, even when attaching, because LayoutInflater.inflate
		// returns the parent instead of the new view when it attaches. A non-null parent is still
		// passed so that the root's layout_ attributes produce layout params that suit that
		// parent.
		View root = inflater.inflate(R.layout.layout_activity_dispo_da_light, parent, false);
		if (attachToParent) {
			// Adding the view by hand keeps root pointing at the inflated layout root, which bind
			// needs for its lookups and its cast to LinearLayout.
			parent.addView(root);
		}
		// If an id is not found, bind throws after addView has already run. The root then stays
		// attached to parent, but no binding object is returned.
		return bind(root);
	}

	/**
	 * Also usable on a view inflated elsewhere, as long as it is this layout's root. The cast to
	 * LinearLayout is attempted only after every child lookup has succeeded, so a wrongly typed
	 * root is detected last.
	 */
	public static LayoutActivityDispoDaLightBinding bind(@NonNull View rootView) {
		// id always holds the view looked up last, so a missing one can be named in the exception
		int id;
		// Labelled block: every failed lookup breaks out to the code after it, giving one shared
		// error path instead of a throw per view. The only normal exit is the return at the end of
		// the block.
		missingId: {
			// Worked case: if the layout has empty1 but not empty2, the second lookup returns null
			// with id holding R.id.empty2. The break skips all later lookups, and the exception
			// names empty2's resource.
			id = R.id.empty1;
			// ViewBindings.findChildViewById searches the views below rootView and returns null
			// when none has this id. Its generic result is cast to the declared local type on
			// assignment, so a view of a different class with this id throws ClassCastException
			// here instead of breaking out.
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

			id = R.id.expandFinanzen;
			TextView expandFinanzen = ViewBindings.findChildViewById(rootView, id);
			if (expandFinanzen == null) {
				break missingId;
			}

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

			// The finanzen lookups start here. Their results are held in locals until the single
			// constructor call, so nothing is stored in fields if a later lookup fails.
			id = R.id.finanzen_mahn1_label;
			TextView finanzenMahn1Label = ViewBindings.findChildViewById(rootView, id);
			if (finanzenMahn1Label == null) {
				break missingId;
			}

			id = R.id.finanzen_mahn1_text;
			TextView finanzenMahn1Text = ViewBindings.findChildViewById(rootView, id);
			if (finanzenMahn1Text == null) {
				break missingId;
			}

			id = R.id.finanzen_mahn2_label;
			TextView finanzenMahn2Label = ViewBindings.findChildViewById(rootView, id);
			if (finanzenMahn2Label == null) {
				break missingId;
			}

			id = R.id.finanzen_mahn2_text;
			TextView finanzenMahn2Text = ViewBindings.findChildViewById(rootView, id);
			if (finanzenMahn2Text == null) {
				break missingId;
			}

			id = R.id.finanzen_mahn3_label;
			TextView finanzenMahn3Label = ViewBindings.findChildViewById(rootView, id);
			if (finanzenMahn3Label == null) {
				break missingId;
			}

			id = R.id.finanzen_mahn3_text;
			TextView finanzenMahn3Text = ViewBindings.findChildViewById(rootView, id);
			if (finanzenMahn3Text == null) {
				break missingId;
			}

			// The view found for finanzen_panel must be an ExpandablePanel for this assignment to
			// succeed. A null result follows the same break path as the TextViews.
			id = R.id.finanzen_panel;
			ExpandablePanel finanzenPanel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenPanel == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzMonatAu_label;
			TextView finanzenUmsatzMonatAuLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatAuLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzMonatAu_text;
			TextView finanzenUmsatzMonatAuText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatAuText == null) {
				break missingId;
			}

			// finanzen_umsatzMonat_label is looked up here, but its partner
			// finanzen_umsatzMonat_text comes only after the Projekt pair. If both the Projekt
			// label and the umsatzMonat text are absent, the Projekt label is the one reported.
			id = R.id.finanzen_umsatzMonat_label;
			TextView finanzenUmsatzMonatLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzMonatProjekt_label;
			TextView finanzenUmsatzMonatProjektLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatProjektLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzMonatProjekt_text;
			TextView finanzenUmsatzMonatProjektText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatProjektText == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzMonat_text;
			TextView finanzenUmsatzMonatText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatText == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzMonatWv_label;
			TextView finanzenUmsatzMonatWvLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatWvLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzMonatWv_text;
			TextView finanzenUmsatzMonatWvText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzMonatWvText == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzprognose_label;
			TextView finanzenUmsatzprognoseLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzprognoseLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_umsatzprognose_text;
			TextView finanzenUmsatzprognoseText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenUmsatzprognoseText == null) {
				break missingId;
			}

			id = R.id.finanzen_zahlungseingangFaellig_label;
			TextView finanzenZahlungseingangFaelligLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenZahlungseingangFaelligLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_zahlungseingangFaellig_text;
			TextView finanzenZahlungseingangFaelligText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenZahlungseingangFaelligText == null) {
				break missingId;
			}

			id = R.id.finanzen_zahlungseingang_label;
			TextView finanzenZahlungseingangLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenZahlungseingangLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_zahlungseingang_text;
			TextView finanzenZahlungseingangText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenZahlungseingangText == null) {
				break missingId;
			}

			id = R.id.finanzen_zahlungserwartung_label;
			TextView finanzenZahlungserwartungLabel = ViewBindings.findChildViewById(rootView, id);
			if (finanzenZahlungserwartungLabel == null) {
				break missingId;
			}

			id = R.id.finanzen_zahlungserwartung_text;
			TextView finanzenZahlungserwartungText = ViewBindings.findChildViewById(rootView, id);
			if (finanzenZahlungserwartungText == null) {
				break missingId;
			}

			// The heading lookups sit between the finanzen and kundenAuftraege groups, so a
			// missing heading is reported only if every finanzen id was found.
			id = R.id.heading1;
			TextView heading1 = ViewBindings.findChildViewById(rootView, id);
			if (heading1 == null) {
				break missingId;
			}

			id = R.id.heading2;
			TextView heading2 = ViewBindings.findChildViewById(rootView, id);
			if (heading2 == null) {
				break missingId;
			}

			id = R.id.heading3;
			TextView heading3 = ViewBindings.findChildViewById(rootView, id);
			if (heading3 == null) {
				break missingId;
			}

			// The kundenAuftraege lookups begin. As before, the first null here ends the block,
			// and none of the mitarbeiter or later ids are searched.
			id = R.id.kundenAuftraege_auftraegeBestaetigt_label;
			TextView kundenAuftraegeAuftraegeBestaetigtLabel = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeAuftraegeBestaetigtLabel == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_auftraegeBestaetigt_text;
			TextView kundenAuftraegeAuftraegeBestaetigtText = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeAuftraegeBestaetigtText == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_istStundenProduktiv_label;
			TextView kundenAuftraegeIstStundenProduktivLabel = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeIstStundenProduktivLabel == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_istStundenProduktiv_text;
			TextView kundenAuftraegeIstStundenProduktivText = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeIstStundenProduktivText == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_istStundenUnproduktivBezahlt_label;
			TextView kundenAuftraegeIstStundenUnproduktivBezahltLabel = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeIstStundenUnproduktivBezahltLabel == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_istStundenUnproduktivBezahlt_text;
			TextView kundenAuftraegeIstStundenUnproduktivBezahltText = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeIstStundenUnproduktivBezahltText == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_istStundenUnproduktiv_label;
			TextView kundenAuftraegeIstStundenUnproduktivLabel = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeIstStundenUnproduktivLabel == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_istStundenUnproduktiv_text;
			TextView kundenAuftraegeIstStundenUnproduktivText = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeIstStundenUnproduktivText == null) {
				break missingId;
			}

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

			// The kundenAuftraege_panel lookup falls between the kundenNeu pair and the
			// sollstundenMonat pair. Its argument keeps that position in the constructor call.
			id = R.id.kundenAuftraege_panel;
			ExpandablePanel kundenAuftraegePanel = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegePanel == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_sollstundenMonat_label;
			TextView kundenAuftraegeSollstundenMonatLabel = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeSollstundenMonatLabel == null) {
				break missingId;
			}

			id = R.id.kundenAuftraege_sollstundenMonat_text;
			TextView kundenAuftraegeSollstundenMonatText = ViewBindings.findChildViewById(rootView, id);
			if (kundenAuftraegeSollstundenMonatText == null) {
				break missingId;
			}

			// The mitarbeiter lookups begin. These ids keep underscores between words, unlike the
			// camel-case middle parts of the finanzen and kundenAuftraege ids.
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

			// The mitarbeiter_panel lookup comes between the ohne_status pair and the produktiv
			// pair. As with the other panels, the layout must supply an ExpandablePanel under this
			// id.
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

			// refresh_dateTime ids are matched exactly as written, including their internal
			// capital letter, through the R.id constant.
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

			// The textAreaScroller lookup is cast to ScrollView. A view of another class under
			// this id fails here and does not take the break path.
			id = R.id.textAreaScroller;
			ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
			if (textAreaScroller == null) {
				break missingId;
			}

			// The three value LinearLayouts are looked up one after another, in the same order as
			// their constructor arguments.
			id = R.id.valueFinanzen;
			LinearLayout valueFinanzen = ViewBindings.findChildViewById(rootView, id);
			if (valueFinanzen == null) {
				break missingId;
			}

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

			// visible_ll is the last lookup. Reaching the return below means every id above
			// resolved to a non-null view of its declared type.
			id = R.id.visible_ll;
			LinearLayout visibleLl = ViewBindings.findChildViewById(rootView, id);
			if (visibleLl == null) {
				break missingId;
			}

			// The root is cast to LinearLayout here, after all child lookups. A root of another
			// class throws ClassCastException even though every child was found. The arguments are
			// in exactly the constructor's parameter order.
			return new LayoutActivityDispoDaLightBinding((LinearLayout) rootView, empty1, empty2, emptyLl, expandFinanzen, expandKundenAuftraege, expandMitarbeiter, finanzenMahn1Label, finanzenMahn1Text, finanzenMahn2Label, finanzenMahn2Text, finanzenMahn3Label, finanzenMahn3Text, finanzenPanel, finanzenUmsatzMonatAuLabel, finanzenUmsatzMonatAuText, finanzenUmsatzMonatLabel, finanzenUmsatzMonatProjektLabel, finanzenUmsatzMonatProjektText, finanzenUmsatzMonatText, finanzenUmsatzMonatWvLabel, finanzenUmsatzMonatWvText, finanzenUmsatzprognoseLabel, finanzenUmsatzprognoseText, finanzenZahlungseingangFaelligLabel, finanzenZahlungseingangFaelligText, finanzenZahlungseingangLabel, finanzenZahlungseingangText, finanzenZahlungserwartungLabel, finanzenZahlungserwartungText, heading1, heading2, heading3, kundenAuftraegeAuftraegeBestaetigtLabel, kundenAuftraegeAuftraegeBestaetigtText, kundenAuftraegeIstStundenProduktivLabel, kundenAuftraegeIstStundenProduktivText, kundenAuftraegeIstStundenUnproduktivBezahltLabel, kundenAuftraegeIstStundenUnproduktivBezahltText, kundenAuftraegeIstStundenUnproduktivLabel, kundenAuftraegeIstStundenUnproduktivText, kundenAuftraegeKontaktGesamtLabel, kundenAuftraegeKontaktGesamtText, kundenAuftraegeKontaktInteressentenLabel, kundenAuftraegeKontaktInteressentenText, kundenAuftraegeKontaktKundenLabel, kundenAuftraegeKontaktKundenText, kundenAuftraegeKundenNeuLabel, kundenAuftraegeKundenNeuText, kundenAuftraegePanel, kundenAuftraegeSollstundenMonatLabel, kundenAuftraegeSollstundenMonatText, mitarbeiterBezFehlzeitLabel, mitarbeiterBezFehlzeitText, mitarbeiterBezUrlLabel, mitarbeiterBezUrlText, mitarbeiterGarantiezeitLabel, mitarbeiterGarantiezeitText, mitarbeiterGesamtLabel, mitarbeiterGesamtText, mitarbeiterKrankLabel, mitarbeiterKrankText, mitarbeiterOhneStatusLabel, mitarbeiterOhneStatusText, mitarbeiterPanel, mitarbeiterProduktivLabel, mitarbeiterProduktivText, mitarbeiterSonstigerStatusLabel, mitarbeiterSonstigerStatusText, mitarbeiterUnbezFehlzeitLabel, mitarbeiterUnbezFehlzeitText, mitarbeiterUnbezUrlLabel, mitarbeiterUnbezUrlText, mitarbeiterUnproduktivLabel, mitarbeiterUnproduktivText, refreshDateTimeLabel, refreshDateTimeText, textAreaScroller, valueFinanzen, valueKundenAuftraege, valueMitarbeiter, visibleLl);
		}
		// Reached only through a break, so id holds the first id in lookup order that was not
		// found. getResourceName turns it into its package:type/entry form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is thrown instead of returning null, so callers never receive a
		// partly filled binding. The message names only one id, even when several are absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
