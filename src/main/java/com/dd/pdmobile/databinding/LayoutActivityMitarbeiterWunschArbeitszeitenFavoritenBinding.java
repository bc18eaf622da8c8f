/*
 * Gives typed access to the views of the
 * layout_activity_mitarbeiter_wunsch_arbeitszeiten_favoriten layout. Callers can inflate the
 * layout through either inflate method, both of which end in bind, or pass an already inflated
 * tree straight to bind. bind looks up every required view by id and throws at the first one that
 * is absent. Otherwise it hands all of them to the private constructor, so a finished instance
 * never holds a null view. The toolbar is kept as a nested Toolbar2LinesBinding rather than as a
 * plain view.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so each
 * instance stays tied to the one view tree it was bound to.
 */
public final class LayoutActivityMitarbeiterWunschArbeitszeitenFavoritenBinding implements ViewBinding {
  /**
   * This is the top of the bound tree. bind casts the passed view to LinearLayout, so a tree whose
   * top is another view type fails at that cast, after all the lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText arbeitsbeginnEt;

  @NonNull
  public final CustomEditText arbeitsendeEt;

  @NonNull
  public final LinearLayout arbeitszeitFavoritNeuLl;

  @NonNull
  public final TextView arbeitszeitFavoritNeuText;

  @NonNull
  public final CustomEditText bezeichnungEt;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final ListView bookingsListview;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  /**
   * This is found as a descendant of rootView, not as rootView itself, because the top of the tree
   * must be a LinearLayout.
   */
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
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout llArbeitszeitInput;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * It is looked up under the framework id android.R.id.tabhost, not an app id, so the layout must
   * declare it with that id.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * This holds a nested binding rather than a view. bind builds it with Toolbar2LinesBinding.bind
   * from the view found under R.id.tool_bar.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityMitarbeiterWunschArbeitszeitenFavoritenBinding(
      @NonNull LinearLayout rootView, @NonNull CustomEditText arbeitsbeginnEt,
      @NonNull CustomEditText arbeitsendeEt, @NonNull LinearLayout arbeitszeitFavoritNeuLl,
      @NonNull TextView arbeitszeitFavoritNeuText, @NonNull CustomEditText bezeichnungEt,
      @NonNull RelativeLayout bgLayer, @NonNull ListView bookingsListview,
      @NonNull FloatingTextButton btnAbsenden, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText1, @NonNull TextView headingText2, @NonNull ListView leftDrawer,
      @NonNull LinearLayout llArbeitszeitInput, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.arbeitsbeginnEt = arbeitsbeginnEt;
    this.arbeitsendeEt = arbeitsendeEt;
    this.arbeitszeitFavoritNeuLl = arbeitszeitFavoritNeuLl;
    this.arbeitszeitFavoritNeuText = arbeitszeitFavoritNeuText;
    this.bezeichnungEt = bezeichnungEt;
    this.bgLayer = bgLayer;
    this.bookingsListview = bookingsListview;
    this.btnAbsenden = btnAbsenden;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.leftDrawer = leftDrawer;
    this.llArbeitszeitInput = llArbeitszeitInput;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  /**
   * Returns the LinearLayout at the top of the tree, the view that gets placed on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenFavoritenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenFavoritenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching. A non-null parent still supplies layout params for
    // the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeiten_favoriten, parent, false);
    // Passing true requires a non-null parent. The root is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenFavoritenBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any absent view breaks out of this labelled block to the throw below. Full success returns
    // from inside the block, so the code after it runs only on failure. Lookups go in field-name
    // order, which decides which id is reported: if both empty1 and tool_bar are absent, the
    // message names empty1.
    missingId: {
      id = R.id.arbeitsbeginn_et;
      // Assigning the generic result to a typed local adds a cast, so a view of another type under
      // this id throws ClassCastException instead of the missing-view exception.
      CustomEditText arbeitsbeginnEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsbeginnEt == null) {
        break missingId;
      }

      id = R.id.arbeitsende_et;
      CustomEditText arbeitsendeEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsendeEt == null) {
        break missingId;
      }

      id = R.id.arbeitszeitFavoritNeu_ll;
      LinearLayout arbeitszeitFavoritNeuLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitFavoritNeuLl == null) {
        break missingId;
      }

      id = R.id.arbeitszeitFavoritNeu_text;
      TextView arbeitszeitFavoritNeuText = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitFavoritNeuText == null) {
        break missingId;
      }

      id = R.id.bezeichnung_et;
      CustomEditText bezeichnungEt = ViewBindings.findChildViewById(rootView, id);
      if (bezeichnungEt == null) {
        break missingId;
      }

      id = R.id.bg_layer;
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.bookings_listview;
      ListView bookingsListview = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListview == null) {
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

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.ll_arbeitszeit_input;
      LinearLayout llArbeitszeitInput = ViewBindings.findChildViewById(rootView, id);
      if (llArbeitszeitInput == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // If this view is the one missing, getResourceName later yields the framework-qualified name
      // android:id/tabhost.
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

      // The toolbar is fetched as a plain View because only the nested binding built from it is
      // stored.
      View toolBar;
      id = R.id.tool_bar;
      toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast to LinearLayout is reached only after every lookup has succeeded.
      return new LayoutActivityMitarbeiterWunschArbeitszeitenFavoritenBinding((LinearLayout) rootView,
          arbeitsbeginnEt, arbeitsendeEt, arbeitszeitFavoritNeuLl, arbeitszeitFavoritNeuText,
          bezeichnungEt, bgLayer, bookingsListview, btnAbsenden, drawerLayout, empty, empty1,
          empty2, headingText1, headingText2, leftDrawer, llArbeitszeitInput, swipeContainer,
          tabhost, textAreaScroller, binding_toolBar);
    }
    // This is reached only through a break, when id still holds the id of the view that was not
    // found. getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
