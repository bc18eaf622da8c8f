/*
 * Binds one inflated hierarchy to typed fields: the root, also exposed as bgLayer, and eight views
 * found by resource ID. The inflate overloads create the hierarchy and hand it to bind, which
 * checks the eight IDs in a fixed order. bind constructs the binding only when all are present and
 * otherwise throws, naming the first missing ID.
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
 * Created only through bind, because the constructor is private.
 */
public final class LayoutActivityDispoStatistikenUmsatzprognoseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the one cast root into both parameters.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  @NonNull
  public final Spinner spinnerUmsatzFilialen;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView umsatzUmsatzMonatLabel;

  @NonNull
  public final TextView umsatzUmsatzMonatText;

  /**
   * Only stores references. bind has already verified that none is null.
   */
  private LayoutActivityDispoStatistikenUmsatzprognoseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull Spinner spinnerUmsatzFilialen, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller, @NonNull TextView umsatzUmsatzMonatLabel,
      @NonNull TextView umsatzUmsatzMonatText) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerUmsatzFilialen = spinnerUmsatzFilialen;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.umsatzUmsatzMonatLabel = umsatzUmsatzMonatLabel;
    this.umsatzUmsatzMonatText = umsatzUmsatzMonatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoStatistikenUmsatzprognoseDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenUmsatzprognoseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so bind gets the layout root. parent is
    // still passed so that layout params suited to it can be created.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_umsatzprognose_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing ID. A ClassCastException follows if the root
   * is not a LinearLayout, or if a found view does not match its field type.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenUmsatzprognoseDetailsBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block. Because success returns from within
    // it, the lines after the block run only on failure.
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails before any ID is
      // checked.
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

      id = R.id.spinnerUmsatzFilialen;
      Spinner spinnerUmsatzFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUmsatzFilialen == null) {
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

      // Lookups run in the order shown. Example: if swipeContainer and umsatz_umsatzMonat_label
      // are both absent, the fifth lookup breaks first, and the message names swipeContainer.
      id = R.id.umsatz_umsatzMonat_label;
      TextView umsatzUmsatzMonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonat_text;
      TextView umsatzUmsatzMonatText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new LayoutActivityDispoStatistikenUmsatzprognoseDetailsBinding((LinearLayout) rootView,
          bgLayer, headingText, refreshDateTimeLabel, refreshDateTimeText, spinnerUmsatzFilialen,
          swipeContainer, textAreaScroller, umsatzUmsatzMonatLabel, umsatzUmsatzMonatText);
    }
    // id still holds the ID whose lookup failed. Its resource name makes the message identify that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
