/*
 * Binds the chat_list_item_chat_message layout, with a RelativeLayout root holding three
 * LinearLayout containers and three TextViews, to public final fields. The inflate overloads
 * create the view and pass it to bind. bind resolves every child by id in a fixed order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class ChatListItemChatMessageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its RelativeLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentWithBackground;

  @NonNull
  public final LinearLayout infobox;

  @NonNull
  public final TextView txtBenutzername;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMessage;

  private ChatListItemChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout contentWithBackground,
      @NonNull LinearLayout infobox, @NonNull TextView txtBenutzername, @NonNull TextView txtInfo,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.content = content;
    this.contentWithBackground = contentWithBackground;
    this.infobox = infobox;
    this.txtBenutzername = txtBenutzername;
    this.txtInfo = txtInfo;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attach, leaving placement of the
    // returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.chat_list_item_chat_message, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemChatMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // child. For example, a layout lacking txtInfo passes the first four checks and breaks with id
    // equal to R.id.txtInfo, and txtMessage is never looked up.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentWithBackground;
      LinearLayout contentWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentWithBackground == null) {
        break missingId;
      }

      id = R.id.infobox;
      LinearLayout infobox = ViewBindings.findChildViewById(rootView, id);
      if (infobox == null) {
        break missingId;
      }

      id = R.id.txtBenutzername;
      TextView txtBenutzername = ViewBindings.findChildViewById(rootView, id);
      if (txtBenutzername == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ChatListItemChatMessageBinding((RelativeLayout) rootView, content,
          contentWithBackground, infobox, txtBenutzername, txtInfo, txtMessage);
    }
    // The exception text combines the fixed prefix with the resolved name, for example "Missing
    // required view with ID: com.dd.pdmobile:id/txtInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
