/*
 * Holds typed references to the views of the
 * layout_activity_dispo_statistiken_kontakte_details_alt layout, whose root is a DrawerLayout.
 * Both inflate overloads inflate that layout and hand the root to bind. bind looks up each
 * required view by id beneath the root and builds the instance through the private constructor. It
 * returns an instance only when every lookup succeeds, so every public field is non-null and fixed
 * from then on. A missing view ends binding with a NullPointerException naming that id's resource,
 * so callers get either a complete binding or an exception.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot alone without knowing the layout's fields.
 */
public final class LayoutActivityDispoStatistikenKontakteDetailsAltBinding implements ViewBinding {
  /**
   * The root view, which is private and reachable only through getRoot; the same object is also
   * published as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView akquiseFilialeGesamtLabel;

  @NonNull
  public final TextView akquiseFilialeGesamtText;

  /**
   * Labels and texts come in pairs for each of A, B, C, D, E and O. bind finds each of these
   * twelve views by its own id, so a layout lacking any one of them fails the whole binding.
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

  @NonNull
  public final TextView akquiseFilialeLabel;

  @NonNull
  public final TextView akquiseFilialeText;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object as rootView and as
   * the result of getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Both diagram containers are required lookups like the text views; bind fails if either id is
   * absent, even though nothing here adds children to them.
   */
  @NonNull
  public final LinearLayout interessentenDiagrammLl;

  @NonNull
  public final TextView interessentenkontakteFilialeKontakteGesamtLabel;

  @NonNull
  public final TextView interessentenkontakteFilialeKontakteGesamtText;

  @NonNull
  public final LinearLayout kundenDiagrammLl;

  @NonNull
  public final TextView kundenkontakteFilialeKontakteGesamtLabel;

  @NonNull
  public final TextView kundenkontakteFilialeKontakteGesamtText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  @NonNull
  public final Spinner spinnerAkquiseFilialen;

  @NonNull
  public final Spinner spinnerInteressentenkontakteFilialen;

  @NonNull
  public final Spinner spinnerKundenkontakteFilialen;

  /**
   * Bound through the platform id android.R.id.tabhost rather than an id from the app's R class,
   * so the layout must give its TabHost that framework id.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor itself checks nothing. The arguments are positional and most share the type
   * TextView, so arguments passed in the wrong order would still compile and bind the wrong views.
   */
  private LayoutActivityDispoStatistikenKontakteDetailsAltBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView akquiseFilialeGesamtLabel, @NonNull TextView akquiseFilialeGesamtText,
      @NonNull TextView akquiseFilialeInteressentenALabel,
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
      @NonNull TextView akquiseFilialeText, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout interessentenDiagrammLl,
      @NonNull TextView interessentenkontakteFilialeKontakteGesamtLabel,
      @NonNull TextView interessentenkontakteFilialeKontakteGesamtText,
      @NonNull LinearLayout kundenDiagrammLl,
      @NonNull TextView kundenkontakteFilialeKontakteGesamtLabel,
      @NonNull TextView kundenkontakteFilialeKontakteGesamtText, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mitarbeiter, @NonNull TextView refreshDateTimeLabel,
      @NonNull TextView refreshDateTimeText, @NonNull Spinner spinnerAkquiseFilialen,
      @NonNull Spinner spinnerInteressentenkontakteFilialen,
      @NonNull Spinner spinnerKundenkontakteFilialen, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller) {
    // Every field is final and assigned exactly once here, so a binding keeps pointing at the same
    // views for its whole life.
    this.rootView = rootView;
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
    this.drawerLayout = drawerLayout;
    this.interessentenDiagrammLl = interessentenDiagrammLl;
    this.interessentenkontakteFilialeKontakteGesamtLabel = interessentenkontakteFilialeKontakteGesamtLabel;
    this.interessentenkontakteFilialeKontakteGesamtText = interessentenkontakteFilialeKontakteGesamtText;
    this.kundenDiagrammLl = kundenDiagrammLl;
    this.kundenkontakteFilialeKontakteGesamtLabel = kundenkontakteFilialeKontakteGesamtLabel;
    this.kundenkontakteFilialeKontakteGesamtText = kundenkontakteFilialeKontakteGesamtText;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerAkquiseFilialen = spinnerAkquiseFilialen;
    this.spinnerInteressentenkontakteFilialen = spinnerInteressentenkontakteFilialen;
    this.spinnerKundenkontakteFilialen = spinnerKundenkontakteFilialen;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsAltBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a parent and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent afterwards. With
   * attachToRoot true, LayoutInflater would return parent instead of the inflated root, and bind
   * would then cast and search the wrong view.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsAltBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout attributes are turned into LayoutParams that
    // match the parent's type.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_kontakte_details_alt, parent, false);
    // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, provided its root is a DrawerLayout holding
   * every id checked below. Lookups run in field order. For example, if only
   * akquise_filiale_Interessenten_B_text is absent, the first five lookups succeed, id holds that
   * view's id when the sixth breaks out, and the exception names it.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsAltBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // findChildViewById searches beneath the root rather than the root itself, so none of these
      // ids can sit on the root view.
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

      // The root is cast here rather than looked up. This cast runs only after the sixteen akquise
      // lookups pass, so a root that is not a DrawerLayout throws ClassCastException instead of
      // the missing-view error, and only once those earlier views exist.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume after the cast; from here on, a missing view again leads to the
      // missing-view error.
      id = R.id.interessentenDiagramm_ll;
      LinearLayout interessentenDiagrammLl = ViewBindings.findChildViewById(rootView, id);
      if (interessentenDiagrammLl == null) {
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

      id = R.id.kundenDiagramm_ll;
      LinearLayout kundenDiagrammLl = ViewBindings.findChildViewById(rootView, id);
      if (kundenDiagrammLl == null) {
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

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.mitarbeiter;
      LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiter == null) {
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

      // The id comes from android.R, but the lookup and failure path are the same as for the app's
      // own ids.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view; casting the root again cannot fail, since
      // the same cast already succeeded for drawerLayout.
      return new LayoutActivityDispoStatistikenKontakteDetailsAltBinding((DrawerLayout) rootView,
          akquiseFilialeGesamtLabel, akquiseFilialeGesamtText, akquiseFilialeInteressentenALabel,
          akquiseFilialeInteressentenAText, akquiseFilialeInteressentenBLabel,
          akquiseFilialeInteressentenBText, akquiseFilialeInteressentenCLabel,
          akquiseFilialeInteressentenCText, akquiseFilialeInteressentenDLabel,
          akquiseFilialeInteressentenDText, akquiseFilialeInteressentenELabel,
          akquiseFilialeInteressentenEText, akquiseFilialeInteressentenOLabel,
          akquiseFilialeInteressentenOText, akquiseFilialeLabel, akquiseFilialeText, drawerLayout,
          interessentenDiagrammLl, interessentenkontakteFilialeKontakteGesamtLabel,
          interessentenkontakteFilialeKontakteGesamtText, kundenDiagrammLl,
          kundenkontakteFilialeKontakteGesamtLabel, kundenkontakteFilialeKontakteGesamtText,
          leftDrawer, mitarbeiter, refreshDateTimeLabel, refreshDateTimeText,
          spinnerAkquiseFilialen, spinnerInteressentenkontakteFilialen, spinnerKundenkontakteFilialen,
          tabhost, textAreaScroller);
    }
    // id still holds the value assigned just before the failing break, and getResourceName turns
    // it into the package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a mismatched layout must catch
    // that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
