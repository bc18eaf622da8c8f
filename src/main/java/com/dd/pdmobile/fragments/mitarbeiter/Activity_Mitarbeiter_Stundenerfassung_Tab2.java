/*
 * Inflates a fixed layout and attaches nothing else: no state, listeners or data loading, so
 * everything this fragment shows comes from the layout resource.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dd.pdmobile.R;

public class Activity_Mitarbeiter_Stundenerfassung_Tab2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(
                R.layout.layout_activity_mitarbeiter_stundenerfassung_tab2, container, false);
    }

}
