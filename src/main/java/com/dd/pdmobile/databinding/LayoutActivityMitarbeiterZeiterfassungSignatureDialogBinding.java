/*
 * Binds a dialog layout rooted in a RelativeLayout with two parallel signature areas, one under
 * ids ending in Kunde and one under ids ending in MA. Each area has reset and save buttons, a
 * canvas container, a signature container and a heading. Only the Kunde side adds a no-signature
 * container and text. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves all twelve children by id and returns a holder, or throws an exception naming the first
 * id it could not find.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterZeiterfassungSignatureDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout, matching the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnResetKunde;

    @NonNull
    public final Button btnResetMA;

    @NonNull
    public final Button btnSaveKunde;

    @NonNull
    public final Button btnSaveMA;

    @NonNull
    public final LinearLayout llCanvasKunde;

    @NonNull
    public final LinearLayout llCanvasMA;

    /**
     * llNoSignatureKunde and txtNoSignatureKunde have no MA counterpart, so code that treats both
     * sides alike cannot rely on a no-signature view for MA.
     */
    @NonNull
    public final LinearLayout llNoSignatureKunde;

    @NonNull
    public final LinearLayout llSignatureKunde;

    @NonNull
    public final LinearLayout llSignatureMA;

    @NonNull
    public final TextView txtHeadingKunde;

    @NonNull
    public final TextView txtHeadingMA;

    @NonNull
    public final TextView txtNoSignatureKunde;

    /**
     * Private, so every holder comes from bind with all twelve views found.
     */
    private LayoutActivityMitarbeiterZeiterfassungSignatureDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnResetKunde, @NonNull Button btnResetMA, @NonNull Button btnSaveKunde,
            @NonNull Button btnSaveMA, @NonNull LinearLayout llCanvasKunde, @NonNull LinearLayout llCanvasMA,
            @NonNull LinearLayout llNoSignatureKunde, @NonNull LinearLayout llSignatureKunde,
            @NonNull LinearLayout llSignatureMA, @NonNull TextView txtHeadingKunde, @NonNull TextView txtHeadingMA,
            @NonNull TextView txtNoSignatureKunde) {
        this.rootView = rootView;
        this.btnResetKunde = btnResetKunde;
        this.btnResetMA = btnResetMA;
        this.btnSaveKunde = btnSaveKunde;
        this.btnSaveMA = btnSaveMA;
        this.llCanvasKunde = llCanvasKunde;
        this.llCanvasMA = llCanvasMA;
        this.llNoSignatureKunde = llNoSignatureKunde;
        this.llSignatureKunde = llSignatureKunde;
        this.llSignatureMA = llSignatureMA;
        this.txtHeadingKunde = txtHeadingKunde;
        this.txtHeadingMA = txtHeadingMA;
        this.txtNoSignatureKunde = txtNoSignatureKunde;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no parent to resolve against and
        // take no effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. The view is then
        // attached by hand, so root remains the inflated view instead of the parent an attaching
        // inflate would return.
        View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_dialog, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungSignatureDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Lookups go resets, saves, canvases, then containers and texts. For example, with
        // btnSaveMA and llCanvasKunde both missing, the exception names btnSaveMA.
        missingId: {
            id = R.id.btnResetKunde;
            Button btnResetKunde = ViewBindings.findChildViewById(rootView, id);
            if (btnResetKunde == null) {
                break missingId;
            }

            id = R.id.btnResetMA;
            Button btnResetMA = ViewBindings.findChildViewById(rootView, id);
            if (btnResetMA == null) {
                break missingId;
            }

            id = R.id.btnSaveKunde;
            Button btnSaveKunde = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveKunde == null) {
                break missingId;
            }

            id = R.id.btnSaveMA;
            Button btnSaveMA = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveMA == null) {
                break missingId;
            }

            id = R.id.llCanvasKunde;
            LinearLayout llCanvasKunde = ViewBindings.findChildViewById(rootView, id);
            if (llCanvasKunde == null) {
                break missingId;
            }

            id = R.id.llCanvasMA;
            LinearLayout llCanvasMA = ViewBindings.findChildViewById(rootView, id);
            if (llCanvasMA == null) {
                break missingId;
            }

            id = R.id.llNoSignatureKunde;
            LinearLayout llNoSignatureKunde = ViewBindings.findChildViewById(rootView, id);
            if (llNoSignatureKunde == null) {
                break missingId;
            }

            id = R.id.llSignatureKunde;
            LinearLayout llSignatureKunde = ViewBindings.findChildViewById(rootView, id);
            if (llSignatureKunde == null) {
                break missingId;
            }

            id = R.id.llSignatureMA;
            LinearLayout llSignatureMA = ViewBindings.findChildViewById(rootView, id);
            if (llSignatureMA == null) {
                break missingId;
            }

            id = R.id.txtHeadingKunde;
            TextView txtHeadingKunde = ViewBindings.findChildViewById(rootView, id);
            if (txtHeadingKunde == null) {
                break missingId;
            }

            id = R.id.txtHeadingMA;
            TextView txtHeadingMA = ViewBindings.findChildViewById(rootView, id);
            if (txtHeadingMA == null) {
                break missingId;
            }

            id = R.id.txtNoSignatureKunde;
            TextView txtNoSignatureKunde = ViewBindings.findChildViewById(rootView, id);
            if (txtNoSignatureKunde == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new LayoutActivityMitarbeiterZeiterfassungSignatureDialogBinding((RelativeLayout) rootView,
                    btnResetKunde, btnResetMA, btnSaveKunde, btnSaveMA, llCanvasKunde, llCanvasMA, llNoSignatureKunde,
                    llSignatureKunde, llSignatureMA, txtHeadingKunde, txtHeadingMA, txtNoSignatureKunde);
        }
        // Reached only through a break. getResourceName yields the package:type/entry form, e.g.
        // com.dd.pdmobile:id/llCanvasMA.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
