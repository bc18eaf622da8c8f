/*
 * Lists the notes stored for the logged-in employee and hands editing and creation to its parent
 * fragment. createList opens a NotesDbAdapter, queries notes by the login employee id and binds
 * the cursor to the list. The cursor and adapter are kept in fields so releaseNotes can close them
 * before a rebuild and in onDestroy. onCreateView must run first, because it sets mActivity and
 * the views that createList, the dialog and the context menu use. Taps, the edit context action
 * and the add button all cast getParentFragment to the wrapper fragment, so this fragment only
 * works as that fragment's child.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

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
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Notizen;
import com.dd.pdmobile.data.NotesDbAdapter;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Activity_Mitarbeiter_Notizen_List_Frag extends ListFragment implements View.OnClickListener {
    /**
     * Set by createList and called from onListItemClick; while it is still null, taps on rows do
     * nothing.
     */
    AdapterView.OnItemClickListener listener;
    View.OnClickListener clickListener;
    private FloatingActionButton fab;
    public Button btnAddNote;
    private Activity mActivity;
    private RelativeLayout bg_layer;
    /**
     * Both fields hold the open query resources of the current list, and null means nothing is
     * open, which lets releaseNotes be called more than once.
     */
    private NotesDbAdapter mDbHelper;
    private Cursor mCursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);//Wichtig: sonst wird onCreateOptionsMenu nicht ausgeführt

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Anzeigen der Listview
     **/
    public void createList() {
        // Closes the previous cursor and database before opening new ones, so rebuilding the list
        // after a delete does not leave the old ones open.
        releaseNotes();
        NotesDbAdapter dbHelper = new NotesDbAdapter(getActivity().getApplicationContext());
        dbHelper.open();
        mDbHelper = dbHelper;
        //alle Daten die für den Angemeldeten Mitarbeiter auzulesen sind
        Activity_Mitarbeiter_Notizen activitiy = (Activity_Mitarbeiter_Notizen) getActivity();
        // The cast requires the host activity to be Activity_Mitarbeiter_Notizen, and the cursor
        // holds only that employee's notes.
        Cursor c = dbHelper.fetchAllNotesByMitarbeiter(BasicFunctions.getIdLoginMitarbeiter(activitiy));
        mCursor = c;

        // Hands the cursor to the activity's lifecycle; releaseNotes undoes this with
        // stopManagingCursor before closing it.
        getActivity().startManagingCursor(c);

        // Columns and view ids pair by position, so title goes to text1 and date goes to date_row
        // in each row; as with any CursorAdapter the query needs an _id column, whose value
        // becomes the id passed to clicks and to the context menu.
        String[] from = new String[]{"title", "date"};
        int[] to = new int[]{R.id.text1, R.id.date_row};
        SimpleCursorAdapter notes =
                new SimpleCursorAdapter(getActivity(), R.layout.layout_activity_notes_list_item, c, from, to, CursorAdapter.FLAG_AUTO_REQUERY);
        View empty = getView().findViewById(R.id.empty);
        setListAdapter(notes);
        getListView().setEmptyView(empty);
        registerForContextMenu(getListView());
        // Tapping a row passes its _id under the key "_id" to the parent's editNotes, the same
        // bundle the edit context action builds.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Bundle args = new Bundle();
                args.putLong("_id", id);
                Activity_Mitarbeiter_Notizen_Wrapper_Frag parentFrag = (Activity_Mitarbeiter_Notizen_Wrapper_Frag) getParentFragment();
                parentFrag.editNotes(args);

            }
        });
    }

    /**
     * Asks for confirmation first. Only the Yes button deletes, using its own short-lived adapter,
     * and then rebuilds the list so the removed row disappears; No just closes the dialog.
     */
    private void deleteNote(final long noteId) {
        //Löschen nachfragen
        new AlertDialog.Builder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(mActivity.getResources().getString(R.string.NotizEntfernen))
                .setMessage(mActivity.getResources().getString(R.string.NotizEntfernenFrage))
                .setPositiveButton(mActivity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        NotesDbAdapter dbHelper = new NotesDbAdapter(getActivity().getApplicationContext());
                        dbHelper.open();
                        dbHelper.deleteNote(noteId);
                        dbHelper.close();


                        createList();
                    }

                })


                .setNegativeButton(mActivity.getResources().getString(R.string.Nein), null).show();

    }

    public static Activity_Mitarbeiter_Notizen_List_Frag newInstance() {

        return new Activity_Mitarbeiter_Notizen_List_Frag();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        releaseNotes();
        super.onDestroy();
    }

    /**
     * Stops activity management before closing, so the activity no longer tracks a cursor that is
     * being closed, then nulls both fields; a second call, for example in onDestroy after a
     * rebuild, finds null and does nothing.
     */
    private void releaseNotes() {
        if (mCursor != null) {
            mActivity.stopManagingCursor(mCursor);
            mCursor.close();
            mCursor = null;
        }
        if (mDbHelper != null) {
            mDbHelper.close();
            mDbHelper = null;
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(mActivity.getResources().getString(R.string.Aktionen));
        menu.add(0, R.id.edit, 0, mActivity.getResources().getString(R.string.NotizEditieren));
        menu.add(0, R.id.delete, 0, mActivity.getResources().getString(R.string.NotizLoeschen));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The cast holds because the menu is registered on the list view, whose long-press info
        // carries the row's position and _id.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        //Selected item ID:
        long id = info.id;
        switch (item.getItemId()) {
            case R.id.edit:
                Bundle args = new Bundle();
                args.putLong("_id", id);

                Activity_Mitarbeiter_Notizen_Wrapper_Frag parentFrag = (Activity_Mitarbeiter_Notizen_Wrapper_Frag) getParentFragment();
                parentFrag.editNotes(args);

                return true;

            case R.id.delete:
                deleteNote(id);
                return true;

            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because createList needs getView and getListView,
        // which exist only after the view has been returned.
        createList();
        registerForContextMenu(getListView());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (listener != null) {
            listener.onItemClick(l, v, position, id);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mActivity is taken here and used later for resources and in releaseNotes, so those paths
        // expect the view to have been created.
        mActivity = getActivity();
        RelativeLayout relRoot = (RelativeLayout) inflater.inflate(
                R.layout.layout_activity_notes_list, container, false);
        bg_layer = relRoot.findViewById(R.id.bg_layer);
        fab = relRoot.findViewById(R.id.fab_add);
        // The fragment itself handles the button: onClick checks that the view is the fab and asks
        // the parent to open an empty edit screen.
        fab.setOnClickListener(this);
        setAppDesign();
        return relRoot;
    }

    @Override
    public void onClick(View v) {
        if (v == fab) {
            Activity_Mitarbeiter_Notizen_Wrapper_Frag parentFrag = (Activity_Mitarbeiter_Notizen_Wrapper_Frag) getParentFragment();
            parentFrag.createNote();

        }
    }

    /**
     * Reads the button color under the key colorBtnBg and the app background bitmap, and applies
     * them to the background layer and the add button.
     */
    private void setAppDesign(){

        int btnColor = DesignHelper.getColor(mActivity,"colorBtnBg");
        Bitmap appBG = DesignHelper.getAppBG(mActivity);
        DesignHelper.setRelativeLayoutBG(mActivity, appBG, bg_layer);
        DesignHelper.setFAButtonColor2(mActivity, btnColor, fab);

    }
}
