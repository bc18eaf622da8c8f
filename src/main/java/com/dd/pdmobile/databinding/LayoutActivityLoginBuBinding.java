/*
 * Holds typed references to the views of the layout_activity_login_bu layout: a plain Button, two
 * EditTexts, two CheckBoxes, texts, an image, two containers and a nested ToolbarBinding. The
 * inflate overloads pass the inflated root to bind, which resolves eleven children in a fixed
 * order, wraps the tool_bar view in a ToolbarBinding and builds the binding through the private
 * constructor. The first child not found stops the lookups with a NullPointerException naming its
 * id, so every field of a constructed binding is set.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityLoginBuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, whereas the other login binding types the same btnAnmelden id as
   * FloatingTextButton; code serving both layouts must not rely on either subtype.
   */
  @NonNull
  public final Button btnAnmelden;

  @NonNull
  public final CheckBox controllerChk;

  @NonNull
  public final TextView demoDeaktivierenText;

  @NonNull
  public final TextView demoText;

  @NonNull
  public final EditText etBenutzername;

  @NonNull
  public final EditText etPasswort;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CheckBox lanChk;

  @NonNull
  public final LinearLayout llDemoLogin;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Stores the ToolbarBinding built from the tool_bar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  /**
   * Private, so instances come only from bind after every argument has been checked against null.
   */
  private LayoutActivityLoginBuBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnmelden,
      @NonNull CheckBox controllerChk, @NonNull TextView demoDeaktivierenText,
      @NonNull TextView demoText, @NonNull EditText etBenutzername, @NonNull EditText etPasswort,
      @NonNull ImageView imageView1, @NonNull CheckBox lanChk, @NonNull LinearLayout llDemoLogin,
      @NonNull LinearLayout llLogin, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.btnAnmelden = btnAnmelden;
    this.controllerChk = controllerChk;
    this.demoDeaktivierenText = demoDeaktivierenText;
    this.demoText = demoText;
    this.etBenutzername = etBenutzername;
    this.etPasswort = etPasswort;
    this.imageView1 = imageView1;
    this.lanChk = lanChk;
    this.llDemoLogin = llDemoLogin;
    this.llLogin = llLogin;
    this.toolBar = toolBar;
  }

  /**
   * Returns the exact view passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static LayoutActivityLoginBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater derive layout params from it while
   * attaching happens only in the addView below; parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static LayoutActivityLoginBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_login_bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayout; the cast happens only in the
   * final return, after all eleven lookups succeed.
   */
  @NonNull
  public static LayoutActivityLoginBuBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.btnAnmelden;
      Button btnAnmelden = ViewBindings.findChildViewById(rootView, id);
      if (btnAnmelden == null) {
        break missingId;
      }

      id = R.id.controller_chk;
      CheckBox controllerChk = ViewBindings.findChildViewById(rootView, id);
      if (controllerChk == null) {
        break missingId;
      }

      id = R.id.demo_deaktivieren_text;
      TextView demoDeaktivierenText = ViewBindings.findChildViewById(rootView, id);
      if (demoDeaktivierenText == null) {
        break missingId;
      }

      id = R.id.demo_text;
      TextView demoText = ViewBindings.findChildViewById(rootView, id);
      if (demoText == null) {
        break missingId;
      }

      id = R.id.etBenutzername;
      EditText etBenutzername = ViewBindings.findChildViewById(rootView, id);
      if (etBenutzername == null) {
        break missingId;
      }

      id = R.id.etPasswort;
      EditText etPasswort = ViewBindings.findChildViewById(rootView, id);
      if (etPasswort == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.lan_chk;
      CheckBox lanChk = ViewBindings.findChildViewById(rootView, id);
      if (lanChk == null) {
        break missingId;
      }

      id = R.id.ll_demoLogin;
      LinearLayout llDemoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llDemoLogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is passed straight to ToolbarBinding.bind, whose
      // exceptions are not caught here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // Reached only when all eleven lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutActivityLoginBuBinding((LinearLayout) rootView, btnAnmelden, controllerChk,
          demoDeaktivierenText, demoText, etBenutzername, etPasswort, imageView1, lanChk,
          llDemoLogin, llLogin, binding_toolBar);
    }
    // For example, if lan_chk is absent, id was set to R.id.lan_chk before the break, so
    // getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
