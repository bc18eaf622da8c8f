/*
 * Binds the views of the layout_activity_mainmenu_mitarbeiter layout into one object with a final
 * field per required id. Both inflate methods inflate that layout and pass its root to bind, which
 * checks 27 ids one after another, turns the included tool_bar into a Toolbar2LinesBinding and
 * calls the private constructor only when every lookup returned a view. Any missing id ends in a
 * NullPointerException naming it, so callers never see a partly filled instance. Apart from the
 * view references captured during bind, the object holds no state and does not look the views up
 * again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shares bg_layer, drawer_layout, heading_text, headline_ll, icon_change_iv, iv_logo, left_drawer,
 * logo_ll, recyclerView and tool_bar with LayoutActivityMainmenuDisponentBinding, but requires
 * fab_add and five _label/_ll/_text groups where that class requires the filialen views and
 * textView1.
 */
public final class LayoutActivityMainmenuMitarbeiterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * aktuellerStatus, sollstundenAktuell, stundenerfassungAktuell, unbestaetigteEinsatzauftraege
   * and unbestaetigteNachrichten each appear as three fields from ids ending in _label, _ll and
   * _text; all fifteen are required, so dropping one of these views from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView aktuellerStatusLabel;

  @NonNull
  public final LinearLayout aktuellerStatusLl;

  @NonNull
  public final TextView aktuellerStatusText;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as the Material FloatingActionButton; if the view under fab_add is of another class, the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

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
  public final TextView sollstundenAktuellLabel;

  @NonNull
  public final LinearLayout sollstundenAktuellLl;

  @NonNull
  public final TextView sollstundenAktuellText;

  @NonNull
  public final TextView stundenerfassungAktuellLabel;

  @NonNull
  public final LinearLayout stundenerfassungAktuellLl;

  @NonNull
  public final TextView stundenerfassungAktuellText;

  @NonNull
  public final LinearLayout summaryLl;

  /**
   * Holds the nested binding built from the included tool_bar, not the raw view; the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final TextView unbestaetigteEinsatzauftraegeLabel;

  @NonNull
  public final LinearLayout unbestaetigteEinsatzauftraegeLl;

  @NonNull
  public final TextView unbestaetigteEinsatzauftraegeText;

  @NonNull
  public final TextView unbestaetigteNachrichtenLabel;

  @NonNull
  public final LinearLayout unbestaetigteNachrichtenLl;

  @NonNull
  public final TextView unbestaetigteNachrichtenText;

  /**
   * Parameters follow the ids in alphabetical order; many neighbours share the TextView or
   * LinearLayout type, so a swapped argument in bind would still compile but wire the wrong view
   * to a field.
   */
  private LayoutActivityMainmenuMitarbeiterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aktuellerStatusLabel, @NonNull LinearLayout aktuellerStatusLl,
      @NonNull TextView aktuellerStatusText, @NonNull RelativeLayout bgLayer,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabAdd,
      @NonNull TextView headingText, @NonNull LinearLayout headlineLl,
      @NonNull ImageView iconChangeIv, @NonNull ImageView ivLogo, @NonNull ListView leftDrawer,
      @NonNull LinearLayout logoLl, @NonNull RecyclerView recyclerView,
      @NonNull TextView sollstundenAktuellLabel, @NonNull LinearLayout sollstundenAktuellLl,
      @NonNull TextView sollstundenAktuellText, @NonNull TextView stundenerfassungAktuellLabel,
      @NonNull LinearLayout stundenerfassungAktuellLl,
      @NonNull TextView stundenerfassungAktuellText, @NonNull LinearLayout summaryLl,
      @NonNull Toolbar2LinesBinding toolBar,
      @NonNull TextView unbestaetigteEinsatzauftraegeLabel,
      @NonNull LinearLayout unbestaetigteEinsatzauftraegeLl,
      @NonNull TextView unbestaetigteEinsatzauftraegeText,
      @NonNull TextView unbestaetigteNachrichtenLabel,
      @NonNull LinearLayout unbestaetigteNachrichtenLl,
      @NonNull TextView unbestaetigteNachrichtenText) {
    this.rootView = rootView;
    this.aktuellerStatusLabel = aktuellerStatusLabel;
    this.aktuellerStatusLl = aktuellerStatusLl;
    this.aktuellerStatusText = aktuellerStatusText;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.headlineLl = headlineLl;
    this.iconChangeIv = iconChangeIv;
    this.ivLogo = ivLogo;
    this.leftDrawer = leftDrawer;
    this.logoLl = logoLl;
    this.recyclerView = recyclerView;
    this.sollstundenAktuellLabel = sollstundenAktuellLabel;
    this.sollstundenAktuellLl = sollstundenAktuellLl;
    this.sollstundenAktuellText = sollstundenAktuellText;
    this.stundenerfassungAktuellLabel = stundenerfassungAktuellLabel;
    this.stundenerfassungAktuellLl = stundenerfassungAktuellLl;
    this.stundenerfassungAktuellText = stundenerfassungAktuellText;
    this.summaryLl = summaryLl;
    this.toolBar = toolBar;
    this.unbestaetigteEinsatzauftraegeLabel = unbestaetigteEinsatzauftraegeLabel;
    this.unbestaetigteEinsatzauftraegeLl = unbestaetigteEinsatzauftraegeLl;
    this.unbestaetigteEinsatzauftraegeText = unbestaetigteEinsatzauftraegeText;
    this.unbestaetigteNachrichtenLabel = unbestaetigteNachrichtenLabel;
    this.unbestaetigteNachrichtenLl = unbestaetigteNachrichtenLl;
    this.unbestaetigteNachrichtenText = unbestaetigteNachrichtenText;
  }

  /**
   * Returns the root given to bind, not the drawer_layout view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMainmenuMitarbeiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainmenuMitarbeiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while the
    // inflater still returns the layout's own root, which is what bind must receive; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layout_activity_mainmenu_mitarbeiter, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainmenuMitarbeiterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // break leaves this block without reaching the return, so the code after it runs with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.aktuellerStatus_label;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type on assignment.
      TextView aktuellerStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (aktuellerStatusLabel == null) {
        break missingId;
      }

      id = R.id.aktuellerStatus_ll;
      LinearLayout aktuellerStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (aktuellerStatusLl == null) {
        break missingId;
      }

      id = R.id.aktuellerStatus_text;
      TextView aktuellerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (aktuellerStatusText == null) {
        break missingId;
      }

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

      id = R.id.sollstundenAktuell_label;
      TextView sollstundenAktuellLabel = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenAktuellLabel == null) {
        break missingId;
      }

      id = R.id.sollstundenAktuell_ll;
      LinearLayout sollstundenAktuellLl = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenAktuellLl == null) {
        break missingId;
      }

      id = R.id.sollstundenAktuell_text;
      TextView sollstundenAktuellText = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenAktuellText == null) {
        break missingId;
      }

      id = R.id.stundenerfassungAktuell_label;
      TextView stundenerfassungAktuellLabel = ViewBindings.findChildViewById(rootView, id);
      if (stundenerfassungAktuellLabel == null) {
        break missingId;
      }

      id = R.id.stundenerfassungAktuell_ll;
      LinearLayout stundenerfassungAktuellLl = ViewBindings.findChildViewById(rootView, id);
      if (stundenerfassungAktuellLl == null) {
        break missingId;
      }

      id = R.id.stundenerfassungAktuell_text;
      TextView stundenerfassungAktuellText = ViewBindings.findChildViewById(rootView, id);
      if (stundenerfassungAktuellText == null) {
        break missingId;
      }

      id = R.id.summary_ll;
      LinearLayout summaryLl = ViewBindings.findChildViewById(rootView, id);
      if (summaryLl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Taken as a plain View and checked for null before Toolbar2LinesBinding.bind receives it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // Six lookups remain after the toolbar is bound; if any fails, the Toolbar2LinesBinding
      // already built is discarded along with the other partial results.
      id = R.id.unbestaetigteEinsatzauftraege_label;
      TextView unbestaetigteEinsatzauftraegeLabel = ViewBindings.findChildViewById(rootView, id);
      if (unbestaetigteEinsatzauftraegeLabel == null) {
        break missingId;
      }

      id = R.id.unbestaetigteEinsatzauftraege_ll;
      LinearLayout unbestaetigteEinsatzauftraegeLl = ViewBindings.findChildViewById(rootView, id);
      if (unbestaetigteEinsatzauftraegeLl == null) {
        break missingId;
      }

      id = R.id.unbestaetigteEinsatzauftraege_text;
      TextView unbestaetigteEinsatzauftraegeText = ViewBindings.findChildViewById(rootView, id);
      if (unbestaetigteEinsatzauftraegeText == null) {
        break missingId;
      }

      id = R.id.unbestaetigteNachrichten_label;
      TextView unbestaetigteNachrichtenLabel = ViewBindings.findChildViewById(rootView, id);
      if (unbestaetigteNachrichtenLabel == null) {
        break missingId;
      }

      id = R.id.unbestaetigteNachrichten_ll;
      LinearLayout unbestaetigteNachrichtenLl = ViewBindings.findChildViewById(rootView, id);
      if (unbestaetigteNachrichtenLl == null) {
        break missingId;
      }

      id = R.id.unbestaetigteNachrichten_text;
      TextView unbestaetigteNachrichtenText = ViewBindings.findChildViewById(rootView, id);
      if (unbestaetigteNachrichtenText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found their view; the cast throws ClassCastException for
      // a root that is not a LinearLayout, and the argument order must match the constructor
      // exactly.
      return new LayoutActivityMainmenuMitarbeiterBinding((LinearLayout) rootView,
          aktuellerStatusLabel, aktuellerStatusLl, aktuellerStatusText, bgLayer, drawerLayout,
          fabAdd, headingText, headlineLl, iconChangeIv, ivLogo, leftDrawer, logoLl, recyclerView,
          sollstundenAktuellLabel, sollstundenAktuellLl, sollstundenAktuellText,
          stundenerfassungAktuellLabel, stundenerfassungAktuellLl, stundenerfassungAktuellText,
          summaryLl, binding_toolBar, unbestaetigteEinsatzauftraegeLabel,
          unbestaetigteEinsatzauftraegeLl, unbestaetigteEinsatzauftraegeText,
          unbestaetigteNachrichtenLabel, unbestaetigteNachrichtenLl, unbestaetigteNachrichtenText);
    }
    // getResourceName renders the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
