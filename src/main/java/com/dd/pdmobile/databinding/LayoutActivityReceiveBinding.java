/*
 * Binds a receive screen whose LinearLayout root holds four text views and a ScrollView. bind
 * looks up Received1 to Received4 and then textAreaScroller in that order. It returns a binding
 * only when all five are found, and otherwise throws with the first missing id. The capitalised
 * field names match the layout ids as they are.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Received1;

  @NonNull
  public final TextView Received2;

  @NonNull
  public final TextView Received3;

  @NonNull
  public final TextView Received4;

  @NonNull
  public final ScrollView textAreaScroller;

  private LayoutActivityReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView Received1,
      @NonNull TextView Received2, @NonNull TextView Received3, @NonNull TextView Received4,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.Received1 = Received1;
    this.Received2 = Received2;
    this.Received3 = Received3;
    this.Received4 = Received4;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.layout_activity_receive, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Received1;
      TextView Received1 = ViewBindings.findChildViewById(rootView, id);
      if (Received1 == null) {
        break missingId;
      }

      id = R.id.Received2;
      TextView Received2 = ViewBindings.findChildViewById(rootView, id);
      if (Received2 == null) {
        break missingId;
      }

      id = R.id.Received3;
      TextView Received3 = ViewBindings.findChildViewById(rootView, id);
      if (Received3 == null) {
        break missingId;
      }

      id = R.id.Received4;
      TextView Received4 = ViewBindings.findChildViewById(rootView, id);
      if (Received4 == null) {
        break missingId;
      }

      // textAreaScroller is looked up last, so it is reached only after all four text views have
      // been found.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutActivityReceiveBinding((LinearLayout) rootView, Received1, Received2,
          Received3, Received4, textAreaScroller);
    }
    // id names the first missing view; for example, if Received1 and Received2 exist but Received3
    // does not, the message names Received3 and the later two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
