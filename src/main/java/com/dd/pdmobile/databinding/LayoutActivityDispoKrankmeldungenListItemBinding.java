/*
 * Holds typed references to one ImageView and nine TextViews of a list-item layout whose root is a
 * LinearLayout, so callers read fields instead of repeating findViewById. Both inflate overloads
 * inflate the layout resource and pass its root to bind. bind also works on a view inflated
 * elsewhere: it resolves every required child by id and only then calls the private constructor.
 * Any instance that exists therefore has all fields filled, and it stays tied to the one view tree
 * it was built from.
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

public final class LayoutActivityDispoKrankmeldungenListItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding contract requires; it is the same
   * object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView text1;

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

  private LayoutActivityDispoKrankmeldungenListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text4, @NonNull TextView text4Label, @NonNull TextView text5,
      @NonNull TextView text5Label) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.text1 = text1;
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
  public static LayoutActivityDispoKrankmeldungenListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKrankmeldungenListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout's root rather than
    // the parent. The parent is still passed so the root's layout params are built for that
    // container. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_activity_dispo_krankmeldungen_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKrankmeldungenListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both text1 and text3 are absent,
    // id still holds R.id.text1 at the break, and only that name is reported.
    missingId: {
      id = R.id.imageView1;
      // findChildViewById returns a generic type checked at this assignment, so a view with the
      // right id but another class throws ClassCastException here instead of breaking out.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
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

      // Even with every child found, this cast throws ClassCastException when the given root is
      // not a LinearLayout.
      return new LayoutActivityDispoKrankmeldungenListItemBinding((LinearLayout) rootView,
          imageView1, text1, text2, text2Label, text3, text3Label, text4, text4Label, text5,
          text5Label);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, for example
    // com.dd.pdmobile:id/text2_label, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
