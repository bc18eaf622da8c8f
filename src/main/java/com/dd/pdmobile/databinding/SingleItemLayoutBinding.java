/*
 * Binds the single_item_layout layout, a LinearLayout root holding one TextView, and provides
 * inflate overloads that feed into bind.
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

public final class SingleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView singleItem;

  private SingleItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView singleItem) {
    this.rootView = rootView;
    this.singleItem = singleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params.
    // addView then attaches it only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.single_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed; the ID is used directly in both
    // the lookup and the message.
    TextView singleItem = ViewBindings.findChildViewById(rootView, R.id.singleItem);
    if (singleItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.singleItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root itself to be a LinearLayout; otherwise it throws
    // ClassCastException.
    return new SingleItemLayoutBinding((LinearLayout) rootView, singleItem);
  }
}
