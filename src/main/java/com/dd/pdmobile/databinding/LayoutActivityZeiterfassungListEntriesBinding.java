/*
 * Binds a list screen layout to typed fields: a back button, an empty-state container with two
 * texts, an entries container with a heading, and a ListView under the platform list ID. inflate
 * builds the tree, and bind finds all seven children in declaration order, failing on the first
 * one that is absent.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityZeiterfassungListEntriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToFilter;

  /**
   * Held as a LinearLayout. The lookup result is cast to that type on assignment, so a differently
   * typed view with this ID fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final LinearLayout entries;

  @NonNull
  public final TextView kundenkontakteHeadingText;

  /**
   * Looked up with the platform android.R.id.list, not an app ID, so a missing list is reported
   * under the android package.
   */
  @NonNull
  public final ListView list;

  private LayoutActivityZeiterfassungListEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackToFilter, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull LinearLayout entries,
      @NonNull TextView kundenkontakteHeadingText, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnBackToFilter = btnBackToFilter;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.entries = entries;
    this.kundenkontakteHeadingText = kundenkontakteHeadingText;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityZeiterfassungListEntriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityZeiterfassungListEntriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout parameters, and addView
    // below attaches the root when asked.
    View rootView = inflater.inflate(R.layout.layout_activity_zeiterfassung_list_entries, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutActivityZeiterfassungListEntriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each lookup sets id before searching. With empty1 and list both missing, the block breaks at
    // empty1 and never searches for list.
    missingId: {
      id = R.id.btnBackToFilter;
      Button btnBackToFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToFilter == null) {
        break missingId;
      }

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

      id = R.id.entries;
      LinearLayout entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      id = R.id.kundenkontakte_heading_text;
      TextView kundenkontakteHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteHeadingText == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. Only now is the root cast to LinearLayout,
      // so a wrong root type throws ClassCastException rather than the missing-view exception.
      return new LayoutActivityZeiterfassungListEntriesBinding((LinearLayout) rootView,
          btnBackToFilter, empty, empty1, empty2, entries, kundenkontakteHeadingText, list);
    }
    // Reached only by a break. The thrown NullPointerException carries the full resource name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
