/*
 * Binds the signature pad screen's inflated layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up each required child by ID,
 * wraps the toolbar subtree in its own nested binding and passes everything to the private
 * constructor. Callers read views through the public final fields and use getRoot as the content
 * view. Construction happens only through bind, so an instance exists only when every required
 * view was found.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LayoutActivitySignaturePadBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout only at its end, so a
   * root of another type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BlueColor;

  @NonNull
  public final TextView GreenColor;

  @NonNull
  public final TextView RedColor;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout llCanvas;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Nested binding for the included toolbar, not the view itself; the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivitySignaturePadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BlueColor, @NonNull TextView GreenColor, @NonNull TextView RedColor,
      @NonNull Button btnReset, @NonNull Button btnSave, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView leftDrawer, @NonNull LinearLayout llCanvas, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.BlueColor = BlueColor;
    this.GreenColor = GreenColor;
    this.RedColor = RedColor;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.llCanvas = llCanvas;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment, so the inflater uses parent only to build layout parameters.
    // Adding to the parent happens explicitly below, and only when attachToParent is true.
    View rootView = inflater.inflate(R.layout.layout_activity_signature_pad, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutActivitySignaturePadBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // view that was not found. Views are checked in this fixed order: with GreenColor and btnSave
    // both absent, the error names GreenColor.
    missingId: {
      id = R.id.BlueColor;
      TextView BlueColor = ViewBindings.findChildViewById(rootView, id);
      if (BlueColor == null) {
        break missingId;
      }

      id = R.id.GreenColor;
      TextView GreenColor = ViewBindings.findChildViewById(rootView, id);
      if (GreenColor == null) {
        break missingId;
      }

      id = R.id.RedColor;
      TextView RedColor = ViewBindings.findChildViewById(rootView, id);
      if (RedColor == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.llCanvas;
      LinearLayout llCanvas = ViewBindings.findChildViewById(rootView, id);
      if (llCanvas == null) {
        break missingId;
      }

      // Uses the platform tabhost ID rather than an app ID, so a missing view is reported under
      // the android package name.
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
      // Any exception thrown inside the nested bind for the toolbar subtree propagates out of this
      // method, since nothing here catches it.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      return new LayoutActivitySignaturePadBinding((LinearLayout) rootView, BlueColor, GreenColor,
          RedColor, btnReset, btnSave, drawerLayout, leftDrawer, llCanvas, tabhost,
          textAreaScroller, binding_toolBar);
    }
    // Reached only through a break. The resource name has the full package:type/entry form, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
