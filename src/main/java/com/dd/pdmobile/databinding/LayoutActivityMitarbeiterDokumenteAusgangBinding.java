/*
 * Wraps the views of layout_activity_mitarbeiter_dokumente_ausgang in final typed fields under a
 * LinearLayout root. inflate turns the layout into a view tree and hands its root to bind. bind
 * looks up fourteen required ids in a fixed order, binds the included two-line toolbar through
 * Toolbar2LinesBinding, and then calls the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first missing one, so callers only ever hold a binding with
 * every field set. Here bgLayer is a child found by the bg_layer id, not the root.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMitarbeiterDokumenteAusgangBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is typed LinearLayout because bind casts to it once every child
   * has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child located by the bg_layer id, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final ListView docList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final LinearLayout hintLl;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Binding for the included two-line toolbar, built from the view that carries the tool_bar id.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private LayoutActivityMitarbeiterDokumenteAusgangBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull ListView docList,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull FloatingActionButton fabAdd,
      @NonNull TextView headingText, @NonNull LinearLayout hintLl, @NonNull ImageView iconShare,
      @NonNull ListView leftDrawer, @NonNull LinearLayout mitarbeiter,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.docList = docList;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.hintLl = hintLl;
    this.iconShare = iconShare;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteAusgangBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteAusgangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so bind gets the layout's own root, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_ausgang, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups fixes which id is reported when several are missing; with both
   * hint_ll and mitarbeiter absent, the message names hint_ll.
   */
  @NonNull
  public static LayoutActivityMitarbeiterDokumenteAusgangBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      id = R.id.bg_layer;
      // Like every lookup here, this searches below rootView and yields null when nothing matches,
      // which sends control past the block.
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.docList;
      ListView docList = ViewBindings.findChildViewById(rootView, id);
      if (docList == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.hint_ll;
      LinearLayout hintLl = ViewBindings.findChildViewById(rootView, id);
      if (hintLl == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.mitarbeiter;
      LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiter == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View until Toolbar2LinesBinding.bind wraps it; only its presence is
      // checked here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Anything thrown inside the toolbar's own binding propagates out of this call instead of
      // through this method's missing-id path.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast to LinearLayout comes last, so a wrong root type surfaces as ClassCastException
      // only after every id was found.
      return new LayoutActivityMitarbeiterDokumenteAusgangBinding((LinearLayout) rootView, bgLayer,
          docList, drawerLayout, empty, empty1, empty2, fabAdd, headingText, hintLl, iconShare,
          leftDrawer, mitarbeiter, swipeContainer, binding_toolBar);
    }
    // Turns the id left by the last break into a package:type/entry name. For example, with
    // bg_layer found and docList absent, the name ends in id/docList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
