/*
 * Gives typed access to the views of the layout_activity_dispo_bewerber_list layout, whose root
 * must be a LinearLayout. Both inflate methods end in bind, which checks sixteen child ids one
 * after another and throws on the first one missing. The last of these, tool_bar, is found as a
 * plain View and then wrapped by Toolbar2LinesBinding.bind, so the holder exposes that toolbar as
 * a nested binding instead of a single view. Only after all lookups succeed does bind call the
 * private constructor, so every field of a returned holder is set.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityDispoBewerberListBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; every other field is found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomEditText BewerberFilter;

    @NonNull
    public final LinearLayout bgLayer;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final TextView empty1;

    @NonNull
    public final TextView empty2;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final ImageView iconRemove;

    @NonNull
    public final ListView leftDrawer;

    @NonNull
    public final ListView list;

    @NonNull
    public final LinearLayout mitarbeiter;

    @NonNull
    public final Spinner spinnerTaetigkeitenBewerber;

    @NonNull
    public final Spinner spinnerZeitraumBewerber;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TabHost tabhost;

    /**
     * Nested binding for the view with id tool_bar; its own views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final Toolbar2LinesBinding toolBar;

    /**
     * Private so that instances come only from bind, after every lookup and the nested toolbar
     * binding have succeeded.
     */
    private LayoutActivityDispoBewerberListBinding(@NonNull LinearLayout rootView,
            @NonNull CustomEditText BewerberFilter, @NonNull LinearLayout bgLayer,
            @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout empty,
            @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView headingText,
            @NonNull ImageView iconRemove, @NonNull ListView leftDrawer, @NonNull ListView list,
            @NonNull LinearLayout mitarbeiter, @NonNull Spinner spinnerTaetigkeitenBewerber,
            @NonNull Spinner spinnerZeitraumBewerber, @NonNull SwipeRefreshLayout swipeContainer,
            @NonNull TabHost tabhost, @NonNull Toolbar2LinesBinding toolBar) {
        this.rootView = rootView;
        this.BewerberFilter = BewerberFilter;
        this.bgLayer = bgLayer;
        this.drawerLayout = drawerLayout;
        this.empty = empty;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.headingText = headingText;
        this.iconRemove = iconRemove;
        this.leftDrawer = leftDrawer;
        this.list = list;
        this.mitarbeiter = mitarbeiter;
        this.spinnerTaetigkeitenBewerber = spinnerTaetigkeitenBewerber;
        this.spinnerZeitraumBewerber = spinnerZeitraumBewerber;
        this.swipeContainer = swipeContainer;
        this.tabhost = tabhost;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoBewerberListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied as layout params at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoBewerberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns this layout's root, which bind requires;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_list, parent, false);
        // attachToParent true needs a non-null parent because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoBewerberListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so a break leaves the id of the first missing
            // view; e.g. if both icon_remove and tabhost are missing, only icon_remove is reported
            // because it is checked first.
            id = R.id.BewerberFilter;
            CustomEditText BewerberFilter = ViewBindings.findChildViewById(rootView, id);
            if (BewerberFilter == null) {
                break missingId;
            }

            id = R.id.bg_layer;
            LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
            if (bgLayer == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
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

            id = R.id.icon_remove;
            ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
            if (iconRemove == null) {
                break missingId;
            }

            id = R.id.left_drawer;
            ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawer == null) {
                break missingId;
            }

            // Uses the platform id android.R.id.list, not an id from the app's own R class.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.mitarbeiter;
            LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
            if (mitarbeiter == null) {
                break missingId;
            }

            id = R.id.spinnerTaetigkeitenBewerber;
            Spinner spinnerTaetigkeitenBewerber = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTaetigkeitenBewerber == null) {
                break missingId;
            }

            id = R.id.spinnerZeitraumBewerber;
            Spinner spinnerZeitraumBewerber = ViewBindings.findChildViewById(rootView, id);
            if (spinnerZeitraumBewerber == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // Also a platform id, android.R.id.tabhost, so it is looked up under android.R instead
            // of the app's R.
            id = android.R.id.tabhost;
            TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Held as a plain View here because its concrete type is not needed; only
            // Toolbar2LinesBinding.bind below interprets it.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Binds the toolbar's own children; any exception it throws propagates out of this
            // bind, and no holder is created in that case.
            Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new LayoutActivityDispoBewerberListBinding((LinearLayout) rootView,
                    BewerberFilter, bgLayer, drawerLayout, empty, empty1, empty2, headingText,
                    iconRemove, leftDrawer, list, mitarbeiter, spinnerTaetigkeitenBewerber,
                    spinnerZeitraumBewerber, swipeContainer, tabhost, binding_toolBar);
        }
        // Reached only through a break; the resource name makes the exception message show which
        // id was missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
