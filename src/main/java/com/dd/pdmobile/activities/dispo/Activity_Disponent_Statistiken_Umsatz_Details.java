package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Umsatz_Details_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Umsatzprognose_Details_Frag;

/**
 * Umsatz und Umsatzprognose je Filiale (Statistiken-Menü "Umsatz/Prognose") als Tabs. Die
 * Fragmente laden ihre Daten selbst.
 */
public class Activity_Disponent_Statistiken_Umsatz_Details extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Statistiken_Umsatz_Details() {
        super(R.string.umsatz_prognose_title, null);
    }

    @Override
    protected void addTabs(Bundle extras) {
        addTab(Activity_Dispo_Statistiken_Umsatz_Details_Frag.newInstance(extras), R.string.StatistikUmsatz,
                R.drawable.ic_stat_umsatz, "umsatz");
        addTab(Activity_Dispo_Statistiken_Umsatzprognose_Details_Frag.newInstance(extras), R.string.StatistikPrognose,
                R.drawable.ic_action_pie_chart, "prognose");
    }
}
