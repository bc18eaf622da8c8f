/*
 * Binds a note-editing layout with a RelativeLayout root: a lined body editor of the nested
 * LineEditText type, a date label, an editable CustomEditText title, a second title label and a
 * top RelativeLayout bar. bind finds the five children in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws with the first missing id. It uses the
 * same ids and view types as LayoutActivityNotesMitarbeiterEditBinding but inflates its own layout
 * resource, so edits to one layout do not reach the other.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Notizen_Edit_Frag;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityNotesDispoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Activity_Dispo_Notizen_Edit_Frag.LineEditText body;

  @NonNull
  public final TextView notelistDate;

  @NonNull
  public final CustomEditText titleText;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final RelativeLayout toplayout;

  private LayoutActivityNotesDispoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Activity_Dispo_Notizen_Edit_Frag.LineEditText body, @NonNull TextView notelistDate,
      @NonNull CustomEditText titleText, @NonNull TextView titleText1,
      @NonNull RelativeLayout toplayout) {
    this.rootView = rootView;
    this.body = body;
    this.notelistDate = notelistDate;
    this.titleText = titleText;
    this.titleText1 = titleText1;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityNotesDispoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityNotesDispoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; attaching to the
    // parent, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.layout_activity_notes_dispo_edit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityNotesDispoEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body;
      // findChildViewById is generic, so the declared type adds an implicit cast; a view with id
      // body that is not a LineEditText throws ClassCastException here and never reaches the
      // missing-id message.
      Activity_Dispo_Notizen_Edit_Frag.LineEditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.notelist_date;
      TextView notelistDate = ViewBindings.findChildViewById(rootView, id);
      if (notelistDate == null) {
        break missingId;
      }

      id = R.id.title_text;
      // The same implicit cast applies: title_text must be a CustomEditText, not just any text
      // field.
      CustomEditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outer element must be of that type or
      // this throws ClassCastException.
      return new LayoutActivityNotesDispoEditBinding((RelativeLayout) rootView, body, notelistDate,
          titleText, titleText1, toplayout);
    }
    // For example, if body and notelist_date exist but title_text does not, id still holds
    // R.id.title_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
