/*
 * Holds typed references to the views of a list-row layout. It has text1 and rows 2, 3, 5 and 7,
 * each row with a TextView and a _label TextView; rows 2, 5 and 7 also have a _ll LinearLayout. It
 * mirrors the item2 binding, with the text7 group in place of text6. inflate creates the row and
 * hands it to bind. bind searches for twelve children by id in a set order and builds the binding
 * only when none is missing. The first missing child raises a NullPointerException naming that
 * resource.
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

public final class LayoutActivityDispoKontakteListItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Label;

  @NonNull
  public final LinearLayout text2Ll;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Label;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  @NonNull
  public final LinearLayout text5Ll;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text7Label;

  @NonNull
  public final LinearLayout text7Ll;

  /**
   * Reachable only through bind, so every field here is non-null once an instance exists.
   */
  private LayoutActivityDispoKontakteListItem3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text2Label,
      @NonNull LinearLayout text2Ll, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text5, @NonNull TextView text5Label, @NonNull LinearLayout text5Ll,
      @NonNull TextView text7, @NonNull TextView text7Label, @NonNull LinearLayout text7Ll) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Label = text2Label;
    this.text2Ll = text2Ll;
    this.text3 = text3;
    this.text3Label = text3Label;
    this.text5 = text5;
    this.text5Label = text5Label;
    this.text5Ll = text5Ll;
    this.text7 = text7;
    this.text7Label = text7Label;
    this.text7Ll = text7Ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKontakteListItem3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience form that passes no parent and no attach. The row has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKontakteListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root, not the parent, is returned. The parent is used
    // only to size the layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kontakte_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups see the finished row either way.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKontakteListItem3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every step records its id before calling findChildViewById, so a break carries the failing
    // id out. If text7_ll is the first absent view, id is R.id.text7_ll after eleven successful
    // lookups.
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

      id = R.id.text2_label;
      TextView text2Label = ViewBindings.findChildViewById(rootView, id);
      if (text2Label == null) {
        break missingId;
      }

      id = R.id.text2_ll;
      LinearLayout text2Ll = ViewBindings.findChildViewById(rootView, id);
      if (text2Ll == null) {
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

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text7_label;
      TextView text7Label = ViewBindings.findChildViewById(rootView, id);
      if (text7Label == null) {
        break missingId;
      }

      id = R.id.text7_ll;
      LinearLayout text7Ll = ViewBindings.findChildViewById(rootView, id);
      if (text7Ll == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutActivityDispoKontakteListItem3Binding((LinearLayout) rootView, text1, text2,
          text2Label, text2Ll, text3, text3Label, text5, text5Label, text5Ll, text7, text7Label,
          text7Ll);
    }
    // Resolves the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so inflate and bind either return a complete binding
    // or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
