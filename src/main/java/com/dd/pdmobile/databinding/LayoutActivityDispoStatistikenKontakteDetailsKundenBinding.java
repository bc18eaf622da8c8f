/*
 * Wraps one inflated screen layout and holds direct references to its views, so callers don't have
 * to look them up by id. Callers get an instance through either inflate overload, which loads the
 * layout and hands the root to bind, or by calling bind on a view they already have. bind finds
 * each required view below the root and fails with a NullPointerException naming the first id it
 * cannot find. After that the object holds no state beyond these final references.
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

public final class LayoutActivityDispoStatistikenKontakteDetailsKundenBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object as bgLayer. It is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind takes the root view itself for this field.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView kundenkontakteFilialeKontakteGesamtLabel;

  @NonNull
  public final TextView kundenkontakteFilialeKontakteGesamtText;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  @NonNull
  public final Spinner spinnerKundenkontakteFilialen;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  private LayoutActivityDispoStatistikenKontakteDetailsKundenBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout bgLayer,
      @NonNull TextView headingText,
      @NonNull TextView kundenkontakteFilialeKontakteGesamtLabel,
      @NonNull TextView kundenkontakteFilialeKontakteGesamtText,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull Spinner spinnerKundenkontakteFilialen,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.kundenkontakteFilialeKontakteGesamtLabel = kundenkontakteFilialeKontakteGesamtLabel;
    this.kundenkontakteFilialeKontakteGesamtText = kundenkontakteFilialeKontakteGesamtText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerKundenkontakteFilialen = spinnerKundenkontakteFilialen;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsKundenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsKundenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only lets the inflater build matching layout params. false keeps the
    // inflater from attaching and returning the parent, so bind below always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_kontakte_details_kunden, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsKundenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was just
    // missed. Success returns from inside the block and never reaches the code after it.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.heading_text;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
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

      id = R.id.spinnerKundenkontakteFilialen;
      Spinner spinnerKundenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKundenkontakteFilialen == null) {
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

      return new LayoutActivityDispoStatistikenKontakteDetailsKundenBinding((LinearLayout) rootView,
          bgLayer, headingText, kundenkontakteFilialeKontakteGesamtLabel,
          kundenkontakteFilialeKontakteGesamtText, refreshDateTimeLabel, refreshDateTimeText,
          spinnerKundenkontakteFilialen, swipeContainer, textAreaScroller);
    }
    // Only the first missing view in lookup order is reported. For example, if only
    // refresh_dateTime_text were absent, the first four lookups would pass, id would hold
    // R.id.refresh_dateTime_text, and the message would end in the resource name in
    // package:id/refresh_dateTime_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
