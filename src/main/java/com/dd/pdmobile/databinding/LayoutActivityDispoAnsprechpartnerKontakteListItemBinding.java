/*
 * Gives field access to the root LinearLayout and six TextViews of one inflated layout, three text
 * and label pairs. The inflate overloads hand the inflated root to bind, which resolves each child
 * by id in a fixed order. The private constructor runs only when all six lookups succeed, so a
 * finished binding never holds a null view.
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
 * Once built, the binding never changes which views it points at, because all its references are
 * final.
 */
public final class LayoutActivityDispoAnsprechpartnerKontakteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * text1 through text3 each have a matching label field. The two views of a pair are looked up
   * separately, so a missing label stops binding as surely as a missing text.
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

  /**
   * bind is the only caller, and by then every argument has been checked against null.
   */
  private LayoutActivityDispoAnsprechpartnerKontakteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text1Label, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text1Label = text1Label;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text3 = text3;
    this.text3Label = text3Label;
  }

  /**
   * This is the same object bind was given, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; it is the three-argument form with null and false.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerKontakteListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but is told not to attach. Attaching happens only through addView
   * when attachToParent is true, so true together with a null parent throws a NullPointerException
   * there.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerKontakteListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_kontakte_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups is text1, text1_label, text2, text2_label, text3, text3_label. Example: with
   * text3 missing, id stays at text3, text3_label is never checked, and the thrown message ends
   * with text3's resource name. A root of another class than LinearLayout fails with a
   * ClassCastException only after all six lookups pass.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerKontakteListItemBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.text1;
      // A view of the wrong type under this id raises a ClassCastException at this assignment,
      // before the null check.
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

      return new LayoutActivityDispoAnsprechpartnerKontakteListItemBinding((LinearLayout) rootView,
          text1, text1Label, text2, text2Label, text3, text3Label);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception passes through inflate to the caller without any
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
