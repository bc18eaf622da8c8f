/*
 * Binds the row layout layout_activity_mitarbeiter_info_list_item to typed references: a
 * LinearLayout root, two ImageViews inside an icons container, and two TextViews. The inflate
 * overloads inflate the row and call bind. bind resolves the five children in order and constructs
 * the object only if all exist, otherwise it throws naming the first missing ID.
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

public final class LayoutActivityMitarbeiterInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEyeGreen;

  @NonNull
  public final ImageView iconEyeRed;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private LayoutActivityMitarbeiterInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEyeGreen, @NonNull ImageView iconEyeRed,
      @NonNull LinearLayout icons, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.iconEyeGreen = iconEyeGreen;
    this.iconEyeRed = iconEyeRed;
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
  public static LayoutActivityMitarbeiterInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching yields LayoutParams from parent and returns the row
   * root itself. attachToRoot true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutActivityMitarbeiterInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_info_list_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterInfoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to the ID that failed. Example: if icon_eye_green is
    // found but icon_eye_red is not, id is R.id.icon_eye_red and icons, text1 and text2 are
    // skipped.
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

      // Runs only after all five lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutActivityMitarbeiterInfoListItemBinding((LinearLayout) rootView, iconEyeGreen,
          iconEyeRed, icons, text1, text2);
    }
    // Resolves the failed ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
