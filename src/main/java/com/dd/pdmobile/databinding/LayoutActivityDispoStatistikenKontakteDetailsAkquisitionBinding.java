/*
 * Binds the views of one statistics screen layout to typed fields so calling code can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand it to bind,
 * which finds every required child by id, in a fixed order, and builds the binding only when all
 * are present. The root view is a LinearLayout and also serves as the bgLayer field. If any child
 * is absent, bind stops at that id and throws a NullPointerException naming its resource, so a
 * returned binding has every field set.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view inside the tree that getRoot returns.
 */
public final class LayoutActivityDispoStatistikenKontakteDetailsAkquisitionBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the same object as bgLayer, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView akquisitionkontakteFilialeErledigtLabel;

  @NonNull
  public final TextView akquisitionkontakteFilialeErledigtText;

  @NonNull
  public final TextView akquisitionkontakteFilialeErstakquisitionLabel;

  @NonNull
  public final TextView akquisitionkontakteFilialeErstakquisitionText;

  @NonNull
  public final TextView akquisitionkontakteFilialeInteressantLabel;

  @NonNull
  public final TextView akquisitionkontakteFilialeInteressantText;

  @NonNull
  public final TextView akquisitionkontakteFilialeKeinKontaktLabel;

  @NonNull
  public final TextView akquisitionkontakteFilialeKeinKontaktText;

  @NonNull
  public final TextView akquisitionkontakteFilialeKontaktHaltenLabel;

  @NonNull
  public final TextView akquisitionkontakteFilialeKontaktHaltenText;

  @NonNull
  public final TextView akquisitionkontakteFilialeKontakteGesamtLabel;

  @NonNull
  public final TextView akquisitionkontakteFilialeKontakteGesamtText;

  @NonNull
  public final TextView akquisitionkontakteFilialeWirdKundeLabel;

  @NonNull
  public final TextView akquisitionkontakteFilialeWirdKundeText;

  /**
   * Not looked up by id: bind casts the root view itself to LinearLayout, so this field and
   * rootView are the same instance.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  /**
   * Spinner found by the id spinnerAkquisitionkontakteFilialen. The binding only holds the
   * reference and sets no adapter or listener.
   */
  @NonNull
  public final Spinner spinnerAkquisitionkontakteFilialen;

  /**
   * SwipeRefreshLayout found by the id swipeContainer. Any refresh listener must be attached by
   * the code that uses the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Stores the references it is given without checks. The null checks happen in bind, so any new
   * field must be looked up and checked there and added to this parameter list in the same
   * position.
   */
  private LayoutActivityDispoStatistikenKontakteDetailsAkquisitionBinding(
      @NonNull LinearLayout rootView, @NonNull TextView akquisitionkontakteFilialeErledigtLabel,
      @NonNull TextView akquisitionkontakteFilialeErledigtText,
      @NonNull TextView akquisitionkontakteFilialeErstakquisitionLabel,
      @NonNull TextView akquisitionkontakteFilialeErstakquisitionText,
      @NonNull TextView akquisitionkontakteFilialeInteressantLabel,
      @NonNull TextView akquisitionkontakteFilialeInteressantText,
      @NonNull TextView akquisitionkontakteFilialeKeinKontaktLabel,
      @NonNull TextView akquisitionkontakteFilialeKeinKontaktText,
      @NonNull TextView akquisitionkontakteFilialeKontaktHaltenLabel,
      @NonNull TextView akquisitionkontakteFilialeKontaktHaltenText,
      @NonNull TextView akquisitionkontakteFilialeKontakteGesamtLabel,
      @NonNull TextView akquisitionkontakteFilialeKontakteGesamtText,
      @NonNull TextView akquisitionkontakteFilialeWirdKundeLabel,
      @NonNull TextView akquisitionkontakteFilialeWirdKundeText, @NonNull LinearLayout bgLayer,
      @NonNull TextView headingText, @NonNull TextView refreshDateTimeLabel,
      @NonNull TextView refreshDateTimeText, @NonNull Spinner spinnerAkquisitionkontakteFilialen,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.akquisitionkontakteFilialeErledigtLabel = akquisitionkontakteFilialeErledigtLabel;
    this.akquisitionkontakteFilialeErledigtText = akquisitionkontakteFilialeErledigtText;
    this.akquisitionkontakteFilialeErstakquisitionLabel = akquisitionkontakteFilialeErstakquisitionLabel;
    this.akquisitionkontakteFilialeErstakquisitionText = akquisitionkontakteFilialeErstakquisitionText;
    this.akquisitionkontakteFilialeInteressantLabel = akquisitionkontakteFilialeInteressantLabel;
    this.akquisitionkontakteFilialeInteressantText = akquisitionkontakteFilialeInteressantText;
    this.akquisitionkontakteFilialeKeinKontaktLabel = akquisitionkontakteFilialeKeinKontaktLabel;
    this.akquisitionkontakteFilialeKeinKontaktText = akquisitionkontakteFilialeKeinKontaktText;
    this.akquisitionkontakteFilialeKontaktHaltenLabel = akquisitionkontakteFilialeKontaktHaltenLabel;
    this.akquisitionkontakteFilialeKontaktHaltenText = akquisitionkontakteFilialeKontaktHaltenText;
    this.akquisitionkontakteFilialeKontakteGesamtLabel = akquisitionkontakteFilialeKontakteGesamtLabel;
    this.akquisitionkontakteFilialeKontakteGesamtText = akquisitionkontakteFilialeKontakteGesamtText;
    this.akquisitionkontakteFilialeWirdKundeLabel = akquisitionkontakteFilialeWirdKundeLabel;
    this.akquisitionkontakteFilialeWirdKundeText = akquisitionkontakteFilialeWirdKundeText;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerAkquisitionkontakteFilialen = spinnerAkquisitionkontakteFilialen;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  /**
   * Returns the LinearLayout root, which is the view an activity or parent uses for the whole
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because the inflater gets a null root, layout
   * parameters declared on the root element of the XML are not turned into LayoutParams.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsAkquisitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the method calls addView on it
   * directly. With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsAkquisitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and adds the view afterward. This way the
    // inflater always returns the layout's own root, rather than the parent, which bind needs to
    // get. Passing the parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_kontakte_details_akquisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView. A missing view therefore throws only after the root has
    // already been attached to the parent.
    return bind(root);
  }

  /**
   * Looks up the required children one by one. The order of the lookups decides which id is
   * reported when more than one is missing, since the first null ends the search.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsAkquisitionBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the remaining lookups and the return. Control then falls
    // through to the error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.akquisitionkontakte_filiale_Erledigt_label;
      TextView akquisitionkontakteFilialeErledigtLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeErledigtLabel == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Erledigt_text;
      TextView akquisitionkontakteFilialeErledigtText = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeErledigtText == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Erstakquisition_label;
      TextView akquisitionkontakteFilialeErstakquisitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeErstakquisitionLabel == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Erstakquisition_text;
      TextView akquisitionkontakteFilialeErstakquisitionText = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeErstakquisitionText == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Interessant_label;
      TextView akquisitionkontakteFilialeInteressantLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeInteressantLabel == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Interessant_text;
      TextView akquisitionkontakteFilialeInteressantText = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeInteressantText == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Kein_Kontakt_label;
      TextView akquisitionkontakteFilialeKeinKontaktLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeKeinKontaktLabel == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Kein_Kontakt_text;
      TextView akquisitionkontakteFilialeKeinKontaktText = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeKeinKontaktText == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Kontakt_Halten_label;
      TextView akquisitionkontakteFilialeKontaktHaltenLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeKontaktHaltenLabel == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Kontakt_Halten_text;
      TextView akquisitionkontakteFilialeKontaktHaltenText = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeKontaktHaltenText == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Kontakte_Gesamt_label;
      TextView akquisitionkontakteFilialeKontakteGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeKontakteGesamtLabel == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Kontakte_Gesamt_text;
      TextView akquisitionkontakteFilialeKontakteGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeKontakteGesamtText == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Wird_Kunde_label;
      TextView akquisitionkontakteFilialeWirdKundeLabel = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeWirdKundeLabel == null) {
        break missingId;
      }

      id = R.id.akquisitionkontakte_filiale_Wird_Kunde_text;
      TextView akquisitionkontakteFilialeWirdKundeText = ViewBindings.findChildViewById(rootView, id);
      if (akquisitionkontakteFilialeWirdKundeText == null) {
        break missingId;
      }

      // findChildViewById searches below the given view, not the view itself, so the root is taken
      // by a cast instead. A root that is not a LinearLayout fails here with ClassCastException,
      // not with the missing-view message.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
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

      id = R.id.spinnerAkquisitionkontakteFilialen;
      Spinner spinnerAkquisitionkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAkquisitionkontakteFilialen == null) {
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

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // field, so rootView and bgLayer end up as the same object.
      return new LayoutActivityDispoStatistikenKontakteDetailsAkquisitionBinding((LinearLayout) rootView,
          akquisitionkontakteFilialeErledigtLabel, akquisitionkontakteFilialeErledigtText,
          akquisitionkontakteFilialeErstakquisitionLabel, akquisitionkontakteFilialeErstakquisitionText,
          akquisitionkontakteFilialeInteressantLabel, akquisitionkontakteFilialeInteressantText,
          akquisitionkontakteFilialeKeinKontaktLabel, akquisitionkontakteFilialeKeinKontaktText,
          akquisitionkontakteFilialeKontaktHaltenLabel, akquisitionkontakteFilialeKontaktHaltenText,
          akquisitionkontakteFilialeKontakteGesamtLabel, akquisitionkontakteFilialeKontakteGesamtText,
          akquisitionkontakteFilialeWirdKundeLabel, akquisitionkontakteFilialeWirdKundeText, bgLayer,
          headingText, refreshDateTimeLabel, refreshDateTimeText, spinnerAkquisitionkontakteFilialen,
          swipeContainer, textAreaScroller);
    }
    // Converts the failed id to its full resource name of the form package:type/entry. For
    // example, if only heading_text is absent, the search passes the fourteen earlier TextViews
    // and breaks there, and the message ends with com.dd.pdmobile:id/heading_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so that a layout lacking a required view fails
    // at bind time, not later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
