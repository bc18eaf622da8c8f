/*
 * Displays a PDF whose name, Base64 content and creation label are passed in through the static
 * itemName, itemDatenBase64 and itemErstelltAm fields, which onCreate reads right away, so a
 * caller sets them before starting the activity. onCreate sets up the toolbar and a two-entry
 * navigation drawer, then decodes the Base64 data into a file under the downloads folder's
 * pd_mobil directory, hands that file to a PDFAdapter on the ViewPager2 and deletes it again.
 * Below Android Q the file is written directly; from Q on it goes through MediaStore. Drawer
 * entries either return to a main menu chosen by user role or reopen the document through
 * DocumentHelper, and the floating button shares it. Orientation changes rescale the pager's drag
 * threshold by reflection.
 */
package com.dd.pdmobile.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_MainMenu_Disponent;
import com.dd.pdmobile.activities.mitarbeiter.Activity_MainMenu_Mitarbeiter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.helper.PDFAdapter;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own swipe-refresh, list-click and view-click listener, but only the view-click
 * handler does any work.
 */
public class Activity_Pdf extends AppCompatActivity implements
		SwipeRefreshLayout.OnRefreshListener, ListView.OnItemClickListener,
		View.OnClickListener
{
	private Activity					mActivity;
	/**
	 * Static hand-off from the caller: the document name, which also becomes the file name, the
	 * PDF as Base64 text, and the subtitle label. Being static, each keeps the last value set,
	 * whichever instance set it.
	 */
	public static String				itemName, itemDatenBase64, itemErstelltAm;
	/**
	 * Prefixes checked by openBrowser; a URL starting with neither gets HTTP prepended.
	 */
	private static final String			HTTP		= "http://";
	private static final String			HTTPS		= "https://";
	private ActionBar ab;
	private DrawerLayout				mDrawerLayout;
	private ListView					mDrawerList;
	private ActionBarDrawerToggle		mDrawerToggle;
	private SimpleAdapter				mAdapter;
	private TextView					toolbarTitle, toolbarSubtitle;

	// Navigation drawer
	private ArrayList<String>		drawerTagsArray;
	/**
	 * Parallel lists: index i in titles, icons and tags describes drawer row i, and selectItem
	 * looks up the tag by the clicked position.
	 */
	private ArrayList<String>		drawerTitlesArray;
	private ArrayList<Integer>		drawerIconsArray;

	// Schlüsselnamen für Drawer Liste
	private final String			TAB			= "tab";
	/**
	 * Keys of each drawer row's map, matched to view ids through the from and to arrays handed to
	 * the SimpleAdapter.
	 */
	private final String			ICON		= "icon";
	private final String			COUNT		= "count";

	private FloatingActionButton fab;

	/**
	 * Static, so it points at the pager of the most recently loaded instance;
	 * reduceDragSensitivity reads its RecyclerView from here.
	 */
	public static ViewPager2 viewPager2;

	/**
	 * Rows backing the drawer adapter, one map per drawer entry.
	 */
	private List<HashMap<String, String>> mList;

    @Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call comes first.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.pdf_activity);
		final Toolbar toolbar = findViewById(R.id.tool_bar);

		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);
		this.ab = getSupportActionBar();
		this.ab.hide();
		this.ab.setDisplayUseLogoEnabled(true);
		this.ab.setDisplayShowHomeEnabled(true);
		this.ab.setHomeButtonEnabled(true);
		this.ab.setDisplayHomeAsUpEnabled(true);
		this.ab.show();
		this.mActivity = this;

		this.toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		this.toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		// Title and subtitle come straight from the static fields set by the caller.
		this.toolbarTitle.setText(itemName);
		this.toolbarSubtitle.setText(itemErstelltAm);

		// Navigationsdrawer beginnen
		this.mDrawerLayout = findViewById(R.id.drawer_layout);

		// Liste laden für Drawer
		this.mDrawerList = findViewById(R.id.left_drawer);

		this.mList = new ArrayList<>();
		this.drawerTitlesArray = new ArrayList<>();
		this.drawerIconsArray = new ArrayList<>();
		this.drawerTagsArray = new ArrayList<>();

		// Liste erstellen
		this.drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		this.drawerIconsArray.add(R.drawable.ic_action_overflow);
		this.drawerTagsArray.add("hauptmenu");

		// Liste erstellen
		this.drawerTitlesArray.add(getResources().getString(R.string.documentHelper));
		this.drawerIconsArray.add(R.drawable.ic_action_overflow);
		this.drawerTagsArray.add("documentHelper");

		// Adapter erstellen
		for (String ignored : this.drawerTitlesArray)
		{
			// The loop variable is ignored; mList.size() is the running index, 0 on the first pass
			// and one higher after each add, so row i takes title, count and icon i.
			HashMap<String, String> hm = new HashMap<>();
			hm.put(this.TAB, this.drawerTitlesArray.get(this.mList.size()));
			hm.put(
					this.COUNT,
					BasicFunctions.getNewItemsCount(
							this.drawerTitlesArray.get(this.mList.size()),
							this.mActivity));
			// SimpleAdapter binds an ImageView from a string by parsing it as a resource id, so
			// the drawable id is stored as decimal text.
			hm.put(this.ICON,
					Integer.toString(this.drawerIconsArray.get(this.mList.size())));
			this.mList.add(hm);
		}

		// Schlüsselnamen
		String[] from = { this.ICON, this.TAB, this.COUNT };

		// Ids des benutzersdefinierten Layouts
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

		this.mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);

		// Adapter
		this.mAdapter = new SimpleAdapter(this, this.mList,
				PDMobileChangeDesign.GetNavigationDrawerbackground(this,
						R.layout.drawer_list_item), from, to);
		// Drawer clicks go through DrawerItemClickListener to selectItem; the activity's own
		// onItemClick is not attached to this list.
		this.mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Schaltfläche in der ActionBar
		this.mDrawerToggle = new ActionBarDrawerToggle(this,
				this.mDrawerLayout, R.string.app_name, R.string.app_name)
		{
			// Rebuilds the options menu whenever the drawer opens or closes.
			@Override
			public void onDrawerClosed(final View view)
			{
				Activity_Pdf.this.invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(final View drawerView)
			{
				Activity_Pdf.this.invalidateOptionsMenu();
			}
		};
		this.mDrawerList.setAdapter(this.mAdapter);
		// Posted so syncState runs after the current layout pass, letting the toggle icon match
		// the drawer's settled state.
		this.mDrawerLayout.post(new Runnable()
		{
			@Override
			public void run()
			{
				Activity_Pdf.this.mDrawerToggle.syncState();
			}
		});
		this.mDrawerLayout.addDrawerListener(this.mDrawerToggle);

		this.fab = findViewById(R.id.fab_add);

		this.fab.setOnClickListener(this);

		// Below Android Q the PDF is written with direct file access, from Q on through
		// MediaStore. A write failure on the older path ends onCreate with a RuntimeException.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
		{
			try
			{
				getPdfFile();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		else
		{
			getPdfFile_v2();
		}
		// Runs last because it colors fab and ab, which are assigned above.
		setAppDesign();
	}

	/**
	 * Decodes the Base64 data into a file named after itemName, with single quotes stripped, in
	 * pd_mobil under the external downloads folder, builds the page adapter from it and deletes
	 * the file once the adapter exists.
	 */
	private void getPdfFile() throws IOException
	{
		String name = Activity_Pdf.itemName;
		name = name.replace("'", "");
		byte[] pdfAsBytes = Base64.decode(itemDatenBase64.getBytes(), Base64.DEFAULT);
		File storage = Environment.getExternalStorageDirectory();
		File baseDir = new File(storage + "/" + Environment.DIRECTORY_DOWNLOADS + "/pd_mobil");
		File filePath = new File(baseDir, name);
		// The canonical-path check rejects names that resolve outside the base directory: a name
		// like ../x.pdf resolves into the downloads folder itself, lacks the pd_mobil prefix and
		// raises an IOException before anything is written. The trailing separator keeps a sibling
		// such as pd_mobil2 from passing the prefix test.
		String basePath = baseDir.getCanonicalPath() + File.separator;
		if (!filePath.getCanonicalPath().startsWith(basePath))
		{
			throw new IOException("Invalid document name: " + name);
		}
		if (!filePath.exists())
		{
			// If the directory or file cannot be created, the FileOutputStream below throws
			// instead.
			filePath.getParentFile().mkdirs();
			filePath.createNewFile();
		}
		// Append is false, so an existing file is truncated and old content never mixes with the
		// new PDF.
		try (FileOutputStream os = new FileOutputStream(filePath, false))
		{
			os.write(pdfAsBytes);
		}
		viewPager2 = findViewById(R.id.pageViewPager);
		PDFAdapter pdfAdapter = new PDFAdapter(filePath, mActivity);
		viewPager2.setAdapter(pdfAdapter);
		// Keeps up to PDFAdapter.pageCount pages on each side of the current one, read only after
		// the adapter has been created.
		viewPager2.setOffscreenPageLimit(PDFAdapter.pageCount);

		/* Delete the temporary created file from the device */
		filePath.delete();
	}

	/**
	 * For Android Q and later: inserts a pending MediaStore entry under pd_mobil in the downloads
	 * folder, writes the decoded PDF into it, clears the pending flag, resolves the entry to a
	 * file path for PDFAdapter and then deletes that file. A null name falls back to doc.
	 */
	private void getPdfFile_v2()
	{
		String docName = Activity_Pdf.itemName;
		if (docName == null)
			docName = "doc";
		docName = docName.replace("'", "");
		// A millisecond timestamp prefix gives every insert its own display name, so Report
		// becomes <current millis>_Report and repeated openings of one document don't share a
		// name.
		String docNameTmp = "" + System.currentTimeMillis() + "_" + docName;
		// write the decoded base64 document into the downloads folder
		Context context = mActivity.getApplicationContext();
		ContentResolver cr = context.getContentResolver();
		ContentValues values = new ContentValues();
		// The Images.Media constants are the shared MediaColumns names, so they apply to this
		// Files-table insert as well. IS_PENDING 1 hides the entry from other apps until it is
		// cleared.
		values.put(MediaStore.Images.Media.DISPLAY_NAME, docNameTmp);
		values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/pd_mobil");
		values.put(MediaStore.Images.Media.IS_PENDING, 1);
		Uri uri = cr.insert(MediaStore.Files.getContentUri("external"),values);
		try (OutputStream outputStream = cr.openOutputStream(uri))
		{
			outputStream.write(Base64.decode(itemDatenBase64.getBytes(), Base64.DEFAULT));
		} catch (IOException e) {
			// On a failed write the partial entry is removed before the exception ends onCreate.
			cr.delete(uri, null, null);
			throw new RuntimeException(e);
		}
		// Clearing IS_PENDING publishes the finished entry.
		values.clear();
		values.put(MediaStore.Files.FileColumns.IS_PENDING, 0);
		cr.update(uri, values, null, null);

		// PDFAdapter takes a File, so the content URI is turned back into a filesystem path.
		String filePathFromURI= DocumentHelper.getPath(mActivity, uri);

		File filePath = new File(filePathFromURI);

		viewPager2 = findViewById(R.id.pageViewPager);
		PDFAdapter pdfAdapter = new PDFAdapter(filePath, mActivity);
		viewPager2.setAdapter(pdfAdapter);
		viewPager2.setOffscreenPageLimit(PDFAdapter.pageCount);

		/* Delete the temporary created file from the device */
		filePath.delete();
	}

	/**
	 * Returns the text after the last dot, so report.v2.pdf gives pdf; with no dot, lastIndexOf
	 * returns -1 and the whole name comes back.
	 */
	public static String getFileExt(final String fileName)
	{
		return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
	}

	/**
	 * Empty; drawer clicks are handled by DrawerItemClickListener.
	 */
	@Override
	public void onItemClick(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3)
	{
	}

	/**
	 * Handles a click on an item of the navigation drawer
	 * @param position of the item in drawer list
	 */
	private void selectItem(final int position)
	{
		if (position <= this.drawerTagsArray.size())
		{
			// The tag, not the translated title, decides the action.
			final String filterTag = this.drawerTagsArray.get(position);
			if (filterTag.equals("hauptmenu"))
			{
				Intent intent = new Intent();
				// A confirmed role of "1" opens Activity_MainMenu_Mitarbeiter; any other value
				// opens Activity_MainMenu_Disponent.
				if (BackgroundHelper.getUserRoleConfirmed(this.mActivity).equals("1"))
				{
					intent.setClass(this.mActivity, Activity_MainMenu_Mitarbeiter.class);
				}
				else
				{
					intent.setClass(this.mActivity, Activity_MainMenu_Disponent.class);
				}
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
			else if (filterTag.equals("documentHelper")
					&& BasicFunctions.checkMediaPermission(this.mActivity))
			{
				// Reached only when checkMediaPermission returns true; without connectivity a
				// dialog is shown instead of the document.
				if (BackgroundHelper.getConnectivityStatus(this.mActivity))
				{
					// The task's background step only logs; the document is opened in
					// onPostExecute on the main thread.
					new GetDataTaskShowDokument().executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, null, null);
				}
				else
				{
					DialogHelper.connectivityStatusDialog(this.mActivity);
				}
			}
		}

		// Update selected item
		this.mDrawerList.setItemChecked(position, true);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu)
	{
		// Menu Ressource laden
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	/**
	 * The drawer toggle sees each item first, so the home button opens and closes the drawer. Menu
	 * entries start other activities with a from extra or call helpers; sync breaks out of the
	 * switch and still reaches the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		// ActionBarDrawerToggle will take care of this.
		if (this.mDrawerToggle.onOptionsItemSelected(item))
		{
			return true;
		}

		// Handle action buttons
		Intent intent = new Intent();
		switch (item.getItemId())
		{
		case R.id.sync:
			// Sets the static full-update flag in PDInternetSupport before the update dialog is
			// shown.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(this.mActivity);
			break;
		case R.id.preferences:
			intent.setClass(this.mActivity, Activity_Pref.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
			return true;
		case R.id.appInfo:
			intent.setClass(this.mActivity, Activity_AppInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
			return true;
		case R.id.entwicklerInfo:
			intent.setClass(this.mActivity, Activity_DevInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
			return true;
		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(this.mActivity);
			return true;
		case R.id.help:
			openBrowser(this,
					getResources().getString(R.string.datenschutz_link));
			return true;
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(final Context context1, String url)
	{
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
		{
			url = HTTP + url;
		}

		Intent openUrlIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		context1.startActivity(Intent.createChooser(openUrlIntent,
				"Chose browser"));
	}

	/**
	 * Empty; the refresh listener is implemented without a refresh action.
	 */
	@Override
	public void onRefresh()
	{
	}

	/**
	 * Inner task so onPostExecute can reach the enclosing activity; it opens the current document
	 * with the same Android Q split as onCreate.
	 */
	class GetDataTaskShowDokument extends
	AsyncTask<Object, Void, Void>
{
	@Override
	protected Void doInBackground(final Object... params)
	{
		Log.d("doInBackground", "doInBackground");
		return null;
	}

	@Override
	protected void onPostExecute(final Void result)
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
		{
			DocumentHelper.showDocument(Activity_Pdf.this.mActivity,
					itemDatenBase64, itemName);
		}
		else
		{
			DocumentHelper.showDocument_v2(Activity_Pdf.this.mActivity,
					itemDatenBase64, itemName);
		}
		super.onPostExecute(null);
	}

	@Override
	protected void onPreExecute()
	{
		Log.d("doInBackground", "onPreExecute");
	}
}

/**
 * Started by the floating button; shares the document under itemName plus .pdf, split by Android Q
 * like the show task.
 */
class GetDataTaskShareDokument extends
	AsyncTask<Object, Void, Void>
{
	@Override
	protected Void doInBackground(final Object... params)
	{
		Log.d("doInBackground", "doInBackground");
		return null;
	}

	@Override
	protected void onPostExecute(final Void result)
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			DocumentHelper.shareDocument(
					Activity_Pdf.this.mActivity,
					itemDatenBase64,
					itemName + ".pdf");
		} else {
			DocumentHelper.shareDocument_v2(
					Activity_Pdf.this.mActivity,
					itemDatenBase64,
					itemName + ".pdf");
		}
		super.onPostExecute(null);
	}

	@Override
	protected void onPreExecute()
	{
		Log.d("doInBackground", "onPreExecute");
	}
}

/* The click listener for ListView in the navigation drawer */
private class DrawerItemClickListener implements
		ListView.OnItemClickListener
{
	/**
	 * Forwards the clicked row position to selectItem.
	 */
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id)
	{
		selectItem(position);
	}
}

@Override
public void onClick(final View v)
{
	// Only the floating button is registered with this listener in the code shown.
	switch (v.getId())
	{
	case R.id.fab_add:
		new GetDataTaskShareDokument().executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, null, null);
		break;
	default:
		break;
	}
}

@Override
public void onConfigurationChanged(Configuration newConfig)
{
	super.onConfigurationChanged(newConfig);
	// Landscape sets the touch slop to 12 times its unscaled value. Portrait resets it to a fixed value.
	// Other orientations leave it unchanged.
	if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
	{
		reduceDragSensitivity(12);
	}
	else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
	{
		reduceDragSensitivity(1);
	}
}

/**
 * Multiple last written into mTouchSlop, starting at 1 for unscaled; reduceDragSensitivity divides
 * by it to recover the base value before applying a new one.
 */
private int appliedMultiple = 1;

/**
 * Reaches ViewPager2's private RecyclerView and its private mTouchSlop through reflection. A
 * missing or inaccessible field only prints a stack trace and leaves the slop and appliedMultiple
 * unchanged.
 */
public void reduceDragSensitivity(int multiple)
{
	try
	{
		Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
		recyclerViewField.setAccessible(true);
		RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager2);
		Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
		touchSlopField.setAccessible(true);
		int touchSlop = (int) touchSlopField.get(recyclerView) / appliedMultiple;
		if(multiple == 1)
		{
			// A multiple of 1 discards the value read, so portrait always ends at 46 whatever
			// scaling came before.
			touchSlop = 46;
		}
		// The multiple applied last is divided out first, so 46 becomes 552 and a second
		// landscape call without a portrait reset stays at 552.
		touchSlopField.set(recyclerView, touchSlop * multiple);
		// Recorded only after the write succeeds, so the next call divides by the multiple
		// actually in effect.
		appliedMultiple = multiple;
	}
	catch (NoSuchFieldException | IllegalAccessException e)
	{
		e.printStackTrace();
	}
}

	/**
	 * Looks up three named design colors and applies them to the floating button, status bar and
	 * action bar.
	 */
	private void setAppDesign()
	{
		// get design colors
		int statusbarColor = DesignHelper.getColor(this.mActivity, "colorStatusbar");
		int actionbarColor = DesignHelper.getColor(this.mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(this.mActivity, "colorBtnBg");

		// set design colors
		DesignHelper.setFAButtonColor2(this.mActivity, colorBtnBg, this.fab);
		DesignHelper.setStatusbarColor(this.mActivity, statusbarColor);
		DesignHelper.setActionbarColor(this.mActivity, actionbarColor, this.ab);
	}


	/**
	 * Attach language configuration
	 * @param newBase to attach to
	 */
	@Override
	protected void attachBaseContext(Context newBase)
	{
		// Runs before onCreate, so every resource string this activity reads comes through the
		// LocaleHelper context.
		newBase = LocaleHelper.onAttach(newBase);
		super.attachBaseContext(newBase);
	}
}
