/*
 * Gives typed access to the views of the layout_activity_mitarbeiter_nachrichten layout. inflate
 * creates the tree and hands it to bind, which looks up eight views by id in order. The last of
 * these, tool_bar, is turned into a nested Toolbar2LinesBinding. The results are then passed to
 * the private constructor. If an id is not found, bind throws a NullPointerException naming it
 * instead of building the binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMitarbeiterNachrichtenBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final FloatingActionButton chatSendButton;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ListView messagesContainer;

  /**
   * Built from the tool_bar view through Toolbar2LinesBinding.bind, not stored as a raw view.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Invoked only from bind, after all eight lookups returned non-null views.
   */
  private LayoutActivityMitarbeiterNachrichtenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull FloatingActionButton chatSendButton,
      @NonNull LinearLayout controls, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView leftDrawer, @NonNull EditText messageEdit,
      @NonNull ListView messagesContainer, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.chatSendButton = chatSendButton;
    this.controls = controls;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.messageEdit = messageEdit;
    this.messagesContainer = messagesContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout's root. When requested,
    // addView below attaches it to parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten, parent, false);
    // parent has to be non-null here, because addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, with id still set to the failed
    // lookup. If bg_layer is found but chatSendButton is not, the message names the chatSendButton
    // id.
    missingId: {
      id = R.id.bg_layer;
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.chatSendButton;
      FloatingActionButton chatSendButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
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

      id = R.id.messageEdit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.messagesContainer;
      ListView messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View only to feed Toolbar2LinesBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // Casting requires a LinearLayout root; another root type raises ClassCastException here.
      return new LayoutActivityMitarbeiterNachrichtenBinding((LinearLayout) rootView, bgLayer,
          chatSendButton, controls, drawerLayout, leftDrawer, messageEdit, messagesContainer,
          binding_toolBar);
    }
    // Reached only by a break; converts the failed numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
