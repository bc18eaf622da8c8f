/*
 * Gives typed access to the list, empty-state and heading views of the layout
 * R.layout.layout_activity_mitarbeiter_einsaetze_details. The inflate overloads build that tree
 * and pass its root to bind. bind finds the five required children by id, in the order written,
 * and constructs the binding only when every one exists. Otherwise it throws an error that names
 * the first missing id.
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

public final class LayoutActivityMitarbeiterEinsaetzeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aktiveEinsaetzeList;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView heading2Text;

  private LayoutActivityMitarbeiterEinsaetzeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView aktiveEinsaetzeList, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView heading2Text) {
    this.rootView = rootView;
    this.aktiveEinsaetzeList = aktiveEinsaetzeList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.heading2Text = heading2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; callers place getRoot into their own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind;
    // attaching, when asked, is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsaetze_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and falls through to the exception below, with id
    // still holding the view that was missing.
    missingId: {
      id = R.id.aktiveEinsaetzeList;
      ListView aktiveEinsaetzeList = ViewBindings.findChildViewById(rootView, id);
      if (aktiveEinsaetzeList == null) {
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

      id = R.id.heading2_text;
      TextView heading2Text = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-LinearLayout root with
      // every child present fails with ClassCastException, not the missing-id message.
      return new LayoutActivityMitarbeiterEinsaetzeDetailsBinding((LinearLayout) rootView,
          aktiveEinsaetzeList, empty, empty1, empty2, heading2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
