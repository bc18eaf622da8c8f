/*
 * Binds layout_activity_app_info, a LinearLayout root containing a background LinearLayout, a
 * ScrollView, an ImageView, a nested toolbar and many label and text TextViews for company, gf,
 * handelsreg, lizenz and version details. bind walks the required ids in a fixed order and stops
 * at the first one it cannot find. Only when all are present does it build the binding through the
 * long constructor. The tool_bar child is not stored as a plain view; it is passed to
 * ToolbarBinding.bind, so the toolbar's own children are resolved in the same call.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Every field is final and set once in the private constructor, so an instance never changes which
 * views it points at; after re-inflating, bind again to get a new instance.
 */
public final class LayoutActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView companyAdressText;

  @NonNull
  public final TextView companyEmailLabel;

  @NonNull
  public final TextView companyEmailText;

  @NonNull
  public final TextView companyTelephoneLabel;

  @NonNull
  public final TextView companyTelephoneLabel2;

  @NonNull
  public final TextView companyTelephoneText;

  @NonNull
  public final TextView companyWebLabel;

  @NonNull
  public final TextView companyWebText;

  @NonNull
  public final TextView gfLabel;

  @NonNull
  public final TextView gfText;

  @NonNull
  public final TextView handelsregLabel;

  @NonNull
  public final TextView handelsregText;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView lizenzLabel;

  @NonNull
  public final TextView lizenzText;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds a nested binding built from the view with id tool_bar, not that View itself.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView versionText;

  /**
   * Parameter order must match the argument order in bind exactly; most arguments share the
   * TextView type, so a swap still compiles and silently wires a field to the wrong view.
   */
  private LayoutActivityAppInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView companyAdressText,
      @NonNull TextView companyEmailLabel, @NonNull TextView companyEmailText,
      @NonNull TextView companyTelephoneLabel, @NonNull TextView companyTelephoneLabel2,
      @NonNull TextView companyTelephoneText, @NonNull TextView companyWebLabel,
      @NonNull TextView companyWebText, @NonNull TextView gfLabel, @NonNull TextView gfText,
      @NonNull TextView handelsregLabel, @NonNull TextView handelsregText,
      @NonNull TextView headingText1, @NonNull TextView headingText2, @NonNull ImageView imageView1,
      @NonNull TextView lizenzLabel, @NonNull TextView lizenzText,
      @NonNull ScrollView textAreaScroller, @NonNull ToolbarBinding toolBar,
      @NonNull TextView versionLabel, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.companyAdressText = companyAdressText;
    this.companyEmailLabel = companyEmailLabel;
    this.companyEmailText = companyEmailText;
    this.companyTelephoneLabel = companyTelephoneLabel;
    this.companyTelephoneLabel2 = companyTelephoneLabel2;
    this.companyTelephoneText = companyTelephoneText;
    this.companyWebLabel = companyWebLabel;
    this.companyWebText = companyWebText;
    this.gfLabel = gfLabel;
    this.gfText = gfText;
    this.handelsregLabel = handelsregLabel;
    this.handelsregText = handelsregText;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.imageView1 = imageView1;
    this.lizenzLabel = lizenzLabel;
    this.lizenzText = lizenzText;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
    this.versionLabel = versionLabel;
    this.versionText = versionText;
  }

  /**
   * Returns the outermost LinearLayout, the single view to place into a parent or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_app_info, parent, false);
    // attachToParent true with a null parent calls addView on null, so a parent must be passed
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityAppInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the fixed order below, so when several ids are missing only the first is
    // reported; for example, if gf_text and lizenz_text are both absent, the message names
    // gf_text.
    missingId: {
      id = R.id.bg_layer;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which is what each check below tests.
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.company_adress_text;
      TextView companyAdressText = ViewBindings.findChildViewById(rootView, id);
      if (companyAdressText == null) {
        break missingId;
      }

      id = R.id.company_email_label;
      TextView companyEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailLabel == null) {
        break missingId;
      }

      id = R.id.company_email_text;
      TextView companyEmailText = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailText == null) {
        break missingId;
      }

      id = R.id.company_telephone_label;
      TextView companyTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyTelephoneLabel == null) {
        break missingId;
      }

      id = R.id.company_telephone_label2;
      TextView companyTelephoneLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (companyTelephoneLabel2 == null) {
        break missingId;
      }

      id = R.id.company_telephone_text;
      TextView companyTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (companyTelephoneText == null) {
        break missingId;
      }

      id = R.id.company_web_label;
      TextView companyWebLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyWebLabel == null) {
        break missingId;
      }

      id = R.id.company_web_text;
      TextView companyWebText = ViewBindings.findChildViewById(rootView, id);
      if (companyWebText == null) {
        break missingId;
      }

      id = R.id.gf_label;
      TextView gfLabel = ViewBindings.findChildViewById(rootView, id);
      if (gfLabel == null) {
        break missingId;
      }

      id = R.id.gf_text;
      TextView gfText = ViewBindings.findChildViewById(rootView, id);
      if (gfText == null) {
        break missingId;
      }

      id = R.id.handelsreg_label;
      TextView handelsregLabel = ViewBindings.findChildViewById(rootView, id);
      if (handelsregLabel == null) {
        break missingId;
      }

      id = R.id.handelsreg_text;
      TextView handelsregText = ViewBindings.findChildViewById(rootView, id);
      if (handelsregText == null) {
        break missingId;
      }

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
        break missingId;
      }

      id = R.id.heading_text2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.lizenz_label;
      TextView lizenzLabel = ViewBindings.findChildViewById(rootView, id);
      if (lizenzLabel == null) {
        break missingId;
      }

      id = R.id.lizenz_text;
      TextView lizenzText = ViewBindings.findChildViewById(rootView, id);
      if (lizenzText == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because only its presence is checked here; which children it must
      // contain is settled by ToolbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before version_label and version_text are looked up, so any exception from the nested
      // bind propagates straight out and does not go through this method's missing-id message,
      // even when later ids are also missing.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast to LinearLayout,
      // which throws ClassCastException for a root of another type.
      return new LayoutActivityAppInfoBinding((LinearLayout) rootView, bgLayer, companyAdressText,
          companyEmailLabel, companyEmailText, companyTelephoneLabel, companyTelephoneLabel2,
          companyTelephoneText, companyWebLabel, companyWebText, gfLabel, gfText, handelsregLabel,
          handelsregText, headingText1, headingText2, imageView1, lizenzLabel, lizenzText,
          textAreaScroller, binding_toolBar, versionLabel, versionText);
    }
    // id holds the value assigned just before the failing lookup, because each check assigns id
    // first and breaks as soon as the result is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
