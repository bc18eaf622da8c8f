/*
 * Holds direct references to the views of the
 * layout_activity_dispo_statistiken_details_mitarbeiter layout, so callers read and write them as
 * fields instead of searching the tree. The two inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each required id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes all views to the
 * private constructor. The object stores references and nothing else, and the root returned by
 * getRoot is what a caller places in a window or container.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Instances come only from bind, which calls the private constructor, so every public field is
 * non-null once a caller holds one. Apart from the heading, refresh stamp, swipe container and
 * scroller, the fields come in Label/Text pairs.
 */
public final class LayoutActivityDispoStatistikenDetailsMitarbeiterBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot. It is the same object as bgLayer,
   * because bind casts the one root view to fill both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child. bind assigns the root itself here, so setting a background or
   * padding on it affects the whole inflated tree.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  /**
   * Each Label and Text field from here on is bound to its own id. Within a pair, bind checks the
   * Label before the Text, so a missing Label is reported even if its Text is also absent.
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
   * These two fields and the heading, swipe and scroller fields use the same id names that the Op
   * binding looks up, so both layouts expose these views under the same field names.
   */
  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  /**
   * Found by id below the root. No refresh listener is set in this class, so callers attach any
   * pull-to-refresh handling themselves.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null. The constructor only copies references; it makes no lookups or checks of its own.
   */
  private LayoutActivityDispoStatistikenDetailsMitarbeiterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView mitarbeiterBezFehlzeitLabel, @NonNull TextView mitarbeiterBezFehlzeitText,
      @NonNull TextView mitarbeiterBezUrlLabel, @NonNull TextView mitarbeiterBezUrlText,
      @NonNull TextView mitarbeiterGarantiezeitLabel, @NonNull TextView mitarbeiterGarantiezeitText,
      @NonNull TextView mitarbeiterGesamtLabel, @NonNull TextView mitarbeiterGesamtText,
      @NonNull TextView mitarbeiterKrankLabel, @NonNull TextView mitarbeiterKrankText,
      @NonNull TextView mitarbeiterOhneStatusLabel, @NonNull TextView mitarbeiterOhneStatusText,
      @NonNull TextView mitarbeiterProduktivLabel, @NonNull TextView mitarbeiterProduktivText,
      @NonNull TextView mitarbeiterSonstigerStatusLabel,
      @NonNull TextView mitarbeiterSonstigerStatusText,
      @NonNull TextView mitarbeiterUnbezFehlzeitLabel,
      @NonNull TextView mitarbeiterUnbezFehlzeitText, @NonNull TextView mitarbeiterUnbezUrlLabel,
      @NonNull TextView mitarbeiterUnbezUrlText, @NonNull TextView mitarbeiterUnproduktivLabel,
      @NonNull TextView mitarbeiterUnproduktivText, @NonNull TextView refreshDateTimeLabel,
      @NonNull TextView refreshDateTimeText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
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
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * resolved against a container, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsMitarbeiterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenDetailsMitarbeiterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are generated for that parent type.
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_details_mitarbeiter, parent, false);
    // Attaching is done separately after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root. The root must be a LinearLayout, or the first cast below
   * throws ClassCastException before any id is checked.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsMitarbeiterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root doubles as bgLayer, so there is no lookup or null check for it.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // id is set before each lookup, so after a break it names exactly the view that failed.
      // Example: if heading_text is found but mitarbeiter_bez_fehlzeit_label is absent, the block
      // breaks with id equal to R.id.mitarbeiter_bez_fehlzeit_label. No later ids are searched.
      id = R.id.heading_text;
      // The generic result is assigned to the declared type, so a view of another class registered
      // under this id would throw ClassCastException here rather than fail the null check.
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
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

      // The two containers are checked last. A layout missing only one of them still fails, but
      // only after every TextView lookup has succeeded.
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

      // Reached only when all 27 lookups found a view. rootView is cast again and passed as the
      // root, and through bgLayer it is passed a second time as the same object.
      return new LayoutActivityDispoStatistikenDetailsMitarbeiterBinding((LinearLayout) rootView,
          bgLayer, headingText, mitarbeiterBezFehlzeitLabel, mitarbeiterBezFehlzeitText,
          mitarbeiterBezUrlLabel, mitarbeiterBezUrlText, mitarbeiterGarantiezeitLabel,
          mitarbeiterGarantiezeitText, mitarbeiterGesamtLabel, mitarbeiterGesamtText,
          mitarbeiterKrankLabel, mitarbeiterKrankText, mitarbeiterOhneStatusLabel,
          mitarbeiterOhneStatusText, mitarbeiterProduktivLabel, mitarbeiterProduktivText,
          mitarbeiterSonstigerStatusLabel, mitarbeiterSonstigerStatusText,
          mitarbeiterUnbezFehlzeitLabel, mitarbeiterUnbezFehlzeitText, mitarbeiterUnbezUrlLabel,
          mitarbeiterUnbezUrlText, mitarbeiterUnproduktivLabel, mitarbeiterUnproduktivText,
          refreshDateTimeLabel, refreshDateTimeText, swipeContainer, textAreaScroller);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the view, for example ending in id/heading_text. An id unknown to these resources would
    // raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception rather than by a null result, so callers of
    // bind and inflate never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
