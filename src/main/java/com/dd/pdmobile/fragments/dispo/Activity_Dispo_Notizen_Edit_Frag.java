/*
 * Edits one note in the local NotesDbAdapter store and offers save and delete through the options
 * menu. onCreateView opens the database, stamps today's date into the static curDate, resolves the
 * row id from saved state or else the arguments, and loads an existing note into the fields. Save
 * creates or updates the row and then backs out of the host activity; delete asks for confirmation
 * first. The nested LineEditText is an EditText that draws dashed ruling under each text line.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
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
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Notizen;
import com.dd.pdmobile.data.NotesDbAdapter;
import com.dd.pdmobile.helper.BasicFunctions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Activity_Dispo_Notizen_Edit_Frag extends Fragment {
	public static int numTitle = 1;
	private EditText mTitleText;
	private EditText mBodyText;
	private TextView mDateText;

	/**
	 * null means a new note that has no database row yet.
	 */
	private Long mRowId;

	private Activity mActivity;

	/**
	 * Static, so they are shared by every instance; curDate is reset in each onCreateView and is
	 * the date written on save.
	 */
	public static String curDate = "";
	public static String curText = "";

	/**
	 * Opened in onCreateView and used afterwards by populateFields, saveState and deleteNote.
	 */
	private NotesDbAdapter NotesDbHelper;

	public static Activity_Dispo_Notizen_Edit_Frag newInstance() {
		Activity_Dispo_Notizen_Edit_Frag f = new Activity_Dispo_Notizen_Edit_Frag();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setHasOptionsMenu(true);

		mActivity = getActivity();

		NotesDbHelper = new NotesDbAdapter(getActivity().getApplicationContext());
		NotesDbHelper.open();
		RelativeLayout view = (RelativeLayout) inflater.inflate(
				R.layout.layout_activity_notes_dispo_edit, container, false);

		mTitleText = view.findViewById(R.id.title_text);
		mTitleText.requestFocus();

		mBodyText = view.findViewById(R.id.body);
		mDateText = view.findViewById(R.id.notelist_date);
		long curTimeSec = System.currentTimeMillis();
		Date curDatetime = new Date(curTimeSec);
		// Two-digit day and month with dots, then the year, e.g. "dd.MM." followed by the full
		// year.
		SimpleDateFormat formatDate = new SimpleDateFormat(
				"dd'.'MM'.'y");
		curDate = formatDate.format(curDatetime);
		mDateText.setText(curDate + "");

		// A row id kept across recreation wins over the arguments.
		mRowId = (savedInstanceState == null) ? null
				: (Long) savedInstanceState.getSerializable("_id");

        if (mRowId == null) {
			Bundle extras = getArguments();
			// Bundle.getLong returns 0 when "_id" is missing, so arguments without that key give
			// row id 0, not null; no arguments give null.
			mRowId = extras != null ? Long.valueOf(extras.getLong("_id"))
					: null;
		}

		populateFields();

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads the stored title and body on every resume, so the fields show the database
		// values each time the fragment returns.
		populateFields();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int item_id = item.getItemId();

		switch (item_id) {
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
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("_id", mRowId);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	private void saveState() {
		String title = mTitleText.getText().toString();
		String body = mBodyText.getText().toString();

		// The cast requires the host to be Activity_Disponent_Notizen.
		int IdDisponent = BasicFunctions
				.getIdLogin((Activity_Disponent_Notizen) getActivity());

		// A new note is stored with no employee and the logged-in dispatcher's id; an update
		// changes only title, body and date.
		if (mRowId == null) {
			Integer mitarbeiter = null;
			NotesDbHelper.createNote(title, body, curDate, mitarbeiter,
					IdDisponent);
		} else {
			NotesDbHelper.updateNote(mRowId, title, body, curDate);
		}
	}

	private void populateFields() {
		if (mRowId != null) {
			Cursor notesCursor = NotesDbHelper.fetchNote(mRowId);
			mTitleText.setText(notesCursor.getString(notesCursor
					.getColumnIndexOrThrow("title")));
			mBodyText.setText(notesCursor.getString(notesCursor
					.getColumnIndexOrThrow("body")));
			// curText keeps the stored body, as loaded from the database.
			curText = notesCursor.getString(notesCursor
					.getColumnIndexOrThrow("body"));
			notesCursor.close();
		}
	}

	/**
	 * Does nothing unless the host's simple class name is exactly Activity_Disponent_Notizen.
	 */
	void backLink() {
		String currAct = getActivity().getClass().getSimpleName();

		if (currAct.trim().equals("Activity_Disponent_Notizen")) {
			Activity_Disponent_Notizen parentAct = (Activity_Disponent_Notizen) getActivity();

			parentAct.onBackPressed();

		}
	}

	void deleteNote() {
		new AlertDialog.Builder(getActivity())
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle( mActivity.getResources().getString(R.string.NotizLoeschenTitle))
				.setMessage(mActivity.getResources().getString(R.string.NotizLoeschenAlert))
				.setPositiveButton( mActivity.getResources().getString(R.string.Ja),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// For an unsaved note nothing is deleted and the screen is just
								// left.
								if (mRowId != null) {
									NotesDbHelper.deleteNote(mRowId);
								}

								backLink();
							}
						}).setNegativeButton( mActivity.getResources().getString(R.string.Nein),
						null).show();
	}

	/**
	 * Draws dashed lines under each text line, scaled to the view's width and line height.
	 */
	public static class LineEditText extends EditText {

		// we need this constructor for LayoutInflater
		public LineEditText(Context context, AttributeSet attrs) {
			super(context, attrs);
			init();
		}

		public LineEditText(Context context) {
			super(context);
			init();
		}

		public LineEditText(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			init();
		}

		private Rect reuseableRect;
		private Paint dashedLinePaint;

		/**
		 * Fractions of size: for width 1000 each dash is 8 px and each gap 12.5 px; for line
		 * height 40 the line sits 4 px below the baseline.
		 */
		private static final float VERTICAL_OFFSET_SCALING_FACTOR = 0.1f;
		private static final float DASHED_LINE_ON_SCALE_FACTOR = 0.008f;
		private static final float DASHED_LINE_OFF_SCALE_FACTOR = 0.0125f;

		private void init() {
			reuseableRect = new Rect();
			dashedLinePaint = new Paint();
			dashedLinePaint.setARGB(200, 0, 0, 0);
			dashedLinePaint.setStyle(Paint.Style.STROKE);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Rebuilt on every draw because the dash lengths follow the current width.
			dashedLinePaint.setPathEffect(new DashPathEffect(
					new float[] { getWidth() * DASHED_LINE_ON_SCALE_FACTOR,
							getWidth() * DASHED_LINE_OFF_SCALE_FACTOR }, 0));
			int height = getHeight();

			int line_height = getLineHeight();
			int vertical_offset = (int) (line_height * VERTICAL_OFFSET_SCALING_FACTOR);

			// Lines fill at least the visible height: height 400 with line height 40 gives 10, and
			// 14 lines of text raise it to 14.
			int count = height / line_height;

			if (getLineCount() > count)
				count = getLineCount();

			// Get the y coordinate of the first baseline
			int baseline = getLineBounds(0, reuseableRect);

			for (int i = 0; i < count; i++) {

				// Each line spans the first line's horizontal bounds and sits just below its
				// baseline.
				canvas.drawLine(reuseableRect.left, baseline + vertical_offset,
						reuseableRect.right, baseline + vertical_offset,
						dashedLinePaint);

				// Get the next baseline
				baseline += line_height;
			}

			// The text is drawn after the lines so it appears on top of them.
			super.onDraw(canvas);
		}
	}
}
