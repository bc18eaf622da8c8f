/*
 * Gives typed access to the views of the layout_activity_dispo_statistiken_details_op layout. The
 * inflate overloads build the tree and pass its root to bind. bind resolves 17 ids in order and
 * either throws a NullPointerException naming the first absent one or returns an instance holding
 * every view. The heading, refresh stamp, swipe container and scroller share their id names with
 * the Mitarbeiter binding, so both expose these under the same field names. The remaining fields
 * are Label/Text pairs.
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

public final class LayoutActivityDispoStatistikenDetailsOpBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bgLayer, because bind casts the one root to fill
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: it is assigned the root itself, so changes here apply to the whole inflated
   * tree.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  /**
   * The three numbered pairs are looked up in the order 1, 2, 3. Within each pair the Label comes
   * before the Text, so a missing Label is reported first.
   */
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

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Only bind calls this private constructor, after confirming that no argument is null. It only
   * copies references.
   */
  private LayoutActivityDispoStatistikenDetailsOpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView opMahn1Label, @NonNull TextView opMahn1Text,
      @NonNull TextView opMahn2Label, @NonNull TextView opMahn2Text,
      @NonNull TextView opMahn3Label, @NonNull TextView opMahn3Text,
      @NonNull TextView opZahlungseingangFaelligLabel,
      @NonNull TextView opZahlungseingangFaelligText,
      @NonNull TextView opZahlungseingangLabel, @NonNull TextView opZahlungseingangText,
      @NonNull TextView opZahlungserwartungLabel, @NonNull TextView opZahlungserwartungText,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.opMahn1Label = opMahn1Label;
    this.opMahn1Text = opMahn1Text;
    this.opMahn2Label = opMahn2Label;
    this.opMahn2Text = opMahn2Text;
    this.opMahn3Label = opMahn3Label;
    this.opMahn3Text = opMahn3Text;
    this.opZahlungseingangFaelligLabel = opZahlungseingangFaelligLabel;
    this.opZahlungseingangFaelligText = opZahlungseingangFaelligText;
    this.opZahlungseingangLabel = opZahlungseingangLabel;
    this.opZahlungseingangText = opZahlungseingangText;
    this.opZahlungserwartungLabel = opZahlungserwartungLabel;
    this.opZahlungserwartungText = opZahlungserwartungText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  /**
   * Narrows the return type to LinearLayout, so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoStatistikenDetailsOpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenDetailsOpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_details_op, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. Any other root type fails the cast below with ClassCastException
   * before a single id is looked up.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsOpBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      LinearLayout bgLayer = (LinearLayout) rootView;

      // Example: if op_mahn2_text is absent, the block breaks after four successful lookups with
      // id equal to R.id.op_mahn2_text. That resource name then appears in the exception message.
      id = R.id.heading_text;
      // The generic lookup result is cast to TextView on assignment, so a view of another class
      // under this id throws ClassCastException here.
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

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

      // The containers are checked after all text views, so they are reported as missing only when
      // every earlier id was found.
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

      // Reached only after all 17 lookups found a view. The root is passed both as the root and,
      // through bgLayer, again as the same object.
      return new LayoutActivityDispoStatistikenDetailsOpBinding((LinearLayout) rootView, bgLayer,
          headingText, opMahn1Label, opMahn1Text, opMahn2Label, opMahn2Text, opMahn3Label,
          opMahn3Text, opZahlungseingangFaelligLabel, opZahlungseingangFaelligText,
          opZahlungseingangLabel, opZahlungseingangText, opZahlungserwartungLabel,
          opZahlungserwartungText, refreshDateTimeLabel, refreshDateTimeText, swipeContainer,
          textAreaScroller);
    }
    // Converts the failing id to its package:id/entry name for the message. An id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception, never by a null return, so callers need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
