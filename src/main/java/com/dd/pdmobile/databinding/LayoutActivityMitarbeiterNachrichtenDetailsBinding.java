/*
 * Binds the views of a message details screen, whose root is a RelativeLayout, to typed final
 * fields, so callers can reach them without their own findViewById calls. The inflate methods load
 * the layout resource and pass its root to bind. Callers can also call bind on a tree that is
 * already inflated. bind looks up each required child by resource ID and hands them all to the
 * private constructor. The first absent child aborts binding with a NullPointerException naming
 * that child's resource, so a returned binding has every field set.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMitarbeiterNachrichtenDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(); bind also stores this same object in bgLayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bestaetigungInfoLabel;

  @NonNull
  public final TextView bestaetigungKorrektInfoText;

  /**
   * Not a separate child: bind takes this from the root view, so it and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView mitteilungDatumLabel;

  @NonNull
  public final TextView mitteilungDatumText;

  @NonNull
  public final TextView mitteilungErstelltVonLabel;

  @NonNull
  public final TextView mitteilungErstelltVonText;

  @NonNull
  public final TextView mitteilungInhalt;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  private LayoutActivityMitarbeiterNachrichtenDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bestaetigungInfoLabel, @NonNull TextView bestaetigungKorrektInfoText,
      @NonNull RelativeLayout bgLayer, @NonNull FloatingActionButton fabAdd,
      @NonNull TextView headingText, @NonNull TextView mitteilungDatumLabel,
      @NonNull TextView mitteilungDatumText, @NonNull TextView mitteilungErstelltVonLabel,
      @NonNull TextView mitteilungErstelltVonText, @NonNull TextView mitteilungInhalt,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bestaetigungInfoLabel = bestaetigungInfoLabel;
    this.bestaetigungKorrektInfoText = bestaetigungKorrektInfoText;
    this.bgLayer = bgLayer;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.mitteilungDatumLabel = mitteilungDatumLabel;
    this.mitteilungDatumText = mitteilungDatumText;
    this.mitteilungErstelltVonLabel = mitteilungErstelltVonLabel;
    this.mitteilungErstelltVonText = mitteilungErstelltVonText;
    this.mitteilungInhalt = mitteilungInhalt;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than the
    // parent, which is what bind must receive; the parent is still used to resolve the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order and stops at the first one that is absent; a
   * root that is not a RelativeLayout fails the casts with ClassCastException.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the child that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below, which is the only way to reach it.
    missingId: {
      id = R.id.bestaetigung_info_label;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // ID.
      TextView bestaetigungInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestaetigungInfoLabel == null) {
        break missingId;
      }

      id = R.id.bestaetigung_korrekt_info_text;
      TextView bestaetigungKorrektInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bestaetigungKorrektInfoText == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as this field; id keeps the previous value
      // and this step cannot fail.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.mitteilungDatum_label;
      TextView mitteilungDatumLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitteilungDatumLabel == null) {
        break missingId;
      }

      id = R.id.mitteilungDatum_text;
      TextView mitteilungDatumText = ViewBindings.findChildViewById(rootView, id);
      if (mitteilungDatumText == null) {
        break missingId;
      }

      id = R.id.mitteilungErstelltVon_label;
      TextView mitteilungErstelltVonLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitteilungErstelltVonLabel == null) {
        break missingId;
      }

      id = R.id.mitteilungErstelltVon_text;
      TextView mitteilungErstelltVonText = ViewBindings.findChildViewById(rootView, id);
      if (mitteilungErstelltVonText == null) {
        break missingId;
      }

      id = R.id.mitteilungInhalt;
      TextView mitteilungInhalt = ViewBindings.findChildViewById(rootView, id);
      if (mitteilungInhalt == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views.
      return new LayoutActivityMitarbeiterNachrichtenDetailsBinding((RelativeLayout) rootView,
          bestaetigungInfoLabel, bestaetigungKorrektInfoText, bgLayer, fabAdd, headingText,
          mitteilungDatumLabel, mitteilungDatumText, mitteilungErstelltVonLabel,
          mitteilungErstelltVonText, mitteilungInhalt, swipeContainer, textAreaScroller);
    }
    // Converts the numeric ID back to its resource name; for a missing fab_add the message ends in
    // the package:id/fab_add form rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
