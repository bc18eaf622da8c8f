/*
 * Binds one timeline list item layout, rooted at a LinearLayout, to typed references for three
 * mail icons, the icon row and two text views. Both inflate overloads end in bind, and bind can
 * also be called on a view the caller already inflated. bind looks up each child by id in a fixed
 * order and either returns a binding holding all six or throws naming the first id it could not
 * find. Apart from these final view references the binding keeps no state, so each instance stays
 * tied to the one view it was built from.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityNewsTimelineListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMailAusgang;

  @NonNull
  public final ImageView iconMailEingang;

  @NonNull
  public final ImageView iconMailEingangWarnung;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private LayoutActivityNewsTimelineListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconMailAusgang, @NonNull ImageView iconMailEingang,
      @NonNull ImageView iconMailEingangWarnung, @NonNull LinearLayout icons,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.iconMailAusgang = iconMailAusgang;
    this.iconMailEingang = iconMailEingang;
    this.iconMailEingangWarnung = iconMailEingangWarnung;
    this.icons = icons;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityNewsTimelineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater does not turn the root's layout attributes into
    // LayoutParams, so this form suits callers that add the view to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityNewsTimelineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the item root rather
    // than the parent, and that root is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_activity_news_timeline_list_item, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException; a null
    // parent only works with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityNewsTimelineListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_mail_ausgang;
      ImageView iconMailAusgang = ViewBindings.findChildViewById(rootView, id);
      if (iconMailAusgang == null) {
        break missingId;
      }

      id = R.id.icon_mail_eingang;
      ImageView iconMailEingang = ViewBindings.findChildViewById(rootView, id);
      if (iconMailEingang == null) {
        break missingId;
      }

      id = R.id.icon_mail_eingang_warnung;
      ImageView iconMailEingangWarnung = ViewBindings.findChildViewById(rootView, id);
      if (iconMailEingangWarnung == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type fails with
      // ClassCastException instead of the missing-view error below.
      return new LayoutActivityNewsTimelineListItemBinding((LinearLayout) rootView, iconMailAusgang,
          iconMailEingang, iconMailEingangWarnung, icons, text1, text2);
    }
    // Reached only through a break, with id still set to the lookup that failed: if
    // icon_mail_ausgang is found but icon_mail_eingang is not, the message names icon_mail_eingang
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
