/*
 * Inflates the layout_activity_dispo_bewerber resource and binds its LinearLayout root, a heading
 * TextView, the stunden_text_aktuell TextView and a ScrollView into a holder of final fields. Both
 * inflate overloads end in bind, which checks the three children in order and throws with the
 * resource name of the first one missing. A returned object therefore has every field set.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoBewerberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView stundenTextAktuell;

  @NonNull
  public final ScrollView textAreaScroller;

  private LayoutActivityDispoBewerberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headingText, @NonNull TextView stundenTextAktuell,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.stundenTextAktuell = stundenTextAktuell;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoBewerberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoBewerberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflated root is returned, not the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoBewerberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Trace: if stunden_text_aktuell is absent, heading_text is found, id stays
      // R.id.stunden_text_aktuell at the break, the ScrollView is never searched, and the
      // exception names stunden_text_aktuell.
      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.stunden_text_aktuell;
      TextView stundenTextAktuell = ViewBindings.findChildViewById(rootView, id);
      if (stundenTextAktuell == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutActivityDispoBewerberBinding((LinearLayout) rootView, headingText,
          stundenTextAktuell, textAreaScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
