/*
 * Binds a screen layout rooted in a LinearLayout. It combines a DrawerLayout with a left drawer
 * list, a TabHost, a bookings list, a scrollable text area, several texts, a floating text button
 * and an included two-line toolbar. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves sixteen children by id in a fixed order and returns a holder with every
 * field set, or throws an exception naming the first id it could not find. The toolbar is held as
 * a nested binding rather than as a plain view, so its own children are reached through toolBar.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;

public final class LayoutActivityMitarbeiterZeiterfassungSignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bgLayer;

    @NonNull
    public final ListView bookingsListview;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView estLabel;

    @NonNull
    public final TextView estTxt;

    @NonNull
    public final TextView headingText1;

    @NonNull
    public final TextView headingText2;

    @NonNull
    public final TextView jobTxt;

    @NonNull
    public final TextView kundeTxt;

    @NonNull
    public final ListView leftDrawer;

    @NonNull
    public final FloatingTextButton signatureBtn;

    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final ScrollView textAreaScroller;

    /**
     * A binding for the included toolbar layout, built from the view found under tool_bar;
     * toolBar.getRoot() gives that view back.
     */
    @NonNull
    public final Toolbar2LinesBinding toolBar;

    @NonNull
    public final TextView zeitraumLabel;

    @NonNull
    public final TextView zeitraumTxt;

    /**
     * Private, so a holder exists only once bind has found all sixteen views and wrapped the
     * toolbar.
     */
    private LayoutActivityMitarbeiterZeiterfassungSignatureBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bgLayer, @NonNull ListView bookingsListview,
            @NonNull DrawerLayout drawerLayout, @NonNull TextView estLabel, @NonNull TextView estTxt,
            @NonNull TextView headingText1, @NonNull TextView headingText2, @NonNull TextView jobTxt,
            @NonNull TextView kundeTxt, @NonNull ListView leftDrawer, @NonNull FloatingTextButton signatureBtn,
            @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar,
            @NonNull TextView zeitraumLabel, @NonNull TextView zeitraumTxt) {
        this.rootView = rootView;
        this.bgLayer = bgLayer;
        this.bookingsListview = bookingsListview;
        this.drawerLayout = drawerLayout;
        this.estLabel = estLabel;
        this.estTxt = estTxt;
        this.headingText1 = headingText1;
        this.headingText2 = headingText2;
        this.jobTxt = jobTxt;
        this.kundeTxt = kundeTxt;
        this.leftDrawer = leftDrawer;
        this.signatureBtn = signatureBtn;
        this.tabhost = tabhost;
        this.textAreaScroller = textAreaScroller;
        this.toolBar = toolBar;
        this.zeitraumLabel = zeitraumLabel;
        this.zeitraumTxt = zeitraumTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout_ attributes with no parent to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and the view is attached by hand. This way
        // root stays the inflated view instead of the parent that an attaching inflate returns.
        View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature, parent, false);
        // Attaching needs a non-null parent; a null one cannot receive the view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungSignatureBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Lookups follow the field order. For example, with drawer_layout and tool_bar both
        // missing, drawer_layout is the one reported.
        missingId: {
            id = R.id.bg_layer;
            RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
            if (bgLayer == null) {
                break missingId;
            }

            id = R.id.bookings_listview;
            ListView bookingsListview = ViewBindings.findChildViewById(rootView, id);
            if (bookingsListview == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.est_label;
            TextView estLabel = ViewBindings.findChildViewById(rootView, id);
            if (estLabel == null) {
                break missingId;
            }

            id = R.id.est_txt;
            TextView estTxt = ViewBindings.findChildViewById(rootView, id);
            if (estTxt == null) {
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

            id = R.id.job_txt;
            TextView jobTxt = ViewBindings.findChildViewById(rootView, id);
            if (jobTxt == null) {
                break missingId;
            }

            id = R.id.kunde_txt;
            TextView kundeTxt = ViewBindings.findChildViewById(rootView, id);
            if (kundeTxt == null) {
                break missingId;
            }

            id = R.id.left_drawer;
            ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawer == null) {
                break missingId;
            }

            id = R.id.signatureBtn;
            // Assigned to the library's FloatingTextButton, so the view under signatureBtn must be
            // of that class or a subclass, or the assignment throws ClassCastException.
            FloatingTextButton signatureBtn = ViewBindings.findChildViewById(rootView, id);
            if (signatureBtn == null) {
                break missingId;
            }

            // Uses the platform id android.R.id.tabhost rather than an app id, so the layout must
            // declare the TabHost as @android:id/tabhost.
            id = android.R.id.tabhost;
            TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = R.id.textAreaScroller;
            ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
            if (textAreaScroller == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Found as a plain View, since only the nested binding below needs its concrete type.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Runs only once tool_bar was found. Any exception from the nested bind propagates out
            // of this method before zeitraum_label and zeitraum_txt are checked.
            Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

            id = R.id.zeitraum_label;
            TextView zeitraumLabel = ViewBindings.findChildViewById(rootView, id);
            if (zeitraumLabel == null) {
                break missingId;
            }

            id = R.id.zeitraum_txt;
            TextView zeitraumTxt = ViewBindings.findChildViewById(rootView, id);
            if (zeitraumTxt == null) {
                break missingId;
            }

            // Hands over binding_toolBar, not the raw toolbar view; the cast requires the root to
            // be a LinearLayout.
            return new LayoutActivityMitarbeiterZeiterfassungSignatureBinding((LinearLayout) rootView, bgLayer,
                    bookingsListview, drawerLayout, estLabel, estTxt, headingText1, headingText2, jobTxt, kundeTxt,
                    leftDrawer, signatureBtn, tabhost, textAreaScroller, binding_toolBar, zeitraumLabel, zeitraumTxt);
        }
        // Reached only through a break, with id still set to the id that failed. getResourceName
        // gives the package:type/entry form, e.g. com.dd.pdmobile:id/est_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
