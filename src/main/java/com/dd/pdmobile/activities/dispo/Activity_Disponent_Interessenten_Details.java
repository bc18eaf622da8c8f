package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Interessenten_Details_Allgemeines_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Interessenten_Details_Dokumente_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Interessenten_Details_Kontakte_Frag;

/**
 * Shows one prospect's (Interessent) details in three tabs. Interessenten_List passes
 * id_interessent, name, status and optionally select_tab; Kontakt_Details and
 * Wiedervorlagen_Details pass only id_interessent. The tabs load their data by id_interessent and
 * set the title through setActionBarTitle. When the config value HideFormInteressenten is "1", the
 * no-access layout is shown instead of the tabs.
 */
public class Activity_Disponent_Interessenten_Details extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Interessenten_Details() {
        super(R.string.Interessent, "ConfigName='HideFormInteressenten'");
    }

    /**
     * The order is the select_tab numbering of the context menu of Interessenten_List (0..2).
     */
    @Override
    protected void addTabs(Bundle extras) {
        addTab(Activity_Dispo_Interessenten_Details_Allgemeines_Frag.newInstance(extras), R.string.Allgemeines,
                R.drawable.ic_info, "allgemeines");
        addTab(Activity_Dispo_Interessenten_Details_Kontakte_Frag.newInstance(extras), R.string.Kontakte,
                R.drawable.ic_kontakte, "kontakte");
        addTab(Activity_Dispo_Interessenten_Details_Dokumente_Frag.newInstance(extras), R.string.Dokumente,
                R.drawable.ic_action_attachment_2, "dokumente");
    }
}
