/*
 * Holds typed references to the views of the
 * layout_activity_dispo_statistiken_kontakte_details_interessenten layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind. bind finds each required
 * child by id and calls the private constructor only when all are present, so every field is
 * non-null. The root is also published as bgLayer. A missing child raises a NullPointerException
 * naming its resource.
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

public final class LayoutActivityDispoStatistikenKontakteDetailsInteressentenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView interessentenkontakteFilialeKontakteGesamtLabel;

  @NonNull
  public final TextView interessentenkontakteFilialeKontakteGesamtText;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  @NonNull
  public final Spinner spinnerInteressentenkontakteFilialen;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Called only from bind with views it has already checked; the arguments are positional, so
   * their order must match bind's call exactly.
   */
  private LayoutActivityDispoStatistikenKontakteDetailsInteressentenBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout bgLayer,
      @NonNull TextView headingText,
      @NonNull TextView interessentenkontakteFilialeKontakteGesamtLabel,
      @NonNull TextView interessentenkontakteFilialeKontakteGesamtText,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull Spinner spinnerInteressentenkontakteFilialen,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.interessentenkontakteFilialeKontakteGesamtLabel = interessentenkontakteFilialeKontakteGesamtLabel;
    this.interessentenkontakteFilialeKontakteGesamtText = interessentenkontakteFilialeKontakteGesamtText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerInteressentenkontakteFilialen = spinnerInteressentenkontakteFilialen;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsInteressentenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches by hand, so bind always gets the inflated LinearLayout rather
   * than parent; a call with attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsInteressentenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_kontakte_details_interessenten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenKontakteDetailsInteressentenBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // findChildViewById searches beneath the root rather than the root itself, so none of these
      // ids can sit on the root view.
      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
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

      id = R.id.spinnerInteressentenkontakteFilialen;
      Spinner spinnerInteressentenkontakteFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInteressentenkontakteFilialen == null) {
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

      // The root is passed twice, once as rootView and once as bgLayer.
      return new LayoutActivityDispoStatistikenKontakteDetailsInteressentenBinding((LinearLayout) rootView,
          bgLayer, headingText, interessentenkontakteFilialeKontakteGesamtLabel,
          interessentenkontakteFilialeKontakteGesamtText, refreshDateTimeLabel, refreshDateTimeText,
          spinnerInteressentenkontakteFilialen, swipeContainer, textAreaScroller);
    }
    // If heading_text is the only missing view, id still holds R.id.heading_text, and the message
    // names that resource after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
