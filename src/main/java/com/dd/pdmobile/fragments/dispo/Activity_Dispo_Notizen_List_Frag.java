/*
 * Lists the logged-in dispatcher's notes from NotesDbAdapter in a ListFragment. createList opens
 * the helper on first use, queries that dispatcher's notes and binds title and date through a
 * cursor adapter. A tap, or Edit in the long-press menu, passes the row id to the parent
 * Activity_Dispo_Notizen_Wrapper_Frag's editNotes. The floating button calls its createNote.
 * Delete asks for confirmation, removes the row and rebuilds the list, and onDestroy closes the
 * helper.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;

import androidx.fragment.app.ListFragment;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Notizen;
import com.dd.pdmobile.data.NotesDbAdapter;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Activity_Dispo_Notizen_List_Frag extends ListFragment implements View.OnClickListener{
    public  Button btnAddNote;

    private FloatingActionButton fab;

    private Activity mActivity;
    private RelativeLayout bg_layer;
    private NotesDbAdapter mNotesDbHelper;

    /**
     * Set through setOnItemClickListener and called by onListItemClick; while null, taps do
     * nothing.
     */
    AdapterView.OnItemClickListener listener;
    View.OnClickListener clickListener;
    public void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);


        setHasOptionsMenu(true);
    }

    public void  onSaveInstanceState (Bundle outViewState ) {
       super.onSaveInstanceState(outViewState);
    }

    public void  onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Nulled after closing so that a later createList opens a new helper.
        if (mNotesDbHelper != null) {
            mNotesDbHelper.close();
            mNotesDbHelper = null;
        }
        super.onDestroy();
    }

    public void  createList() {

        // One adapter serves every call; the cursors of earlier lists stay managed by the
        // activity, so their database stays open until onDestroy.
        if (mNotesDbHelper == null) {
            mNotesDbHelper = new NotesDbAdapter(getActivity().getApplicationContext());
            mNotesDbHelper.open();
        }
        // The cast requires the host to be Activity_Disponent_Notizen.
        int IdDisponent = BasicFunctions.getIdLogin((Activity_Disponent_Notizen) getActivity());

        Cursor notesCursor = mNotesDbHelper.fetchAllNotesByDisponent(IdDisponent);

        getActivity().startManagingCursor(notesCursor);

        // Parallel to the array below: column "title" goes to text1 and "date" to date_row.
        String[] from = new String[] { "title",
                "date" };

        int[] to = new int[] { R.id.text1, R.id.date_row };


        SimpleCursorAdapter notes = new SimpleCursorAdapter(getActivity(),
                R.layout.layout_activity_notes_list_item, notesCursor, from, to,CursorAdapter.FLAG_AUTO_REQUERY );
        // getView is non-null here because createList runs from onActivityCreated, after
        // onCreateView.
        View noList = getView().findViewById(R.id.empty);


        setListAdapter(notes);
        getListView().setEmptyView(noList);
        registerForContextMenu(getListView());

        // Cursor adapters take the item id from the "_id" column, so id is the note's row id.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle arg = new Bundle();
                arg.putLong("_id", id);
                // The cast requires this fragment to be nested in
                // Activity_Dispo_Notizen_Wrapper_Frag.
                Activity_Dispo_Notizen_Wrapper_Frag parent_frag = (Activity_Dispo_Notizen_Wrapper_Frag) getParentFragment();
                parent_frag.editNotes(arg);
            }
        });
    }

    /**
     * id is the row id from the long-pressed entry.
     */
    private void deleteNote(final long id) {
        new AlertDialog.Builder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle( mActivity.getResources().getString(R.string.NotizEntfernen))
                .setMessage( mActivity.getResources().getString(R.string.NotizEntfernenFrage))
                .setPositiveButton( mActivity.getResources().getString(R.string.Ja),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The list exists, so createList has opened mNotesDbHelper.
                                mNotesDbHelper.deleteNote(id);

                                // Rebuilding gives a fresh cursor without the deleted row.
                                createList();
                            }
                        }).setNegativeButton( mActivity.getResources().getString(R.string.Nein), null).show();
    }

    public static Activity_Dispo_Notizen_List_Frag newInstance() {
        Activity_Dispo_Notizen_List_Frag f = new Activity_Dispo_Notizen_List_Frag();

        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Item ids R.id.edit and R.id.delete are the ones onContextItemSelected matches.
        menu.setHeaderTitle( mActivity.getResources().getString(R.string.Aktionen));
        menu.add(Menu.NONE, R.id.edit, Menu.NONE, mActivity.getResources().getString(R.string.NotizEditieren));
        menu.add(Menu.NONE, R.id.delete, Menu.NONE, mActivity.getResources().getString(R.string.NotizLoeschen));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.id is the row id of the long-pressed entry, taken from the cursor's "_id" column.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        final long id = info.id;
        switch (item.getItemId()) {
            case R.id.edit:
                Bundle arg = new Bundle();
                arg.putLong("_id", id);
                Activity_Dispo_Notizen_Wrapper_Frag parent_frag = (Activity_Dispo_Notizen_Wrapper_Frag) getParentFragment();
                parent_frag.editNotes(arg);
                return true;
            case R.id.delete:
                deleteNote(id);
                return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Here both the view and the activity exist, which createList needs for getView and
     * getActivity.
     */
    public void  onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        createList();
        registerForContextMenu(getListView());
    }

    public void setOnItemClickListener( AdapterView.OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Forwards list taps to the listener registered in createList.
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
        if( listener!=null){
            listener.onItemClick(l, v, position, id);
        }
    }


    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        // Kept for the dialog and context menu strings used later.
        mActivity = getActivity();

        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.layout_activity_notes_list, container, false);

        bg_layer = view.findViewById(R.id.bg_layer);
        fab = view.findViewById(R.id.fab_add);
        fab.setOnClickListener(this);

        setAppDesign();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    public void onClick(View v) {
        // Only the floating button has this fragment as its click listener.
        if (v == fab) {
            Activity_Dispo_Notizen_Wrapper_Frag parent_frag = (Activity_Dispo_Notizen_Wrapper_Frag) getParentFragment();
            parent_frag.createNote();
        }
    }

    /**
     * Called from onCreateView after bg_layer and fab are found, since it styles both.
     */
    private void setAppDesign() {
        int theme_color = DesignHelper.getColor(mActivity, "colorBtnBg");
        Bitmap bmp_from_bd = DesignHelper.getAppBG(mActivity);
        DesignHelper.setRelativeLayoutBG(mActivity, bmp_from_bd, bg_layer);

        DesignHelper.setFAButtonColor2(mActivity, theme_color, fab);
    }
}
