/*
 * Binds the views of the layout_activity_dispo_da_umsatz layout to typed fields so callers can
 * reach each one without their own findViewById calls. A caller either inflates the layout through
 * one of the inflate overloads or hands an already inflated root to bind. Both paths end in bind,
 * which looks up every required view by id in a fixed order and only then builds the object
 * through the private constructor. If any id cannot be found, no binding is created and a
 * NullPointerException names the first absent id. The resulting object holds no state beyond the
 * references it was given.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.ExpandablePanel;
import com.dd.pdmobile.R;

/**
 * Instances exist only through bind. Every reference field is final, and bind stops before
 * construction when a lookup returns null, so none of them is null in a live instance.
 */
public final class LayoutActivityDispoDaUmsatzBinding implements ViewBinding {
  /**
   * The inflated layout root. Its static type is LinearLayout because bind casts the given root to
   * that type, so a layout whose top element is another view class fails with a ClassCastException
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down refers to the descendant view that bind found under the
   * matching R.id entry, and the field type fixes the view class the layout must declare. The
   * fields are final, so a different view tree needs a new binding rather than reassignment.
   */
  @NonNull
  public final TextView daMainHeadingText;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView expandUmsatz;

  @NonNull
  public final TextView expandUmsatzPrognose;

  @NonNull
  public final ImageView interessentenkontakteAnzeigenIv;

  @NonNull
  public final ImageView kontakteAnzeigenIv;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  @NonNull
  public final Spinner spinnerFilialen;

  @NonNull
  public final Spinner spinnerFilialen2;

  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView umsatzFilialeLabel;

  @NonNull
  public final TextView umsatzFilialeText;

  /**
   * umsatzPanel and umsatzPrognosePanel are typed as com.dd.pdmobile.ExpandablePanel, so the
   * layout must declare those two elements with that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ExpandablePanel umsatzPanel;

  @NonNull
  public final TextView umsatzPrognoseFilialeLabel;

  @NonNull
  public final TextView umsatzPrognoseFilialeText;

  @NonNull
  public final ExpandablePanel umsatzPrognosePanel;

  @NonNull
  public final TextView umsatzPrognosePrognoseLabel;

  @NonNull
  public final TextView umsatzPrognosePrognoseText;

  @NonNull
  public final TextView umsatzUmsatz14tageLabel;

  @NonNull
  public final TextView umsatzUmsatz14tageText;

  @NonNull
  public final TextView umsatzUmsatz30tageLabel;

  @NonNull
  public final TextView umsatzUmsatz30tageText;

  @NonNull
  public final TextView umsatzUmsatz90tageLabel;

  @NonNull
  public final TextView umsatzUmsatz90tageText;

  @NonNull
  public final TextView umsatzUmsatzMonatLabel;

  @NonNull
  public final TextView umsatzUmsatzMonatText;

  @NonNull
  public final LinearLayout valueUmsatz;

  @NonNull
  public final LinearLayout valueUmsatzPrognose;

  @NonNull
  public final TextView vergleichsdatenUmsatzFilialenAnzeigenText;

  @NonNull
  public final TextView vergleichsdatenUmsatzprognoseFilialenAnzeigenText;

  @NonNull
  public final LinearLayout visibleLl;

  /**
   * The constructor is private so that construction goes only through bind, which has already
   * checked every argument for null. The parameter order must match the argument list in bind
   * exactly: most parameters share the type TextView, so a swapped pair would still compile while
   * pointing fields at the wrong views.
   */
  private LayoutActivityDispoDaUmsatzBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daMainHeadingText, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull LinearLayout emptyLl, @NonNull TextView expandUmsatz,
      @NonNull TextView expandUmsatzPrognose, @NonNull ImageView interessentenkontakteAnzeigenIv,
      @NonNull ImageView kontakteAnzeigenIv, @NonNull TextView refreshDateTimeLabel,
      @NonNull TextView refreshDateTimeText, @NonNull Spinner spinnerFilialen,
      @NonNull Spinner spinnerFilialen2, @NonNull ScrollView textAreaScroller,
      @NonNull TextView umsatzFilialeLabel, @NonNull TextView umsatzFilialeText,
      @NonNull ExpandablePanel umsatzPanel, @NonNull TextView umsatzPrognoseFilialeLabel,
      @NonNull TextView umsatzPrognoseFilialeText, @NonNull ExpandablePanel umsatzPrognosePanel,
      @NonNull TextView umsatzPrognosePrognoseLabel, @NonNull TextView umsatzPrognosePrognoseText,
      @NonNull TextView umsatzUmsatz14tageLabel, @NonNull TextView umsatzUmsatz14tageText,
      @NonNull TextView umsatzUmsatz30tageLabel, @NonNull TextView umsatzUmsatz30tageText,
      @NonNull TextView umsatzUmsatz90tageLabel, @NonNull TextView umsatzUmsatz90tageText,
      @NonNull TextView umsatzUmsatzMonatLabel, @NonNull TextView umsatzUmsatzMonatText,
      @NonNull LinearLayout valueUmsatz, @NonNull LinearLayout valueUmsatzPrognose,
      @NonNull TextView vergleichsdatenUmsatzFilialenAnzeigenText,
      @NonNull TextView vergleichsdatenUmsatzprognoseFilialenAnzeigenText,
      @NonNull LinearLayout visibleLl) {
    // These are plain field copies with no validation here, because the null checks happen in bind
    // before this call.
    this.rootView = rootView;
    this.daMainHeadingText = daMainHeadingText;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.emptyLl = emptyLl;
    this.expandUmsatz = expandUmsatz;
    this.expandUmsatzPrognose = expandUmsatzPrognose;
    this.interessentenkontakteAnzeigenIv = interessentenkontakteAnzeigenIv;
    this.kontakteAnzeigenIv = kontakteAnzeigenIv;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerFilialen = spinnerFilialen;
    this.spinnerFilialen2 = spinnerFilialen2;
    this.textAreaScroller = textAreaScroller;
    this.umsatzFilialeLabel = umsatzFilialeLabel;
    this.umsatzFilialeText = umsatzFilialeText;
    this.umsatzPanel = umsatzPanel;
    this.umsatzPrognoseFilialeLabel = umsatzPrognoseFilialeLabel;
    this.umsatzPrognoseFilialeText = umsatzPrognoseFilialeText;
    this.umsatzPrognosePanel = umsatzPrognosePanel;
    this.umsatzPrognosePrognoseLabel = umsatzPrognosePrognoseLabel;
    this.umsatzPrognosePrognoseText = umsatzPrognosePrognoseText;
    this.umsatzUmsatz14tageLabel = umsatzUmsatz14tageLabel;
    this.umsatzUmsatz14tageText = umsatzUmsatz14tageText;
    this.umsatzUmsatz30tageLabel = umsatzUmsatz30tageLabel;
    this.umsatzUmsatz30tageText = umsatzUmsatz30tageText;
    this.umsatzUmsatz90tageLabel = umsatzUmsatz90tageLabel;
    this.umsatzUmsatz90tageText = umsatzUmsatz90tageText;
    this.umsatzUmsatzMonatLabel = umsatzUmsatzMonatLabel;
    this.umsatzUmsatzMonatText = umsatzUmsatzMonatText;
    this.valueUmsatz = valueUmsatz;
    this.valueUmsatzPrognose = valueUmsatzPrognose;
    this.vergleichsdatenUmsatzFilialenAnzeigenText = vergleichsdatenUmsatzFilialenAnzeigenText;
    this.vergleichsdatenUmsatzprognoseFilialenAnzeigenText = vergleichsdatenUmsatzprognoseFilialenAnzeigenText;
    this.visibleLl = visibleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This satisfies ViewBinding, so code working with the interface can reach the whole layout
    // through this single root.
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoDaUmsatzBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout_ attributes get no container
    // to apply to, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoDaUmsatzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams for that
    // container. attachToRoot stays false so inflate returns the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_activity_dispo_da_umsatz, parent, false);
    // Attaching happens here by hand instead. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same id checks apply whether the view was inflated
    // now or earlier.
    return bind(root);
  }

  /**
   * This method accepts a view inflated elsewhere. rootView must be a LinearLayout that contains
   * every id looked up below; otherwise an exception is thrown and nothing is returned.
   */
  @NonNull
  public static LayoutActivityDispoDaUmsatzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report after it with
    // break, while a complete run returns from inside the block and never reaches that report.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was just
      // not found. Because the lookups run in this order, only the first absent view in this
      // sequence is reported when several are missing.
      id = R.id.da_main_heading_text;
      // findChildViewById returns null when no matching view exists under rootView. Its result is
      // assigned to the declared type without a check, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      TextView daMainHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (daMainHeadingText == null) {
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

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.expandUmsatz;
      TextView expandUmsatz = ViewBindings.findChildViewById(rootView, id);
      if (expandUmsatz == null) {
        break missingId;
      }

      id = R.id.expandUmsatzPrognose;
      TextView expandUmsatzPrognose = ViewBindings.findChildViewById(rootView, id);
      if (expandUmsatzPrognose == null) {
        break missingId;
      }

      id = R.id.interessentenkontakte_anzeigen_iv;
      ImageView interessentenkontakteAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (interessentenkontakteAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.kontakte_anzeigen_iv;
      ImageView kontakteAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (kontakteAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.refresh_dateTime_label;
      TextView refreshDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.refresh_dateTime_text;
      TextView refreshDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateTimeText == null) {
        break missingId;
      }

      id = R.id.spinnerFilialen;
      Spinner spinnerFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilialen == null) {
        break missingId;
      }

      id = R.id.spinnerFilialen2;
      Spinner spinnerFilialen2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilialen2 == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.umsatz_filiale_label;
      TextView umsatzFilialeLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzFilialeLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_filiale_text;
      TextView umsatzFilialeText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzFilialeText == null) {
        break missingId;
      }

      id = R.id.umsatz_panel;
      ExpandablePanel umsatzPanel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzPanel == null) {
        break missingId;
      }

      id = R.id.umsatzPrognose_filiale_label;
      TextView umsatzPrognoseFilialeLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzPrognoseFilialeLabel == null) {
        break missingId;
      }

      id = R.id.umsatzPrognose_filiale_text;
      TextView umsatzPrognoseFilialeText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzPrognoseFilialeText == null) {
        break missingId;
      }

      id = R.id.umsatzPrognose_panel;
      ExpandablePanel umsatzPrognosePanel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzPrognosePanel == null) {
        break missingId;
      }

      id = R.id.umsatzPrognose_prognose_label;
      TextView umsatzPrognosePrognoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzPrognosePrognoseLabel == null) {
        break missingId;
      }

      id = R.id.umsatzPrognose_prognose_text;
      TextView umsatzPrognosePrognoseText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzPrognosePrognoseText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz14tage_label;
      TextView umsatzUmsatz14tageLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz14tageLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz14tage_text;
      TextView umsatzUmsatz14tageText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz14tageText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz30tage_label;
      TextView umsatzUmsatz30tageLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz30tageLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz30tage_text;
      TextView umsatzUmsatz30tageText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz30tageText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz90tage_label;
      TextView umsatzUmsatz90tageLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz90tageLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatz90tage_text;
      TextView umsatzUmsatz90tageText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatz90tageText == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonat_label;
      TextView umsatzUmsatzMonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatLabel == null) {
        break missingId;
      }

      id = R.id.umsatz_umsatzMonat_text;
      TextView umsatzUmsatzMonatText = ViewBindings.findChildViewById(rootView, id);
      if (umsatzUmsatzMonatText == null) {
        break missingId;
      }

      id = R.id.valueUmsatz;
      LinearLayout valueUmsatz = ViewBindings.findChildViewById(rootView, id);
      if (valueUmsatz == null) {
        break missingId;
      }

      id = R.id.valueUmsatzPrognose;
      LinearLayout valueUmsatzPrognose = ViewBindings.findChildViewById(rootView, id);
      if (valueUmsatzPrognose == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenUmsatzFilialenAnzeigen_text;
      TextView vergleichsdatenUmsatzFilialenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenUmsatzFilialenAnzeigenText == null) {
        break missingId;
      }

      id = R.id.vergleichsdatenUmsatzprognoseFilialenAnzeigen_text;
      TextView vergleichsdatenUmsatzprognoseFilialenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (vergleichsdatenUmsatzprognoseFilialenAnzeigenText == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every listed view was
      // found.
      id = R.id.visible_ll;
      LinearLayout visibleLl = ViewBindings.findChildViewById(rootView, id);
      if (visibleLl == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is a LinearLayout. Arguments are passed
      // positionally in the constructor's parameter order.
      return new LayoutActivityDispoDaUmsatzBinding((LinearLayout) rootView, daMainHeadingText,
          empty1, empty2, emptyLl, expandUmsatz, expandUmsatzPrognose,
          interessentenkontakteAnzeigenIv, kontakteAnzeigenIv, refreshDateTimeLabel,
          refreshDateTimeText, spinnerFilialen, spinnerFilialen2, textAreaScroller,
          umsatzFilialeLabel, umsatzFilialeText, umsatzPanel, umsatzPrognoseFilialeLabel,
          umsatzPrognoseFilialeText, umsatzPrognosePanel, umsatzPrognosePrognoseLabel,
          umsatzPrognosePrognoseText, umsatzUmsatz14tageLabel, umsatzUmsatz14tageText,
          umsatzUmsatz30tageLabel, umsatzUmsatz30tageText, umsatzUmsatz90tageLabel,
          umsatzUmsatz90tageText, umsatzUmsatzMonatLabel, umsatzUmsatzMonatText, valueUmsatz,
          valueUmsatzPrognose, vergleichsdatenUmsatzFilialenAnzeigenText,
          vergleichsdatenUmsatzprognoseFilialenAnzeigenText, visibleLl);
    }
    // This point is reached only by a break. getResourceName turns the numeric id into its
    // readable package:type/entry name. For example, if the first three lookups succeed and
    // empty_ll is absent, id still holds R.id.empty_ll, and the name ends in id/empty_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and of both inflate
    // overloads never receive a null binding. The message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
