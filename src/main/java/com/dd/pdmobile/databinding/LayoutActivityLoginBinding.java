/*
 * Holds typed references to the views of the layout_activity_login layout, including a nested
 * ToolbarBinding for the tool_bar view. Both inflate overloads inflate the layout and pass its
 * root to bind, which uses the root itself as bgLayer, looks up twenty further children by id in a
 * fixed order and hands them to the private constructor. The first child not found ends the
 * lookups with a NullPointerException naming its id, so a constructed binding has every field set.
 * The button is the app's own FloatingTextButton and the username wrapper a Material
 * TextInputLayout.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutActivityLoginBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; bind stores the same reference in bgLayer as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child, so
   * changes made through bgLayer act on the view getRoot returns.
   */
  @NonNull
  public final LinearLayout bgLayer;

  /**
   * Typed as FloatingTextButton, while the variant login binding types the same btnAnmelden id as
   * a plain Button, so code shared between the two screens must not assume one subtype.
   */
  @NonNull
  public final FloatingTextButton btnAnmelden;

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
  public final ImageView ivFingerprint;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CheckBox lanChk;

  @NonNull
  public final LinearLayout llBenutzername;

  @NonNull
  public final LinearLayout llDatenbank;

  @NonNull
  public final LinearLayout llDemoLogin;

  @NonNull
  public final LinearLayout llFingerprint;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPasswort;

  @NonNull
  public final Spinner spinnerDatenbank;

  /**
   * Holds the ToolbarBinding built from the view found under R.id.tool_bar rather than that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView tvFingerprintMsg;

  @NonNull
  public final TextView txtBtnFingerprint;

  /**
   * Looked up last in bind, so its absence is reported only after every other required view was
   * found.
   */
  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Private, so instances come only from bind, which has checked each of the twenty-two arguments
   * against null; the constructor stores them without further checks.
   */
  private LayoutActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayer,
      @NonNull FloatingTextButton btnAnmelden, @NonNull CheckBox controllerChk,
      @NonNull TextView demoDeaktivierenText, @NonNull TextView demoText,
      @NonNull EditText etBenutzername, @NonNull EditText etPasswort,
      @NonNull ImageView ivFingerprint, @NonNull ImageView ivLogo, @NonNull CheckBox lanChk,
      @NonNull LinearLayout llBenutzername, @NonNull LinearLayout llDatenbank,
      @NonNull LinearLayout llDemoLogin, @NonNull LinearLayout llFingerprint,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llPasswort,
      @NonNull Spinner spinnerDatenbank, @NonNull ToolbarBinding toolBar,
      @NonNull TextView tvFingerprintMsg, @NonNull TextView txtBtnFingerprint,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.btnAnmelden = btnAnmelden;
    this.controllerChk = controllerChk;
    this.demoDeaktivierenText = demoDeaktivierenText;
    this.demoText = demoText;
    this.etBenutzername = etBenutzername;
    this.etPasswort = etPasswort;
    this.ivFingerprint = ivFingerprint;
    this.ivLogo = ivLogo;
    this.lanChk = lanChk;
    this.llBenutzername = llBenutzername;
    this.llDatenbank = llDatenbank;
    this.llDemoLogin = llDemoLogin;
    this.llFingerprint = llFingerprint;
    this.llLogin = llLogin;
    this.llPasswort = llPasswort;
    this.spinnerDatenbank = spinnerDatenbank;
    this.toolBar = toolBar;
    this.tvFingerprintMsg = tvFingerprintMsg;
    this.txtBtnFingerprint = txtBtnFingerprint;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * Returns the exact view passed to bind, which is also the object held in bgLayer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * must place it.
   */
  @NonNull
  public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater.inflate with attachToRoot false so it only supplies
   * layout params; attaching happens in the explicit addView, and a true attachToParent with a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not the root was attached first.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding these ids, not only on
   * the result of inflate.
   */
  @NonNull
  public static LayoutActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed;
    // only the return at the end leaves it otherwise.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of every missing-view check.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.btnAnmelden;
      FloatingTextButton btnAnmelden = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivFingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lan_chk;
      CheckBox lanChk = ViewBindings.findChildViewById(rootView, id);
      if (lanChk == null) {
        break missingId;
      }

      id = R.id.llBenutzername;
      LinearLayout llBenutzername = ViewBindings.findChildViewById(rootView, id);
      if (llBenutzername == null) {
        break missingId;
      }

      id = R.id.ll_datenbank;
      LinearLayout llDatenbank = ViewBindings.findChildViewById(rootView, id);
      if (llDatenbank == null) {
        break missingId;
      }

      id = R.id.ll_demoLogin;
      LinearLayout llDemoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llDemoLogin == null) {
        break missingId;
      }

      id = R.id.llFingerprint;
      LinearLayout llFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (llFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llPasswort;
      LinearLayout llPasswort = ViewBindings.findChildViewById(rootView, id);
      if (llPasswort == null) {
        break missingId;
      }

      id = R.id.spinnerDatenbank;
      Spinner spinnerDatenbank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDatenbank == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is only handed on to ToolbarBinding.bind below, not
      // stored itself.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Nothing here catches an exception from this call, so a failure inside the nested bind
      // propagates out of this bind unchanged.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.tvFingerprintMsg;
      TextView tvFingerprintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintMsg == null) {
        break missingId;
      }

      id = R.id.txtBtnFingerprint;
      TextView txtBtnFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnFingerprint == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // The second cast of rootView yields the same reference as bgLayer, so both fields point at
      // one view.
      return new LayoutActivityLoginBinding((LinearLayout) rootView, bgLayer, btnAnmelden,
          controllerChk, demoDeaktivierenText, demoText, etBenutzername, etPasswort, ivFingerprint,
          ivLogo, lanChk, llBenutzername, llDatenbank, llDemoLogin, llFingerprint, llLogin,
          llPasswort, spinnerDatenbank, binding_toolBar, tvFingerprintMsg, txtBtnFingerprint,
          usernameTextInputLayout);
    }
    // getResourceName gives the full package:type/entry name; for example, with tool_bar absent,
    // id holds R.id.tool_bar at the break and the message names that entry, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
