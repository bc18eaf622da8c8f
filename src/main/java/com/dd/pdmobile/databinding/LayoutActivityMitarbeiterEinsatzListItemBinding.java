/*
 * Gives typed access to the ten TextViews of the layout_activity_mitarbeiter_einsatz_list_item
 * layout: text1 with text1Status, and text2 through text5 each paired with a label view. inflate
 * creates the view tree and passes it to bind, which looks up every child by id and only then
 * calls the private constructor, so every field is non-null once an instance exists. It follows
 * the same pattern as the list_item2 binding, which has only text1, text2 and text2Label.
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
 * Holds references only and sets no text or visibility, so callers fill the views after binding.
 */
public final class LayoutActivityMitarbeiterEinsatzListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  /**
   * Lives under the id text1_status; as with the label ids, the underscore becomes camel case in
   * the field name.
   */
  @NonNull
  public final TextView text1Status;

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

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private LayoutActivityMitarbeiterEinsatzListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text1Status, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text4, @NonNull TextView text4Label, @NonNull TextView text5,
      @NonNull TextView text5Label) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text1Status = text1Status;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text4 = text4;
    this.text4Label = text4Label;
    this.text5 = text5;
    this.text5Label = text5Label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind always gets the layout's own top view. A true
   * attachToParent then needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatz_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // Lookups run text1, text1_status, then each value before its label. For example, a layout
    // missing text4_label passes seven lookups and reports the eighth.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_status;
      TextView text1Status = ViewBindings.findChildViewById(rootView, id);
      if (text1Status == null) {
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

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new LayoutActivityMitarbeiterEinsatzListItemBinding((LinearLayout) rootView, text1,
          text1Status, text2, text2Label, text3, text3Label, text4, text4Label, text5, text5Label);
    }
    // Converts the id of the first missing view into its resource name, so the message identifies
    // which element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
