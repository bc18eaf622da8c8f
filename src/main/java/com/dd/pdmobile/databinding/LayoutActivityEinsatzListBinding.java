/*
 * Binds the list screen layout to a LinearLayout root and six views found by id: a LinearLayout
 * named empty, three TextViews, a ListView and a Spinner. inflate creates the view tree and hands
 * it to bind. bind can also be called alone on a root inflated elsewhere. Each of the six views is
 * resolved in turn, and the instance is built only when none is missing, so every public field is
 * non-null. A failed lookup throws a NullPointerException naming the id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityEinsatzListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView kundenkontakteHeadingText;

  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner spinnerEinsatz;

  private LayoutActivityEinsatzListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView kundenkontakteHeadingText, @NonNull ListView list,
      @NonNull Spinner spinnerEinsatz) {
    this.rootView = rootView;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.kundenkontakteHeadingText = kundenkontakteHeadingText;
    this.list = list;
    this.spinnerEinsatz = spinnerEinsatz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutActivityEinsatzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_einsatz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsatzListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty1;
      TextView empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty2;
      TextView empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.kundenkontakte_heading_text;
      TextView kundenkontakteHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteHeadingText == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the app's R, so the layout must declare
      // the list as @android:id/list. If it is missing, the error names android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinnerEinsatz;
      Spinner spinnerEinsatz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEinsatz == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two of the TextViews here
      // would still compile and bind the wrong views.
      return new LayoutActivityEinsatzListBinding((LinearLayout) rootView, empty, empty1, empty2,
          kundenkontakteHeadingText, list, spinnerEinsatz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
