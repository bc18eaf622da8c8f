/*
 * Binds the drawer_list_header layout, a RelativeLayout root with an ImageView, two TextViews and
 * a LinearLayout as required children, to public final fields. The inflate overloads create the
 * view and delegate to bind. bind resolves each child by id in declaration order and constructs
 * the binding only when all four are present, so no field is ever null on a returned instance.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class DrawerListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four child fields are final and assigned once in the private constructor, which only bind
   * calls after its checks pass.
   */
  @NonNull
  public final ImageView headerAvatar;

  @NonNull
  public final TextView headerEmail;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final LinearLayout headerText;

  private DrawerListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerAvatar, @NonNull TextView headerEmail,
      @NonNull TextView headerName, @NonNull LinearLayout headerText) {
    this.rootView = rootView;
    this.headerAvatar = headerAvatar;
    this.headerEmail = headerEmail;
    this.headerName = headerName;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the header root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root can receive the parent's layout parameters without being added
    // twice; the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.drawer_list_header, parent, false);
    // A true attachToParent with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is set before its lookup so a break reports the child that was missing. For example,
    // if header_name is absent, the avatar and email lookups succeed, and the break leaves id at
    // R.id.header_name.
    missingId: {
      id = R.id.header_avatar;
      ImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.header_email;
      TextView headerEmail = ViewBindings.findChildViewById(rootView, id);
      if (headerEmail == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_text;
      LinearLayout headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException for a differently typed root, even
      // after all lookups succeed.
      return new DrawerListHeaderBinding((RelativeLayout) rootView, headerAvatar, headerEmail,
          headerName, headerText);
    }
    // Maps the failing id to a name such as com.dd.pdmobile:id/header_text for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
