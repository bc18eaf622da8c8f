/*
 * Gives typed access to a LinearLayout-rooted list screen with a heading, a contact name, a
 * ListView and an empty-state group of views. inflate creates the tree and calls bind. bind checks
 * the six ids in order, stops at the first missing one and throws with its resource name, and
 * otherwise builds the binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityEinsatzauftragListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactNameText;

  /**
   * This view is required like the others, so the empty-state views must exist in the layout even
   * when the list has items.
   */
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

  private LayoutActivityEinsatzauftragListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactNameText, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView kundenkontakteHeadingText,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.contactNameText = contactNameText;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.kundenkontakteHeadingText = kundenkontakteHeadingText;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEinsatzauftragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzauftragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view when asked, and
    // a null parent with true fails there.
    View root = inflater.inflate(R.layout.layout_activity_einsatzauftrag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsatzauftragListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_name_text;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      // Resolves through the app's R class, not android.R.id.empty, so the layout must declare
      // this id itself.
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

      // The ListView is looked up under the platform id android.R.id.list rather than an app id,
      // so the layout must declare it with that platform id for the lookup to succeed.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new LayoutActivityEinsatzauftragListBinding((LinearLayout) rootView, contactNameText,
          empty, empty1, empty2, kundenkontakteHeadingText, list);
    }
    // Holds the id of the lookup that broke out. For example, a layout without empty2 gets past
    // the first three checks and reports empty2's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
