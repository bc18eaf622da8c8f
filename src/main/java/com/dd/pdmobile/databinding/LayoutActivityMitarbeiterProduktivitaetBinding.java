/*
 * Binds the inflated LinearLayout of one screen to thirty-six public fields and a nested
 * Toolbar2LinesBinding for the view with id tool_bar. The fields include a DrawerLayout with a
 * ListView, a TabHost, a SwipeRefreshLayout, a ScrollView and paired label and text views. inflate
 * builds the view tree and hands its root to bind. bind looks up each view by id in a fixed order
 * and either constructs the binding with all of them or throws on the first one that is absent.
 * The toolbar binding is built inside bind, so one object covers both layouts.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterProduktivitaetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  /**
   * The drawer and the ListView in leftDrawer are found separately by id; bind does not check
   * where the list sits relative to the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Label and text views come in pairs such as freizeitLabel and freizeitText. Each view of a pair
   * is looked up on its own, so either one missing makes bind throw.
   */
  @NonNull
  public final TextView freizeitLabel;

  @NonNull
  public final TextView freizeitText;

  @NonNull
  public final TextView heading1Text;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final TextView heading3Text;

  @NonNull
  public final TextView headingUrlaubText;

  @NonNull
  public final TextView jahresurlaubLabel;

  @NonNull
  public final TextView jahresurlaubText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final TextView resturlaubLabel;

  @NonNull
  public final TextView resturlaubText;

  @NonNull
  public final TextView resturlaubVorjahrLabel;

  @NonNull
  public final TextView resturlaubVorjahrText;

  @NonNull
  public final TextView sollstundenMonatLabel;

  @NonNull
  public final TextView sollstundenMonatText;

  @NonNull
  public final TextView sollstundenVormonatLabel;

  @NonNull
  public final TextView sollstundenVormonatText;

  @NonNull
  public final TextView sollstundenVorvormonatLabel;

  @NonNull
  public final TextView sollstundenVorvormonatText;

  @NonNull
  public final TextView stundenMonatLabel;

  @NonNull
  public final TextView stundenMonatText;

  @NonNull
  public final TextView stundenVormonatLabel;

  @NonNull
  public final TextView stundenVormonatText;

  @NonNull
  public final TextView stundenVorvormonatLabel;

  @NonNull
  public final TextView stundenVorvormonatText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Found by the platform id android.R.id.tabhost rather than an app id, so the layout must give
   * its TabHost that id for bind to succeed.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds a binding, not a view. The view with id tool_bar is wrapped by
   * Toolbar2LinesBinding.bind, so the toolbar's inner views are reached through that binding
   * rather than through fields here.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final TextView urlaubGenommenLabel;

  @NonNull
  public final TextView urlaubGenommenText;

  @NonNull
  public final ImageView urlaubKorrekturInfoBtn;

  @NonNull
  public final TextView urlaubKorrekturLabel;

  @NonNull
  public final TextView urlaubKorrekturText;

  /**
   * Parameter order must match the call at the end of bind. Many arguments share the type
   * TextView, so a swap would still compile but would put views into the wrong fields.
   */
  private LayoutActivityMitarbeiterProduktivitaetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView freizeitLabel, @NonNull TextView freizeitText,
      @NonNull TextView heading1Text, @NonNull TextView heading2Text,
      @NonNull TextView heading3Text, @NonNull TextView headingUrlaubText,
      @NonNull TextView jahresurlaubLabel, @NonNull TextView jahresurlaubText,
      @NonNull ListView leftDrawer, @NonNull TextView resturlaubLabel,
      @NonNull TextView resturlaubText, @NonNull TextView resturlaubVorjahrLabel,
      @NonNull TextView resturlaubVorjahrText, @NonNull TextView sollstundenMonatLabel,
      @NonNull TextView sollstundenMonatText, @NonNull TextView sollstundenVormonatLabel,
      @NonNull TextView sollstundenVormonatText, @NonNull TextView sollstundenVorvormonatLabel,
      @NonNull TextView sollstundenVorvormonatText, @NonNull TextView stundenMonatLabel,
      @NonNull TextView stundenMonatText, @NonNull TextView stundenVormonatLabel,
      @NonNull TextView stundenVormonatText, @NonNull TextView stundenVorvormonatLabel,
      @NonNull TextView stundenVorvormonatText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull TextView urlaubGenommenLabel,
      @NonNull TextView urlaubGenommenText, @NonNull ImageView urlaubKorrekturInfoBtn,
      @NonNull TextView urlaubKorrekturLabel, @NonNull TextView urlaubKorrekturText) {
    // Plain assignments; no view is checked or changed here, because all checks happen in bind.
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.freizeitLabel = freizeitLabel;
    this.freizeitText = freizeitText;
    this.heading1Text = heading1Text;
    this.heading2Text = heading2Text;
    this.heading3Text = heading3Text;
    this.headingUrlaubText = headingUrlaubText;
    this.jahresurlaubLabel = jahresurlaubLabel;
    this.jahresurlaubText = jahresurlaubText;
    this.leftDrawer = leftDrawer;
    this.resturlaubLabel = resturlaubLabel;
    this.resturlaubText = resturlaubText;
    this.resturlaubVorjahrLabel = resturlaubVorjahrLabel;
    this.resturlaubVorjahrText = resturlaubVorjahrText;
    this.sollstundenMonatLabel = sollstundenMonatLabel;
    this.sollstundenMonatText = sollstundenMonatText;
    this.sollstundenVormonatLabel = sollstundenVormonatLabel;
    this.sollstundenVormonatText = sollstundenVormonatText;
    this.sollstundenVorvormonatLabel = sollstundenVorvormonatLabel;
    this.sollstundenVorvormonatText = sollstundenVorvormonatText;
    this.stundenMonatLabel = stundenMonatLabel;
    this.stundenMonatText = stundenMonatText;
    this.stundenVormonatLabel = stundenVormonatLabel;
    this.stundenVormonatText = stundenVormonatText;
    this.stundenVorvormonatLabel = stundenVorvormonatLabel;
    this.stundenVorvormonatText = stundenVorvormonatText;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
    this.urlaubGenommenLabel = urlaubGenommenLabel;
    this.urlaubGenommenText = urlaubGenommenText;
    this.urlaubKorrekturInfoBtn = urlaubKorrekturInfoBtn;
    this.urlaubKorrekturLabel = urlaubKorrekturLabel;
    this.urlaubKorrekturText = urlaubKorrekturText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterProduktivitaetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent and the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterProduktivitaetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // while inflate still returns the layout's own root. The addView below does the attaching, so
    // bind always sees the LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_produktivitaet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, whether it comes from inflate or the caller supplies it.
   * Each lookup stores its id before searching rootView. Lookups run in the fixed order below, so
   * when several views are absent only the first in that order is reported, and fixing it can
   * reveal the next.
   */
  @NonNull
  public static LayoutActivityMitarbeiterProduktivitaetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if bg_layer is present but drawer_layout is not, the block is left with id equal
      // to R.id.drawer_layout and nothing after it is looked up.
      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.freizeit_label;
      TextView freizeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (freizeitLabel == null) {
        break missingId;
      }

      id = R.id.freizeit_text;
      TextView freizeitText = ViewBindings.findChildViewById(rootView, id);
      if (freizeitText == null) {
        break missingId;
      }

      id = R.id.heading1_text;
      TextView heading1Text = ViewBindings.findChildViewById(rootView, id);
      if (heading1Text == null) {
        break missingId;
      }

      id = R.id.heading2_text;
      TextView heading2Text = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text == null) {
        break missingId;
      }

      id = R.id.heading3_text;
      TextView heading3Text = ViewBindings.findChildViewById(rootView, id);
      if (heading3Text == null) {
        break missingId;
      }

      id = R.id.heading_urlaub_text;
      TextView headingUrlaubText = ViewBindings.findChildViewById(rootView, id);
      if (headingUrlaubText == null) {
        break missingId;
      }

      id = R.id.jahresurlaub_label;
      TextView jahresurlaubLabel = ViewBindings.findChildViewById(rootView, id);
      if (jahresurlaubLabel == null) {
        break missingId;
      }

      id = R.id.jahresurlaub_text;
      TextView jahresurlaubText = ViewBindings.findChildViewById(rootView, id);
      if (jahresurlaubText == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.resturlaub_label;
      TextView resturlaubLabel = ViewBindings.findChildViewById(rootView, id);
      if (resturlaubLabel == null) {
        break missingId;
      }

      id = R.id.resturlaub_text;
      TextView resturlaubText = ViewBindings.findChildViewById(rootView, id);
      if (resturlaubText == null) {
        break missingId;
      }

      id = R.id.resturlaub_vorjahr_label;
      TextView resturlaubVorjahrLabel = ViewBindings.findChildViewById(rootView, id);
      if (resturlaubVorjahrLabel == null) {
        break missingId;
      }

      id = R.id.resturlaub_vorjahr_text;
      TextView resturlaubVorjahrText = ViewBindings.findChildViewById(rootView, id);
      if (resturlaubVorjahrText == null) {
        break missingId;
      }

      id = R.id.sollstunden_monat_label;
      TextView sollstundenMonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenMonatLabel == null) {
        break missingId;
      }

      id = R.id.sollstunden_monat_text;
      TextView sollstundenMonatText = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenMonatText == null) {
        break missingId;
      }

      id = R.id.sollstunden_vormonat_label;
      TextView sollstundenVormonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenVormonatLabel == null) {
        break missingId;
      }

      id = R.id.sollstunden_vormonat_text;
      TextView sollstundenVormonatText = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenVormonatText == null) {
        break missingId;
      }

      id = R.id.sollstunden_vorvormonat_label;
      TextView sollstundenVorvormonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenVorvormonatLabel == null) {
        break missingId;
      }

      id = R.id.sollstunden_vorvormonat_text;
      TextView sollstundenVorvormonatText = ViewBindings.findChildViewById(rootView, id);
      if (sollstundenVorvormonatText == null) {
        break missingId;
      }

      id = R.id.stunden_monat_label;
      TextView stundenMonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (stundenMonatLabel == null) {
        break missingId;
      }

      id = R.id.stunden_monat_text;
      TextView stundenMonatText = ViewBindings.findChildViewById(rootView, id);
      if (stundenMonatText == null) {
        break missingId;
      }

      id = R.id.stunden_vormonat_label;
      TextView stundenVormonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (stundenVormonatLabel == null) {
        break missingId;
      }

      id = R.id.stunden_vormonat_text;
      TextView stundenVormonatText = ViewBindings.findChildViewById(rootView, id);
      if (stundenVormonatText == null) {
        break missingId;
      }

      id = R.id.stunden_vorvormonat_label;
      TextView stundenVorvormonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (stundenVorvormonatLabel == null) {
        break missingId;
      }

      id = R.id.stunden_vorvormonat_text;
      TextView stundenVorvormonatText = ViewBindings.findChildViewById(rootView, id);
      if (stundenVorvormonatText == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The only lookup here that uses the platform's android.R, so a missing TabHost is reported
      // under the android package's resource name rather than the app's.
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
      // Looked up as a plain View; only the Toolbar2LinesBinding.bind call below wraps it in a
      // typed binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever Toolbar2LinesBinding.bind does with this
      // view happens before urlaub_genommen_label and the views after it are checked.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.urlaub_genommen_label;
      TextView urlaubGenommenLabel = ViewBindings.findChildViewById(rootView, id);
      if (urlaubGenommenLabel == null) {
        break missingId;
      }

      id = R.id.urlaub_genommen_text;
      TextView urlaubGenommenText = ViewBindings.findChildViewById(rootView, id);
      if (urlaubGenommenText == null) {
        break missingId;
      }

      id = R.id.urlaub_korrektur_info_btn;
      ImageView urlaubKorrekturInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (urlaubKorrekturInfoBtn == null) {
        break missingId;
      }

      id = R.id.urlaub_korrektur_label;
      TextView urlaubKorrekturLabel = ViewBindings.findChildViewById(rootView, id);
      if (urlaubKorrekturLabel == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup in this block found its view.
      id = R.id.urlaub_korrektur_text;
      TextView urlaubKorrekturText = ViewBindings.findChildViewById(rootView, id);
      if (urlaubKorrekturText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      // The toolbar argument is binding_toolBar, not the raw toolBar view, and the argument order
      // must follow the constructor's parameter list.
      return new LayoutActivityMitarbeiterProduktivitaetBinding((LinearLayout) rootView, bgLayer,
          drawerLayout, freizeitLabel, freizeitText, heading1Text, heading2Text, heading3Text,
          headingUrlaubText, jahresurlaubLabel, jahresurlaubText, leftDrawer, resturlaubLabel,
          resturlaubText, resturlaubVorjahrLabel, resturlaubVorjahrText, sollstundenMonatLabel,
          sollstundenMonatText, sollstundenVormonatLabel, sollstundenVormonatText,
          sollstundenVorvormonatLabel, sollstundenVorvormonatText, stundenMonatLabel,
          stundenMonatText, stundenVormonatLabel, stundenVormonatText, stundenVorvormonatLabel,
          stundenVorvormonatText, swipeContainer, tabhost, textAreaScroller, binding_toolBar,
          urlaubGenommenLabel, urlaubGenommenText, urlaubKorrekturInfoBtn, urlaubKorrekturLabel,
          urlaubKorrekturText);
    }
    // Example: if only swipeContainer is missing, the message reads "Missing required view with
    // ID: " followed by the app's resource name for swipeContainer in package:id/entry form. A
    // NullPointerException is thrown although no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
