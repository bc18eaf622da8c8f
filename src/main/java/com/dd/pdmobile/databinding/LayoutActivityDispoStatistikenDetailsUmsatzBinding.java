/*
 * Gives typed access to the views of the layout layout_activity_dispo_statistiken_details_umsatz,
 * so callers can set texts without looking up ids themselves. Either inflate overload ends in
 * bind, which looks up every required child by id and passes them to the private constructor,
 * where they are only stored. The fields are final, so a binding always refers to the tree it was
 * made from. The root LinearLayout serves both as the result of getRoot and as bgLayer.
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

public final class LayoutActivityDispoStatistikenDetailsUmsatzBinding implements ViewBinding {
  /**
   * Assigned the exact view handed to bind, so it is the same object as bgLayer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast by bind, and not a child found by id.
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
   * Located by id at any depth below the root, since findChildViewById searches each child's whole
   * subtree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * The revenue views come in label/text pairs (MonatAu, Monat, MonatProjekt, MonatWv, prognose),
   * and each is bound from the id with the matching _label or _text suffix.
   */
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
   * Private so that only bind can create instances, after it has null-checked each view; nothing
   * is validated here.
   */
  private LayoutActivityDispoStatistikenDetailsUmsatzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller,
      @NonNull TextView umsatzUmsatzMonatAuLabel, @NonNull TextView umsatzUmsatzMonatAuText,
      @NonNull TextView umsatzUmsatzMonatLabel, @NonNull TextView umsatzUmsatzMonatProjektLabel,
      @NonNull TextView umsatzUmsatzMonatProjektText, @NonNull TextView umsatzUmsatzMonatText,
      @NonNull TextView umsatzUmsatzMonatWvLabel, @NonNull TextView umsatzUmsatzMonatWvText,
      @NonNull TextView umsatzUmsatzprognoseLabel, @NonNull TextView umsatzUmsatzprognoseText) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. LayoutInflater then creates no layout params for the root
   * from its XML, so whoever adds the view must provide them.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsUmsatzBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root's XML layout params can be resolved against it. When
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsUmsatzBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is needed because attaching inside inflate would return the parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_details_umsatz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated tree. A non-LinearLayout root causes ClassCastException,
   * and a missing required child causes NullPointerException that names its id.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsUmsatzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id left at the failing value, skipping the
    // return. Construction happens only when all fifteen lookups succeed.
    missingId: {
      // If the root is not a LinearLayout, this cast throws before any id is checked.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // When several ids are missing, only the first one reached in this sequence is reported.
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

      // Most arguments are TextViews, so swapped positions would still compile and silently bind
      // the wrong view. Each argument must match the parameter of the same name.
      return new LayoutActivityDispoStatistikenDetailsUmsatzBinding((LinearLayout) rootView,
          bgLayer, headingText, refreshDateTimeLabel, refreshDateTimeText, swipeContainer,
          textAreaScroller, umsatzUmsatzMonatAuLabel, umsatzUmsatzMonatAuText, umsatzUmsatzMonatLabel,
          umsatzUmsatzMonatProjektLabel, umsatzUmsatzMonatProjektText, umsatzUmsatzMonatText,
          umsatzUmsatzMonatWvLabel, umsatzUmsatzMonatWvText, umsatzUmsatzprognoseLabel,
          umsatzUmsatzprognoseText);
    }
    // Only reachable through break, so id is the failed lookup. Example: if
    // umsatz_umsatzMonatWv_text is missing while all earlier ids exist, the message names that
    // id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised deliberately so the layout mismatch surfaces here with a clear id, rather than as a
    // null field crash later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
