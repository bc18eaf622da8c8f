/*
 * Wraps a single row layout, layout_activity_mitarbeiter_einsatzauftrag_list_item, in an object
 * exposing its LinearLayout root, an ImageView and eleven TextViews. Five of the TextViews pair a
 * value view with a label view. The inflate overloads create the row and pass it to bind. bind
 * finds each view by ID and either builds the binding with all thirteen references or throws
 * naming the first ID not found. All fields are final and non-null once the private constructor
 * runs.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterEinsatzauftragListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Field names are camelCase while the layout IDs are snake_case, so this field comes from
   * R.id.text2_label; the other label fields follow the same mapping.
   */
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

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text6Label;

  /**
   * Callable only from bind, after each of the twelve child lookups has returned a non-null view.
   */
  private LayoutActivityMitarbeiterEinsatzauftragListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text4, @NonNull TextView text4Label, @NonNull TextView text5,
      @NonNull TextView text5Label, @NonNull TextView text6, @NonNull TextView text6Label) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text4 = text4;
    this.text4Label = text4Label;
    this.text5 = text5;
    this.text5Label = text5Label;
    this.text6 = text6;
    this.text6Label = text6Label;
  }

  /**
   * Returns the row root typed as LinearLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftragListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout_ attributes get no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftragListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent but not attaching gives the row LayoutParams from parent and keeps the
    // returned view as the row root. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatzauftrag_list_item, parent, false);
    // Attaching requires a non-null parent; otherwise parent.addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftragListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order. The first null breaks out with id still holding that ID,
    // and later lookups are skipped. Example: if text4 is found but text4_label is not, id is
    // R.id.text4_label and text5 through text6_label are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Each label is looked up separately from its value view, so a layout that has a value view
      // without its label still fails here.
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text5_label;
      TextView text5Label = ViewBindings.findChildViewById(rootView, id);
      if (text5Label == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text6_label;
      TextView text6Label = ViewBindings.findChildViewById(rootView, id);
      if (text6Label == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast throws ClassCastException if
      // the row root is not a LinearLayout.
      return new LayoutActivityMitarbeiterEinsatzauftragListItemBinding((LinearLayout) rootView,
          ivIcon, text1, text2, text2Label, text3, text3Label, text4, text4Label, text5, text5Label,
          text6, text6Label);
    }
    // Reports the failed ID by its package:type/entry name, for example ending in id/text4_label
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
