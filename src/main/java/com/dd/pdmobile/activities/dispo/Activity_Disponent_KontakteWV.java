package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_KontakteWV_Kontakte_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_KontakteWV_Wiedervorlagen_Frag;

/**
 * The dispatcher's contacts and resubmissions (Wiedervorlagen), reached from the main menu tile
 * "WV", in two tabs. Both tabs load their own lists (area dispo_wiedervorlagen) with their own
 * filters and open Wiedervorlagen_Details on a tap.
 */
public class Activity_Disponent_KontakteWV extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_KontakteWV() {
        super(R.string.wiedervorlagen_title, null);
    }

    @Override
    protected void addTabs(Bundle extras) {
        addTab(Activity_Dispo_KontakteWV_Kontakte_Frag.newInstance(extras), R.string.kontakte_title,
                R.drawable.ic_kontakte, "kontakte");
        addTab(Activity_Dispo_KontakteWV_Wiedervorlagen_Frag.newInstance(extras), R.string.wiedervorlagen_title2,
                R.drawable.ic_wv_white, "wiedervorlagen");
    }
}
