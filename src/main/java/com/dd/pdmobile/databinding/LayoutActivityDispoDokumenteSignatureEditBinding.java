/*
 * Binds the layout_activity_dispo_dokumente_signature_edit screen. Its LinearLayout root holds a
 * DrawerLayout, two ListViews, a SwipeRefreshLayout, a ScrollView, a FloatingTextButton, several
 * LinearLayouts and TextViews, and a toolbar. The inflate overloads build the tree and pass it to
 * bind. bind looks up thirteen ids in order, and for the toolbar it hands the found view to
 * Toolbar2LinesBinding.bind so the toolbar is exposed as its own binding rather than as a bare
 * view. Any missing id ends in a NullPointerException that names it.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;

public final class LayoutActivityDispoDokumenteSignatureEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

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
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final FloatingTextButton signatureBtn;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * This field is a nested binding, not a View. The toolbar's own views are reached through its
   * fields, and it is built from the view found under R.id.tool_bar.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityDispoDokumenteSignatureEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull ListView docList, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText1, @NonNull ListView leftDrawer, @NonNull LinearLayout mitarbeiter,
      @NonNull FloatingTextButton signatureBtn, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.docList = docList;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText1 = headingText1;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.signatureBtn = signatureBtn;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoDokumenteSignatureEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoDokumenteSignatureEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. If inflate were called with attach set to true
    // it would return the parent rather than the new root. Keeping it false and calling addView
    // manually means bind always receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.layout_activity_dispo_dokumente_signature_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order the fields are declared. The first lookup that returns null
   * breaks out with id still set to that id, and the remaining lookups are skipped.
   */
  @NonNull
  public static LayoutActivityDispoDokumenteSignatureEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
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

      id = R.id.signatureBtn;
      // The result is assigned to a FloatingTextButton, so a view of another type under
      // signatureBtn raises ClassCastException here instead of the missing-id exception.
      FloatingTextButton signatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (signatureBtn == null) {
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

      id = R.id.tool_bar;
      // The toolbar is fetched as a plain View and checked here only for presence. Any checks on
      // its own children happen inside Toolbar2LinesBinding.bind, which runs before the outer
      // binding exists.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // If Toolbar2LinesBinding.bind throws, the exception leaves this bind unchanged, because it
      // lies outside the labeled block's missing-id path.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      return new LayoutActivityDispoDokumenteSignatureEditBinding((LinearLayout) rootView, bgLayer,
          docList, drawerLayout, empty, empty1, empty2, headingText1, leftDrawer, mitarbeiter,
          signatureBtn, swipeContainer, textAreaScroller, binding_toolBar);
    }
    // Reached only through a break, so id names the first of the thirteen views that was missing.
    // Failures inside Toolbar2LinesBinding never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
