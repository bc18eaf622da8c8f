/*
 * Binds the edit layout: a LinearLayout root containing a drawer with a side ListView, a TabHost,
 * a swipe-refresh container with a scroll area, and EditTexts for vorname, nachname, email,
 * telefon and telefax. It also holds the spinners spinnerAnrede, spinnerTitel and spinnerPosition,
 * the btnAbsenden button and an included two-line toolbar. inflate produces the hierarchy, and
 * bind resolves each required child in a fixed order, wrapping the toolbar in its own nested
 * binding. An absent child stops the lookup and raises a NullPointerException carrying that
 * child's resource name.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;

public final class LayoutActivityDispoAnsprechpartnerEditBinding implements ViewBinding {
  /**
   * Outermost view, distinct from bgLayer, which here is a descendant found by ID. It is cast to
   * LinearLayout only when the binding is built at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final EditText nachnameEt;

  @NonNull
  public final Spinner spinnerAnrede;

  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final Spinner spinnerTitel;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Found under the framework ID android.R.id.tabhost rather than an app ID, so the layout must
   * give this view that platform ID.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final EditText telefaxEt;

  @NonNull
  public final EditText telefonEt;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Typed as the included layout's binding rather than a plain View, so callers reach the
   * toolbar's own children through it.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final EditText vornameEt;

  /**
   * Stores already-checked views. Argument order must match the call in bind, since several
   * parameters share EditText, Spinner or LinearLayout and a swap would still compile.
   */
  private LayoutActivityDispoAnsprechpartnerEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull FloatingTextButton btnAbsenden,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText emailEt, @NonNull TextView headingText,
      @NonNull ListView leftDrawer, @NonNull LinearLayout mitarbeiter, @NonNull EditText nachnameEt,
      @NonNull Spinner spinnerAnrede, @NonNull Spinner spinnerPosition, @NonNull Spinner spinnerTitel,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull EditText telefaxEt, @NonNull EditText telefonEt, @NonNull ScrollView textAreaScroller,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull EditText vornameEt) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.btnAbsenden = btnAbsenden;
    this.drawerLayout = drawerLayout;
    this.emailEt = emailEt;
    this.headingText = headingText;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.nachnameEt = nachnameEt;
    this.spinnerAnrede = spinnerAnrede;
    this.spinnerPosition = spinnerPosition;
    this.spinnerTitel = spinnerTitel;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.telefaxEt = telefaxEt;
    this.telefonEt = telefonEt;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
    this.vornameEt = vornameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoAnsprechpartnerEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoAnsprechpartnerEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The manual addView below runs when attachToParent is
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoAnsprechpartnerEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg_layer is searched below the root, so the ID has to sit on a descendant; an ID on the
      // root itself would not be found.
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

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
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

      id = R.id.nachname_et;
      EditText nachnameEt = ViewBindings.findChildViewById(rootView, id);
      if (nachnameEt == null) {
        break missingId;
      }

      id = R.id.spinnerAnrede;
      Spinner spinnerAnrede = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnrede == null) {
        break missingId;
      }

      id = R.id.spinnerPosition;
      Spinner spinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.spinnerTitel;
      Spinner spinnerTitel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitel == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // On failure, getResourceName resolves this platform ID, so the message names it under the
      // android package.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.telefax_et;
      EditText telefaxEt = ViewBindings.findChildViewById(rootView, id);
      if (telefaxEt == null) {
        break missingId;
      }

      id = R.id.telefon_et;
      EditText telefonEt = ViewBindings.findChildViewById(rootView, id);
      if (telefonEt == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The include's root is fetched as a plain View, because only its ID is known here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the nested bind always receives a non-null view.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.vorname_et;
      EditText vornameEt = ViewBindings.findChildViewById(rootView, id);
      if (vornameEt == null) {
        break missingId;
      }

      // All eighteen lookups passed. The root cast happens only here, so a non-LinearLayout root
      // with every child present fails with ClassCastException.
      return new LayoutActivityDispoAnsprechpartnerEditBinding((LinearLayout) rootView, bgLayer,
          btnAbsenden, drawerLayout, emailEt, headingText, leftDrawer, mitarbeiter, nachnameEt,
          spinnerAnrede, spinnerPosition, spinnerTitel, swipeContainer, tabhost, telefaxEt,
          telefonEt, textAreaScroller, binding_toolBar, vornameEt);
    }
    // Example: with tool_bar absent, id equals R.id.tool_bar when the break fires. vorname_et is
    // never looked up, and the message names the toolbar's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
