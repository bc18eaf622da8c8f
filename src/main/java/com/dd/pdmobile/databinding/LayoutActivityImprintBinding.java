/*
 * Holds typed references to the views of the layout_activity_imprint layout, so callers reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands its root to
 * bind, which resolves fourteen children by id and passes them, with the root cast to
 * LinearLayout, to the private constructor. Lookup stops at the first child that cannot be found
 * and throws a NullPointerException naming that id, so a binding object exists only when every
 * field is set. Each call to inflate or bind builds a new, independent instance over the views it
 * was given.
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

public final class LayoutActivityImprintBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a layout with another root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyAdressLabel;

  @NonNull
  public final TextView companyAdressText;

  @NonNull
  public final TextView companyEmailLabel;

  @NonNull
  public final TextView companyEmailText;

  @NonNull
  public final TextView companyGfLabel;

  @NonNull
  public final TextView companyGfText;

  @NonNull
  public final TextView companyHrnLabel;

  @NonNull
  public final TextView companyHrnText;

  @NonNull
  public final TextView companyTelephoneLabel;

  @NonNull
  public final TextView companyTelephoneText;

  @NonNull
  public final TextView companyWebLabel;

  @NonNull
  public final TextView companyWebText;

  @NonNull
  public final TextView headingText;

  /**
   * The only non-TextView child; bind looks it up last, so its absence is reported only when all
   * thirteen TextViews were found.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor stores them without checks of its own.
   */
  private LayoutActivityImprintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAdressLabel, @NonNull TextView companyAdressText,
      @NonNull TextView companyEmailLabel, @NonNull TextView companyEmailText,
      @NonNull TextView companyGfLabel, @NonNull TextView companyGfText,
      @NonNull TextView companyHrnLabel, @NonNull TextView companyHrnText,
      @NonNull TextView companyTelephoneLabel, @NonNull TextView companyTelephoneText,
      @NonNull TextView companyWebLabel, @NonNull TextView companyWebText,
      @NonNull TextView headingText, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.companyAdressLabel = companyAdressLabel;
    this.companyAdressText = companyAdressText;
    this.companyEmailLabel = companyEmailLabel;
    this.companyEmailText = companyEmailText;
    this.companyGfLabel = companyGfLabel;
    this.companyGfText = companyGfText;
    this.companyHrnLabel = companyHrnLabel;
    this.companyHrnText = companyHrnText;
    this.companyTelephoneLabel = companyTelephoneLabel;
    this.companyTelephoneText = companyTelephoneText;
    this.companyWebLabel = companyWebLabel;
    this.companyWebText = companyWebText;
    this.headingText = headingText;
    this.textAreaScroller = textAreaScroller;
  }

  /**
   * Returns the exact view passed to bind, not a copy, so every field of this binding is a
   * descendant of the returned view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere;
   * the caller must place it.
   */
  @NonNull
  public static LayoutActivityImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate with attachToRoot false lets the inflater build the
   * root's layout params from parent, while attaching is left to the explicit addView below; when
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutActivityImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_imprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing these ids, not only
   * on the result of inflate.
   */
  @NonNull
  public static LayoutActivityImprintBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that just
    // failed; the block is left in no other way except through the return at its end.
    missingId: {
      id = R.id.company_adress_label;
      TextView companyAdressLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyAdressLabel == null) {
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

      id = R.id.company_gf_label;
      TextView companyGfLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyGfLabel == null) {
        break missingId;
      }

      id = R.id.company_gf_text;
      TextView companyGfText = ViewBindings.findChildViewById(rootView, id);
      if (companyGfText == null) {
        break missingId;
      }

      id = R.id.company_hrn_label;
      TextView companyHrnLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyHrnLabel == null) {
        break missingId;
      }

      id = R.id.company_hrn_text;
      TextView companyHrnText = ViewBindings.findChildViewById(rootView, id);
      if (companyHrnText == null) {
        break missingId;
      }

      id = R.id.company_telephone_label;
      TextView companyTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyTelephoneLabel == null) {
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

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed, so a root of the wrong type shows
      // up as ClassCastException, not as the missing-view error.
      return new LayoutActivityImprintBinding((LinearLayout) rootView, companyAdressLabel,
          companyAdressText, companyEmailLabel, companyEmailText, companyGfLabel, companyGfText,
          companyHrnLabel, companyHrnText, companyTelephoneLabel, companyTelephoneText,
          companyWebLabel, companyWebText, headingText, textAreaScroller);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // company_gf_label is absent, id was set to R.id.company_gf_label just before the break, so
    // the message ends with that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
