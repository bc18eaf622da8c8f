/*
 * Binds the views of a message editing screen, whose root is a LinearLayout, to typed final
 * fields. inflate loads the layout and hands its root to bind. bind resolves fourteen children by
 * ID in order, wraps the toolbar child in its own ToolbarBinding, and passes everything to the
 * private constructor. The first absent child stops binding with a NullPointerException that
 * carries its resource name, so no partly filled binding is returned. The tab host is looked up
 * with a platform ID from android.R, so the layout must declare it with that ID.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityMitarbeiterNachrichtenEditBinding implements ViewBinding {
  /**
   * Root of the bound tree; unlike the details screen, bgLayer here is a separate descendant found
   * by ID.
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
  public final TextView headingText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final CustomEditText messageTv;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final CustomEditText mitarbeiterBetreffTv;

  @NonNull
  public final CustomEditText mitarbeiterEmailTv;

  @NonNull
  public final CustomEditText mitarbeiterNameTv;

  @NonNull
  public final ImageButton speakIv;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * A nested binding for the included toolbar rather than a View; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  private LayoutActivityMitarbeiterNachrichtenEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull FloatingTextButton btnAbsenden,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView headingText,
      @NonNull ListView leftDrawer, @NonNull CustomEditText messageTv,
      @NonNull LinearLayout mitarbeiter, @NonNull CustomEditText mitarbeiterBetreffTv,
      @NonNull CustomEditText mitarbeiterEmailTv, @NonNull CustomEditText mitarbeiterNameTv,
      @NonNull ImageButton speakIv, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.btnAbsenden = btnAbsenden;
    this.drawerLayout = drawerLayout;
    this.headingText = headingText;
    this.leftDrawer = leftDrawer;
    this.messageTv = messageTv;
    this.mitarbeiter = mitarbeiter;
    this.mitarbeiterBetreffTv = mitarbeiterBetreffTv;
    this.mitarbeiterEmailTv = mitarbeiterEmailTv;
    this.mitarbeiterNameTv = mitarbeiterNameTv;
    this.speakIv = speakIv;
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
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a non-null parent is required, because it is dereferenced to add
   * the root.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root, not the parent, for
    // bind; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen required children in order; a root that is not a LinearLayout still
   * fails at the final cast even when every lookup succeeds.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenEditBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path after the block can report which child was
    // absent.
    int id;
    missingId: {
      // Searched among the root's descendants, so this is a different LinearLayout from the root
      // itself.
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

      id = R.id.message_tv;
      CustomEditText messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.mitarbeiter;
      LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiter == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_betreff_tv;
      CustomEditText mitarbeiterBetreffTv = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBetreffTv == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_email_tv;
      CustomEditText mitarbeiterEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterEmailTv == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_name_tv;
      CustomEditText mitarbeiterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterNameTv == null) {
        break missingId;
      }

      id = R.id.speak_iv;
      ImageButton speakIv = ViewBindings.findChildViewById(rootView, id);
      if (speakIv == null) {
        break missingId;
      }

      // Uses the framework's android.R ID, not the app's R, so a tab host declared under any other
      // ID is reported as missing.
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
      // Fetched as a plain View because it is bound through its own binding class below instead of
      // as a widget.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binding of the toolbar's inner views is delegated; an exception thrown inside
      // ToolbarBinding.bind is not caught here and is not reported through this method's message.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new LayoutActivityMitarbeiterNachrichtenEditBinding((LinearLayout) rootView, bgLayer,
          btnAbsenden, drawerLayout, headingText, leftDrawer, messageTv, mitarbeiter,
          mitarbeiterBetreffTv, mitarbeiterEmailTv, mitarbeiterNameTv, speakIv, tabhost,
          textAreaScroller, binding_toolBar);
    }
    // id was last set by the failed lookup; if speak_iv were absent, the message would name that
    // resource in package:id/speak_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
