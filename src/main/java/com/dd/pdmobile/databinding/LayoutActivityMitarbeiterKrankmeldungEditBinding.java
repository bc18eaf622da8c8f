/*
 * Binds the layout_activity_mitarbeiter_krankmeldung_edit layout to one object that exposes
 * nineteen of its views by type plus a nested Toolbar2LinesBinding for the toolbar. The exposed
 * views include CustomEditText fields, a FloatingTextButton, a DrawerLayout with a ListView, a
 * TabHost and a Spinner. inflate builds the tree and hands its root to bind. bind finds each view
 * by id and stops at the first absent one, then binds the toolbar through Toolbar2LinesBinding and
 * only then constructs the object. The root given to bind must be a LinearLayout, and getRoot
 * returns it.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

/**
 * Every field is final and set once. The private constructor is reached only through bind after
 * each lookup succeeded, so no field is null on a live instance.
 */
public final class LayoutActivityMitarbeiterKrankmeldungEditBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind; everything else in this class is found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatingTextButton absendenBtn;

    @NonNull
    public final CustomEditText attestEt;

    @NonNull
    public final CustomEditText beginnEt;

    @NonNull
    public final LinearLayout bemerkungAreaLl;

    @NonNull
    public final CustomEditText bemerkungTv;

    @NonNull
    public final RelativeLayout bgLayer;

    @NonNull
    public final CheckBox cbxAttest;

    /**
     * Found by id beneath the root like the other children; it is not the root, which getRoot
     * returns as a LinearLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final CustomEditText endeEt;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView headingText2;

    @NonNull
    public final ImageView ivDatumAttest;

    @NonNull
    public final ImageView ivDatumBisFilter;

    @NonNull
    public final ImageView ivDatumVonFilter;

    @NonNull
    public final ListView leftDrawer;

    @NonNull
    public final LinearLayout llAttest;

    @NonNull
    public final Spinner spinnerStatus;

    /**
     * Its id comes from the platform class android.R rather than the app's R, so the TabHost in
     * the layout must carry that framework id for the lookup to match.
     */
    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final ScrollView textAreaScroller;

    /**
     * Holds a binding rather than a view; views inside the toolbar are reached through this
     * object's own fields.
     */
    @NonNull
    public final Toolbar2LinesBinding toolBar;

    /**
     * Takes the already bound toolbar instead of its raw view, because bind converts it before
     * calling here.
     */
    private LayoutActivityMitarbeiterKrankmeldungEditBinding(@NonNull LinearLayout rootView,
            @NonNull FloatingTextButton absendenBtn, @NonNull CustomEditText attestEt,
            @NonNull CustomEditText beginnEt, @NonNull LinearLayout bemerkungAreaLl,
            @NonNull CustomEditText bemerkungTv, @NonNull RelativeLayout bgLayer, @NonNull CheckBox cbxAttest,
            @NonNull DrawerLayout drawerLayout, @NonNull CustomEditText endeEt,
            @NonNull TextView headingText, @NonNull TextView headingText2, @NonNull ImageView ivDatumAttest,
            @NonNull ImageView ivDatumBisFilter, @NonNull ImageView ivDatumVonFilter,
            @NonNull ListView leftDrawer, @NonNull LinearLayout llAttest, @NonNull Spinner spinnerStatus,
            @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller,
            @NonNull Toolbar2LinesBinding toolBar) {
        this.rootView = rootView;
        this.absendenBtn = absendenBtn;
        this.attestEt = attestEt;
        this.beginnEt = beginnEt;
        this.bemerkungAreaLl = bemerkungAreaLl;
        this.bemerkungTv = bemerkungTv;
        this.bgLayer = bgLayer;
        this.cbxAttest = cbxAttest;
        this.drawerLayout = drawerLayout;
        this.endeEt = endeEt;
        this.headingText = headingText;
        this.headingText2 = headingText2;
        this.ivDatumAttest = ivDatumAttest;
        this.ivDatumBisFilter = ivDatumBisFilter;
        this.ivDatumVonFilter = ivDatumVonFilter;
        this.leftDrawer = leftDrawer;
        this.llAttest = llAttest;
        this.spinnerStatus = spinnerStatus;
        this.tabhost = tabhost;
        this.textAreaScroller = textAreaScroller;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not resolved against any
        // container; prefer the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root that bind
        // expects rather than the parent group.
        View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_krankmeldung_edit, parent, false);
        // A true attachToParent with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The order of these checks decides which id is reported. If absendenBtn and tool_bar
            // are both missing, the message names absendenBtn, because tool_bar is checked last.
            id = R.id.absendenBtn;
            FloatingTextButton absendenBtn = ViewBindings.findChildViewById(rootView, id);
            if (absendenBtn == null) {
                break missingId;
            }

            id = R.id.attest_et;
            CustomEditText attestEt = ViewBindings.findChildViewById(rootView, id);
            if (attestEt == null) {
                break missingId;
            }

            id = R.id.beginn_et;
            CustomEditText beginnEt = ViewBindings.findChildViewById(rootView, id);
            if (beginnEt == null) {
                break missingId;
            }

            id = R.id.bemerkung_area_ll;
            LinearLayout bemerkungAreaLl = ViewBindings.findChildViewById(rootView, id);
            if (bemerkungAreaLl == null) {
                break missingId;
            }

            id = R.id.bemerkung_tv;
            CustomEditText bemerkungTv = ViewBindings.findChildViewById(rootView, id);
            if (bemerkungTv == null) {
                break missingId;
            }

            id = R.id.bg_layer;
            RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
            if (bgLayer == null) {
                break missingId;
            }

            id = R.id.cbx_attest;
            CheckBox cbxAttest = ViewBindings.findChildViewById(rootView, id);
            if (cbxAttest == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.ende_et;
            CustomEditText endeEt = ViewBindings.findChildViewById(rootView, id);
            if (endeEt == null) {
                break missingId;
            }

            id = R.id.heading_text;
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.heading_text2;
            TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
            if (headingText2 == null) {
                break missingId;
            }

            id = R.id.iv_datumAttest;
            ImageView ivDatumAttest = ViewBindings.findChildViewById(rootView, id);
            if (ivDatumAttest == null) {
                break missingId;
            }

            id = R.id.iv_datumBisFilter;
            ImageView ivDatumBisFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivDatumBisFilter == null) {
                break missingId;
            }

            id = R.id.iv_datumVonFilter;
            ImageView ivDatumVonFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivDatumVonFilter == null) {
                break missingId;
            }

            id = R.id.left_drawer;
            ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawer == null) {
                break missingId;
            }

            id = R.id.ll_attest;
            LinearLayout llAttest = ViewBindings.findChildViewById(rootView, id);
            if (llAttest == null) {
                break missingId;
            }

            id = R.id.spinnerStatus;
            Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatus == null) {
                break missingId;
            }

            // This is the only lookup that uses a framework id, so a missing TabHost is reported
            // with a name in the android package, of the form android:id/tabhost.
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
            // Kept as a plain View because it is only passed to Toolbar2LinesBinding.bind below,
            // which performs its own lookups.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Runs only after every other lookup succeeded. Any exception from the nested bind
            // propagates out of this method unchanged and skips the message built at the end.
            Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

            // The cast requires the layout's root to be a LinearLayout; otherwise a
            // ClassCastException is thrown even though all children were found.
            return new LayoutActivityMitarbeiterKrankmeldungEditBinding((LinearLayout) rootView, absendenBtn,
                    attestEt, beginnEt, bemerkungAreaLl, bemerkungTv, bgLayer, cbxAttest, drawerLayout, endeEt,
                    headingText, headingText2, ivDatumAttest, ivDatumBisFilter, ivDatumVonFilter, leftDrawer,
                    llAttest, spinnerStatus, tabhost, textAreaScroller, binding_toolBar);
        }
        // The message uses the resource entry name, so a missing ivDatumVonFilter is reported as
        // id/iv_datumVonFilter, and a missing bemerkungTv as id/bemerkung_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
