/*
 * Wraps layout_activity_mitarbeiter_dokumente_eingang, which has a LinearLayout root and fourteen
 * required children. These include two ListViews, a DrawerLayout, a SwipeRefreshLayout, a
 * FloatingActionButton, several TextViews and LinearLayouts, and an included toolbar. inflate
 * builds the tree, and bind resolves the ids one after another, throwing a NullPointerException
 * with the resource name of the first one absent. The included tool_bar is passed to
 * Toolbar2LinesBinding.bind before storage, so callers reach it through the toolBar field rather
 * than as a raw View.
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

public final class LayoutActivityMitarbeiterDokumenteEingangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout here, so the bg_layer view in this layout must be of that class or bind
   * fails with ClassCastException.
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
   * A nested binding obtained from Toolbar2LinesBinding.bind, not the toolbar view itself.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Private: bind is the sole caller, after all fourteen lookups succeed.
   */
  private LayoutActivityMitarbeiterDokumenteEingangBinding(@NonNull LinearLayout rootView,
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
  public static LayoutActivityMitarbeiterDokumenteEingangBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteEingangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root for bind instead
    // of parent. addView then attaches when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_eingang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteEingangBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_layer;
      // bg_layer is checked first, so a layout lacking it fails before any other view is looked
      // up.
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
      // Left as a View because it is handed to Toolbar2LinesBinding.bind rather than cast.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only reached when tool_bar exists; the constructor receives this binding in place of the
      // view.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast requires a LinearLayout root.
      return new LayoutActivityMitarbeiterDokumenteEingangBinding((LinearLayout) rootView, bgLayer,
          docList, drawerLayout, empty, empty1, empty2, fabAdd, headingText, hintLl, iconShare,
          leftDrawer, mitarbeiter, swipeContainer, binding_toolBar);
    }
    // id names the first failed lookup. With hint_ll and swipeContainer both absent, the message
    // ends in :id/hint_ll, since hint_ll is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
