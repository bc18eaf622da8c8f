/*
 * Binds a list row layout whose LinearLayout root holds three image views, a LinearLayout with id
 * icons and two text views. Each inflate overload ends in bind, which finds all six children and
 * returns a binding whose fields are all non-null. If any child is absent, bind throws, naming the
 * first absent id.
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

public final class LayoutActivityNewsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEyeGreen;

  @NonNull
  public final ImageView iconEyeRed;

  @NonNull
  public final ImageView iconFav;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Called only from bind, with views already checked for null.
   */
  private LayoutActivityNewsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEyeGreen, @NonNull ImageView iconEyeRed, @NonNull ImageView iconFav,
      @NonNull LinearLayout icons, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.iconEyeGreen = iconEyeGreen;
    this.iconEyeRed = iconEyeRed;
    this.iconFav = iconFav;
    this.icons = icons;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the row root; the parent is used only for its layout
    // params.
    View root = inflater.inflate(R.layout.layout_activity_news_list_item, parent, false);
    // attachToParent true demands a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; lookups run in field order and stop at the first absent id.
   */
  @NonNull
  public static LayoutActivityNewsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_eye_green;
      ImageView iconEyeGreen = ViewBindings.findChildViewById(rootView, id);
      if (iconEyeGreen == null) {
        break missingId;
      }

      id = R.id.icon_eye_red;
      ImageView iconEyeRed = ViewBindings.findChildViewById(rootView, id);
      if (iconEyeRed == null) {
        break missingId;
      }

      id = R.id.icon_fav;
      ImageView iconFav = ViewBindings.findChildViewById(rootView, id);
      if (iconFav == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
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

      // Reached only when all six lookups returned a view.
      return new LayoutActivityNewsListItemBinding((LinearLayout) rootView, iconEyeGreen, iconEyeRed,
          iconFav, icons, text1, text2);
    }
    // Example: if icon_eye_red is absent, icon_eye_green was found first and id holds
    // R.id.icon_eye_red, so the message ends with the package:id/icon_eye_red name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
