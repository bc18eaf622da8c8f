/*
 * Gives typed references to a list-item layout with a LinearLayout root, one ImageView and two
 * TextViews. Callers inflate it from the layout resource or pass an existing view to bind. bind
 * resolves imageView1, text1 and text2 in that order and throws at the first one that is absent,
 * so any binding it returns holds three non-null children plus the root.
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

public final class LayoutActivityDispoVorschlaegeMitarbeiterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private LayoutActivityDispoVorschlaegeMitarbeiterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoVorschlaegeMitarbeiterListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoVorschlaegeMitarbeiterListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the inflated root, not
    // the parent, reaches bind; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_activity_dispo_vorschlaege_mitarbeiter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoVorschlaegeMitarbeiterListItemBinding bind(
      @NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    missingId: {
      id = R.id.imageView1;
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

      // The root cast assumes a LinearLayout root element, and it is reached only after all three
      // lookups returned non-null.
      return new LayoutActivityDispoVorschlaegeMitarbeiterListItemBinding((LinearLayout) rootView,
          imageView1, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
