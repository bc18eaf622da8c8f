package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Kunden_Details_Aktive_Einsaetze_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Kunden_Details_Allgemeines_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Kunden_Details_Ansprechpartner_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Kunden_Details_Dokumente_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Kunden_Details_Kontakte_Frag;

/**
 * Shows one customer's details in tabs. Kunden_List passes id_kunde, name, currAnzahlEinsaetze and
 * optionally select_tab; Kontakt_Details and Wiedervorlagen_Details pass only id_kunde. The tabs
 * load their data by id_kunde and set the title through setActionBarTitle. When the config value
 * HideFormKunden is "1", the no-access layout is shown instead of the tabs.
 */
public class Activity_Disponent_Kunden_Details extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Kunden_Details() {
        super(R.string.Kunde2, "ConfigName='HideFormKunden'");
    }

    /**
     * Tabs 0..3 are the select_tab numbering of the context menu of Kunden_List (Allgemeines,
     * Einsatzbereiche, Kontakte, Dokumente); the contact persons come last, as no menu entry
     * names them.
     */
    @Override
    protected void addTabs(Bundle extras) {
        addTab(Activity_Dispo_Kunden_Details_Allgemeines_Frag.newInstance(extras), R.string.Allgemeines,
                R.drawable.ic_info, "allgemeines");
        addTab(Activity_Dispo_Kunden_Details_Aktive_Einsaetze_Frag.newInstance(extras), R.string.Einsatzbereiche_label,
                R.drawable.ic_people_white, "einsatzbereiche");
        addTab(Activity_Dispo_Kunden_Details_Kontakte_Frag.newInstance(extras), R.string.Kontakte,
                R.drawable.ic_kontakte, "kontakte");
        addTab(Activity_Dispo_Kunden_Details_Dokumente_Frag.newInstance(extras), R.string.Dokumente,
                R.drawable.ic_action_attachment_2, "dokumente");
        addTab(Activity_Dispo_Kunden_Details_Ansprechpartner_Frag.newInstance(extras), R.string.Ansprechpartner_label,
                R.drawable.ic_action_users, "ansprechpartner");
    }
}
