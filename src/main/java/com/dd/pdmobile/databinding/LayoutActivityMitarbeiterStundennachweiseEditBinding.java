/*
 * Binds the views of the layout_activity_mitarbeiter_stundennachweise_edit layout to typed,
 * non-null fields so callers need no id lookups of their own. Both inflate overloads end in bind.
 * bind looks up every required view below the given root, stops at the first one absent, and only
 * then calls the private constructor, so any instance holds a full set of views. The tool_bar view
 * is not kept as a plain View but is wrapped in its own ToolbarBinding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;

public final class LayoutActivityMitarbeiterStundennachweiseEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot(), which can
   * return it as a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  @NonNull
  public final FloatingTextButton btnBrowse;

  @NonNull
  public final FloatingTextButton btnCamera;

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
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds the nested binding built from the tool_bar view, not the View itself, so toolbar
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is
   * assigned once and is never null.
   */
  private LayoutActivityMitarbeiterStundennachweiseEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull FloatingTextButton btnAbsenden,
      @NonNull FloatingTextButton btnBrowse, @NonNull FloatingTextButton btnCamera,
      @NonNull ListView docList, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull ImageView iconIv, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mitarbeiter, @NonNull ImageView previewIv, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.btnAbsenden = btnAbsenden;
    this.btnBrowse = btnBrowse;
    this.btnCamera = btnCamera;
    this.docList = docList;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.iconIv = iconIv;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.previewIv = previewIv;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the inflated root is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static LayoutActivityMitarbeiterStundennachweiseEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and the root is added by hand
   * afterwards. Passing a parent still lets the inflater build layout params for the root. If
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutActivityMitarbeiterStundennachweiseEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_stundennachweise_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root's view hierarchy for each required id in a fixed order and returns a
   * binding only if all of them are found. That order decides which id is reported when several
   * are absent. For example, if both docList and left_drawer are missing, docList is checked
   * first, so its id is the one named.
   */
  @NonNull
  public static LayoutActivityMitarbeiterStundennachweiseEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view leaves the block and is reported by that id.
    int id;
    missingId: {
      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.btnAbsenden;
      FloatingTextButton btnAbsenden = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsenden == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      FloatingTextButton btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      FloatingTextButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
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

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
        break missingId;
      }

      id = R.id.heading_text2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.preview_iv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      // The tab host is looked up by the platform id android.R.id.tabhost, so the layout must
      // declare it with that framework id and not an app id.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The found toolbar view is handed to ToolbarBinding.bind, and that binding is what the
      // toolBar field stores.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The cast assumes the layout's root is a LinearLayout. A root of any other type raises
      // ClassCastException here, after all lookups have already passed.
      return new LayoutActivityMitarbeiterStundennachweiseEditBinding((LinearLayout) rootView,
          bgLayer, btnAbsenden, btnBrowse, btnCamera, docList, drawerLayout, empty, empty1, empty2,
          headingText1, headingText2, iconIv, leftDrawer, mitarbeiter, previewIv, tabhost,
          textAreaScroller, binding_toolBar);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so callers
    // that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
