/*
 * Hosts the notes screens in a child container: on first creation it shows the list fragment, and
 * editNotes or createNote stack an edit fragment on the back stack. Each of these steps pushes the
 * matching options-menu resource id onto a shared static stack, so the top entry names the menu of
 * the screen in front.
 */
package com.dd.pdmobile.fragments.dispo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dd.pdmobile.R;

import java.util.Stack;

public class Activity_Dispo_Notizen_Wrapper_Frag extends Fragment  {

    /**
     * Static, so every instance and every screen shares one stack; entries are menu resource ids
     * in the order the screens were opened.
     */
    public static Stack<Integer> NotesLayoutStack = new Stack<Integer>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // After recreation the child fragment manager restores its own fragments, so replacing
        // again would build a second list and push a duplicate menu id.
        if (savedInstanceState == null) {
            Activity_Dispo_Notizen_List_Frag fragment = new Activity_Dispo_Notizen_List_Frag();
		    getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            NotesLayoutStack.push(R.menu.notes_list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public void editNotes(Bundle bundle){
        Activity_Dispo_Notizen_Edit_Frag fragment = Activity_Dispo_Notizen_Edit_Frag.newInstance();
        fragment.setArguments(bundle);
        // add keeps the list fragment under the edit fragment; the back-stack entry lets back
        // remove the edit fragment again.
        getChildFragmentManager().beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit();
        NotesLayoutStack.push(R.menu.notes_edit);
    }
    public void createNote(){
        Activity_Dispo_Notizen_Edit_Frag fragment = Activity_Dispo_Notizen_Edit_Frag.newInstance();
        // replace removes whatever is in the container; back restores it from the back-stack
        // entry.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        NotesLayoutStack.push(R.menu.notes_edit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.layout_activity_notes_wrapper, container, false);
		return rootView;
	}
    

}
