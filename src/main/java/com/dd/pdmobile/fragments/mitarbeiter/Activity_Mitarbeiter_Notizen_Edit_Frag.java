/*
 * Edits one note in the local notes database, creating it when there is no row id and otherwise
 * loading and updating the existing row. The id comes from saved state first, then from the
 * fragment arguments, and populateFields reloads the stored title and body on creation and on
 * every resume. Menu actions save and go back, delete after a confirmation dialog, or just go
 * back. Navigation only happens when the host is Activity_Mitarbeiter_Notizen. LineEditText draws
 * a ruled line under each text line.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Notizen;
import com.dd.pdmobile.data.NotesDbAdapter;
import com.dd.pdmobile.helper.BasicFunctions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Activity_Mitarbeiter_Notizen_Edit_Frag extends Fragment {
    public static int numTitle = 1;
    /**
     * Static, so its value is shared across all instances. populateFields sets it to the stored
     * body of the note being edited.
     */
    public static String curText = "";
    /**
     * Reset to today's date on every onCreateView and written on save. Updating an existing note
     * therefore replaces its stored date with today's.
     */
    public static String curDate = "";

    private EditText mTitleText;
    private EditText mBodyText;
    private TextView mDateText;
    private Long mRowId;

    private Cursor notesCursor;
    private NotesDbAdapter NotesDbHelper;
    private Activity mActivity;

    public Activity_Mitarbeiter_Notizen_Edit_Frag() {
        super();
    }

    public static Activity_Mitarbeiter_Notizen_Edit_Frag newInstance() {
        return new Activity_Mitarbeiter_Notizen_Edit_Frag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        mActivity = getActivity();

        NotesDbHelper = new NotesDbAdapter(getActivity().getApplicationContext());
        NotesDbHelper.open();

        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.layout_activity_notes_mitarbeiter_edit, container, false);

        mTitleText = rootView.findViewById(R.id.title_text);
        mTitleText.requestFocus();

        mBodyText = rootView.findViewById(R.id.body);
        mDateText = rootView.findViewById(R.id.notelist_date);

        // get current time
        Long tsLong = System.currentTimeMillis();
        Date d = new Date(tsLong);

        // Two-digit day and month with an unpadded full year, separated by literal dots.
        SimpleDateFormat sdf = new SimpleDateFormat("dd'.'MM'.'y");
        curDate = sdf.format(d);

        mDateText.setText("" + curDate);

        // After recreation the saved id takes precedence. Otherwise the arguments decide: no
        // bundle gives null (a new note), while a bundle without "_id" gives 0L from getLong,
        // which is treated as an existing row.
        mRowId = (savedInstanceState == null) ? null : (Long) savedInstanceState.getSerializable("_id");

        if (mRowId == null) {
            Bundle extras = getArguments();
            mRowId = extras != null ? extras.getLong("_id") : null;
        }

        populateFields();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume overwrites the text fields with the stored values, so edits
        // not yet saved are replaced when the fragment resumes.
        populateFields();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // menu_back breaks out and returns the superclass result. Delete and save consume the
        // event by returning true.
        switch (item.getItemId()) {
            case R.id.menu_back:
                backLink();
                break;

            case R.id.menu_delete:
                deleteNote();
                return true;

            case R.id.menu_save:
                saveState();
                backLink();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable stores a null id as well, so a new note stays new after recreation.
        outState.putSerializable("_id", mRowId);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void saveState() {
        int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter((Activity_Mitarbeiter_Notizen) getActivity());

        String title = mTitleText.getText().toString();
        String body = mBodyText.getText().toString();

        // The value returned by createNote is not kept, so mRowId stays null after creating a
        // note. Save is always followed by backLink here.
        if (mRowId == null) {
            NotesDbHelper.createNote(title, body, curDate, idLoginMitarbeiter, null);
        } else {
            NotesDbHelper.updateNote(mRowId, title, body, curDate);
        }
    }

    private void populateFields() {
        if (mRowId != null) {
            // The previous cursor is closed before fetching again, because populateFields runs on
            // both creation and each resume.
            if (notesCursor != null) {
                notesCursor.close();
            }
            notesCursor = NotesDbHelper.fetchNote(mRowId);
            mTitleText.setText(notesCursor.getString(notesCursor.getColumnIndexOrThrow("title")));

            mBodyText.setText(notesCursor.getString(notesCursor.getColumnIndexOrThrow("body")));
            curText = notesCursor.getString(notesCursor.getColumnIndexOrThrow("body"));
        }
    }

    void backLink() {
        // Compares the host's simple class name. On any other host, save and delete still change
        // the database but the screen stays open.
        if (getActivity().getClass().getSimpleName().trim().equals("Activity_Mitarbeiter_Notizen")) {
            ((Activity_Mitarbeiter_Notizen) getActivity()).onBackPressed();
        }
    }

    void deleteNote() {

        new AlertDialog.Builder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(mActivity.getResources().getString(R.string.NotizEntfernen))
                .setMessage(mActivity.getResources().getString(R.string.NotizEntfernenFrage))

                .setPositiveButton(mActivity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The cursor is closed before deleting the row it reads. A note
                                // that was never saved has a null id and is only left, not
                                // deleted.
                                if (notesCursor != null) {
                                    notesCursor.close();
                                    notesCursor = null;
                                }

                                if (mRowId != null) {
                                    NotesDbHelper.deleteNote(mRowId);
                                }
                                backLink();
                            }
                        }
                )
                .setNegativeButton(mActivity.getResources().getString(R.string.Nein), null)
                .show();
    }

    public static class LineEditText extends EditText {
        private Rect mRect;
        private Paint mPaint;

        public LineEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
            mRect = new Rect();
            mPaint = new Paint();
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setColor(context.getResources().getColor(R.color.darkgray));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int height = this.getHeight();
            int line_height = this.getLineHeight();

            // Draws at least enough lines to fill the view and more if the text is longer. For
            // example, a height of 300 with line height 30 gives 10, raised to 14 when the text
            // has 14 lines.
            int count = height / line_height;

            if (this.getLineCount() > count)
                count = this.getLineCount();

            Rect r = mRect;
            Paint paint = mPaint;

            // getLineBounds returns the first line's baseline. Each rule is drawn 1 pixel below a
            // baseline, and the baseline then advances by one line height per iteration.
            int baseline = this.getLineBounds(0, r);

            for (int i = 0; i < count; i++) {
                canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1, paint);
                baseline += getLineHeight();

                super.onDraw(canvas);
            }
        }
    }
}
