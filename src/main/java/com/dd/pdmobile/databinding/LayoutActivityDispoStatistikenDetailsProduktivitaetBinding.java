/*
 * Gives typed access to the views of the layout
 * layout_activity_dispo_statistiken_details_produktivitaet, so callers can fill in texts without
 * looking up ids themselves. Both inflate overloads end in bind, which finds every required child
 * by id and hands them all to the private constructor, which only stores them. Every field is
 * final, so a binding keeps pointing at the one view tree it was built from. The root LinearLayout
 * is exposed twice, through getRoot and as bgLayer, and both give the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoStatistikenDetailsProduktivitaetBinding implements ViewBinding {
  /**
   * Set by bind to the very view it was given, so it is the same instance as bgLayer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child view: bind casts the root itself to get this value and does no id search
   * for it.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  /**
   * The productivity views come in label/text pairs (IstStundenProduktiv,
   * IstStundenUnproduktivBezahlt, IstStundenUnproduktiv, SollstundenMonat), each bound from the id
   * with the matching _label or _text suffix.
   */
  @NonNull
  public final TextView produktivitaetIstStundenProduktivLabel;

  @NonNull
  public final TextView produktivitaetIstStundenProduktivText;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivBezahltLabel;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivBezahltText;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivLabel;

  @NonNull
  public final TextView produktivitaetIstStundenUnproduktivText;

  @NonNull
  public final TextView produktivitaetSollstundenMonatLabel;

  @NonNull
  public final TextView produktivitaetSollstundenMonatText;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  /**
   * Found by id anywhere below the root, not only among its direct children, because
   * findChildViewById searches each child's subtree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private LayoutActivityDispoStatistikenDetailsProduktivitaetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView produktivitaetIstStundenProduktivLabel,
      @NonNull TextView produktivitaetIstStundenProduktivText,
      @NonNull TextView produktivitaetIstStundenUnproduktivBezahltLabel,
      @NonNull TextView produktivitaetIstStundenUnproduktivBezahltText,
      @NonNull TextView produktivitaetIstStundenUnproduktivLabel,
      @NonNull TextView produktivitaetIstStundenUnproduktivText,
      @NonNull TextView produktivitaetSollstundenMonatLabel,
      @NonNull TextView produktivitaetSollstundenMonatText, @NonNull TextView refreshDateTimeLabel,
      @NonNull TextView refreshDateTimeText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.produktivitaetIstStundenProduktivLabel = produktivitaetIstStundenProduktivLabel;
    this.produktivitaetIstStundenProduktivText = produktivitaetIstStundenProduktivText;
    this.produktivitaetIstStundenUnproduktivBezahltLabel = produktivitaetIstStundenUnproduktivBezahltLabel;
    this.produktivitaetIstStundenUnproduktivBezahltText = produktivitaetIstStundenUnproduktivBezahltText;
    this.produktivitaetIstStundenUnproduktivLabel = produktivitaetIstStundenUnproduktivLabel;
    this.produktivitaetIstStundenUnproduktivText = produktivitaetIstStundenUnproduktivText;
    this.produktivitaetSollstundenMonatLabel = produktivitaetSollstundenMonatLabel;
    this.produktivitaetSollstundenMonatText = produktivitaetSollstundenMonatText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params from the root's XML attributes, so whoever adds the view later must supply them.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsProduktivitaetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so the root's XML layout params can be resolved against
   * it; attaching happens by hand afterwards. If attachToParent is true, parent must be non-null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsProduktivitaetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because inflate with attach set to true returns the parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_details_produktivitaet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view that is already inflated. It throws ClassCastException if
   * rootView is not a LinearLayout, and NullPointerException naming the first id that is not
   * found.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenDetailsProduktivitaetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block early with id still holding the failing id, which skips the
    // return. The binding is built only when all thirteen lookups succeed.
    missingId: {
      // If the layout's root is of another type, this cast fails with ClassCastException before
      // any id is checked.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // The order of these lookups decides which id is reported when several are missing, because
      // only the first failure is named.
      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenProduktiv_label;
      TextView produktivitaetIstStundenProduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenProduktivLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenProduktiv_text;
      TextView produktivitaetIstStundenProduktivText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenProduktivText == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenUnproduktivBezahlt_label;
      TextView produktivitaetIstStundenUnproduktivBezahltLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivBezahltLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenUnproduktivBezahlt_text;
      TextView produktivitaetIstStundenUnproduktivBezahltText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivBezahltText == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenUnproduktiv_label;
      TextView produktivitaetIstStundenUnproduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_istStundenUnproduktiv_text;
      TextView produktivitaetIstStundenUnproduktivText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetIstStundenUnproduktivText == null) {
        break missingId;
      }

      id = R.id.produktivitaet_sollstundenMonat_label;
      TextView produktivitaetSollstundenMonatLabel = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetSollstundenMonatLabel == null) {
        break missingId;
      }

      id = R.id.produktivitaet_sollstundenMonat_text;
      TextView produktivitaetSollstundenMonatText = ViewBindings.findChildViewById(rootView, id);
      if (produktivitaetSollstundenMonatText == null) {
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

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      return new LayoutActivityDispoStatistikenDetailsProduktivitaetBinding((LinearLayout) rootView,
          bgLayer, headingText, produktivitaetIstStundenProduktivLabel,
          produktivitaetIstStundenProduktivText, produktivitaetIstStundenUnproduktivBezahltLabel,
          produktivitaetIstStundenUnproduktivBezahltText,
          produktivitaetIstStundenUnproduktivLabel, produktivitaetIstStundenUnproduktivText,
          produktivitaetSollstundenMonatLabel, produktivitaetSollstundenMonatText, refreshDateTimeLabel,
          refreshDateTimeText, swipeContainer, textAreaScroller);
    }
    // Reached only through break, so id is the lookup that failed. getResourceName turns it into a
    // readable name. Example: if refresh_dateTime_label is absent but every earlier id is found,
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised on purpose rather than from a null dereference, so a broken layout
    // fails right here, with the missing id named, instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
