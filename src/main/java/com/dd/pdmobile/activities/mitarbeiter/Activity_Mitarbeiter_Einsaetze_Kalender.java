/*
 * Shows one month of an employee's assignments as a Monday-first calendar grid, marks each day by
 * assignment status and booked hours, and lists the assignments of a tapped day below the grid.
 * The activity fields month (1-based) and year name the shown month. onResume, swipe refresh and
 * the prev, next, today and day-picker menu items start a GetDataTask, which downloads the events
 * for the whole weeks spanning that month off the main thread. Its onPostExecute stores them in
 * rowItemsEvents, sets the month's hours and rebuilds the MonthAdapter through
 * setGridCellAdapterToDate, whose getView reads rowItemsEvents for every cell. A tap on a cell
 * records the date in selected_date2 and calls selectDate, which filters rowItemsEvents into the
 * list adapter; a long press opens a context menu that starts the details screen for that date.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.CustomGridView;
import com.dd.pdmobile.adapters.EinsaetzeKalenderListViewAdapter;
import com.dd.pdmobile.data.FeiertageDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.EinsaetzeKalenderEventItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As the swipe container's refresh listener it reloads the shown month in onRefresh; its
 * View.OnClickListener method is left empty.
 */
public class Activity_Mitarbeiter_Einsaetze_Kalender extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Used by openBrowser to decide whether a URL already starts with a scheme.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	private ActionBar actionBar;
	private TextView toolbarTitle, toolbarSubtitle;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private SimpleAdapter mAdapter;
	private ArrayList<HashMap<String, String>> mList;

	private Activity mActivity;

	/**
	 * Three parallel lists: index i of titles, icons and tags describes the same drawer entry, and
	 * selectItem matches on the tag.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;

	/**
	 * Map keys for each drawer row, tied to the row's views by the from and to arrays given to the
	 * SimpleAdapter.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	private SwipeRefreshLayout swipeContainer;

	private ListView EinsaetzeListView;
	public String firstname;
	public String lastname;
	public String email;

	/**
	 * Date tag (yyyy-MM-dd) of the cell last long-pressed, set in onCreateContextMenu and passed
	 * to the details screen by onContextItemSelected.
	 */
	private String currentContextMenuTag;

	/**
	 * Events of the tapped day as shown in the list below the grid; selectDate replaces it, while
	 * rowItemsEvents holds every event of the loaded range.
	 */
	private ArrayList<EinsaetzeKalenderEventItem> rowItemsEventsList;
	private EinsaetzeKalenderListViewAdapter dataAdapterEinsaetze;

	/**
	 * Feature flags per employee; contentZeiterfassung_v2 equal to 1 together with directAccess
	 * equal to "1" hides the hour labels and the time-tracking menu entry. The map must hold that
	 * key, since its Integer is unboxed for the comparison.
	 */
	private HashMap<String, Integer> content;
	private String directAccess;
	private View empty;
	private TextView list_heading_text;
	private static final String dateTemplate = "MMMM yyyy";
	private static final String dateTemplate2 = "dd'.' MMMM yyyy";
	/**
	 * Same pattern as the cell tags and selectedDate, so getCurrentDate's output can be compared
	 * with them directly.
	 */
	private static final String dateTemplate3 = "yyyy-MM-dd";
	private Calendar _calendar;
	/**
	 * Days per month indexed 0 to 11; February's 28 is raised to 29 in leap years by daysInMonth
	 * and populateKalenderEvents.
	 */
	private final int[] mDaysInMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
	private CustomGridView mGridViewKalender;
	private CustomGridView mGridViewWeekDays;
	/**
	 * month is 1-based (1 = January) throughout the activity; MonthAdapter and mDaysInMonth get it
	 * minus one.
	 */
	private int month, year;
	private TextView dayNumberTv;
	private String[] month_names;

	/**
	 * Date whose events the list shows, empty until one is chosen; an empty value makes the next
	 * finished load select a date itself.
	 */
	private String selectedDate = "";
	/**
	 * Date the grid highlights as selected, compared with each cell's yyyy-MM-dd string in
	 * getView.
	 */
	private String selected_date2 = "";
	private int toastShow = 0;
	/**
	 * Status of the last matching event met in MonthAdapter.getView; later passes of the same
	 * cell's loop read it to decide on the hour label.
	 */
	private int id_Arbeitsstatus;

	/**
	 * Events of the loaded weeks, replaced as a whole by GetDataTask when its month is still
	 * shown; empty until the first load completes.
	 */
	private ArrayList<EinsaetzeKalenderEventItem> rowItemsEvents;
	/**
	 * Hours of the shown month only, shown in the toolbar subtitle.
	 */
	private float stundenMonat = 0;

	private GestureDetectorCompat detector;

	@Override
	public void onCreate(Bundle pSavedStateCode) {
		super.onCreate(pSavedStateCode);

		Window _window = getWindow();
		// requestFeature must come before setContentView, or the platform throws.
		_window.requestFeature(Window.FEATURE_ACTION_BAR);

		setContentView(R.layout.layout_activity_mitarbeiter_einsaetze_kalender);
		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		actionBar = getSupportActionBar();
		actionBar.hide();
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.show();

		mActivity = this;

		// Employee data for the drawer header, the access mode and the feature map are read once
		// here and kept for the activity's life.
		int idMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		final HashMap<String, String> map = BasicFunctions.populateMitarbeiter(mActivity, idMitarbeiter);
		directAccess = BasicFunctions.getDirectAccess(mActivity);
		// Fill HashMap with Content-feature
		content = BasicFunctions.populateMitarbeiterContent(mActivity, idMitarbeiter);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String,String>>();
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();

		// Drawer Items
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		// A single drawer entry leads back to the main menu; its tag hauptmenu is what selectItem
		// checks.
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		//Change Theme, Background and ActionBar Style
		PDMobileChangeDesign.ChangeTheme(this);
		PDMobileChangeDesign.ChangeDesignActionBarAC(actionBar, getApplicationContext(), this, true);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String,String>>();

		// One row map per drawer entry, with the count text that getNewItemsCount returns for its
		// title.
		for( int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<String,String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			String count = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity);
			hm.put(COUNT, count);
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// The layout passed through GetNavigationDrawerbackground is the row layout; from and to
		// bind icon, title and count into it.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this,R.layout.drawer_list_item), from, to);
		// Set the click listener for the drawer list
		mDrawerList.setOnItemClickListener(new Activity_Mitarbeiter_Einsaetze_Kalender.DrawerItemClickListener());

		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// The header is added as non-selectable before the adapter is set, which shifts every
		// entry down by one list position; DrawerItemClickListener undoes that shift.
		ViewGroup header = (ViewGroup)this.getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView header_email = header.findViewById(R.id.header_email);
		TextView header_name = header.findViewById(R.id.header_name);
		header_name.setText(map.get("firstname") + " " + map.get("lastname"));
		header_email.setText(BasicFunctions.cutString(map.get("email"), 25));

		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		//Show Toggle
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				// Posted so the toggle icon is synced after onCreate returns, once the drawer's
				// open or closed state is settled.
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);

		//get Swipe View
		swipeContainer = findViewById(R.id.swipeContainer);
		// Setup refresh listener which triggers new data loading
		swipeContainer.setOnRefreshListener(this);
		// Configure the refreshing colors
		swipeContainer.setProgressBackgroundColorSchemeResource(R.color.dd_green);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		mGridViewWeekDays = findViewById(R.id.weekdays);
		mGridViewWeekDays.setVerticalSpacing(1);
		mGridViewWeekDays.setHorizontalSpacing(1);
		mGridViewWeekDays.setNumColumns(7);
		mGridViewWeekDays.setGravity(Gravity.CENTER_HORIZONTAL);

		mGridViewKalender = findViewById(R.id.calendar);
		mGridViewKalender.setVerticalSpacing(1);
		mGridViewKalender.setHorizontalSpacing(1);

		// _calendar starts at today; setGridCellAdapterToDate later moves it to the shown month,
		// keeping the day of month.
		_calendar = Calendar.getInstance(Locale.getDefault());
		CharSequence strMonthName = DateFormat.format(dateTemplate, _calendar.getTime());
		toolbarTitle.setText(strMonthName);

		// Calendar.MONTH is 0-based, so one is added to keep month 1-based.
		month = _calendar.get(Calendar.MONTH) + 1;
		year = _calendar.get(Calendar.YEAR);

		rowItemsEvents = new ArrayList<EinsaetzeKalenderEventItem>();

		// The first grid is built before any data arrives, so it shows dates and day colors with
		// no event icons until the load started in onResume finishes.
		setGridCellAdapterToDate(month, year);

		list_heading_text = findViewById(R.id.list_heading_text);

		EinsaetzeListView = findViewById(android.R.id.list);
		empty = findViewById(R.id.empty);

		rowItemsEventsList = new ArrayList<EinsaetzeKalenderEventItem>();
		// selectDate later swaps the shown rows with clear and addAll rather than by setting a new
		// adapter.
		dataAdapterEinsaetze = new EinsaetzeKalenderListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_einsatz_list_item, rowItemsEventsList);

		EinsaetzeListView.setAdapter(dataAdapterEinsaetze);
		// With no rows for the selected day the empty view is shown instead of the list.
		EinsaetzeListView.setEmptyView(empty);
	}

	/**
	 * Takes a 1-based month, builds fresh adapters for the week header and the day grid, and moves
	 * _calendar to the shown month. The title and _calendar's year come from the fields month and
	 * year, not the parameters, so callers pass the same values those fields hold, as onCreate and
	 * onPostExecute do.
	 */
	private void setGridCellAdapterToDate(int month, int year) {
		int _month = month - 1;

		MonthAdapter adapter = new MonthAdapter(mActivity, R.id.calendar_day_gridcell, _month, year);
		WeekDayAdapter weekDayAdapter = new WeekDayAdapter(mActivity, R.id.weekdays);
		// The day of month is kept from _calendar; getCurrentDate later formats this date.
		_calendar.set(this.year, _month, _calendar.get(Calendar.DAY_OF_MONTH));
		month_names = getResources().getStringArray(R.array.month_names);

		mGridViewWeekDays.setAdapter(weekDayAdapter);
		mGridViewKalender.setAdapter(adapter);
		toolbarTitle.setText(month_names[this.month - 1] + " " + this.year);
	}

	/**
	 * Holds the cells of one month grid as day-number strings: trailing days of the previous
	 * month, all days of mMonth (0-based), then leading days of the next month up to a full week.
	 * Counts kept by populateMonth tell getView which of the three months a position belongs to.
	 */
	class MonthAdapter extends BaseAdapter
    {
		private ImageView icon_event_1_greenIv, icon_event_2_greenIv, icon_event_3_greenIv, icon_event_1_yellowIv, icon_event_1_blueIv, icon_event_1_redIv;
		/**
		 * mDaysLastMonth counts the previous-month cells, mDaysShown all cells, and mDaysNextMonth
		 * ends at one more than the next-month cells.
		 */
		private int mPrevMonth, mNextMonth, mMonth, mYear, mDaysLastMonth, mDaysNextMonth, mDaysShown;
        private GregorianCalendar mCalendar;
        private List<String> mItems;
		private String selected_date = "";
		private int positionOld = -1;

		public MonthAdapter(Context context, int resourceId, int month, int year)
        {
            mMonth = month;
            mYear = year;
            // Calendar set to the 1st of the month, giving the weekday the grid starts on.
            mCalendar = new GregorianCalendar(mYear, mMonth, 1);
			// These read the activity's 1-based month field, not mMonth, so the adapter must be
			// built while that field names the same month.
			mPrevMonth = getPrevMonth();
			mNextMonth = getNextMonth();
			populateMonth();
        }

		/**
		 * Worked example, April 2024: the 1st is a Monday, so no previous-month cells; 30 April
		 * cells follow, then 1 to 5 May fill the fifth week, giving 35 cells with mDaysNextMonth
		 * at 6.
		 */
		private void populateMonth() //create the arraylist and add the dates to it
        {
            mItems = new ArrayList<String>();

			Log.d("mMonth", "mMonth123: " + mMonth);
			// dayNumber is both the 1st's weekday in a Monday-first week and the count of
			// previous-month cells before it.
			int dayNumber = getDay(mCalendar.get(Calendar.DAY_OF_WEEK));
			int last_month;

			// In January the previous month is December, index 11, whose 31 days need no leap
			// check.
			if(mMonth == 0) last_month = daysInMonth(11);
				else last_month = daysInMonth(mMonth - 1);

			// First previous-month day shown, e.g. March 2024: the 1st is a Friday, so dayNumber
			// is 4, and February has 29 days, giving 29 - 4 + 1 = 26 and cells 26 to 29.
			last_month = (last_month - (dayNumber)) + 1;

			for(int i = 0; i < dayNumber; i++) //create the days for the last month this month calendar view is showing
			{
				String day = String.valueOf(last_month + i);
				mItems.add(day);
				mDaysLastMonth++;
				mDaysShown++;
			}

			Log.d("mDaysLastMonth", "mDaysLastMonth: " + mDaysLastMonth);

			int days = daysInMonth(mMonth);
			for(int i = 1; i <= days ; i++) //add day names to calendar
			{
				String day = String.valueOf(i);
				mItems.add(day);
				mDaysShown ++;
			}

			// Counting starts at 1 and each appended day increments it, so afterwards it is one
			// more than the next-month cells; when the month ends on a Sunday no cell is added and
			// it stays 1.
			mDaysNextMonth = 1;
			// fill up the last week with the days of the next month
			while (mDaysShown % 7 != 0)
			{
				String day = String.valueOf(mDaysNextMonth);
				mItems.add(day);
				mDaysShown ++;
				mDaysNextMonth ++;
			}
        }

		private int daysInMonth(int month) //get number of days in month passed to method
        {
			Log.d("month", "month123: " + month);

            // month is 0-based here; the leap check uses mYear, which also holds when the previous
            // month is February of the same year.
            int daysInMonth = mDaysInMonth[month];

            if(month == 1 && mCalendar.isLeapYear(mYear)) daysInMonth++;

			return daysInMonth;
        }

		public int getRowCount() {
			// Cells always fill whole weeks, so the division is exact, e.g. 5 rows for 35 cells;
			// it reads the count of the grid's current adapter, which is this one once set.
			return (int) Math.ceil(mGridViewKalender.getCount() / 7.0);
		}

        public View getView(final int position, View viewG, ViewGroup parent)
        {
            View cellView = viewG;
            if (cellView == null)
                cellView = getLayoutInflater().inflate(R.layout.calendar_month_days_gridcell, parent, false);

			TextView calendar_day_timestamps = cellView.findViewById(R.id.calendar_day_timestamps);
			LinearLayout calendar_layout_gridcell = cellView.findViewById(R.id.calendar_day_gridcell);

			// Measured height is 0 before the grid's first layout, so cells then get no minimum
			// height; otherwise each row gets an equal share of the grid.
			int gridHeight = mGridViewKalender.getMeasuredHeight();
			Log.d("gridHeight", "gridHeight: " + gridHeight);
			
			//set height
			calendar_layout_gridcell.setMinimumHeight(gridHeight / getRowCount());

            // dayNumberTv is an activity field, reassigned for every cell drawn.
            dayNumberTv = calendar_layout_gridcell.findViewById(R.id.calendar_day_number);

			dayNumberTv.setText(mItems.get(position));
			dayNumberTv.setTextColor(getResources().getColor(R.color.darkgray));

            // The icon views are adapter fields too and must be looked up for this cell before
            // setEventVisibility, which acts on whatever views they hold.
            icon_event_1_greenIv = cellView.findViewById(R.id.event_1_green_iv);
			icon_event_2_greenIv = cellView.findViewById(R.id.event_2_green_iv);
			icon_event_3_greenIv = cellView.findViewById(R.id.event_3_green_iv);
			icon_event_1_yellowIv = cellView.findViewById(R.id.event_1_yellow_iv);
			icon_event_1_blueIv = cellView.findViewById(R.id.event_1_blue_iv);
			icon_event_1_redIv = cellView.findViewById(R.id.event_1_red_iv);
            // Starts each cell, new or recycled, with all six icons hidden.
            setEventVisibility(false, false, false, false, false, false);

            String dayStr = "";
            String moStr = "";
			String yearStr = "";

			Log.d("position", "position: " + position);
			Log.d("dayStr", "mDaysLastMonth: " + mDaysLastMonth );

			// Position ranges: below mDaysLastMonth is the previous month, up to mDaysShown -
			// mDaysNextMonth (the last day of the shown month) the shown month, beyond it the next
			// month. A previous December belongs to the year before and a next January to the year
			// after.
			if(position < mDaysLastMonth)
			{
				moStr=Integer.toString((mPrevMonth+1));

				if(mPrevMonth == 11)
				{
					yearStr = Integer.toString((mYear-1));
				}
				else{ yearStr = Integer.toString(mYear); };
			}
			else if(position <= (mDaysShown - mDaysNextMonth))
			{
				moStr=Integer.toString((mMonth+1));
				yearStr = Integer.toString(mYear);
			}
			else
			{
				moStr=Integer.toString(mNextMonth+1);
				if(mNextMonth == 0)
				{
					yearStr = Integer.toString(mYear+1);
				}
				else{ yearStr = Integer.toString(mYear); };
			}


			dayStr=mItems.get(position);

			// Month and day are padded to two digits so the tag reads yyyy-MM-dd, e.g. 2024-03-05,
			// the form that selectDate, the context menu and the event tags expect.
			if (moStr.length() == 1) moStr="0" + moStr;
			if (dayStr.length() == 1) dayStr="0" + dayStr;
			calendar_layout_gridcell.setTag(yearStr + "-" + moStr + "-" + dayStr);

			String dateStr = yearStr + "-" + moStr + "-" + dayStr;
			Log.d("dateStr", "dateStrxxx: " + dateStr);
			// futureTime decides whether a status-1 day gets the yellow marker instead of a green
			// one and whether its hours are shown.
			boolean futureTime = DateTimeHelper.isFutureTime(dateStr, null);

			// Event tags carry a time; only events at midnight of this date match, e.g. 2024-03-05
			// 00:00:00.
			String mTag = dateStr + " 00:00:00";
			if ( rowItemsEvents.size() > 0 ) {
				String tempTag = "";
				int sameTag =0;
				boolean markerSet = false;
				float stundenNeu = 0;

				for(int i = 0; i < rowItemsEvents.size(); i++){

					EinsaetzeKalenderEventItem item = rowItemsEvents.get(i);

					Log.d("item", "item: " + item.getTag());

					if(item.getTag().equals(mTag))
					{
						// sameTag ends at the number of matches minus one, because tempTag only
						// ever holds this cell's tag and the first match compares against the
						// empty string.
						if(tempTag.equals(item.getTag())) sameTag++;

						tempTag = item.getTag();

						id_Arbeitsstatus = item.getIdStatus();

						// Each matching event is appended to the shared day list as the cell is
						// drawn; selectDate rebuilds that list from rowItemsEvents when a day is
						// chosen.
						rowItemsEventsList.add(item);

						// A status other than 1 takes the whole cell: 6 and 7 show the red icon,
						// any other the blue one, and the break ends the loop before this event's
						// label step and skips the cell's remaining events.
						if(id_Arbeitsstatus != 1)
						{
							if (id_Arbeitsstatus == 6)
							{
								setEventVisibility(false, false, false, false, false, true);
							}
							else
							{
								if (id_Arbeitsstatus == 7) setEventVisibility(false, false, false, false, false, true);
								else
								{
									setEventVisibility(false, false, false, false, true, false);
								}

							}
							break;
						}
						else
						{

							// Status 1 events add their hours, an empty string counting as 0, e.g.
							// 4, 3.5 and empty sum to 7.5.
							String stunden = item.getStunden();
							float stundenNeu2;
							if (!stunden.equals("")) stundenNeu2 = Float.parseFloat(stunden);
							else stundenNeu2 = 0;
							stundenNeu = stundenNeu + stundenNeu2;
						}

						// Green icon 1, 2 or 3 by how many status-1 events have matched so far; a
						// future date shows the yellow icon whatever the count.
						if(sameTag == 0)
						{
							if (futureTime) setEventVisibility(false, false, false, true, false, false);
							else setEventVisibility(true, false, false, false, false, false);
						}
						else if(sameTag == 1)
						{
							if (futureTime) setEventVisibility(false, false, false, true, false, false);
							else setEventVisibility(false, true, false, false, false, false);
						}
						else if(sameTag >= 2)
						{
							if (futureTime) setEventVisibility(false, false, false, true, false, false);
							else setEventVisibility(false, false, true, false, false, false);
						}
						markerSet = true;
					}

					// Hide and Remove Timestamp
					if(content.get("contentZeiterfassung_v2") == 1 && directAccess.equals("1"))
					{
						// This check runs on every pass of the loop, matching event or not, so
						// with both conditions met the hour label is hidden for every cell while
						// any events are loaded.
						calendar_day_timestamps.setVisibility(View.GONE);
					}
					else
					{
						// Show the sum of hours for worked days
						if (markerSet)
						{
							// The label shows the running sum only for a non-future day whose last
							// matched event had status 1; e.g. 7.5 prints as 7.5 or 7,5 by the
							// default locale, followed by the hours unit string.
							if (!futureTime && id_Arbeitsstatus == 1) //show time sum for worked days
							{
								if (stundenNeu > 0)
								{
									String stundenText = String.format("%.01f", stundenNeu);
									calendar_day_timestamps.setVisibility(View.VISIBLE);
									calendar_day_timestamps.setText(stundenText + " " + mActivity.getResources().getString(R.string.Std));
									calendar_day_timestamps.setTextColor(getResources().getColor(R.color.white));
									calendar_day_timestamps.setBackgroundColor(getResources().getColor(R.color.green));
								}
								else calendar_day_timestamps.setVisibility(View.GONE);
							}
							else calendar_day_timestamps.setVisibility(View.GONE);
						}
					}

				}
			}

            // Weekend tests go by grid position, which works because every grid row starts on
            // Monday.
            boolean isSunday = getSunday(position);
            boolean isSaturday = getSaturday(position);
			// One database query per cell drawn; a holiday gets the Sunday background.
			boolean isFeiertagStatus = getFeiertagStatus(dateStr);

            // Background priority: today, then the selected date, then outside-month cells, then
            // Sunday or holiday, Saturday, and plain weekdays.
            if (DateTimeHelper.isToday(dateStr))
            {
                dayNumberTv.setTextColor(Color.RED);
				dayNumberTv.setTypeface(Typeface.create("sans-serif-thin", Typeface.BOLD));
                calendar_layout_gridcell.setBackground(getResources().getDrawable(R.drawable.calendar_current_day));
            }
            else{
                dayNumberTv.setTextColor(getResources().getColor(R.color.gray));
				dayNumberTv.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
                if (dateStr.equals(selected_date2)){
                    dayNumberTv.setTextColor(getResources().getColor(R.color.green));
					dayNumberTv.setTypeface(Typeface.create("sans-serif-thin", Typeface.BOLD));
					calendar_layout_gridcell.setBackground(getResources().getDrawable(R.drawable.calendar_selected_day));
                }
				else if (position < mDaysLastMonth) calendar_layout_gridcell.setBackground(getResources().getDrawable(R.drawable.calendar_outside_month));
				else if (position <= (mDaysShown - mDaysNextMonth)) {
					if (isSunday || isFeiertagStatus) calendar_layout_gridcell.setBackground(getResources().getDrawable(R.drawable.calendar_sunday));
					else if (isSaturday) calendar_layout_gridcell.setBackground(getResources().getDrawable(R.drawable.calendar_saturday));
					else calendar_layout_gridcell.setBackground(getResources().getDrawable(R.drawable.calendar_days));
				}
				else calendar_layout_gridcell.setBackground(getResources().getDrawable(R.drawable.calendar_outside_month));

            }

			//create onclick for each day
			registerForContextMenu(calendar_layout_gridcell);
			// A tap stores the cell's tag in both the adapter and the activity, redraws all cells
			// so the highlight moves to it, then fills the list for that date; the cell is also
			// registered for the context menu shown on a long press.
			calendar_layout_gridcell.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					selected_date = (String) arg0.getTag();
					selected_date2 = (String) arg0.getTag();
					notifyDataSetChanged();
					selectDate(selected_date);
				}

			});

            return cellView;
        }

		/*
		Dieser Methode wird das Icon übergeben, das angezeigt werden soll
		 */
		private void setEventVisibility(boolean icon_event_green1, boolean icon_event_green2, boolean icon_event_green3, boolean icon_event_orange, boolean icon_event_blue2, boolean icon_event_red3) {

			// Every call sets all six icons, so exactly the flagged ones stay visible and earlier
			// settings of this cell are cleared.
			if(icon_event_green1) icon_event_1_greenIv.setVisibility(View.VISIBLE);
				else  icon_event_1_greenIv.setVisibility(View.GONE);

			if(icon_event_green2) icon_event_2_greenIv.setVisibility(View.VISIBLE);
				else  icon_event_2_greenIv.setVisibility(View.GONE);

			if(icon_event_green3) icon_event_3_greenIv.setVisibility(View.VISIBLE);
				else  icon_event_3_greenIv.setVisibility(View.GONE);

			if(icon_event_orange) icon_event_1_yellowIv.setVisibility(View.VISIBLE);
				else  icon_event_1_yellowIv.setVisibility(View.GONE);

			if(icon_event_blue2) icon_event_1_blueIv.setVisibility(View.VISIBLE);
			else  icon_event_1_blueIv.setVisibility(View.GONE);

			if(icon_event_red3) icon_event_1_redIv.setVisibility(View.VISIBLE);
			else  icon_event_1_redIv.setVisibility(View.GONE);
		}

		private boolean getFeiertagStatus(String dateStr) {
			// Opens and closes the holiday database on each call and treats any row found for the
			// date as a holiday.
			FeiertageDbAdapter mDb = new FeiertageDbAdapter(getApplicationContext());
			mDb.open();
			Cursor c = mDb.fetchFeiertagByDateCalendar(dateStr);
			int isFeiertag = c.getCount();
			c.close();
			mDb.close();

			if(isFeiertag > 0) return true;
			else return false;
		}

		public int getPrevMonth()
        {
            int prevMonth;

			// Returns the 0-based previous month: 11 for January (month 1), otherwise month - 2,
			// e.g. March (3) gives 1.
			if(month-1 == 0) prevMonth = 12-1;
			else prevMonth = month-1-1;

			return (prevMonth);
        }
        
        public int getNextMonth()
        {
            int nextMonth;

			// Returns the 0-based next month: 0 for December (month 12), otherwise month itself,
			// e.g. March (3) gives 3, which is April.
			if(month-1 == 11) nextMonth = 0;
				else nextMonth = month-1+1;

			return (nextMonth);
        }

		@Override
		public int getCount() {
			return mItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mItems.get(position);
		}

		@Override
		public long getItemId (int position)
		{
			return position;
		}

		/*
		Rückgabewert für jeweiligen Wochentag (Montag ~ 0, ..., Sonntag ~ 6)
		 */
		private int getDay(int _day)
		{
			// Calendar.SUNDAY counts as 6, so a month starting on a Sunday gets six previous-month
			// cells; any value outside the seven constants yields 0.
			int day = 0;
			switch(_day ) {
				case Calendar.SUNDAY:
					day = 6;
					break;
				case Calendar.MONDAY:
					day = 0;
					break;
				case Calendar.TUESDAY:
					day = 1;
					break;
				case Calendar.WEDNESDAY:
					day = 2;
					break;
				case Calendar.THURSDAY:
					day = 3;
					break;
				case Calendar.FRIDAY:
					day = 4;
					break;
				case Calendar.SATURDAY:
					day = 5;
					break;
				default:
					day = 0;
			}
			return day;
		}
		/*
		Prüft ob Samstag als dateClicked übergeben wurde
		 */
		private boolean getSaturday(int dateClicked)
		{
			// Positions 5, 12, up to 41 are column 5 of rows one to six, the Saturday column of a
			// Monday-first grid.
			if (dateClicked == 5 || dateClicked == 12 || dateClicked == 19 || dateClicked == 26 || dateClicked == 33 || dateClicked == 40)
				return true;
			else
				return false;
		}
		/*
		Prüft ob Sonntag als dateClicked übergeben wurde
		 */
		private boolean getSunday(int dateClicked)
		{
			// Column 6 of each of the six possible rows, the Sunday column.
			if (dateClicked == 6 || dateClicked == 13 || dateClicked == 20 || dateClicked == 27 || dateClicked == 34 || dateClicked == 41)
				return true;
			else
				return false;
		}

    }
	
	/**
	 * Supplies the seven-column header row; it is built anew whenever the month grid is.
	 */
	public class WeekDayAdapter extends BaseAdapter
	{	
			private final ArrayList<String> mWeekDays = new ArrayList<String>();
			
		    public WeekDayAdapter(Context context, int resourceId)
		    {
		    	populateWeekdays();
		    }
		    
		    private void populateWeekdays() 
		    {
				// For an array of n names this adds entries 1 through n-2, then entry 0 at the
				// end, so the resource's order must come out Monday first to match the day grid.
				for (int i = 1; i < mActivity.getResources().getStringArray(R.array.weekdays).length - 1; i++) 
				{
					mWeekDays.add(mActivity.getResources().getStringArray(R.array.weekdays)[i]);
				}
				
				mWeekDays.add(mActivity.getResources().getStringArray(R.array.weekdays)[0]);
			}

		    @Override
		    public int getCount() 
		    {
		        return mWeekDays.size();
		    }

			@Override
			public String getItem(int position) {
				return mWeekDays.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}
			
		    public View getView(int position, View viewG, ViewGroup parent)
		    {
		        if (viewG == null) 
		        {
		            viewG = getLayoutInflater().inflate(R.layout.calendar_month_heading_gridcell, parent, false);        
		        }

		        // Columns 5 and 6 get the Saturday and Sunday header colors, matching getSaturday
		        // and getSunday in the day grid.
		        if (position == 5)
			    {
			    	viewG.setBackgroundColor(getResources().getColor(R.color.calendar_heading_saturday));
			    }
			    else if (position == 6)
			    {
			    	viewG.setBackgroundColor(getResources().getColor(R.color.calendar_heading_sunday));
			    }
			    else
			    {
					viewG.setBackgroundColor(getResources().getColor(R.color.calendar_heading));
			    }
		        
		        TextView weekdayTV = viewG.findViewById(R.id.weekdays);
		        weekdayTV.setTextColor(getResources().getColor(R.color.green));
			    weekdayTV.setText(mWeekDays.get(position));
		        
		        return viewG;
		    }
		    
	}
	
	/**
	 * The params are a 1-based month and the year, passed as Integers. The background step fills
	 * the task's own events and returns the month's hours. On the main thread they replace
	 * rowItemsEvents and stundenMonat, and the grid is rebuilt, unless another month is shown by
	 * then.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Float>
	{
		/**
		 * The task's own month and year, 1-based as in the activity; they shadow the activity
		 * fields, which onPostExecute reaches through the outer-class reference.
		 */
		private int month, year;
		// Each load fills a new list, so a failed or empty response leaves no events from the
		// previously shown month.
		private final ArrayList<EinsaetzeKalenderEventItem> events = new ArrayList<EinsaetzeKalenderEventItem>();

		@Override
		protected Float doInBackground(Object... params) 
		{
			Log.d("doInBackground", "doInBackground");

			// The executeOnExecutor callers pass two ints, boxed as Integers, in the order month,
			// year; the casts rely on that.
			month = (int) params[0];
			year = (int) params[1];

			return populateKalenderEvents(month, year, events);
		}
		
		@Override
		protected void onPostExecute(Float result) 
		{
			// A load for a month that is no longer shown, e.g. one that finishes after a later
			// month change, is dropped.
			boolean shown = month == Activity_Mitarbeiter_Einsaetze_Kalender.this.month && year == Activity_Mitarbeiter_Einsaetze_Kalender.this.year;
			if(shown)
			{
				rowItemsEvents = events;
				stundenMonat = result;
			}

			// The grid is rebuilt only when online at this point; otherwise the new events are
			// stored but the old grid stays until the next rebuild.
			if(shown && BackgroundHelper.getConnectivityStatus(mActivity))
			{
				setGridCellAdapterToDate(month, year);
				String mHeute = getCurrentDate();
				// An empty selectedDate, as after the today items, selects getCurrentDate, which
				// reads _calendar just moved by setGridCellAdapterToDate: the shown month at
				// _calendar's day of month, which is today when the shown month is the current
				// one.
				if( selectedDate.equals(""))
				{
					selectDate(mHeute);
				}
			}
			
			// The spinner is stopped even for a dropped result, since onPreExecute started it for
			// this task.
			swipeContainer.setRefreshing(false);
			// The subtitle always shows the stored total, so a dropped result keeps the shown
			// month's figure, e.g. 38.5 hours as 38.50, with the decimal separator of the default
			// locale.
			String stundenMonat2 = String.format(mActivity.getResources().getString(R.string.ErfassteStunden) + ' ' + "%.02f", stundenMonat);
			toolbarSubtitle.setText(stundenMonat2);
			super.onPostExecute(null);
		}
		
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");
			swipeContainer.setRefreshing(true);
		}
	}
	
	/**
	 * Runs in the background, so it fills events and returns the hours of the month rather than
	 * setting fields the main thread reads.
	 */
	private float populateKalenderEvents(int month, int year, ArrayList<EinsaetzeKalenderEventItem> events) // load the events of the shown weeks from the server
    {
		// Only its isLeapYear check is used, which depends on the year passed in, not on the month
		// given to the constructor.
		GregorianCalendar mCalendar = new GregorianCalendar(year, month, 1);

		String firstDayOfTheMonth = "01";
		String firstDay;

		// month is 1-based here, hence the minus one; lastDayOfTheMonth is 28 to 31, so lastDay
		// needs no zero padding.
		int lastDayOfTheMonth = mDaysInMonth[month-1];
		int daysBis;


		String lastDay;

		if(month == 2 && mCalendar.isLeapYear(year)) lastDayOfTheMonth++;

		String moStrGiven = Integer.toString(month);

		String moStr2;
		if (moStrGiven.length() == 1) moStr2= "0" + moStrGiven; else moStr2= moStrGiven;

		Log.d("firstDayOfMonth", "firstDayOfMonth: " +  "01." + moStr2 +"." + year);
		Log.d("lastDayofMonth", "lastDayofMonth: " +  lastDayOfTheMonth + "." + moStr2 +"." + year);

		// Both bounds are yyyyMMdd strings, e.g. 20240301 and 20240331 for March 2024.
		firstDay = year + "" + moStr2 + firstDayOfTheMonth;
		lastDay = year + "" + moStr2 + lastDayOfTheMonth;

		//set first day and last day in week to get all days of month
		Date currentDate;
		SimpleDateFormat inFormat = new SimpleDateFormat("yyyyMMdd");

		int diffFrom;

		Calendar c = Calendar.getInstance();

		try {
			currentDate =  inFormat.parse(firstDay);
			c.setTime(currentDate);

			int nDay = c.get(Calendar.DAY_OF_WEEK);

			// The range is widened to whole Monday-to-Sunday weeks so it covers the same days as
			// the grid: March 2024 starts on a Friday (DAY_OF_WEEK 6), so four days back gives
			// 20240226, and ends on a Sunday, so 20240331 stays.
			diffFrom = getDays("von", nDay);

			c.add(Calendar.DAY_OF_MONTH, -diffFrom);
			currentDate = new Date(c.getTimeInMillis());
			SimpleDateFormat outFormat = new SimpleDateFormat("yyyyMMdd");
			firstDay = outFormat.format(currentDate);

			currentDate =  inFormat.parse(lastDay);
			c.setTime(currentDate);

			int nDay2 = c.get(Calendar.DAY_OF_WEEK);

			// April 2024 ends on a Tuesday (3), so five days are added and the range ends at
			// 20240505, the last cell of that grid.
			daysBis = getDays("bis", nDay2);

			Log.d("daysBis", "daysBis: " + daysBis);

			c.add(Calendar.DAY_OF_MONTH, daysBis);
			currentDate = new Date(c.getTimeInMillis());
			outFormat = new SimpleDateFormat("yyyyMMdd");
			lastDay = outFormat.format(currentDate);
		}
		catch(ParseException exc){
			exc.printStackTrace();
		}

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		// User name and password are read from the local config table and go into the request URL
		// built by MakeRequestURLString.
		String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
    	// The area parameter selects assignment data for a date range, bounded by von and bis in
    	// yyyyMMdd.
    	String url = PDInternetSupport.MakeRequestURLString(mActivity, username, password, 0) + "&area=mitarbeiter_einsatzdaten_zeitraum&von=" + firstDay + "&bis=" + lastDay;
    	StringBuilder data = BackgroundHelper.getJsonResults(mActivity, url, false);

		// Counted for each load. Only items whose tag lies in the requested month are added, since
		// the range also covers days of neighbour months.
		float stundenMonat = 0;

        try {

            // The response must be an object with an einsatzdaten array; an error at that level
            // leaves events empty and the total at 0.
            JSONObject jsonObj = new JSONObject(data.toString());

			JSONArray jsonMainNode = jsonObj.getJSONArray("einsatzdaten");

			if( jsonMainNode.length()>0 ) {

				for (int i = 0; i < jsonMainNode.length(); i++) {
					EinsaetzeKalenderEventItem einsatzItem;

					// Each listed field must be present, since getInt and getString throw
					// JSONException for a missing key, ending the loop at that item.
					einsatzItem = new EinsaetzeKalenderEventItem(
							jsonMainNode.getJSONObject(i).getInt("id_Ueberlassungen"),
							jsonMainNode.getJSONObject(i).getString("Kunde"),
							jsonMainNode.getJSONObject(i).getString("Taetigkeit"),
							jsonMainNode.getJSONObject(i).getInt("id_temp"),
							jsonMainNode.getJSONObject(i).getInt("id_Arbeitsstatus"),
							jsonMainNode.getJSONObject(i).getString("tag"),
							jsonMainNode.getJSONObject(i).getString("stunden"),
							jsonMainNode.getJSONObject(i).getString("NameEinsatzbereich"),
							jsonMainNode.getJSONObject(i).getString("Status")
					);

					// Every event of the range is kept, including those of neighbour months, since
					// the grid also draws their cells.
					events.add(einsatzItem);

					// check if stunden are from same month and add them
					String tag = jsonMainNode.getJSONObject(i).getString("tag");

					String tagYearMonth = "";
					try {

						// Reduces the tag to yyyy-MM, e.g. 2024-02-26 00:00:00 to 2024-02; a tag
						// that fails to parse leaves it empty, so its hours are never counted.
						tagYearMonth = DateTimeHelper.getDateFormat(tag, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");

					} catch (ParseException e) {
						e.printStackTrace();
					}

					String moGiven = Integer.toString(month);
					String yearGiven = Integer.toString(year);

					String moStr;
					if (moGiven.length() == 1) moStr= "0" + moGiven; else moStr= moGiven;

					String given_month_year = yearGiven + "-" + moStr;

					Log.d("month", "month_year_by_request: " + tagYearMonth);
					Log.d("year", "given_month_year:" + given_month_year);

					// For a March 2024 request given_month_year is 2024-03, so the 2024-02-26
					// event above is shown in the grid but not summed.
					if ( given_month_year.equals(tagYearMonth) )
					{
						String stunden = einsatzItem.getStunden();

						float stundenNeu;

						if (!stunden.equals("")) stundenNeu = Float.parseFloat(stunden);
							else stundenNeu = 0;

						Log.d("stundenNeu", "stundenNeu: " + stundenNeu);

						stundenMonat = stundenMonat + stundenNeu;
					}

				}

            }

        } catch (JSONException e) {
            // Items parsed before a malformed entry stay in events.
            e.printStackTrace();
        }

		// The caller stores this only if the month is still shown.
		return stundenMonat;

    }
	/***
	 * Number of days to go back to the Monday before (von) or forward to the Sunday after (bis) the given day of week
	 * @param seite von oder bis
	 * @param nday the Calendar.DAY_OF_WEEK value
	 * @return the number of days
     */
	private int getDays(String seite, int nday)
    {
		int mdays = 0;

		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; e.g. Wednesday (4) needs 2 days
		// back to Monday and 4 forward to Sunday. Any other seite leaves 0.
		if(seite.equals("von"))
		{
			switch(nday)
			{
				case 2: //1
					mdays = 0;
					break;
				case 3: //2
					mdays = 1;
					break;
				case 4: //3
					mdays = 2;
					break;
				case 5: //4
					mdays = 3;
					break;
				case 6: //5
					mdays = 4;
					break;
				case 7: //6
					mdays = 5;
					break;
				case 1: //7
					mdays = 6;
					break;
				default: mdays = 0;
			}
		}
		else if(seite.equals("bis"))
		{
			switch(nday)
			{
				case 2: //1
					mdays = 6;
					break;
				case 3: //2
					mdays = 5;
					break;
				case 4: //3
					mdays = 4;
					break;
				case 5: //4
					mdays = 3;
					break;
				case 6: //5
					mdays = 2;
					break;
				case 7: //6
					mdays = 1;
					break;
				case 1: //7
					mdays = 0;
					break;
				default: mdays = 0;
			}
		}


		return mdays;
    }

	private String getCurrentDate()
	{
		// yyyy-MM-dd of _calendar, which is today only until setGridCellAdapterToDate moves it to
		// the shown month.
		return (String) DateFormat.format(dateTemplate3, _calendar.getTime());
	}

	private void selectDate(String date)
	{
		// Starts a fresh day list on each call; the adapter is refilled from it below.
		rowItemsEventsList = new ArrayList<EinsaetzeKalenderEventItem>();

		// The yyyy-MM-dd value is kept before date is reused for the dd.MM.yyyy heading; on a
		// parse error the heading shows the raw value.
		selectedDate = date;

		try {

			date = DateTimeHelper.getDateFormat(selectedDate, dateTemplate3, "dd'.'MM'.'yyyy");

		} catch (ParseException e){
			e.printStackTrace();
		}

		String mHeute = getCurrentDate();
		// The today heading is used when the date equals getCurrentDate.
		if(selectedDate.equals(mHeute)) list_heading_text.setText(getResources().getString(R.string.IhreEinsatzplanungHeute) + " (" + date + "): ");
			else list_heading_text.setText(getResources().getString(R.string.IhreEinsatzplanungAm) + " " + date + ":");

		for(int i = 0; i < rowItemsEvents.size(); i++){

			String tag = selectedDate + " 00:00:00";
			EinsaetzeKalenderEventItem item = rowItemsEvents.get(i);

			if(item.getTag().equals(tag))
			{
				// Same rule as the grid: the first event with a status other than 1 replaces the
				// list and ends the search, e.g. statuses 1, 1, 3 leave only the status-3 event.
				if (item.getIdStatus() != 1)
				{
					rowItemsEventsList = new ArrayList<EinsaetzeKalenderEventItem>();
					rowItemsEventsList.add(item);
					break;
				}
				rowItemsEventsList.add(item);
			}
		}

		dataAdapterEinsaetze.clear();
		dataAdapterEinsaetze.addAll(rowItemsEventsList);
		dataAdapterEinsaetze.notifyDataSetChanged();

		//set height of listview by calculating each element
		int totalHeight = 0;
		// Each row is measured unconstrained (measure(0, 0) passes UNSPECIFIED for both sides) and
		// 10 px are added per row, e.g. two 120 px rows give 260, so the list takes the full
		// height of its rows.
		for (int i = 0; i < dataAdapterEinsaetze.getCount(); i++) {
			View listItem = dataAdapterEinsaetze.getView(i, null, EinsaetzeListView);
			listItem.measure(0, 0);
			totalHeight = totalHeight + listItem.getMeasuredHeight() + 10;
		}
		Log.d("totalHeight", "totalHeight123: " + totalHeight );
		ViewGroup.LayoutParams params = EinsaetzeListView.getLayoutParams();
		params.height = totalHeight;
		EinsaetzeListView.setLayoutParams(params);

		//create onClick for listview item
		EinsaetzeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

				// Any row opens the details screen for the selected date, not for that row; the
				// listener is set again on every call.
				Bundle bundle = new Bundle();
				bundle.putString("date", selectedDate);
				Intent intent = new Intent();

				// Start Activity_Mitarbeiter_Einsaetze_Kalender_Details with bundle
				intent.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender_Details.class);
				intent.putExtras(bundle);
				startActivityForResult(intent, 0);
			}
		});
	}

	/**
	 * Only the default state is saved; the shown month and selection are not, so a recreated
	 * activity starts from the current month in onCreate.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.einsatz_kalender, menu);
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The cell's tag is its yyyy-MM-dd date, kept for onContextItemSelected.
		currentContextMenuTag = (String) v.getTag();
		menu.setHeaderTitle(mActivity.getResources().getString(R.string.KalenderOptionen));
		menu.add(0, R.id.einsatzdetails, 0, mActivity.getResources().getString(R.string.Einsatzdetails));

		// Permission for Zeiterfassung
		if (!(content.get("contentZeiterfassung_v2") == 1 && directAccess.equals("1"))) {
			// Offered under the opposite of the condition that hides the hour labels in the grid.
			menu.add(0, R.id.zeiterfassung, 0, mActivity.getResources().getString(R.string.Zeiterfassung));
		}

		menu.add(0, R.id.heute, 0, mActivity.getResources().getString(R.string.ZumHeutigenTag));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// any other item opens the details as well
		default:
		// default falls through here, so an unknown item also opens the details; this entry passes
		// select_tab 0, the time-tracking entry below passes 1.
		case R.id.einsatzdetails: {

			Bundle bundle = new Bundle();
			bundle.putString("date", currentContextMenuTag);
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender_Details.class);
			intent.putExtra("from", "activity_main");

			// Start Activity_Mitarbeiter_Einsaetze_Kalender_Details with bundle
			intent.putExtra("select_tab", 0);
			intent.putExtras(bundle);
			startActivityForResult(intent, 0);

			break;
		}
		case R.id.zeiterfassung: {

			Bundle bundle = new Bundle();
			bundle.putString("date", currentContextMenuTag);
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender_Details.class);
			intent.putExtra("from", "activity_main");

			// start Activity with selection Zeiterfassung
			intent.putExtra("select_tab", 1);
			intent.putExtras(bundle);
			startActivityForResult(intent, 0);

			break;
		}
		case R.id.heute:
		{
			// month is stored 1-based, as everywhere in the activity, so it stays right when no
			// task runs because the device is offline.
			_calendar = Calendar.getInstance();

			// Jumps the shown month to today's; clearing selectedDate lets onPostExecute select
			// today once the data arrives.
			year = _calendar.get(Calendar.YEAR);
			month = _calendar.get(Calendar.MONTH) + 1;
			CharSequence strMonthName = DateFormat.format(dateTemplate2, _calendar.getTime());
			Toast.makeText(mActivity, mActivity.getResources().getString(R.string.Heute) + ": " + strMonthName, Toast.LENGTH_LONG).show();
			selectedDate = "";

			// refresh current month
			if (BackgroundHelper.getConnectivityStatus(mActivity))
			{
				GetDataTask task = new GetDataTask();
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, month, year);
			}
			else DialogHelper.connectivityStatusDialog(mActivity);

			break;
		}
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle consumes the home button first.
		if (mDrawerToggle.onOptionsItemSelected(item))
			return true;

		switch (item.getItemId()) {
		case R.id.entwicklerInfo:
		{
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_DevInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);

			return true;
		}
		case R.id.appInfo:
		{
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_AppInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);

			return true;
		}
		case R.id.logout:
		{
			BasicFunctions.btnAbmeldenClicked(mActivity);

			return true;
		}
		case R.id.preferences:
		{
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_Pref.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);

			return true;
		}
		case R.id.help:
		{
			openBrowser(this, this.getResources().getString(R.string.datenschutz_link));

			return true;
		}
		case R.id.prev:

			// refresh with new month and year
			if(!BackgroundHelper.getConnectivityStatus(this))
			{
				DialogHelper.connectivityStatusDialog(this);
			}
			else
			{

				// Steps back one month, wrapping January 2024 to December 2023; the change happens
				// only when online, so an offline tap leaves the month as it was.
				if (month <= 1) {
					month = 12;
					year--;
				} else {
					month--;
				}

				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					GetDataTask task = new GetDataTask();
					task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, month, year);
				} else DialogHelper.connectivityStatusDialog(mActivity);
			}
			return true;
		case R.id.next:

			if(!BackgroundHelper.getConnectivityStatus(this))
			{
				DialogHelper.connectivityStatusDialog(this);
			}
			else
			{
				// month above 11 can only be 12, so December 2024 wraps to January 2025.
				if (month > 11) {
					month = 1;
					year++;
				} else {
					month++;
				}

				// refresh next month
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					GetDataTask task = new GetDataTask();
					task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, month, year);
				} else DialogHelper.connectivityStatusDialog(mActivity);
			}

			return true;
		case R.id.daypicker:
		{
			if(!BackgroundHelper.getConnectivityStatus(this))
			{
				DialogHelper.connectivityStatusDialog(this);
			}
			else
			{
				// Same as the context menu's today item, except that the connection is checked
				// before the month is changed.
				_calendar = Calendar.getInstance();

				year = _calendar.get(Calendar.YEAR);
				month = _calendar.get(Calendar.MONTH) + 1;
				CharSequence strMonthName = DateFormat.format(dateTemplate2, _calendar.getTime());
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.Heute) + ": " + strMonthName, Toast.LENGTH_LONG).show();
				selectedDate = "";

				// refresh current month
				if (BackgroundHelper.getConnectivityStatus(mActivity))
				{
					GetDataTask task = new GetDataTask();
					task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, month, year);
				}
				else DialogHelper.connectivityStatusDialog(mActivity);
			}

			return true;
		}

		case R.id.sync:
		{
			// Sets the forced-full-update flag and leaves the rest to the dialog; the item then
			// falls through to the default handling below.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);

			break;
		}
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
			url = HTTP + url;

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Position 0 is the header, so the first entry arrives as 1 and is passed on as 0.
			selectItem(position-1);
		}
	}

	private void selectItem(int position) {

		// selectItem receives header-free indices; position 0, the single entry, leads to the main
		// menu.
		if( position <= drawerTagsArray.size() )
		{
			// Check Activity
			if( drawerTagsArray.get(position).equals("hauptmenu") ) {
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
		}
		// Adds the header back to mark the row in the ListView's own numbering.
		mDrawerList.setItemChecked(position+1, true);

	}

	public String cutString(String input, int maxLength) {
		String newString;
		// Input longer than maxLength keeps its first 25 characters plus three dots, e.g. 30
		// characters with maxLength 25 become 28; shorter or empty input is returned as is.
		if (input.length() != 0)
			if (input.length() > maxLength) newString = input.substring(0, 25) + "..."; else newString = input;
		else newString = input;
		return newString;
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Each return to the foreground, e.g. from the details screen, reloads the shown month;
		// posting to the view queues the start on the main thread after onResume.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				if(BackgroundHelper.getConnectivityStatus(mActivity)) new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, month, year);
				else DialogHelper.connectivityStatusDialog(mActivity);
			}
		});

		Log.d("onResume", "onResume");
		if(toastShow == 0)
		{
			toastShow = 1;
		}
	}

	@Override
	public void onRefresh()
	{
		if(BackgroundHelper.getConnectivityStatus(mActivity)) new Activity_Mitarbeiter_Einsaetze_Kalender.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, month, year);
		else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
			// Offline no task runs to stop the spinner in onPostExecute, so it is stopped here.
			swipeContainer.setRefreshing(false);
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Resources are resolved through the context that LocaleHelper.onAttach returns.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

}
