/*
 * Gives typed access to the views of the layout_activity_mitarbeiter_nachrichten_ausgang_details
 * layout. inflate builds the tree and calls bind. bind looks up nine child views by id and reuses
 * the root itself as bgLayer, then passes them to the private constructor. The first id that
 * cannot be found stops binding with a NullPointerException that names it.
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

public final class LayoutActivityMitarbeiterNachrichtenAusgangDetailsBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind. getRoot returns it, and bgLayer refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bestaetigungInfoLabel;

  @NonNull
  public final TextView bestaetigungKorrektInfoText;

  /**
   * Not looked up by id. bind assigns the root view here, so bgLayer and getRoot() are the same
   * instance.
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
  public final TextView mitteilungInhalt;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Called only by bind, after every lookup has produced a non-null view.
   */
  private LayoutActivityMitarbeiterNachrichtenAusgangDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bestaetigungInfoLabel, @NonNull TextView bestaetigungKorrektInfoText,
      @NonNull RelativeLayout bgLayer, @NonNull FloatingActionButton fabAdd,
      @NonNull TextView headingText, @NonNull TextView mitteilungDatumLabel,
      @NonNull TextView mitteilungDatumText, @NonNull TextView mitteilungInhalt,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bestaetigungInfoLabel = bestaetigungInfoLabel;
    this.bestaetigungKorrektInfoText = bestaetigungKorrektInfoText;
    this.bgLayer = bgLayer;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.mitteilungDatumLabel = mitteilungDatumLabel;
    this.mitteilungDatumText = mitteilungDatumText;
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
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenAusgangDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenAusgangDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root. The parent is used
    // only to generate matching LayoutParams, and attachment is done by addView below.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten_ausgang_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenAusgangDetailsBinding bind(
      @NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path after it, and id keeps the
    // last id tried. If both label views are found but fab_add is not, the error names the fab_add
    // id.
    missingId: {
      id = R.id.bestaetigung_info_label;
      // findChildViewById searches below rootView and returns null if no child has the id; each
      // result is checked before the next lookup.
      TextView bestaetigungInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestaetigungInfoLabel == null) {
        break missingId;
      }

      id = R.id.bestaetigung_korrekt_info_text;
      TextView bestaetigungKorrektInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bestaetigungKorrektInfoText == null) {
        break missingId;
      }

      // Uses the root directly because bgLayer is the root view itself. The cast requires the
      // layout root to be a RelativeLayout, otherwise a ClassCastException is thrown here.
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

      // Reached only when all nine lookups succeeded, so every field passed to the constructor is
      // non-null.
      return new LayoutActivityMitarbeiterNachrichtenAusgangDetailsBinding((RelativeLayout) rootView,
          bestaetigungInfoLabel, bestaetigungKorrektInfoText, bgLayer, fabAdd, headingText,
          mitteilungDatumLabel, mitteilungDatumText, mitteilungInhalt, swipeContainer,
          textAreaScroller);
    }
    // getResourceName converts the id of the failed lookup into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
