/*
 * Wraps one inflated view tree so that its root LinearLayout and eight TextViews, four pairs of a
 * text and a label, can be reached as fields without looking them up again. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded, so an instance exists only when all eight views were found.
 * bind can also be called on a view that was inflated elsewhere.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Every reference is final and set once by the constructor, so a binding always points at the same
 * views for its whole life.
 */
public final class LayoutActivityDispoAnsprechpartnerKontakteListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pairs are textN and textNLabel for N from 1 to 4, and each member of a pair has its own
   * id. A layout that has a text but lacks its label still fails to bind.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1Label;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Label;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Label;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Label;

  private LayoutActivityDispoAnsprechpartnerKontakteListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text1Label, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text4, @NonNull TextView text4Label) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text1Label = text1Label;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text4 = text4;
    this.text4Label = text4Label;
  }

  /**
   * Returns the view that bind received. The eight text views were found under it, so attaching
   * this root brings all of them along.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, the same as calling the three-argument form with
   * null and false.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerKontakteListItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attaching switched off, and the root is added afterwards
   * by addView only when attachToParent is true. Passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerKontakteListItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_kontakte_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up text1, text1_label, text2 and so on through text4_label, in that order. Example: if
   * text1, text1_label and text2 exist but text2_label does not, id is left at text2_label, the
   * last four lookups never run, and the message ends with that id's resource name. A root that is
   * not a LinearLayout passes every lookup and then fails with a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerKontakteListItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.text1;
      // The lookup result is assigned to a TextView, so a view of another type under this id
      // throws a ClassCastException instead of returning null.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_label;
      TextView text1Label = ViewBindings.findChildViewById(rootView, id);
      if (text1Label == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_label;
      TextView text2Label = ViewBindings.findChildViewById(rootView, id);
      if (text2Label == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_label;
      TextView text3Label = ViewBindings.findChildViewById(rootView, id);
      if (text3Label == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_label;
      TextView text4Label = ViewBindings.findChildViewById(rootView, id);
      if (text4Label == null) {
        break missingId;
      }

      return new LayoutActivityDispoAnsprechpartnerKontakteListItem2Binding((LinearLayout) rootView,
          text1, text1Label, text2, text2Label, text3, text3Label, text4, text4Label);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so that the
    // message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause or
    // catch for a bad layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
