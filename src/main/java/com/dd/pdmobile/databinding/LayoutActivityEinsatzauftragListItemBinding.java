/*
 * Gives typed access to the five TextViews of a LinearLayout-rooted list row. Either inflate
 * overload creates the row and hands it to bind. bind looks the views up in order, throws on the
 * first missing one with its resource name, and casts the root only after all five are found.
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

public final class LayoutActivityEinsatzauftragListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arbeitszeit;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView joblabel;

  @NonNull
  public final TextView status;

  private LayoutActivityEinsatzauftragListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arbeitszeit, @NonNull TextView company, @NonNull TextView date,
      @NonNull TextView joblabel, @NonNull TextView status) {
    this.rootView = rootView;
    this.arbeitszeit = arbeitszeit;
    this.company = company;
    this.date = date;
    this.joblabel = joblabel;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEinsatzauftragListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and false, the row receives the parent's layout params but stays detached. With
   * true, the parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutActivityEinsatzauftragListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_einsatzauftrag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsatzauftragListItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can still read the id that failed.
    int id;
    missingId: {
      id = R.id.arbeitszeit;
      TextView arbeitszeit = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeit == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.joblabel;
      TextView joblabel = ViewBindings.findChildViewById(rootView, id);
      if (joblabel == null) {
        break missingId;
      }

      // Example: a row missing only status passes the first four checks and breaks here, so the
      // message names status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // but has all five ids throws ClassCastException here.
      return new LayoutActivityEinsatzauftragListItemBinding((LinearLayout) rootView, arbeitszeit,
          company, date, joblabel, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
