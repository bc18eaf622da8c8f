/*
 * Binds one inflated hierarchy to typed fields: the root, which is also exposed as bgLayer, and
 * fourteen views found by resource ID. Callers inflate the layout through either inflate overload
 * or pass an existing root to bind. Both paths go through bind, which looks up the views in a
 * fixed order. It constructs the binding only if every lookup succeeds and otherwise throws,
 * naming the first missing ID. After construction the instance just holds the final references.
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
 * The only way to create an instance is through bind, because the constructor is private. getRoot
 * serves callers that expect a ViewBinding.
 */
public final class LayoutActivityDispoStatistikenUmsatzDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root into both parameters.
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

  /**
   * Like the other child fields, this one is filled only after its lookup returned non-null, so
   * none of these references is ever null.
   */
  @NonNull
  public final TextView umsatzUmsatz14TageLabel;

  @NonNull
  public final TextView umsatzUmsatz14TageText;

  @NonNull
  public final TextView umsatzUmsatz30TageLabel;

  @NonNull
  public final TextView umsatzUmsatz30TageText;

  @NonNull
  public final TextView umsatzUmsatz90TageLabel;

  @NonNull
  public final TextView umsatzUmsatz90TageText;

  @NonNull
  public final TextView umsatzUmsatzMonatLabel;

  @NonNull
  public final TextView umsatzUmsatzMonatText;

  /**
   * Assigns the references and performs no checks, because bind calls it only after all fourteen
   * lookups have succeeded.
   */
  private LayoutActivityDispoStatistikenUmsatzDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull Spinner spinnerUmsatzFilialen, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller, @NonNull TextView umsatzUmsatz14TageLabel,
      @NonNull TextView umsatzUmsatz14TageText, @NonNull TextView umsatzUmsatz30TageLabel,
      @NonNull TextView umsatzUmsatz30TageText, @NonNull TextView umsatzUmsatz90TageLabel,
      @NonNull TextView umsatzUmsatz90TageText, @NonNull TextView umsatzUmsatzMonatLabel,
      @NonNull TextView umsatzUmsatzMonatText) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerUmsatzFilialen = spinnerUmsatzFilialen;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.umsatzUmsatz14TageLabel = umsatzUmsatz14TageLabel;
    this.umsatzUmsatz14TageText = umsatzUmsatz14TageText;
    this.umsatzUmsatz30TageLabel = umsatzUmsatz30TageLabel;
    this.umsatzUmsatz30TageText = umsatzUmsatz30TageText;
    this.umsatzUmsatz90TageLabel = umsatzUmsatz90TageLabel;
    this.umsatzUmsatz90TageText = umsatzUmsatz90TageText;
    this.umsatzUmsatzMonatLabel = umsatzUmsatzMonatLabel;
    this.umsatzUmsatzMonatText = umsatzUmsatzMonatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is detached and its root layout
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenUmsatzDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenUmsatzDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // That root is what bind needs.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_umsatz_details, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing ID, a ClassCastException follows if the root is
   * not a LinearLayout, or if a view with one of the IDs is not of the field's type.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenUmsatzDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // On success the method returns from inside this block. Any break jumps past the return to the
    // exception code, carrying the last assigned id.
    missingId: {
      // This cast is the first step, so a root of the wrong type fails before any ID is checked.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // IDs such as heading_text, swipeContainer and textAreaScroller are the same R constants the
      // sibling bindings use. Each lookup is scoped to this rootView, so only views inside this
      // hierarchy can match.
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

      // Lookups run in this fixed order, and only the first miss is reported. Example: if
      // refresh_dateTime_text and umsatz_umsatz14Tage_label are both absent, the third lookup
      // breaks first and the message names refresh_dateTime_text.
      id = R.id.umsatz_umsatz14Tage_label;
      TextView umsatzUmsatz14TageLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz14TageLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz14Tage_text;
      TextView umsatzUmsatz14TageText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz14TageText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz30Tage_label;
      TextView umsatzUmsatz30TageLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz30TageLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz30Tage_text;
      TextView umsatzUmsatz30TageText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz30TageText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz90Tage_label;
      TextView umsatzUmsatz90TageLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz90TageLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz90Tage_text;
      TextView umsatzUmsatz90TageText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz90TageText == null) {
        break missingId;
      }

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

      // Reached only when all fourteen views were found. The second cast of rootView yields the
      // same object as bgLayer.
      return new LayoutActivityDispoStatistikenUmsatzDetailsBinding((LinearLayout) rootView,
          bgLayer, headingText, refreshDateTimeLabel, refreshDateTimeText, spinnerUmsatzFilialen,
          swipeContainer, textAreaScroller, umsatzUmsatz14TageLabel, umsatzUmsatz14TageText,
          umsatzUmsatz30TageLabel, umsatzUmsatz30TageText, umsatzUmsatz90TageLabel,
          umsatzUmsatz90TageText, umsatzUmsatzMonatLabel, umsatzUmsatzMonatText);
    }
    // Converts the int ID into its resource name, so the message points at the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
