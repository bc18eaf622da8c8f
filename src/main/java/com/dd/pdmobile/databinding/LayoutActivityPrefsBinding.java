/*
 * Binds the children of the preferences layout R.layout.layout_activity_prefs into typed final
 * fields, so callers reach each label, switch, row layout, text field, spinner and button without
 * their own findViewById calls. Control enters through inflate, which inflates the layout and
 * passes its root to bind; bind can also be called directly on a root that was inflated elsewhere.
 * bind looks up each required child by ID in a fixed order and wraps the toolbar child in its own
 * ToolbarBinding. It calls the private constructor only after every lookup has succeeded. If any
 * lookup comes back null, bind throws a NullPointerException naming the missing ID, so a partly
 * filled binding is never handed out.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

/**
 * Holds one final reference per bound child view, all assigned once in the private constructor,
 * which only bind calls. getRoot satisfies ViewBinding by returning the outer LinearLayout, which
 * the caller attaches or sets as content.
 */
public final class LayoutActivityPrefsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so binding
   * a root of any other class fails with a ClassCastException instead of storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toggle rows come as field triples sharing one prefix: a label, a switch and an ll row layout.
   * For example DAKontakteLabel, DAKontakteSwitch and llDAKontakte are looked up from
   * R.id.DAKontakte_label, R.id.DAKontakte_switch and R.id.llDAKontakte.
   */
  @NonNull
  public final TextView DAKontakteLabel;

  @NonNull
  public final Switch DAKontakteSwitch;

  @NonNull
  public final TextView DALightLabel;

  @NonNull
  public final Switch DALightSwitch;

  @NonNull
  public final TextView DAMainFormLabel;

  @NonNull
  public final Switch DAMainFormSwitch;

  @NonNull
  public final TextView DAOPLabel;

  @NonNull
  public final Switch DAOPSwitch;

  @NonNull
  public final TextView DAUmsatzLabel;

  @NonNull
  public final Switch DAUmsatzSwitch;

  @NonNull
  public final TextView auftraegeLabel;

  @NonNull
  public final Switch auftraegeSwitch;

  @NonNull
  public final TextView bewerberLabel;

  @NonNull
  public final Switch bewerberSwitch;

  /**
   * Looked up from R.id.bg_layer. Underscored IDs lose the underscore and capitalise the next
   * letter when turned into field names.
   */
  @NonNull
  public final LinearLayout bgLayer;

  /**
   * Declared as the app's FloatingTextButton class. The lookup in bind only succeeds if the layout
   * uses that class, or a subclass of it, for R.id.btnSpeichern.
   */
  @NonNull
  public final FloatingTextButton btnSpeichern;

  /**
   * Four of the text inputs are the app's CustomEditText class. A plain EditText under these IDs
   * would fail the typed assignment in bind with a ClassCastException rather than a null result.
   */
  @NonNull
  public final CustomEditText etDemoEmail;

  @NonNull
  public final CustomEditText etDemoName;

  @NonNull
  public final CustomEditText etRealm;

  @NonNull
  public final CustomEditText etServerURL;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView ichBraucheAmLabel;

  @NonNull
  public final Switch ichBraucheAmSwitch;

  @NonNull
  public final TextView interessentenLabel;

  @NonNull
  public final Switch interessentenSwitch;

  @NonNull
  public final TextView krankmeldungenDispoLabel;

  @NonNull
  public final Switch krankmeldungenDispoSwitch;

  @NonNull
  public final TextView kundenLabel;

  @NonNull
  public final Switch kundenSwitch;

  @NonNull
  public final LinearLayout llAuftraege;

  @NonNull
  public final LinearLayout llBewerber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDAKontakte;

  @NonNull
  public final LinearLayout llDALight;

  @NonNull
  public final LinearLayout llDAMainForm;

  @NonNull
  public final LinearLayout llDAOP;

  @NonNull
  public final LinearLayout llDAUmsatz;

  /**
   * llDemo and llDemoSwitch are separate rows with separate IDs. The demo switch itself is
   * switchDemo, and its label is switchLabel rather than a demo-prefixed name.
   */
  @NonNull
  public final LinearLayout llDemo;

  @NonNull
  public final LinearLayout llDemoSwitch;

  @NonNull
  public final LinearLayout llIchBraucheAm;

  @NonNull
  public final LinearLayout llInteressenten;

  @NonNull
  public final LinearLayout llKrankmeldungenDispo;

  @NonNull
  public final LinearLayout llKunden;

  @NonNull
  public final LinearLayout llMitarbeiter;

  @NonNull
  public final LinearLayout llNachrichtenDispo;

  @NonNull
  public final LinearLayout llSignatur;

  @NonNull
  public final LinearLayout llWV;

  @NonNull
  public final TextView mitarbeiterLabel;

  @NonNull
  public final Switch mitarbeiterSwitch;

  @NonNull
  public final TextView nachrichtenDispoLabel;

  @NonNull
  public final Switch nachrichtenDispoSwitch;

  @NonNull
  public final TextView signaturLabel;

  @NonNull
  public final Switch signaturSwitch;

  /**
   * The only Spinner in the binding, looked up from R.id.spinnerLanguage.
   */
  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final Switch switchDemo;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Unlike the other fields, this one is a nested binding rather than a View. The toolbar's own
   * children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDemoEmaillabel;

  @NonNull
  public final TextView tvDemoNamelabel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView wvLabel;

  @NonNull
  public final Switch wvSwitch;

  /**
   * Private, so the only way in is through bind, which passes a non-null view for every parameter.
   * Parameters are positional and many share a type. Swapping two TextView or Switch arguments
   * would still compile but would bind the wrong views, so the call in bind must keep exactly this
   * order.
   */
  private LayoutActivityPrefsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DAKontakteLabel, @NonNull Switch DAKontakteSwitch,
      @NonNull TextView DALightLabel, @NonNull Switch DALightSwitch,
      @NonNull TextView DAMainFormLabel, @NonNull Switch DAMainFormSwitch,
      @NonNull TextView DAOPLabel, @NonNull Switch DAOPSwitch, @NonNull TextView DAUmsatzLabel,
      @NonNull Switch DAUmsatzSwitch, @NonNull TextView auftraegeLabel,
      @NonNull Switch auftraegeSwitch, @NonNull TextView bewerberLabel,
      @NonNull Switch bewerberSwitch, @NonNull LinearLayout bgLayer,
      @NonNull FloatingTextButton btnSpeichern, @NonNull CustomEditText etDemoEmail,
      @NonNull CustomEditText etDemoName, @NonNull CustomEditText etRealm,
      @NonNull CustomEditText etServerURL, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull TextView ichBraucheAmLabel,
      @NonNull Switch ichBraucheAmSwitch, @NonNull TextView interessentenLabel,
      @NonNull Switch interessentenSwitch, @NonNull TextView krankmeldungenDispoLabel,
      @NonNull Switch krankmeldungenDispoSwitch, @NonNull TextView kundenLabel,
      @NonNull Switch kundenSwitch, @NonNull LinearLayout llAuftraege,
      @NonNull LinearLayout llBewerber, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDAKontakte, @NonNull LinearLayout llDALight,
      @NonNull LinearLayout llDAMainForm, @NonNull LinearLayout llDAOP,
      @NonNull LinearLayout llDAUmsatz, @NonNull LinearLayout llDemo,
      @NonNull LinearLayout llDemoSwitch, @NonNull LinearLayout llIchBraucheAm,
      @NonNull LinearLayout llInteressenten, @NonNull LinearLayout llKrankmeldungenDispo,
      @NonNull LinearLayout llKunden, @NonNull LinearLayout llMitarbeiter,
      @NonNull LinearLayout llNachrichtenDispo, @NonNull LinearLayout llSignatur,
      @NonNull LinearLayout llWV, @NonNull TextView mitarbeiterLabel,
      @NonNull Switch mitarbeiterSwitch, @NonNull TextView nachrichtenDispoLabel,
      @NonNull Switch nachrichtenDispoSwitch, @NonNull TextView signaturLabel,
      @NonNull Switch signaturSwitch, @NonNull Spinner spinnerLanguage, @NonNull Switch switchDemo,
      @NonNull TextView switchLabel, @NonNull ScrollView textAreaScroller,
      @NonNull ToolbarBinding toolBar, @NonNull TextView tvContent,
      @NonNull TextView tvDemoEmaillabel, @NonNull TextView tvDemoNamelabel,
      @NonNull TextView tvLanguage, @NonNull TextView wvLabel, @NonNull Switch wvSwitch) {
    // Plain one-to-one assignments. No view is read, changed or checked for its type here; all
    // checking happens in bind beforehand.
    this.rootView = rootView;
    this.DAKontakteLabel = DAKontakteLabel;
    this.DAKontakteSwitch = DAKontakteSwitch;
    this.DALightLabel = DALightLabel;
    this.DALightSwitch = DALightSwitch;
    this.DAMainFormLabel = DAMainFormLabel;
    this.DAMainFormSwitch = DAMainFormSwitch;
    this.DAOPLabel = DAOPLabel;
    this.DAOPSwitch = DAOPSwitch;
    this.DAUmsatzLabel = DAUmsatzLabel;
    this.DAUmsatzSwitch = DAUmsatzSwitch;
    this.auftraegeLabel = auftraegeLabel;
    this.auftraegeSwitch = auftraegeSwitch;
    this.bewerberLabel = bewerberLabel;
    this.bewerberSwitch = bewerberSwitch;
    this.bgLayer = bgLayer;
    this.btnSpeichern = btnSpeichern;
    this.etDemoEmail = etDemoEmail;
    this.etDemoName = etDemoName;
    this.etRealm = etRealm;
    this.etServerURL = etServerURL;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.ichBraucheAmLabel = ichBraucheAmLabel;
    this.ichBraucheAmSwitch = ichBraucheAmSwitch;
    this.interessentenLabel = interessentenLabel;
    this.interessentenSwitch = interessentenSwitch;
    this.krankmeldungenDispoLabel = krankmeldungenDispoLabel;
    this.krankmeldungenDispoSwitch = krankmeldungenDispoSwitch;
    this.kundenLabel = kundenLabel;
    this.kundenSwitch = kundenSwitch;
    this.llAuftraege = llAuftraege;
    this.llBewerber = llBewerber;
    this.llContent = llContent;
    this.llDAKontakte = llDAKontakte;
    this.llDALight = llDALight;
    this.llDAMainForm = llDAMainForm;
    this.llDAOP = llDAOP;
    this.llDAUmsatz = llDAUmsatz;
    this.llDemo = llDemo;
    this.llDemoSwitch = llDemoSwitch;
    this.llIchBraucheAm = llIchBraucheAm;
    this.llInteressenten = llInteressenten;
    this.llKrankmeldungenDispo = llKrankmeldungenDispo;
    this.llKunden = llKunden;
    this.llMitarbeiter = llMitarbeiter;
    this.llNachrichtenDispo = llNachrichtenDispo;
    this.llSignatur = llSignatur;
    this.llWV = llWV;
    this.mitarbeiterLabel = mitarbeiterLabel;
    this.mitarbeiterSwitch = mitarbeiterSwitch;
    this.nachrichtenDispoLabel = nachrichtenDispoLabel;
    this.nachrichtenDispoSwitch = nachrichtenDispoSwitch;
    this.signaturLabel = signaturLabel;
    this.signaturSwitch = signaturSwitch;
    this.spinnerLanguage = spinnerLanguage;
    this.switchDemo = switchDemo;
    this.switchLabel = switchLabel;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvDemoEmaillabel = tvDemoEmaillabel;
    this.tvDemoNamelabel = tvDemoNamelabel;
    this.tvLanguage = tvLanguage;
    this.wvLabel = wvLabel;
    this.wvSwitch = wvSwitch;
  }

  /**
   * Returns the same LinearLayout object that was given to bind, so changes made through it affect
   * the live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. LayoutInflater then has no parent to resolve the root's
   * layout parameters against, and the caller is responsible for attaching getRoot() somewhere.
   */
  @NonNull
  public static LayoutActivityPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because the root is added to it with addView.
   */
  @NonNull
  public static LayoutActivityPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so inflate returns the layout's own root rather than
    // parent. That is why bind receives the LinearLayout even when attaching is requested. The
    // parent is only used here to build layout parameters.
    View root = inflater.inflate(R.layout.layout_activity_prefs, parent, false);
    // Attaching happens by hand and only after inflation, so the root joins parent before the
    // lookups in bind run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, and a missing child throws from bind
    // after any addView has already taken place.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the required IDs, not only one built by inflate.
   * The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static LayoutActivityPrefsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below. A full success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.DAKontakte_label;
      // The generic return type takes the variable's declared type. A view of the wrong class
      // under this ID therefore throws ClassCastException at this assignment, while an absent ID
      // gives null and breaks out.
      TextView DAKontakteLabel = ViewBindings.findChildViewById(rootView, id);
      if (DAKontakteLabel == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, and the first null stops the
      // rest. For example, if DAKontakte_switch is absent, id still holds R.id.DAKontakte_switch
      // when the block is left, and no later ID is looked up.
      id = R.id.DAKontakte_switch;
      Switch DAKontakteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (DAKontakteSwitch == null) {
        break missingId;
      }

      id = R.id.DALight_label;
      TextView DALightLabel = ViewBindings.findChildViewById(rootView, id);
      if (DALightLabel == null) {
        break missingId;
      }

      id = R.id.DALight_switch;
      Switch DALightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (DALightSwitch == null) {
        break missingId;
      }

      id = R.id.DAMainForm_label;
      TextView DAMainFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (DAMainFormLabel == null) {
        break missingId;
      }

      id = R.id.DAMainForm_switch;
      Switch DAMainFormSwitch = ViewBindings.findChildViewById(rootView, id);
      if (DAMainFormSwitch == null) {
        break missingId;
      }

      // IDs with inner underscores still map to one field. DA_OP_label becomes DAOPLabel and
      // DA_Umsatz_label becomes DAUmsatzLabel, matching the constructor parameter names.
      id = R.id.DA_OP_label;
      TextView DAOPLabel = ViewBindings.findChildViewById(rootView, id);
      if (DAOPLabel == null) {
        break missingId;
      }

      id = R.id.DA_OP_switch;
      Switch DAOPSwitch = ViewBindings.findChildViewById(rootView, id);
      if (DAOPSwitch == null) {
        break missingId;
      }

      id = R.id.DA_Umsatz_label;
      TextView DAUmsatzLabel = ViewBindings.findChildViewById(rootView, id);
      if (DAUmsatzLabel == null) {
        break missingId;
      }

      id = R.id.DA_Umsatz_switch;
      Switch DAUmsatzSwitch = ViewBindings.findChildViewById(rootView, id);
      if (DAUmsatzSwitch == null) {
        break missingId;
      }

      id = R.id.auftraege_label;
      TextView auftraegeLabel = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeLabel == null) {
        break missingId;
      }

      id = R.id.auftraege_switch;
      Switch auftraegeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeSwitch == null) {
        break missingId;
      }

      id = R.id.bewerber_label;
      TextView bewerberLabel = ViewBindings.findChildViewById(rootView, id);
      if (bewerberLabel == null) {
        break missingId;
      }

      id = R.id.bewerber_switch;
      Switch bewerberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bewerberSwitch == null) {
        break missingId;
      }

      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      // Button lookup under the same ID name as its field. If it is missing, the error message
      // names btnSpeichern.
      id = R.id.btnSpeichern;
      FloatingTextButton btnSpeichern = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeichern == null) {
        break missingId;
      }

      // Demo email and name inputs, followed by the realm and server URL inputs. All four have to
      // be the app's CustomEditText.
      id = R.id.et_demo_email;
      CustomEditText etDemoEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDemoEmail == null) {
        break missingId;
      }

      id = R.id.et_demo_name;
      CustomEditText etDemoName = ViewBindings.findChildViewById(rootView, id);
      if (etDemoName == null) {
        break missingId;
      }

      id = R.id.etRealm;
      CustomEditText etRealm = ViewBindings.findChildViewById(rootView, id);
      if (etRealm == null) {
        break missingId;
      }

      id = R.id.etServerURL;
      CustomEditText etServerURL = ViewBindings.findChildViewById(rootView, id);
      if (etServerURL == null) {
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

      id = R.id.ichBraucheAm_label;
      TextView ichBraucheAmLabel = ViewBindings.findChildViewById(rootView, id);
      if (ichBraucheAmLabel == null) {
        break missingId;
      }

      id = R.id.ichBraucheAm_switch;
      Switch ichBraucheAmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ichBraucheAmSwitch == null) {
        break missingId;
      }

      id = R.id.interessenten_label;
      TextView interessentenLabel = ViewBindings.findChildViewById(rootView, id);
      if (interessentenLabel == null) {
        break missingId;
      }

      id = R.id.interessenten_switch;
      Switch interessentenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (interessentenSwitch == null) {
        break missingId;
      }

      id = R.id.krankmeldungenDispo_label;
      TextView krankmeldungenDispoLabel = ViewBindings.findChildViewById(rootView, id);
      if (krankmeldungenDispoLabel == null) {
        break missingId;
      }

      id = R.id.krankmeldungenDispo_switch;
      Switch krankmeldungenDispoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (krankmeldungenDispoSwitch == null) {
        break missingId;
      }

      id = R.id.kunden_label;
      TextView kundenLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenLabel == null) {
        break missingId;
      }

      id = R.id.kunden_switch;
      Switch kundenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kundenSwitch == null) {
        break missingId;
      }

      // The ll row layouts are looked up separately from their label and switch. Each row and each
      // child is still required on its own, even when the child may sit inside that row.
      id = R.id.llAuftraege;
      LinearLayout llAuftraege = ViewBindings.findChildViewById(rootView, id);
      if (llAuftraege == null) {
        break missingId;
      }

      id = R.id.llBewerber;
      LinearLayout llBewerber = ViewBindings.findChildViewById(rootView, id);
      if (llBewerber == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDAKontakte;
      LinearLayout llDAKontakte = ViewBindings.findChildViewById(rootView, id);
      if (llDAKontakte == null) {
        break missingId;
      }

      id = R.id.llDALight;
      LinearLayout llDALight = ViewBindings.findChildViewById(rootView, id);
      if (llDALight == null) {
        break missingId;
      }

      id = R.id.llDAMainForm;
      LinearLayout llDAMainForm = ViewBindings.findChildViewById(rootView, id);
      if (llDAMainForm == null) {
        break missingId;
      }

      id = R.id.llDA_OP;
      LinearLayout llDAOP = ViewBindings.findChildViewById(rootView, id);
      if (llDAOP == null) {
        break missingId;
      }

      id = R.id.llDA_Umsatz;
      LinearLayout llDAUmsatz = ViewBindings.findChildViewById(rootView, id);
      if (llDAUmsatz == null) {
        break missingId;
      }

      // The demo row and the demo switch row are both required, even though the demo fields above
      // were already found.
      id = R.id.llDemo;
      LinearLayout llDemo = ViewBindings.findChildViewById(rootView, id);
      if (llDemo == null) {
        break missingId;
      }

      id = R.id.llDemoSwitch;
      LinearLayout llDemoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llDemoSwitch == null) {
        break missingId;
      }

      id = R.id.llIchBraucheAm;
      LinearLayout llIchBraucheAm = ViewBindings.findChildViewById(rootView, id);
      if (llIchBraucheAm == null) {
        break missingId;
      }

      id = R.id.llInteressenten;
      LinearLayout llInteressenten = ViewBindings.findChildViewById(rootView, id);
      if (llInteressenten == null) {
        break missingId;
      }

      id = R.id.llKrankmeldungenDispo;
      LinearLayout llKrankmeldungenDispo = ViewBindings.findChildViewById(rootView, id);
      if (llKrankmeldungenDispo == null) {
        break missingId;
      }

      id = R.id.llKunden;
      LinearLayout llKunden = ViewBindings.findChildViewById(rootView, id);
      if (llKunden == null) {
        break missingId;
      }

      id = R.id.llMitarbeiter;
      LinearLayout llMitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (llMitarbeiter == null) {
        break missingId;
      }

      id = R.id.llNachrichtenDispo;
      LinearLayout llNachrichtenDispo = ViewBindings.findChildViewById(rootView, id);
      if (llNachrichtenDispo == null) {
        break missingId;
      }

      id = R.id.llSignatur;
      LinearLayout llSignatur = ViewBindings.findChildViewById(rootView, id);
      if (llSignatur == null) {
        break missingId;
      }

      id = R.id.llWV;
      LinearLayout llWV = ViewBindings.findChildViewById(rootView, id);
      if (llWV == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_label;
      TextView mitarbeiterLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_switch;
      Switch mitarbeiterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSwitch == null) {
        break missingId;
      }

      id = R.id.nachrichtenDispo_label;
      TextView nachrichtenDispoLabel = ViewBindings.findChildViewById(rootView, id);
      if (nachrichtenDispoLabel == null) {
        break missingId;
      }

      id = R.id.nachrichtenDispo_switch;
      Switch nachrichtenDispoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nachrichtenDispoSwitch == null) {
        break missingId;
      }

      id = R.id.signatur_label;
      TextView signaturLabel = ViewBindings.findChildViewById(rootView, id);
      if (signaturLabel == null) {
        break missingId;
      }

      id = R.id.signatur_switch;
      Switch signaturSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signaturSwitch == null) {
        break missingId;
      }

      // A missing spinner fails the whole binding just like a missing label, even though it is a
      // different kind of control.
      id = R.id.spinnerLanguage;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.switchDemo;
      Switch switchDemo = ViewBindings.findChildViewById(rootView, id);
      if (switchDemo == null) {
        break missingId;
      }

      id = R.id.switch_label;
      TextView switchLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchLabel == null) {
        break missingId;
      }

      // Looked up as a ScrollView. A different view class under R.id.textAreaScroller fails the
      // typed assignment rather than returning null.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored directly. It is checked for null first,
      // so ToolbarBinding.bind is never handed a null root.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind for the toolbar's own children passes straight out
      // of this method, since nothing here catches it. This block's missing-ID message is not
      // built in that case.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // Lookups continue after the nested toolbar binding, so a failure here happens after
      // ToolbarBinding.bind has already run.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The field names keep the lowercase "label" from tv_demo_emaillabel and tv_demo_namelabel,
      // giving tvDemoEmaillabel and tvDemoNamelabel.
      id = R.id.tv_demo_emaillabel;
      TextView tvDemoEmaillabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoEmaillabel == null) {
        break missingId;
      }

      id = R.id.tv_demo_namelabel;
      TextView tvDemoNamelabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoNamelabel == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.wv_label;
      TextView wvLabel = ViewBindings.findChildViewById(rootView, id);
      if (wvLabel == null) {
        break missingId;
      }

      // The last lookup. Only if this also returns non-null does control reach the constructor
      // call.
      id = R.id.wv_switch;
      Switch wvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wvSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The toolbar is passed as its
      // ToolbarBinding, not as the raw View, and the argument order must match the constructor
      // parameter for parameter.
      return new LayoutActivityPrefsBinding((LinearLayout) rootView, DAKontakteLabel,
          DAKontakteSwitch, DALightLabel, DALightSwitch, DAMainFormLabel, DAMainFormSwitch,
          DAOPLabel, DAOPSwitch, DAUmsatzLabel, DAUmsatzSwitch, auftraegeLabel, auftraegeSwitch,
          bewerberLabel, bewerberSwitch, bgLayer, btnSpeichern, etDemoEmail, etDemoName, etRealm,
          etServerURL, headingText1, headingText2, ichBraucheAmLabel, ichBraucheAmSwitch,
          interessentenLabel, interessentenSwitch, krankmeldungenDispoLabel,
          krankmeldungenDispoSwitch, kundenLabel, kundenSwitch, llAuftraege, llBewerber, llContent,
          llDAKontakte, llDALight, llDAMainForm, llDAOP, llDAUmsatz, llDemo, llDemoSwitch,
          llIchBraucheAm, llInteressenten, llKrankmeldungenDispo, llKunden, llMitarbeiter,
          llNachrichtenDispo, llSignatur, llWV, mitarbeiterLabel, mitarbeiterSwitch,
          nachrichtenDispoLabel, nachrichtenDispoSwitch, signaturLabel, signaturSwitch,
          spinnerLanguage, switchDemo, switchLabel, textAreaScroller, binding_toolBar, tvContent,
          tvDemoEmaillabel, tvDemoNamelabel, tvLanguage, wvLabel, wvSwitch);
    }
    // Runs only after a break, when id holds the ID whose lookup returned null. getResourceName
    // turns it into a readable name of the form package:id/entry, for example one ending in
    // id/wv_switch when the last switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the missing view, so a layout edit that
    // drops or renames a bound ID shows up in the error itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
