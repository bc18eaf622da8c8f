/*
 * Binds a floating text button made of a card container, a text label and an image on each side.
 * inflate adds the layout's views straight into the given parent, and that parent then serves as
 * the binding's root. bind searches the root for the four required child ids and throws when any
 * of them is absent.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class WidgetFloatingTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView layoutButtonContainer;

  @NonNull
  public final ImageView layoutButtonImageLeft;

  @NonNull
  public final ImageView layoutButtonImageRight;

  @NonNull
  public final TextView layoutButtonText;

  private WidgetFloatingTextButtonBinding(@NonNull View rootView,
      @NonNull CardView layoutButtonContainer, @NonNull ImageView layoutButtonImageLeft,
      @NonNull ImageView layoutButtonImageRight, @NonNull TextView layoutButtonText) {
    this.rootView = rootView;
    this.layoutButtonContainer = layoutButtonContainer;
    this.layoutButtonImageLeft = layoutButtonImageLeft;
    this.layoutButtonImageRight = layoutButtonImageRight;
    this.layoutButtonText = layoutButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFloatingTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent rather
    // than a separate inflated view is handed to bind and must be non-null.
    inflater.inflate(R.layout.widget_floating_text_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFloatingTextButtonBinding bind(@NonNull View rootView) {
    // ID of the first required view that could not be found.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found. The checks run in a fixed order (container, left image,
    // right image, text), and only the first gap is reported.
    missingId: {
      id = R.id.layout_button_container;
      CardView layoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.layout_button_image_left;
      ImageView layoutButtonImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonImageLeft == null) {
        break missingId;
      }

      id = R.id.layout_button_image_right;
      ImageView layoutButtonImageRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonImageRight == null) {
        break missingId;
      }

      id = R.id.layout_button_text;
      TextView layoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonText == null) {
        break missingId;
      }

      return new WidgetFloatingTextButtonBinding(rootView, layoutButtonContainer, layoutButtonImageLeft,
          layoutButtonImageRight, layoutButtonText);
    }
    // Resolves the id to its full resource name, so a missing right image is reported by its entry
    // name rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
