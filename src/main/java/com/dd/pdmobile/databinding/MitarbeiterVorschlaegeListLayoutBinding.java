/*
 * Holds typed references to the views of the mitarbeiter_vorschlaege_list_layout layout: a
 * heading, a list, an empty-state container with two texts, and four check boxes. Both inflate
 * overloads end in bind, which looks up all nine children by ID and builds the instance only if
 * every one is present. The root must be a LinearLayout because bind casts it. The fields are
 * final and set once in the constructor.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class MitarbeiterVorschlaegeListLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; kept private so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox bewerberChk;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView list;

  @NonNull
  public final CheckBox maNeuChk;

  @NonNull
  public final CheckBox maOhneStatusChk;

  @NonNull
  public final CheckBox maUnproduktivChk;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private MitarbeiterVorschlaegeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox bewerberChk, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView headingText, @NonNull ListView list,
      @NonNull CheckBox maNeuChk, @NonNull CheckBox maOhneStatusChk,
      @NonNull CheckBox maUnproduktivChk) {
    this.rootView = rootView;
    this.bewerberChk = bewerberChk;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.list = list;
    this.maNeuChk = maNeuChk;
    this.maOhneStatusChk = maOhneStatusChk;
    this.maUnproduktivChk = maUnproduktivChk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static MitarbeiterVorschlaegeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so parent can supply layout params
   * while inflate returns the new root and not the parent. Attaching is then done with addView, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static MitarbeiterVorschlaegeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mitarbeiter_vorschlaege_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so when a break leaves the labeled block it still holds the
   * ID that was missing. Example: if bewerber_chk is found but empty is not, the block exits with
   * id equal to R.id.empty, and the message names that resource.
   */
  @NonNull
  public static MitarbeiterVorschlaegeListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.bewerber_chk;
      CheckBox bewerberChk = ViewBindings.findChildViewById(rootView, id);
      if (bewerberChk == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty1;
      TextView empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty2;
      TextView empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.maNeu_chk;
      CheckBox maNeuChk = ViewBindings.findChildViewById(rootView, id);
      if (maNeuChk == null) {
        break missingId;
      }

      id = R.id.maOhneStatus_chk;
      CheckBox maOhneStatusChk = ViewBindings.findChildViewById(rootView, id);
      if (maOhneStatusChk == null) {
        break missingId;
      }

      id = R.id.maUnproduktiv_chk;
      CheckBox maUnproduktivChk = ViewBindings.findChildViewById(rootView, id);
      if (maUnproduktivChk == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MitarbeiterVorschlaegeListLayoutBinding((LinearLayout) rootView, bewerberChk,
          empty, empty1, empty2, headingText, list, maNeuChk, maOhneStatusChk, maUnproduktivChk);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
