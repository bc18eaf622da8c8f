/*
 * Builds the statistics overview on the shared tab host. The null hide-form clause skips the
 * tbl_Config lookup, so the tabs are always shown. addTabs registers five fragments, and the host
 * turns each one into a page, a tab strip entry and a drawer row.
 */
package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Details_Kontakte_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Details_Mitarbeiter_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Details_OP_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Details_Produktivitaet_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Details_Umsatz_Frag;

/**
 * Statistik-Übersicht (Statistiken-Menü "Übersicht"): Kontakte, Mitarbeiter, OP, Produktivität
 * und Umsatz als Tabs. Jeder Tab lädt seine Werte selbst aus area=dispo_statistik_main.
 */
public class Activity_Disponent_Statistiken_Details extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Statistiken_Details() {
        super(R.string.da_light_title, null);
    }

    @Override
    protected void addTabs(Bundle extras) {
        // The tab order sets the select_tab index, from 0 for Kontakte to 4 for Umsatz. The last
        // argument is the tag that a string select_tab can name instead. Every fragment gets the
        // same extras, which may be null.
        addTab(Activity_Dispo_Statistiken_Details_Kontakte_Frag.newInstance(extras), R.string.Kontakte,
                R.drawable.ic_stat_kontakte, "kontakte");
        addTab(Activity_Dispo_Statistiken_Details_Mitarbeiter_Frag.newInstance(extras), R.string.Mitarbeiter_label,
                R.drawable.ic_people, "mitarbeiter");
        addTab(Activity_Dispo_Statistiken_Details_OP_Frag.newInstance(extras), R.string.op_title,
                R.drawable.ic_stat_op, "op");
        addTab(Activity_Dispo_Statistiken_Details_Produktivitaet_Frag.newInstance(extras), R.string.Produktivitaet,
                R.drawable.ic_produktivitaet, "produktivitaet");
        // With five tabs, three or more, the host splits the strip by equal weight rather than by
        // fixed widths.
        addTab(Activity_Dispo_Statistiken_Details_Umsatz_Frag.newInstance(extras), R.string.StatistikUmsatz,
                R.drawable.ic_stat_umsatz, "umsatz");
    }
}
