/*
 * Gives typed access to the views of the layout_activity_mitarbeiter_planung_freizeit_list_item
 * layout: a heading, an icon, two LinearLayout groups, and six value TextViews, each paired with
 * its own label TextView. inflate builds the tree and hands it to bind. bind resolves all sixteen
 * views by id in a fixed order, fails on the first absent one, and otherwise passes them to the
 * private constructor. Each instance keeps final references into one inflated item tree, so a
 * different tree needs its own bind call.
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

public final class LayoutActivityMitarbeiterPlanungFreizeitListItemBinding implements ViewBinding {
  /**
   * The bound root, cast to LinearLayout in bind, so an item tree with another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  /**
   * Values and labels are separate views, paired by number: text1 with text1Label, up to text6
   * with text6Label, each matched to an id such as text1 and text1_label.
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

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text5Label;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text6Label;

  /**
   * Only bind calls this, after each of the sixteen lookups has returned non-null.
   */
  private LayoutActivityMitarbeiterPlanungFreizeitListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headingText, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
      @NonNull TextView text1, @NonNull TextView text1Label, @NonNull TextView text2,
      @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
      @NonNull TextView text4, @NonNull TextView text4Label, @NonNull TextView text5,
      @NonNull TextView text5Label, @NonNull TextView text6, @NonNull TextView text6Label) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.ivIcon = ivIcon;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.text1 = text1;
    this.text1Label = text1Label;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to be applied against, and
    // the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root by hand below, so the value passed to bind is the
    // item's own root and never the parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_planung_freizeit_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, despite the
      // @Nullable.
      parent.addView(root);
    }
    // Binding after attaching means a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be found.
      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_one;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.linearLayout_two;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      // R here is com.dd.pdmobile.R, so the layout must use the app's text1 id; android.R.id.text1
      // would not match.
      id = R.id.text1;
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

      // The cast runs only once all lookups have passed.
      return new LayoutActivityMitarbeiterPlanungFreizeitListItemBinding((LinearLayout) rootView,
          headingText, ivIcon, linearLayoutOne, linearLayoutTwo, text1, text1Label, text2,
          text2Label, text3, text3Label, text4, text4Label, text5, text5Label, text6, text6Label);
    }
    // Reached only by a break, with id set to the first view not found. For example, if the first
    // fifteen views are found but text6_label is not, the message names text6_label. An id missing
    // from the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
