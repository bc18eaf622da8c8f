package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Mitarbeiter_Details_Aktive_Einsaetze_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Mitarbeiter_Details_Allgemeines_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Mitarbeiter_Details_Notizen_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Mitarbeiter_Details_Status_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Mitarbeiter_Details_Taetigkeiten_Frag;

/**
 * Shows one employee's details in six tabs. The callers (Mitarbeiter_List,
 * Nachrichten_Mitarbeiter_List, IchBraucheAm_List, Krankmeldung_Details, the Aktive_Einsaetze tab of
 * Kunden_Details, Verfuegbares_Personal of Auftraege_Details) pass id_mitarbeiter (some also name,
 * taetigkeit, status) and optionally select_tab; the tabs load their data by id_mitarbeiter and set
 * the title through setActionBarTitle. When the config value HideFormMitarbeiter is "1", the
 * no-access layout is shown instead of the tabs.
 */
public class Activity_Disponent_Mitarbeiter_Details extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Mitarbeiter_Details() {
        super(R.string.Mitarbeiter_label, "ConfigName='HideFormMitarbeiter'");
    }

    /**
     * The order is the select_tab numbering of the context menu of Mitarbeiter_List (0..5), the
     * tags are those IchBraucheAm_List and Verfuegbares_Personal_Frag pass.
     */
    @Override
    protected void addTabs(Bundle extras) {
        addTab(Activity_Dispo_Mitarbeiter_Details_Allgemeines_Frag.newInstance(extras), R.string.Allgemeines,
                R.drawable.ic_info, "allgemeines");
        addTab(Activity_Dispo_Mitarbeiter_Details_Aktive_Einsaetze_Frag.newInstance(extras), R.string.AktiveEinsaetze,
                R.drawable.ic_auftraege_white, "aktive_einsaetze");
        addTab(Activity_Dispo_Mitarbeiter_Details_Taetigkeiten_Frag.newInstance(extras), R.string.Taetigkeiten,
                R.drawable.ic_helmet, "taetigkeiten");
        addTab(Activity_Dispo_Mitarbeiter_Details_Status_Frag.newInstance(extras), R.string.StatusHistorie,
                R.drawable.ic_list, "status_uebersicht");
        addTab(Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.newInstance(extras), R.string.Dokumente,
                R.drawable.ic_action_attachment_2, "dokumente");
        addTab(Activity_Dispo_Mitarbeiter_Details_Notizen_Frag.newInstance(extras), R.string.Notizen_label,
                R.drawable.ic_notes_white, "notizen");
    }
}
