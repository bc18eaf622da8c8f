/*
 * Hosts the notes screens in one child container: first the list, then an edit fragment for an
 * existing or a new note. Each screen change also pushes a menu resource id onto the shared static
 * stack.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dd.pdmobile.R;

import java.util.Stack;

public class Activity_Mitarbeiter_Notizen_Wrapper_Frag extends Fragment {

    /**
     * This is static, so it is shared by all instances and outlives the fragment. Every fresh
     * onCreate pushes again, and nothing here pops.
     */
    public static Stack<Integer> NotesLayoutStack = new Stack<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Only on first creation; after recreation the child fragment manager restores the list
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Activity_Mitarbeiter_Notizen_List_Frag f = new Activity_Mitarbeiter_Notizen_List_Frag();
            getChildFragmentManager().beginTransaction().replace(R.id.container, f).commit();
            NotesLayoutStack.push(R.menu.notes_list);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void editNotes(Bundle args) {
        Activity_Mitarbeiter_Notizen_Edit_Frag f = Activity_Mitarbeiter_Notizen_Edit_Frag.newInstance();
        f.setArguments(args);
        // add keeps the list under the edit fragment, and back then removes only the edit
        // fragment, uncovering the list.
        getChildFragmentManager().beginTransaction().add(R.id.container, f).addToBackStack(null).commit();
        NotesLayoutStack.push(R.menu.notes_edit);
    }

    public void createNote() {
        Activity_Mitarbeiter_Notizen_Edit_Frag f = Activity_Mitarbeiter_Notizen_Edit_Frag.newInstance();
        // replace removes the list; back reverses the replace and brings the list back.
        getChildFragmentManager().beginTransaction().replace(R.id.container, f).addToBackStack(null).commit();
        NotesLayoutStack.push(R.menu.notes_edit);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.layout_activity_notes_wrapper, container, false);
    }
}
