package com.dd.pdmobile.classes;

import java.util.HashMap;
import java.util.List;

/**
 * Groups for the "Einsatz prüfen" dialog of the available staff list
 * (Activity_Dispo_Auftraege_Details_Verfuegbares_Personal_Frag): group title mapped to its
 * entries. The app neither requests nor stores check results for this dialog (the context menu
 * never offers R.id.einsatz_pruefen), so there are no groups and the dialog shows only its text
 * and buttons.
 */
public class ExpandableListDataPump {

    public static HashMap<String, List<String>> getData() {
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();
        return expandableListDetail;
    }
}
