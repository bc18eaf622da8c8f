package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Ansprechpartner_Details_Allgemeines_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Ansprechpartner_Details_Kontakte_Frag;

/**
 * Shows one contact person (Ansprechpartner) of a customer or prospect in two tabs. The
 * Allgemeines tabs of Kunden_Details and Interessenten_Details and the Ansprechpartner tab of
 * Kunden_Details pass id_telefonbuch, positionen, status and (mostly) kunde; the tabs load their
 * data by id_telefonbuch and set the title through setActionBarTitle.
 */
public class Activity_Disponent_Ansprechpartner_Details extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Ansprechpartner_Details() {
        super(R.string.Ansprechpartner_label, null);
    }

    @Override
    protected void addTabs(Bundle extras) {
        addTab(Activity_Dispo_Ansprechpartner_Details_Allgemeines_Frag.newInstance(extras), R.string.Allgemeines,
                R.drawable.ic_info, "allgemeines");
        addTab(Activity_Dispo_Ansprechpartner_Details_Kontakte_Frag.newInstance(extras), R.string.Kontakte,
                R.drawable.ic_kontakte, "kontakte");
    }
}
