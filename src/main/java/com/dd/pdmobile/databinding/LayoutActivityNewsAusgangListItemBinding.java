/*
 * Binds a list row layout whose LinearLayout root contains an image view, a LinearLayout under id
 * icons and two text views. Each inflate overload ends in bind, which returns a binding only after
 * all four lookups succeed and otherwise throws with the first absent id.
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

public final class LayoutActivityNewsAusgangListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEyeGreen;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private LayoutActivityNewsAusgangListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEyeGreen, @NonNull LinearLayout icons, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.iconEyeGreen = iconEyeGreen;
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
  public static LayoutActivityNewsAusgangListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is attached nowhere and its root layout_ attributes get no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityNewsAusgangListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row itself. Attaching, when asked for, happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_news_ausgang_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at construction; lookups run in field order and
   * stop at the first absent one.
   */
  @NonNull
  public static LayoutActivityNewsAusgangListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_eye_green;
      ImageView iconEyeGreen = ViewBindings.findChildViewById(rootView, id);
      if (iconEyeGreen == null) {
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

      return new LayoutActivityNewsAusgangListItemBinding((LinearLayout) rootView, iconEyeGreen,
          icons, text1, text2);
    }
    // Example: with icon_eye_green present but icons absent, id holds R.id.icons and the message
    // ends in the package:id/icons form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
