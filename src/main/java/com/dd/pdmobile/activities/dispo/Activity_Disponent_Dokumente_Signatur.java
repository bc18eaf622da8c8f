package com.dd.pdmobile.activities.dispo;

import android.os.Bundle;

import com.dd.pdmobile.R;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Dokumente_Signed_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Dokumente_To_Sign_Frag;

/**
 * Dokumente zur Signatur durch den Disponenten (Hauptmenü "Signatur"): Tab "Zu signieren" und
 * Tab "Signiert". Die Fragmente laden ihre Listen selbst, sobald ihr Tab sichtbar wird.
 */
public class Activity_Disponent_Dokumente_Signatur extends Activity_Disponent_Details_Tabs {

    public Activity_Disponent_Dokumente_Signatur() {
        super(R.string.Signatur, null);
    }

    @Override
    protected void addTabs(Bundle extras) {
        addTab(Activity_Dispo_Dokumente_To_Sign_Frag.newInstance(extras), R.string.ZuSignieren,
                R.drawable.ic_doc, "to_sign");
        addTab(Activity_Dispo_Dokumente_Signed_Frag.newInstance(extras), R.string.Signiert,
                R.drawable.ic_doc_signed, "signed");
    }
}
