/*
 * Binds a calendar list row with two plain text views and three numbered entries. Each entry has a
 * value text, a label text and a LinearLayout, all exposed as separate fields. inflate creates the
 * row from its layout resource and defers to bind. bind resolves all eleven views in order and
 * passes them to the private constructor, so no public field is null once an instance exists.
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

public final class LayoutActivityEinsaetzeKalenderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Label;

  @NonNull
  public final LinearLayout text3Ll;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Label;

  @NonNull
  public final LinearLayout text4Ll;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  @NonNull
  public final LinearLayout text5Ll;

  private LayoutActivityEinsaetzeKalenderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text3Label, @NonNull LinearLayout text3Ll, @NonNull TextView text4,
      @NonNull TextView text4Label, @NonNull LinearLayout text4Ll, @NonNull TextView text5,
      @NonNull TextView text5Label, @NonNull LinearLayout text5Ll) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text3Ll = text3Ll;
    this.text4 = text4;
    this.text4Label = text4Label;
    this.text4Ll = text4Ll;
    this.text5 = text5;
    this.text5Label = text5Label;
    this.text5Ll = text5Ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEinsaetzeKalenderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsaetzeKalenderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_activity_einsaetze_kalender_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsaetzeKalenderListItemBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups, order decides what is reported: id is set before each search, so if
    // text3 and text3_label are found but text3_ll is not, the break leaves id at text3_ll and
    // that name appears in the message.
    missingId: {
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

      id = R.id.text3_ll;
      LinearLayout text3Ll = ViewBindings.findChildViewById(rootView, id);
      if (text3Ll == null) {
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

      id = R.id.text4_ll;
      LinearLayout text4Ll = ViewBindings.findChildViewById(rootView, id);
      if (text4Ll == null) {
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

      id = R.id.text5_ll;
      LinearLayout text5Ll = ViewBindings.findChildViewById(rootView, id);
      if (text5Ll == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the arguments follow the constructor's
      // parameter order, and the root is cast to LinearLayout.
      return new LayoutActivityEinsaetzeKalenderListItemBinding((LinearLayout) rootView, text1,
          text2, text3, text3Label, text3Ll, text4, text4Label, text4Ll, text5, text5Label,
          text5Ll);
    }
    // Turns the first missing ID into its resource name and throws NullPointerException, so a
    // layout without any of the eleven views fails at binding time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
