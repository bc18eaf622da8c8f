/*
 * Builds the per-branch contact statistics on the shared tab host. The null hide-form clause means
 * the no-access layout never replaces the tabs. addTabs registers three fragments in order, each
 * given the Intent extras.
 */
package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Kontakte_Details_Akquise_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Kontakte_Details_Interessenten_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Kontakte_Details_Kunden_Frag;

/**
 * Kontaktstatistik je Filiale (Statistiken-Menü "Kontaktstatistik"): Kundenkontakte,
 * Interessentenkontakte und Akquise als Tabs. Die Fragmente laden ihre Daten selbst.
 */
public class Activity_Disponent_Statistiken_Kontakte_Details extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Statistiken_Kontakte_Details() {
        super(R.string.KontakteStatistik, null);
    }

    @Override
    protected void addTabs(Bundle extras) {
        // Indexes 0 to 2 and the tags kunden, interessenten and akquise are what select_tab can
        // name. An unknown tag falls back to tab 0.
        addTab(Activity_Dispo_Statistiken_Kontakte_Details_Kunden_Frag.newInstance(extras), R.string.kunden_title,
                R.drawable.ic_kunden, "kunden");
        addTab(Activity_Dispo_Statistiken_Kontakte_Details_Interessenten_Frag.newInstance(extras), R.string.interessenten_title,
                R.drawable.ic_interessenten, "interessenten");
        addTab(Activity_Dispo_Statistiken_Kontakte_Details_Akquise_Frag.newInstance(extras), R.string.StatistikAkquise,
                R.drawable.ic_stat_kontakte, "akquise");
    }
}
