/*
 * Wraps the view tree of the layout_activity_mainmenu_disponent layout in an object whose final
 * fields point at the views that layout names by id. Both inflate methods inflate that layout and
 * end in bind, and a caller holding an already inflated root can call bind directly. bind looks up
 * every required id below the root, turns the included tool_bar into a Toolbar2LinesBinding, and
 * only then calls the private constructor, so an instance exists only when all fourteen lookups
 * succeeded. The references are taken once and never refreshed.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMainmenuDisponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout filialenLl;

  @NonNull
  public final Spinner filialenSpinner;

  @NonNull
  public final TextView filialenText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final LinearLayout headlineLl;

  @NonNull
  public final ImageView iconChangeIv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout logoLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Private, so bind is the only caller, and it passes a non-null reference for every parameter.
   */
  private LayoutActivityMainmenuDisponentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout filialenLl, @NonNull Spinner filialenSpinner,
      @NonNull TextView filialenText, @NonNull TextView headingText,
      @NonNull LinearLayout headlineLl, @NonNull ImageView iconChangeIv, @NonNull ImageView ivLogo,
      @NonNull ListView leftDrawer, @NonNull LinearLayout logoLl, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView1, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.filialenLl = filialenLl;
    this.filialenSpinner = filialenSpinner;
    this.filialenText = filialenText;
    this.headingText = headingText;
    this.headlineLl = headlineLl;
    this.iconChangeIv = iconChangeIv;
    this.ivLogo = ivLogo;
    this.leftDrawer = leftDrawer;
    this.logoLl = logoLl;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMainmenuDisponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainmenuDisponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false because with true the inflater would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_activity_mainmenu_disponent, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainmenuDisponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this labeled block and skips the return, so control falls to the throw below
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.bg_layer;
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filialen_ll;
      LinearLayout filialenLl = ViewBindings.findChildViewById(rootView, id);
      if (filialenLl == null) {
        break missingId;
      }

      id = R.id.filialen_spinner;
      Spinner filialenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filialenSpinner == null) {
        break missingId;
      }

      id = R.id.filialen_text;
      TextView filialenText = ViewBindings.findChildViewById(rootView, id);
      if (filialenText == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.headline_ll;
      LinearLayout headlineLl = ViewBindings.findChildViewById(rootView, id);
      if (headlineLl == null) {
        break missingId;
      }

      id = R.id.icon_change_iv;
      ImageView iconChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeIv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.logo_ll;
      LinearLayout logoLl = ViewBindings.findChildViewById(rootView, id);
      if (logoLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only its binding is stored; the null check here runs
      // before Toolbar2LinesBinding.bind is given the view.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // Reached only after every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutActivityMainmenuDisponentBinding((LinearLayout) rootView, bgLayer,
          drawerLayout, filialenLl, filialenSpinner, filialenText, headingText, headlineLl,
          iconChangeIv, ivLogo, leftDrawer, logoLl, recyclerView, textView1, binding_toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
