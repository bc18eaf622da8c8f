/*
 * Exposes six required children of the chat_layout layout through final fields on a LinearLayout
 * root: a Button, a RelativeLayout, two TextViews, an EditText and a ListView. inflate builds the
 * view tree and delegates to bind. bind looks each child up in declaration order and constructs
 * the binding only after all six are found, so callers can use the fields without null checks.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chatSendButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView friendLabel;

  @NonNull
  public final TextView meLbl;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ListView messagesContainer;

  private ChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button chatSendButton,
      @NonNull RelativeLayout container, @NonNull TextView friendLabel, @NonNull TextView meLbl,
      @NonNull EditText messageEdit, @NonNull ListView messagesContainer) {
    this.rootView = rootView;
    this.chatSendButton = chatSendButton;
    this.container = container;
    this.friendLabel = friendLabel;
    this.meLbl = meLbl;
    this.messageEdit = messageEdit;
    this.messagesContainer = messagesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's role to supplying layout parameters, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order chatSendButton, container, friendLabel, meLbl, messageEdit,
    // messagesContainer. If both meLbl and messageEdit were missing, only meLbl would be reported,
    // because the break happens at the first failure.
    missingId: {
      id = R.id.chatSendButton;
      Button chatSendButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.friendLabel;
      TextView friendLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendLabel == null) {
        break missingId;
      }

      id = R.id.meLbl;
      TextView meLbl = ViewBindings.findChildViewById(rootView, id);
      if (meLbl == null) {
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

      // Casting the root to LinearLayout throws a ClassCastException if a differently typed view
      // was passed to bind.
      return new ChatLayoutBinding((LinearLayout) rootView, chatSendButton, container, friendLabel,
          meLbl, messageEdit, messagesContainer);
    }
    // Turns the numeric id left by the failed lookup into a readable name, such as
    // com.dd.pdmobile:id/messageEdit, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
