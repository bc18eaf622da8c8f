/*
 * Supplies the fragments and titles for a tabbed time-recording pager. getItem creates a new
 * first-tab fragment for position 0 and a new second-tab fragment for every other position. Titles
 * and the page count come from the constructor. Titles must hold at least numbOfTabs entries, or
 * getPageTitle throws for the positions that are missing.
 */
package com.dd.pdmobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Stundenerfassung_Tab;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Stundenerfassung_Tab2;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence Titles[]; //store titles of tab
    int numbOfTabs;

    public ViewPagerAdapter(FragmentManager fm, CharSequence titles[], int numbOfTabsumb) {
        super(fm);

        this.Titles = titles; //set title
        this.numbOfTabs = numbOfTabsumb;
    }

    /**
     * Any position other than 0 returns the second fragment, so a count above 2 repeats it.
     */
    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return new Activity_Mitarbeiter_Stundenerfassung_Tab();
        } else {
            return new Activity_Mitarbeiter_Stundenerfassung_Tab2();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Titles[position];
    }

    @Override
    public int getCount() {
        return numbOfTabs;
    }
}
