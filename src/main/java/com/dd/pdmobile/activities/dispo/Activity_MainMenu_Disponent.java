/*
 * Runs the dispatcher's main menu: a grid of tiles in a RecyclerView plus a side drawer, both
 * built from the per-login content flags in the local database. The tile lists are kept in
 * parallel, and sequenceArray maps each list index to a display position, which drag, hide and
 * click handlers all translate through. Tile order is stored in the activity's private
 * preferences. Each resume fetches counts and header data from the server in GetDataTask, which
 * feeds populateFields, rebuilds the lists and then setText. The screen also handles the branch
 * picker, the switch to the other area, and a back-press path that either asks for a Play rating
 * or needs a second press to leave.
 */
package com.dd.pdmobile.activities.dispo;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.activities.Activity_SplashScreen;
import com.dd.pdmobile.adapters.MainMenuRecyclerViewAdapter;
import com.dd.pdmobile.data.DisponentContentDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.helper.PDFAdapter;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the area-switch icon and for tile taps. It also answers the
 * adapter's context-menu hook, so the adapter calls back here for both tap and long press.
 */
public class Activity_MainMenu_Disponent extends AppCompatActivity implements View.OnClickListener, MainMenuRecyclerViewAdapter.ItemClickListener, MainMenuRecyclerViewAdapter.RecyclerContextMenu {
    private static final String LOG_TAG = "Datenabruf";
    /**
     * Scheme prefixes that openBrowser checks before it opens a URL.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    /**
     * Map keys shared by the drawer row maps in populateMenuItems and the from array that binds
     * them to views.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    Context context;
    /**
     * Set by the first back press in hideApp; a second press within 3000 ms of time then leaves
     * the app.
     */
    boolean firstTouch = false;
    private Activity_MainMenu_Disponent mActivity;
    private Toolbar toolbar;
    private ActionBar actionBar;

    private RelativeLayout bg_layer;
    private ImageView iv_logo;
    private LinearLayout logo_ll;
    private LinearLayout headline_ll;
    private LinearLayout filialen_ll;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Backing rows for the drawer's SimpleAdapter, one map per drawer entry, including the
     * trailing logout entry.
     */
    private List<HashMap<String, String>> mList;
    private SimpleAdapter mAdapter;
    /**
     * Counts from the server response, kept as strings and shown on the tiles by setText. The
     * optional ones become "" when the response lacks their key.
     */
    private String AnzInteressenten = "0";
    private String AnzBewerber = "0";
    private String AnzKunden = "0";
    private String AnzMitarbeiter = "0";
    private String AnzNachrichten = "0";
    private String AnzKrankmeldungen = "0";
    private String anzDokumenteToSign = "0";
    /**
     * Flags taken from the server response; populateFields stores them in the config table, with
     * "0" when a key is absent.
     */
    private String HideFormBewerber = "0";
    private String HideFormInteressenten = "0";
    private String HideFormKunden = "0";
    private String HideFormMitarbeiter = "0";
    /**
     * Empty means there is no other area to switch to; setText shows the switch icon only when
     * this is non-empty.
     */
    private String id_MitarbeiterToSwitch = "";
    /**
     * Spinner index of the branch currently logged in; the picker falls back to it when a change
     * is declined.
     */
    private int givenFilialePosition = 0;
    /**
     * Number of tiles hidden through the context menu since the lists were last rebuilt. Hidden
     * tiles are moved to the last display positions, and updateArrayLists later removes that many
     * entries from the end of the order.
     */
    private int disabledPanels = 0;

    private JSONObject jsonObjHeader;
    private JSONObject jsonObj;

    public static String[] menuItemNameList;
    public static String[] menuItemImageTagList;
    public static int[] menuItemImageList;
    /**
     * Array snapshots of the lists, handed to MainMenuRecyclerViewAdapter. setArraysWithArrayLists
     * or clearView must refresh them after any list change.
     */
    private String[] names;
    private Integer[] images;
    private String[] count;
    private Integer[] sequence;
    /**
     * Parallel lists: index k in each of them describes the same tile, in the fixed order used by
     * fillArrayLists.
     */
    private ArrayList<String> namesArray;
    private ArrayList<Integer> imagesArray;
    private ArrayList<String> tagsArray;
    private ArrayList<String> countArray;
    /**
     * sequenceArray.get(k) is the display position of list item k, so it holds a permutation of
     * 0..n-1. sequenceArray.indexOf(p) turns a display position back into a list index.
     */
    private ArrayList<Integer> sequenceArray;
    /**
     * Drawer lists follow the tile lists index for index but carry one extra entry at the end for
     * logout.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private RecyclerView recyclerView;
    /**
     * Last context menu opened on a tile; onMove closes it when a drag begins.
     */
    private ContextMenu contextMenu;
    private MainMenuRecyclerViewAdapter recyclerViewAdapter;
    private ImageView icon_change_iv;
    private Spinner filialen_spinner;

    /**
     * Time of the armed back press, in milliseconds from System.currentTimeMillis.
     */
    private long time;

    /**
     * Created only in onBackPressed, just before showRateApp needs it.
     */
    private ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, so this call
        // must stay above it.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        setContentView(R.layout.layout_activity_mainmenu_disponent);
        findViewsById();

        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // The bar is hidden while its display options change and then shown again.
        actionBar.hide();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        context = this;
        mActivity = Activity_MainMenu_Disponent.this;

        // Notification permission is a runtime permission from Android 13 on; older versions skip
        // the request, and the result is not handled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }

        BasicFunctions.setFirstLoginDate(mActivity);
        int idLogin = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, String> disponentMap = BasicFunctions.populateDisponent(mActivity, idLogin);
        HashMap<String, Integer> contentMap = BasicFunctions.populateContent(mActivity, idLogin);
        toolbarTitle.setText("Personal-DIALOG Mobil");
        toolbarSubtitle.setText(disponentMap.get("firstname") + " " + disponentMap.get("lastname"));
        // Fills the lists and the names/images/count/sequence arrays, which setPanelLayout needs
        // to build its adapter, so it must come first.
        populateMenuItems(contentMap);

        // The helper is created from simpleCallback now and attached only after setPanelLayout has
        // given recyclerView its adapter and layout manager.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(simpleCallback);

        setPanelLayout();
        itemTouchhelper.attachToRecyclerView(recyclerView);

        headline_ll.setElevation(8.0f);
        filialen_ll.setElevation(8.0f);
        // The branch row stays hidden until populatePicker receives a non-empty branch list from
        // the server.
        filialen_ll.setVisibility(View.GONE);
        // Hidden until setText sees a non-empty id_MitarbeiterToSwitch from the server.
        icon_change_iv.setVisibility(View.GONE);
        icon_change_iv.setOnClickListener(this);

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,GravityCompat.START);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Both drawer callbacks rebuild the options menu so that it matches the drawer state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name){
            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View view) {
                invalidateOptionsMenu();
            }
        };

        ViewGroup mDrawerHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = mDrawerHeader.findViewById(R.id.header_email);
        TextView header_name = mDrawerHeader.findViewById(R.id.header_name);
        header_name.setText(disponentMap.get("firstname") + " " + disponentMap.get("lastname"));
        header_email.setText(BasicFunctions.cutString(disponentMap.get("email"), 25));
        // The header is not selectable. It takes position 0, so DrawerItemClickListener subtracts
        // one from each position, and it is added before setAdapter.
        mDrawerList.addHeaderView(mDrawerHeader, null, false);
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so that it runs after the drawer layout has been laid out and has
        // its state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Colours and images are applied last, once every view has been found and the action bar
        // exists.
        setAppDesign();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the tile order before the activity can be stopped, and detaches the context-menu
        // hook until populateFields sets it again.
        saveCurrentSequence();
        recyclerViewAdapter.setContextMenu(null);
    }

    /**
     * Writes "Size" and one "Sequence"+i key per entry, plus the adapter's current panel height as
     * "ScreenSize". For example, sequence [2,0,1] gives Size=3, Sequence0=2, Sequence1=0,
     * Sequence2=1.
     */
    private void saveCurrentSequence() {
        SharedPreferences sharedPref = mActivity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt("Size", sequenceArray.size());
        int i = 0;

        for (int value : sequenceArray) {
            editor.putInt("Sequence" + i, value);
            i++;
        }

        editor.putFloat("ScreenSize", MainMenuRecyclerViewAdapter.getPanelHeight());

        editor.apply();
    }

    /**
     * Restores the stored order into sequenceArray. A missing "Sequence"+i key falls back to i.
     */
    private void fillSequenceArray() {
        SharedPreferences sharedPref = mActivity.getPreferences(Context.MODE_PRIVATE);
        int size = sharedPref.getInt("Size", 0);

        for (int i = 0; i < size; i++) {
            int value = sharedPref.getInt("Sequence" + i, i);
            sequenceArray.add(value);
        }

        // A stored order that no longer matches the tile count, for example 5 entries when 6 tiles
        // are now enabled, or one that repeats a position, is replaced with the identity order
        // 0..n-1.
        if (sequenceArray.size() != namesArray.size() || ArrayHasDuplicates(sequenceArray)) {
            sequenceArray.clear();

            for (int i = 0; i < namesArray.size(); i++) {
                sequenceArray.add(i);
            }
        }
    }

    /**
     * True when at least one value occurs twice, because the set then holds fewer entries than the
     * list.
     */
    private boolean ArrayHasDuplicates(ArrayList<Integer> sequenceArray) {
        HashSet<Integer> arrayToSet = new HashSet<>(sequenceArray);
        return arrayToSet.size() < sequenceArray.size();
    }

    /**
     * Builds a new adapter from the current arrays and a grid whose column count comes from
     * getPanelCount. It is called again after every reorder and orientation change.
     */
    private void setPanelLayout() {
        setOrientationSpecifics();
        recyclerViewAdapter = new MainMenuRecyclerViewAdapter(this, names, images, count, sequence);
        int panelCount = getPanelCount();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, panelCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setClickListener(this);
    }

    /**
     * Columns = screen width / (panel height × font scale), rounded down and never below 2. The
     * panel height is the adapter's live value, else the stored "ScreenSize", else 360, and it is
     * floored at 360. Example: width 1080, scale 1.0, height 360 → 3 columns; at scale 1.3 the
     * panel width is 468 → 2.
     */
    private int getPanelCount() {
        float fontScale;
        float panelWidth;
        int panelCount;

        float screenWidth = PDFAdapter.getSize(context);

        try {
            fontScale = Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException e) {
            fontScale = 1f;
        }

        SharedPreferences sharedPref = mActivity.getPreferences(Context.MODE_PRIVATE);
        float defaultHeight = 360f;
        float sharedPrefValueHeight = sharedPref.getFloat("ScreenSize", defaultHeight);
        float panelHeight = MainMenuRecyclerViewAdapter.getPanelHeight();

        // A non-zero height measured by the adapter takes priority over the stored one.
        if (panelHeight != 0.0f) {
            sharedPrefValueHeight = panelHeight;
        }

        if (sharedPrefValueHeight < defaultHeight) {
            sharedPrefValueHeight = defaultHeight;
        }

        panelWidth = sharedPrefValueHeight * fontScale;
        panelCount = (int) (screenWidth / panelWidth);
        panelCount = Math.max(panelCount, 2);
        return panelCount;
    }

    /**
     * In landscape it drops hidden tiles, refreshes the counts and collapses the logo row to
     * height 0. In portrait it gives the logo its natural height back.
     */
    private void setOrientationSpecifics() {
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateArrayLists();
            setText();
            ViewGroup.LayoutParams layoutParams = logo_ll.getLayoutParams();
            layoutParams.height = 0;
            logo_ll.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = logo_ll.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            logo_ll.setLayoutParams(layoutParams);
        }
    }

    /**
     * Moves the tile at one display position to another by shifting each position in between one
     * step. Example: [0,1,2,3] dragged 0→2 swaps the holders of 0 and 1, then of 1 and 2, giving
     * [2,0,1,3]: item 0 now sits at position 2 and items 1 and 2 move up.
     */
    private void swapPositionInArrays(int draggedPosition, int targetPosition) {
        int maxPosition = sequenceArray.size()-1 - disabledPanels;

        // While tiles are hidden, a drag cannot reach the last disabledPanels positions, so the
        // hidden tiles stay at the end.
        if ( disabledPanels > 0  &&  targetPosition > maxPosition ) {
            targetPosition = maxPosition;
        }

        // Each step swaps the list entries that hold two neighbouring positions, so the values
        // stay a permutation.
        if (draggedPosition < targetPosition) {
            for (int i = draggedPosition; i < targetPosition; i++) {
                Collections.swap(sequenceArray, sequenceArray.indexOf(i), sequenceArray.indexOf(i + 1));
            }
        } else if (draggedPosition > targetPosition) {
            for (int i = draggedPosition; i > targetPosition; i--) {
                Collections.swap(sequenceArray, sequenceArray.indexOf(i), sequenceArray.indexOf(i - 1));
            }
        }

        // Only the view is told about the move; the arrays given to the adapter are refreshed
        // later in clearView.
        Objects.requireNonNull(recyclerView.getAdapter()).notifyItemMoved(draggedPosition, targetPosition);
    }

    /**
     * Allows drags in all four directions and no swipes.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP |
                    ItemTouchHelper.DOWN |
                    ItemTouchHelper.START |
                    ItemTouchHelper.END, 0) {

        // Set only when a drag started while a context menu was open. clearView rebuilds the grid
        // only in that case.
        private boolean isMoved = false;

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // In portrait, a long press opens the tile's context menu before the drag begins; the
            // drag closes that menu and marks the gesture as a move.
            if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (contextMenu != null) {
                    isMoved = true;
                    contextMenu.close();
                }
            }

            int draggedPosition = viewHolder.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();

            swapPositionInArrays(draggedPosition,targetPosition);
            // Returning false means the helper's onMoved is not called; the move has already been
            // applied and reported by swapPositionInArrays.
            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Without the isMoved flag, nothing is rebuilt and the base clearView is skipped.
            if (!isMoved) return;
            super.clearView(recyclerView, viewHolder);

            updateArrayLists();

            names = namesArray.toArray(new String[namesArray.size()]);
            images = imagesArray.toArray(new Integer[imagesArray.size()]);
            sequence = sequenceArray.toArray(new Integer[sequenceArray.size()]);
            // The first fully visible tile is remembered so that the grid can scroll back to it
            // after setPanelLayout swaps in a new adapter.
            int scrollPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

            setText();
            setPanelLayout();
            recyclerView.scrollToPosition(scrollPosition);
            // The new adapter gets the context-menu hook back, because setPanelLayout created it
            // without one.
            recyclerViewAdapter.setContextMenu(mActivity);
            isMoved = false;
        }

        // Empty because the callback registers no swipe directions.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public void onClick(View v) {
        // Only the switch icon is handled. The confirmation dialog appears only when the server
        // named an area to switch to.
        if (v == icon_change_iv) {
            if (!id_MitarbeiterToSwitch.equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle(getResources().getString(R.string.BereichWechselnTitle));
                builder.setMessage(Html.fromHtml(getResources().getString(R.string.BereichWechselnText)));

                builder.setPositiveButton(getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        switchToMitarbeiter();
                        dialog.dismiss();
                    }});

                builder.setNegativeButton(getResources().getString(R.string.NeinAbbrechen), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }});

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        selectItem(position);
    }

    /**
     * position is a display position. It is mapped to a list index to read the tile's tag; the
     * notes tile gets no menu, and landscape shows none.
     */
    @Override
    public void onRecyclerContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo, int position) {
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) return;

        contextMenu = menu;
        int adapterPosition = sequenceArray.indexOf(position);
        String tag = tagsArray.get(adapterPosition);
        if (tag.equals("Notizen")) return;
        // The menu item's id carries the display position, which onContextItemSelected reads back.
        menu.add(0, position, 0, mActivity.getResources().getString(R.string.Ausblenden));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Hides one tile: moves it step by step to the last display position, hides its view,
        // counts it in disabledPanels, stores the order and clears the tile's content flag in the
        // database.
        int itemId = item.getItemId();
        int positionInArray = sequenceArray.indexOf(itemId);

        // Each step moves the tile one place toward the end. From position 1 of 5 the steps are
        // 1→2, 2→3 and 3→4.
        for( int i = itemId; i < sequenceArray.size()-1; i++) {
            swapPositionInArrays(i,i+1);
        }
        // The view comes from the adapter's static getItemView, set when this menu was opened.
        MainMenuRecyclerViewAdapter.getItemView().setVisibility(View.GONE);
        disabledPanels++;

        SharedPreferences sharedPref = mActivity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int i = 0;

        // Stores the new order but skips any entry whose value is the last position, which after
        // the loop belongs to the hidden tile.
        for (int value : sequenceArray) {
            if (sequenceArray.get(i) != sequenceArray.size()-1) editor.putInt("Sequence" + i, value);
            i++;
        }

        editor.apply();
        // positionInArray was taken before the swaps. Swaps reorder only the values, so the list
        // index still names the hidden tile.
        setContent(positionInArray);
        writeChangesToDB();
        return true;
    }

    /**
     * Removes hidden tiles from every parallel list and pushes the shrunken arrays to the
     * adapter's static setters. Each pass removes the entry holding the last display position. For
     * example, with 6 tiles and 1 hidden, the entry holding 5 is removed and the remaining values
     * are 0..4.
     */
    private void updateArrayLists() {
        int indexOfLastElement;

        for (int i = 1; i <= disabledPanels; i++) {
            // size()-1 is computed again on each pass, because the previous pass shortened the
            // list.
            indexOfLastElement = sequenceArray.indexOf(sequenceArray.size()-1);

            imagesArray.remove(indexOfLastElement);
            tagsArray.remove(indexOfLastElement);
            drawerTitlesArray.remove(indexOfLastElement);
            namesArray.remove(indexOfLastElement);
            countArray.remove(indexOfLastElement);
            drawerIconsArray.remove(indexOfLastElement);
            sequenceArray.remove(indexOfLastElement);
        }

        // Reset once the hidden tiles are gone, so that later clamps and removals do not count
        // them twice.
        disabledPanels = 0;
        setArraysWithArrayLists();

        MainMenuRecyclerViewAdapter.setSequence(sequence);
        MainMenuRecyclerViewAdapter.setResult(names);
        MainMenuRecyclerViewAdapter.setImageId(images);
        MainMenuRecyclerViewAdapter.setResultCount(count);
    }

    /**
     * Makes the adapter-facing arrays match the lists; it is needed after any add or remove on the
     * lists.
     */
    private void setArraysWithArrayLists() {
        names = namesArray.toArray(new String[namesArray.size()]);
        images = imagesArray.toArray(new Integer[imagesArray.size()]);
        count = countArray.toArray(new String[countArray.size()]);
        sequence = sequenceArray.toArray(new Integer[sequenceArray.size()]);
    }

    /**
     * Loads the login's current content flags, zeroes the one for the hidden tile and writes all
     * fifteen flags back by login id. Hiding the statistics tile zeroes all five DA flags.
     */
    private void setContent(int idInSequence) {
        int idLogin = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, Integer> contentMap = BasicFunctions.populateContent(mActivity, idLogin);
        // The sick notes and statistics tiles' tags differ from their content keys.
        String tag = tagsArray.get(idInSequence);
        if (tag.equals("Statistiken")) {
            contentMap.put("contentDA_Light", 0);
            contentMap.put("contentDA_MainForm", 0);
            contentMap.put("contentDA_Kontakte", 0);
            contentMap.put("contentDA_Umsatz", 0);
            contentMap.put("contentDA_OP", 0);
        } else {
            // Every other tag maps to "content"+tag, for example "WV" to "contentWV".
            contentMap.put("content" + (tag.equals("krankmeldungen") ? "KrankmeldungenDispo" : tag), 0);
        }

        DisponentContentDbAdapter disponentContentDbAdapter = new DisponentContentDbAdapter(getApplicationContext());
        disponentContentDbAdapter.open();

        disponentContentDbAdapter.writeDisponentContentByServerID(idLogin,
                contentMap.get("contentKunden"),
                contentMap.get("contentMitarbeiter"),
                contentMap.get("contentAuftraege"),
                contentMap.get("contentBewerber"),
                contentMap.get("contentIchBraucheAm"),
                contentMap.get("contentDA_Light"),
                contentMap.get("contentDA_MainForm"),
                contentMap.get("contentDA_Kontakte"),
                contentMap.get("contentDA_Umsatz"),
                contentMap.get("contentDA_OP"),
                contentMap.get("contentWV"),
                contentMap.get("contentInteressenten"),
                contentMap.get("contentDokumenteSignatur"),
                contentMap.get("contentNachrichtenDispo"),
                contentMap.get("contentKrankmeldungenDispo")
        );
        disponentContentDbAdapter.close();
    }

    /**
     * Reads the 'Realm' config value and stores it under "MergeID".
     */
    private void writeChangesToDB() {
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(this);
        configSQL.open();

        String existingMergeID = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Realm'");
        configSQL.writeConfigValue("MergeID", existingMergeID);

        configSQL.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the home button first; in that case no other menu action runs.
        if(mDrawerToggle.onOptionsItemSelected(item)){
            return true;
        }

        Intent intent;
        switch (item.getItemId()) {
            case R.id.sync:
                // Sets the static full-update flag before the dialog opens. The case then breaks
                // and falls through to the base handler.
                PDInternetSupport.mForceFullUpdate=true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;

            // App info, developer info and preferences each open their screen with the same "from"
            // extra.
            case R.id.appInfo:
                intent = new Intent();
                intent.setClass(this, Activity_AppInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            case R.id.entwicklerInfo:
                intent = new Intent();
                intent.setClass(this, Activity_DevInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            case R.id.preferences:
                intent = new Intent();
                intent.setClass(this, Activity_Pref.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            case R.id.help:
                openBrowser(this,getResources().getString(R.string.datenschutz_link));
                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Offers a rating when a first login date exists and either no rating was ever offered, or
     * more than 30 days (30*24*60*60 = 2,592,000 seconds) have passed since the last offer. Each
     * offer stores the current time as prevRatingDate. In every other case it goes to the
     * double-press exit.
     */
    @Override
    public void onBackPressed () {
        boolean counterExpired = false;
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(this);
        configSQL.open();

        String valuePrevRatingDate = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='prevRatingDate'");
        String valueFirstLoginDate = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='FirstLoginDate'");
        String currentDate = DateTimeHelper.getCurrentDateAsString("yyyy-MM-dd HH:mm:ss");

        if (!valueFirstLoginDate.equals("")) {
            // Parsed timestamps are divided by 1000 before they are compared with
            // getCurrentDateAsTimestamp, so both sides of each subtraction are in the same unit.
            long firstLoginDate = DateTimeHelper.getTimestampFromDate(valueFirstLoginDate, "yyyy-MM-dd HH:mm:ss");
            if (firstLoginDate > 0) {
                firstLoginDate = firstLoginDate/1000;
                long currentTimestamp = DateTimeHelper.getCurrentDateAsTimestamp();
                long daysSinceFirstLogin = currentTimestamp - firstLoginDate;

                if (daysSinceFirstLogin > 0) {
                    // With no stored offer, any positive time since first login is enough for the
                    // first prompt.
                    if (valuePrevRatingDate.equals("")) {
                        counterExpired = true;
                        configSQL.writeConfigValue("prevRatingDate", currentDate);
                    }
                    else {
                        long prevRatingDate = DateTimeHelper.getTimestampFromDate(valuePrevRatingDate, "yyyy-MM-dd HH:mm:ss");
                        if (prevRatingDate > 0) {
                            prevRatingDate = prevRatingDate/1000;
                            daysSinceFirstLogin = currentTimestamp - prevRatingDate;

                            if (daysSinceFirstLogin > 30*24*60*60) {
                                counterExpired = true;
                                configSQL.writeConfigValue("prevRatingDate", currentDate);
                            }
                        }
                    }
                }
            }
        }

        configSQL.close();

        // After the review flow or the fallback dialog, hideApp still runs, so leaving the app
        // still needs the back gesture sequence.
        if (counterExpired) {
            reviewManager = ReviewManagerFactory.create(this);
            showRateApp();
        }
        else {
            hideApp();
        }
    }

    /**
     * Without a connection the switch is silently skipped; the task shows progress and handles the
     * reply.
     */
    private void switchToMitarbeiter() {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            SwitchToMitarbeiterDataTask mRequestTask = new SwitchToMitarbeiterDataTask();
            mRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * The branch id is passed as the task's single parameter and read as params[0].
     */
    private void switchToFiliale(String idFiliale) {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            SwitchToFilialeDataTask mRequestTask = new SwitchToFilialeDataTask();
            mRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, idFiliale);
        }
    }

    /**
     * The first press arms a 3000 ms window and shows a toast. A second press inside the window
     * sends the task to the background. Example: presses at 0 ms and 2000 ms exit; at 0 ms and
     * 4000 ms the second press only re-arms.
     */
    private void hideApp () {
        if ((firstTouch) && ((System.currentTimeMillis() - time) <= 3000)) {
            firstTouch = false;
            moveTaskToBack(true);
        }
        else {
            firstTouch = true;
            time = System.currentTimeMillis();
            Toast.makeText(this, mActivity.getResources().getString(R.string.Druecken) + " < " + mActivity.getResources().getString(R.string.AppBeenden), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Needs reviewManager to be set, as onBackPressed does. If the review-info request fails, the
     * fallback dialog is shown; after a launched flow completes, hideApp runs.
     */
    public void showRateApp() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();

                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task3 -> {
                    // The flow has finished, and the UI can proceed.
                    hideApp();
                });
            } else {
                showRateAppFallbackDialog();
            }
        });
    }

    /**
     * Rating prompt used when the Play review request fails. The positive button opens the store
     * listing, and the other two buttons go on to the exit sequence.
     */
    private void showRateAppFallbackDialog() {
        new android.app.AlertDialog.Builder(this)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos, (dialog, which) -> {
                    redirectToPlayStore();
                })
                .setNegativeButton(R.string.rate_btn_neg, (dialog, which) -> {
                    hideApp();
                })
                .setNeutralButton(R.string.rate_btn_nut, (dialog, which) -> {
                    hideApp();
                })
                .setOnDismissListener(dialog -> {
                    // Dialog wurde geschlossen
                })
                .show();
    }

    public void redirectToPlayStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
        openUrlIntent.setData(Uri.parse(url));
        context.startActivity(Intent.createChooser(openUrlIntent, "Chose browser"));
    }

    /**
     * Rebuilds every tile and drawer list from scratch, reloads the stored order and resets
     * disabledPanels. Counts are not pushed here; setText pushes them later.
     */
    public void populateMenuItems(HashMap<String, Integer> contentMap) {
        disabledPanels = 0;
        namesArray = new ArrayList<>();
        imagesArray = new ArrayList<>();
        tagsArray = new ArrayList<>();
        countArray = new ArrayList<>();
        sequenceArray = new ArrayList<>();

        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        mList = new ArrayList<>();

        fillArrayLists(contentMap);
        setArraysWithArrayLists();

        MainMenuRecyclerViewAdapter.setSequence(sequence);
        MainMenuRecyclerViewAdapter.setResult(names);
        MainMenuRecyclerViewAdapter.setImageId(images);

        // Drawer rows show no count; the icon id is stored as a string so that SimpleAdapter can
        // bind it to an ImageView.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, "");
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        // The row layout is chosen through PDMobileChangeDesign for the current design.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
    }

    /**
     * Adds one entry to all six lists for each enabled flag, in a fixed order. setText relies on
     * that order to place counts. Each flag is unboxed for the == 1 test, so every key must be
     * present whenever the map is not empty.
     */
    private void fillArrayLists(HashMap<String, Integer> contentMap) {
        String appStyle = DesignHelper.getAppStyleName(mActivity);

        if (contentMap.size() > 0) {
            if (contentMap.get("contentKunden") == 1) {
                namesArray.add(mActivity.getString(R.string.kunden_title));
                // The "neutral" and "blue" styles use the _neutral tile icons; every other style
                // uses the default ones.
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_kunden_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_kunden);
                }
                tagsArray.add("Kunden");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.kunden_title));
                drawerIconsArray.add(R.drawable.ic_action_users);
            }

            if (contentMap.get("contentInteressenten") == 1) {
                namesArray.add(mActivity.getString(R.string.interessenten_title));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_interessenten_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_interessenten);
                }
                tagsArray.add("Interessenten");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.interessenten_title));
                drawerIconsArray.add(R.drawable.ic_action_users);
            }

            if (contentMap.get("contentMitarbeiter") == 1) {
                namesArray.add(mActivity.getResources().getString(R.string.mitarbeiter_title));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_mitarbeiter2_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_mitarbeiter2);
                }
                tagsArray.add("Mitarbeiter");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.mitarbeiter_title));
                drawerIconsArray.add(R.drawable.ic_action_users);
            }

            if (contentMap.get("contentBewerber") == 1) {
                namesArray.add(mActivity.getResources().getString(R.string.bewerber_title));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_bewerber2_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_bewerber2);
                }
                tagsArray.add("Bewerber");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.bewerber_title));
                drawerIconsArray.add(R.drawable.ic_action_users);
            }

            if (contentMap.get("contentNachrichtenDispo") == 1) {
                namesArray.add(mActivity.getString(R.string.news_title));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_mail_chat_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_mail_chat);
                }
                tagsArray.add("NachrichtenDispo");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.news_title));
                drawerIconsArray.add(R.drawable.ic_mail_white);
            }

            if (contentMap.get("contentKrankmeldungenDispo") == 1) {
                namesArray.add(mActivity.getResources().getString(R.string.Krankmeldungen));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_krankmeldung_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_krankmeldung);
                }
                tagsArray.add("krankmeldungen");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.Krankmeldungen));
                drawerIconsArray.add(R.drawable.ic_action_search);
            }

            if (contentMap.get("contentIchBraucheAm") == 1) {
                namesArray.add(mActivity.getResources().getString(R.string.sucheAm_title));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_sucheam_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_sucheam);
                }
                tagsArray.add("IchBraucheAm");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.sucheAm_title));
                drawerIconsArray.add(R.drawable.ic_action_search);
            }

            if (contentMap.get("contentWV") == 1) {
                namesArray.add(mActivity.getResources().getString(R.string.wiedervorlagen_title));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_wv_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_wv);
                }
                tagsArray.add("WV");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.wiedervorlagen_title));
                drawerIconsArray.add(R.drawable.ic_action_calendar_day);
            }

            if (contentMap.get("contentAuftraege") == 1) {
                namesArray.add(mActivity.getResources().getString(R.string.auftraege_title));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_auftraege_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_auftraege);
                }
                tagsArray.add("Auftraege");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.auftraege_title));
                drawerIconsArray.add(R.drawable.ic_action_list_2);
            }

            if (contentMap.get("contentDokumenteSignatur") == 1) {
                namesArray.add(mActivity.getString(R.string.Signatur));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_doc_signed_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_doc_signed);
                }
                tagsArray.add("DokumenteSignatur");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.Signatur));
                drawerIconsArray.add(R.drawable.ic_doc_signed_white);
            }

            // A single statistics tile stands for all five DA flags and appears if any one of them
            // is 1.
            if (contentMap.get("contentDA_Light") == 1 || contentMap.get("contentDA_MainForm") == 1 || contentMap.get("contentDA_Kontakte") == 1 || contentMap.get("contentDA_Umsatz") == 1 || contentMap.get("contentDA_OP") == 1) {
                namesArray.add(mActivity.getResources().getString(R.string.StatistikContent));
                if (appStyle.equals("neutral") || appStyle.equals("blue")) {
                    imagesArray.add(R.drawable.ic_statistiken_neutral);
                }
                else {
                    imagesArray.add(R.drawable.ic_statistiken);
                }
                tagsArray.add("Statistiken");
                countArray.add("");

                drawerTitlesArray.add(mActivity.getResources().getString(R.string.StatistikContent));
                drawerIconsArray.add(R.drawable.ic_action_pie_chart);
            }
        }

        // The notes tile is added even when the content map is empty, so at least one tile always
        // exists.
        namesArray.add(mActivity.getResources().getString(R.string.notes_title));
        if (appStyle.equals("neutral") || appStyle.equals("blue")) {
            imagesArray.add(R.drawable.ic_notes_neutral);
        }
        else {
            imagesArray.add(R.drawable.ic_notes);
        }
        tagsArray.add("Notizen");
        countArray.add("");

        drawerTitlesArray.add(mActivity.getResources().getString(R.string.notes_title));
        drawerIconsArray.add(R.drawable.ic_action_paste_white);

        // Logout appears only in the drawer, which makes the drawer lists one entry longer than
        // the tile lists.
        drawerTitlesArray.add(mActivity.getResources().getString(R.string.logout));
        drawerIconsArray.add(R.drawable.ic_action_io);

        // Runs last, because it checks the stored order against the final size of namesArray.
        fillSequenceArray();
    }

    /**
     * Takes a display position. Positions past the last tile, such as the drawer's logout row, log
     * out; any other position is mapped to its list index and opens the screen for that tile's
     * tag.
     */
    private void selectItem(int position) {
        Intent intent;
        if (position >= tagsArray.size()) {
            BasicFunctions.btnAbmeldenClicked(mActivity);
        }
        else {
            position = sequenceArray.indexOf(position);
            String tag = tagsArray.get(position);
            if ("Kunden".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Kunden_List.class);
                intent.putExtra("from", "activity_kunden");
                mActivity.startActivityForResult(intent, 0);
            } else if ("Interessenten".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Interessenten_List.class);
                intent.putExtra("from", "activity_interessenten");
                mActivity.startActivityForResult(intent, 0);
            } else if ("Mitarbeiter".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Mitarbeiter_List.class);
                intent.putExtra("from", "activity_mitarbeiter");
                mActivity.startActivityForResult(intent, 0);
            } else if ("Bewerber".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Bewerber_List.class);
                intent.putExtra("from", "activity_bewerber");
                mActivity.startActivityForResult(intent, 0);
            } else if ("NachrichtenDispo".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Nachrichten_Mitarbeiter_List.class);
                intent.putExtra("from", "activity_nachrichten_mitarbeiter");
                mActivity.startActivityForResult(intent, 0);
            } else if ("krankmeldungen".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Krankmeldungen_List.class);
                intent.putExtra("from", "activity_krankmeldungen");
                mActivity.startActivityForResult(intent, 0);
            } else if ("IchBraucheAm".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_IchBraucheAm_Filter.class);
                intent.putExtra("from", "activity_IchBraucheAm");
                mActivity.startActivityForResult(intent, 0);
            } else if ("Auftraege".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Auftraege_List.class);
                intent.putExtra("from", "activity_auftraege");
                mActivity.startActivityForResult(intent, 0);
            } else if ("DokumenteSignatur".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Dokumente_Signatur.class);
                intent.putExtra("from", "activity_kunden");
                mActivity.startActivityForResult(intent, 0);
            } else if ("WV".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_KontakteWV.class);
                intent.putExtra("from", "activity_wiedervorlagen");
                mActivity.startActivityForResult(intent, 0);
            } else if ("Statistiken".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Statistiken_Menu.class);
                intent.putExtra("from", "activity_statistiken");
                mActivity.startActivityForResult(intent, 0);
            } else if ("Notizen".equals(tag)) {
                intent = new Intent();
                intent.setClass(mActivity, Activity_Disponent_Notizen.class);
                intent.putExtra("from", "activity_kunden");
                mActivity.startActivityForResult(intent, 0);
            }
        }

        // The drawer is closed after every selection, whether it came from a tile or from the
        // drawer.
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Parses the server reply in three passes. A JSON error in any pass returns at once, so the
     * later config writes and the menu rebuild are skipped.
     */
    private void populateFields(StringBuilder builder) {
        String signature_stamp = "";
        String filialenEingeschraenkt = "";
        String filialeAngemeldetId = "";
        String filialeAngemeldetName = "";

        try {
            jsonObjHeader = new JSONObject(builder.toString());
            JSONArray headerArr = jsonObjHeader.getJSONArray("Header");
            if (headerArr.length()  > 0) {
                // Only the first header object is read. A missing signature-stamp key is stored as
                // "1".
                if (headerArr.getJSONObject(0).has("cfg_SignatureStamp")) {
                    signature_stamp = headerArr.getJSONObject(0).getString("cfg_SignatureStamp");
                }
                else {
                    signature_stamp = "1";
                }

                if (headerArr.getJSONObject(0).has("FILIALEN_EINGESCHRAENKT")) {
                    filialenEingeschraenkt = headerArr.getJSONObject(0).getString("FILIALEN_EINGESCHRAENKT");
                }

                if (headerArr.getJSONObject(0).has("FILIALE_ANGEMELDET_ID")) {
                    filialeAngemeldetId = headerArr.getJSONObject(0).getString("FILIALE_ANGEMELDET_ID");
                }

                if (headerArr.getJSONObject(0).has("FILIALE_ANGEMELDET_NAME")) {
                    filialeAngemeldetName = headerArr.getJSONObject(0).getString("FILIALE_ANGEMELDET_NAME");
                }

                PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
                PDMobileConfigSQL.open();
                PDMobileConfigSQL.writeConfigValue("cfg_SignatureStamp", signature_stamp);
                PDMobileConfigSQL.close();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The four anz_ counts and id_MitarbeiterToSwitch are required here: a missing key throws
        // and ends the method. The other counts become "" when absent.
        try {
            jsonObj = new JSONObject(builder.toString());
            AnzMitarbeiter = jsonObj.getString("anz_mitarbeiter");
            AnzKunden = jsonObj.getString("anz_kunden");
            AnzBewerber = jsonObj.getString("anz_bewerber");
            AnzInteressenten = jsonObj.getString("anz_interessenten");
            AnzNachrichten = jsonObj.getString("anz_interessenten");

            id_MitarbeiterToSwitch = jsonObj.getString("id_MitarbeiterToSwitch");

            if (jsonObj.has("AnzUngeleseneNachrichten")) {
                AnzNachrichten = jsonObj.getString("AnzUngeleseneNachrichten");
            }
            else {
                AnzNachrichten = "";
            }

            if (jsonObj.has("AnzDokumenteToSign")) {
                anzDokumenteToSign = jsonObj.getString("AnzDokumenteToSign");
            }
            else {
                anzDokumenteToSign = "";
            }

            if (jsonObj.has("AnzKrankmeldungen")) {
                AnzKrankmeldungen = jsonObj.getString("AnzKrankmeldungen");
            }
            else {
                AnzKrankmeldungen = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Each missing HideForm key is set back to "0", so that a stale value is not written
        // again.
        try {
            jsonObj = new JSONObject(builder.toString());
            if (jsonObj.has("HideFormBewerber")) {
                HideFormBewerber = jsonObj.getString("HideFormBewerber");
            }
            else {
                HideFormBewerber = "0";
            }

            if (jsonObj.has("HideFormInteressenten")) {
                HideFormInteressenten = jsonObj.getString("HideFormInteressenten");
            }
            else {
                HideFormInteressenten = "0";
            }

            if (jsonObj.has("HideFormKunden")) {
                HideFormKunden = jsonObj.getString("HideFormKunden");
            }
            else {
                HideFormKunden = "0";
            }

            if (jsonObj.has("HideFormMitarbeiter")) {
                HideFormMitarbeiter = jsonObj.getString("HideFormMitarbeiter");
            }
            else {
                HideFormMitarbeiter = "0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        PDMobileConfigSQL.writeConfigValue("HideFormBewerber", HideFormBewerber);
        PDMobileConfigSQL.writeConfigValue("HideFormInteressenten", HideFormInteressenten);
        PDMobileConfigSQL.writeConfigValue("HideFormKunden", HideFormKunden);
        PDMobileConfigSQL.writeConfigValue("HideFormMitarbeiter", HideFormMitarbeiter);
        PDMobileConfigSQL.close();

        int idLogin = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, Integer> contentMap = BasicFunctions.populateContent(mActivity, idLogin);

        // Rebuilds the tiles from flags that may have changed. This also resets the order from
        // preferences, and the count array is replaced before setText runs.
        populateMenuItems(contentMap);

        // Context menus, used for hiding tiles, are offered only in portrait.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerViewAdapter.setContextMenu(this);
        }

        // The branch picker appears only when the server sent a restricted branch list.
        if (!filialenEingeschraenkt.equals("")) {
            populatePicker(filialenEingeschraenkt, filialeAngemeldetId, filialeAngemeldetName);
        }
    }

    /**
     * Parses records split by "{{DATENSATZ_TRENNER}}" into id and name fields split by
     * "{{FELD_TRENNER}}". Example:
     * "3{{FELD_TRENNER}}North{{DATENSATZ_TRENNER}}7{{FELD_TRENNER}}South" with logged id "7" gives
     * ids [3,7], names [North,South] and position 1.
     */
    private void populatePicker(String filialeList, String filialenIdAngemeldet, String filialenNameAngemeldet) {
        filialen_ll.setVisibility(View.VISIBLE);
        List<String> idsFilialen = new ArrayList<>();
        List<String> namesFilialen = new ArrayList<>();

        String[] filialeArr = filialeList.split("\\{\\{DATENSATZ_TRENNER\\}\\}");
        int i = 0;
        givenFilialePosition = 0;

        for (String filiale : filialeArr) {
            String[] filialeData = filiale.split("\\{\\{FELD_TRENNER\\}\\}");
            String idFiliale = filialeData[0];
            String nameFiliale = filialeData[1];

            // String.split never yields null elements, so every record is added and i stays equal
            // to the list index.
            if ((idFiliale != null) && (nameFiliale != null)) {
                idsFilialen.add(idFiliale);
                namesFilialen.add(nameFiliale);

                if (filialenIdAngemeldet.equals(filialeData[0])) {
                    givenFilialePosition = i;
                }
            }

            i++;
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.layout_simple_spinner_dropdown_item5, namesFilialen);
        dataAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        filialen_spinner.setAdapter(dataAdapter);

        // The current branch is selected before the listener is attached. When the spinner reports
        // that same branch, no dialog opens.
        filialen_spinner.setSelection(givenFilialePosition);
        filialen_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedIDFiliale = idsFilialen.get(i);
                String selectedNameFiliale = namesFilialen.get(i);

                // Only a branch other than the logged one asks for confirmation before the switch
                // request.
                if (!selectedIDFiliale.equals(filialenIdAngemeldet)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle(getResources().getString(R.string.FilialeWechselnTitle));
                    builder.setMessage(Html.fromHtml(getResources().getString(R.string.FilialeWechselnText)));

                    builder.setPositiveButton(getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            updateArrayLists();       //DisabledPanels berücksichtigen
                            saveCurrentSequence();    //gehört noch zur aktuellen Niederlassung
                            switchToFiliale(selectedIDFiliale);
                            dialog.dismiss();
                        }});

                    builder.setNegativeButton(getResources().getString(R.string.NeinAbbrechen), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Declining puts the spinner back on the logged branch.
                            filialen_spinner.setSelection(givenFilialePosition);
                            dialog.dismiss();
                        } });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

            // With nothing selected, the remembered position falls back to the first entry.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                givenFilialePosition = 0;
            }
        });
    }

    /**
     * Reads the first object of "new_sid". A non-empty new_sess_id is stored as "SID" and the app
     * restarts; any other reply does nothing.
     */
    private void switchAction(StringBuilder builder) {
        try {
            JSONObject json = new JSONObject(builder.toString());
            JSONArray json_new_sess_id = json.getJSONArray("new_sid");
            if (json_new_sess_id.length()  > 0) {
                if (json_new_sess_id.getJSONObject(0).has("new_sess_id")) {
                    String newSessID = json_new_sess_id.getJSONObject(0).getString("new_sess_id");
                    if (!newSessID.equals("")) {
                        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
                        PDMobileConfigSQL.open();
                        PDMobileConfigSQL.writeConfigValue("SID", newSessID);
                        PDMobileConfigSQL.close();
                        BasicFunctions.restartApp(mActivity);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * On Success "1" it reloads menu data when online and confirms the switch; any other value
     * opens the error dialog.
     */
    private void switchToFilialeAction(StringBuilder builder) {
        try {
            JSONObject json = new JSONObject(builder.toString());
            String SuccessValue = json.getString("Success");
            if (SuccessValue.equals("1")) {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    GetDataTask mRequestTask = new GetDataTask();
                    mRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

                new android.app.AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.FilialeWechselnTitle))
                        .setMessage(getResources().getString(R.string.FilialeWechselnErfolgText))
                        .setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
            else {
                DialogHelper.openErrorEntryDialog(mActivity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Walks the flags in the same order as fillArrayLists and moves i on for every enabled tile.
     * Count tiles get the value padded with two spaces, and the rest only advance i. Example:
     * Kunden and Mitarbeiter enabled with AnzKunden "12" gives count[0]="  12  ", count[1] for
     * Mitarbeiter.
     */
    private void setText() {
        int idLogin = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, Integer> contentMap = BasicFunctions.populateContent(mActivity, idLogin);

        if (contentMap.size() > 0) {
            int i = 0;

            if (contentMap.get("contentKunden") == 1) {
                count[i] = "  " + AnzKunden + "  ";
                i++;
            }

            if (contentMap.get("contentInteressenten") == 1) {
                count[i] = "  " + AnzInteressenten + "  ";
                i++;
            }

            if (contentMap.get("contentMitarbeiter") == 1) {
                count[i] = "  " + AnzMitarbeiter + "  ";
                i++;
            }

            if (contentMap.get("contentBewerber") == 1) {
                count[i] = "  " + AnzBewerber + "  ";
                i++;
            }

            if (contentMap.get("contentNachrichtenDispo") == 1) {
                count[i] = "  " + AnzNachrichten + "  ";
                i++;
            }

            if (contentMap.get("contentKrankmeldungenDispo") == 1) {
                count[i] = "  " + AnzKrankmeldungen + "  ";
                i++;
            }

            // These tiles show no number, but they still take a list index.
            if (contentMap.get("contentIchBraucheAm") == 1) {
                i++;
            }

            if (contentMap.get("contentWV") == 1) {
                i++;
            }

            if (contentMap.get("contentAuftraege") == 1) {
                i++;
            }

            if (contentMap.get("contentDokumenteSignatur") == 1) {
                count[i] = "  " + anzDokumenteToSign + "  ";
                i++;
            }

            if (contentMap.get("contentDA_Light") == 1 || contentMap.get("contentDA_MainForm") == 1 ||
                    contentMap.get("contentDA_Kontakte") == 1 || contentMap.get("contentDA_Umsatz") == 1 || contentMap.get("contentDA_OP") == 1) {
                i++;
            }
        }

        // The array is indexed by list order; the adapter applies sequence to place each count.
        showUnreadNumbers(count);
        // The switch icon follows the last server reply.
        if (!id_MitarbeiterToSwitch.equals("")) {
            icon_change_iv.setVisibility(View.VISIBLE);
        }
        else {
            icon_change_iv.setVisibility(View.GONE);
        }
    }

    private void showUnreadNumbers(String[] count) {
        MainMenuRecyclerViewAdapter.setResultCount(count);
        this.count = count;
        // Setting the same adapter again makes the grid rebind every tile with the new counts.
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    private StringBuilder getJsonResults(String url) {
        return BackgroundHelper.getJsonResults(mActivity, url, false);
    }

    /**
     * The three URL builders read the stored user name and password, build the base request URL,
     * and differ only in the area parameter they append.
     */
    private String buildReqURL() {
        String strUserName;
        String strPassword;
        String strReqUrl = "";
        String strReqUrlMakeReq = "";

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        strUserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        strPassword = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        strReqUrlMakeReq = PDInternetSupport.MakeRequestURLString(mActivity, strUserName, strPassword, 0);
        strReqUrl = strReqUrlMakeReq + "&area=dispo_stats_for_disponent";

        PDMobileConfigSQL.close();
        return strReqUrl;
    }

    /**
     * Request URL for the area switch that switchAction handles.
     */
    private String buildSwitchToMitarbeiterURL() {
        String strUserName;
        String strPassword;
        String strReqUrl = "";
        String strReqUrlMakeReq = "";

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        strUserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        strPassword = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        strReqUrlMakeReq = PDInternetSupport.MakeRequestURLString(mActivity, strUserName, strPassword, 0);
        strReqUrl = strReqUrlMakeReq + "&area=" + "switch_to_lan";

        PDMobileConfigSQL.close();
        return strReqUrl;
    }

    /**
     * The branch id is appended as is, as the id_Filialen parameter.
     */
    private String buildSwitchToFilialeURL(String idFiliale) {
        String strUserName;
        String strPassword;
        String strReqUrl = "";
        String strReqUrlMakeReq = "";

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        strUserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        strPassword = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        strReqUrlMakeReq = PDInternetSupport.MakeRequestURLString(mActivity, strUserName, strPassword, 0);
        strReqUrl = strReqUrlMakeReq + "&area=" + "dispo_switch_filiale" + "&id_Filialen=" + idFiliale;

        PDMobileConfigSQL.close();
        return strReqUrl;
    }

    /**
     * Opens the splash screen and finishes this activity.
     */
    public void restartApp() {
        Intent i = new Intent(mActivity, Activity_SplashScreen.class);
        startActivity(i);
        finish();
    }

    /**
     * Fetches the menu data off the UI thread. The JSON is applied on the UI thread, and setText
     * runs after populateFields because populateFields replaces the count array.
     */
    class GetDataTask extends AsyncTask<Object, Void, StringBuilder> {
        @Override
        protected void onPreExecute() {}

        @Override
        protected StringBuilder doInBackground(Object... params) {
            return getJsonResults(buildReqURL());
        }

        @Override
        protected void onPostExecute(StringBuilder info) {
            populateFields(info);
            setText();
            super.onPostExecute(null);
        }
    }

    /**
     * A progress dialog covers the request; the reply goes to switchAction once the dialog is
     * dismissed.
     */
    class SwitchToMitarbeiterDataTask extends AsyncTask<Object, Void, StringBuilder> {
        private ProgressDialog mDialog;
        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            mDialog.show();
        }

        @Override
        protected StringBuilder doInBackground(Object... params) {
            return getJsonResults(buildSwitchToMitarbeiterURL());
        }

        @Override
        protected void onPostExecute(StringBuilder status) {
            mDialog.dismiss();
            switchAction(status);
            super.onPostExecute(null);
        }
    }

    /**
     * Same flow as the area switch, with the branch id passed through params.
     */
    class SwitchToFilialeDataTask extends AsyncTask<Object, Void, StringBuilder> {
        private ProgressDialog mDialog;
        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            mDialog.show();
        }

        @Override
        protected StringBuilder doInBackground(Object... params) {
            String strIdFiliale = (String) params[0];
            return getJsonResults(buildSwitchToFilialeURL(strIdFiliale));
        }

        @Override
        protected void onPostExecute(StringBuilder status) {
            mDialog.dismiss();
            switchToFilialeAction(status);
            super.onPostExecute(null);
        }
    }

    /**
     * Each return to the screen refreshes the counts when online; offline, the tiles keep their
     * last values.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            GetDataTask mRequestTask = new GetDataTask();
            mRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Applies the logo, the background and the configured colours to the header, the branch row,
     * the spinner tint, the status bar and the action bar.
     */
    private void setAppDesign() {
        Bitmap appLogo = DesignHelper.getAppLogo(mActivity);
        iv_logo.setImageBitmap(appLogo);

        int colorP = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBG = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBG = DesignHelper.getColor(mActivity, "colorAppBg");

        Bitmap appBG = DesignHelper.getAppBG(mActivity);
        DesignHelper.setRelativeLayoutBG(mActivity, appBG, bg_layer);

        GradientDrawable bgShape = (GradientDrawable)headline_ll.getBackground();
        DesignHelper.setGradientDrawableColor(mActivity, colorActionbar, bgShape);
        GradientDrawable bgShape2 = (GradientDrawable)filialen_ll.getBackground();
        DesignHelper.setGradientDrawableColor(mActivity, getResources().getColor(R.color.white), bgShape2);
        filialen_spinner.setBackgroundTintList(ColorStateList.valueOf(colorP));

        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);
    }

    /**
     * sequence is taken from sequenceArray first so that the new adapter keeps the current order.
     * Either orientation rebuilds the grid, and setPanelLayout handles the orientation-specific
     * parts.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sequence = sequenceArray.toArray(new Integer[sequenceArray.size()]);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setPanelLayout();
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPanelLayout();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Maps drawer rows to display positions for selectItem. The header takes row 0, so row r
     * stands for list index r-1. The logout row, whose index equals the tile count, is passed as
     * is and leads to logout.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            int index = position - 1;
            selectItem(index < sequenceArray.size() ? sequenceArray.get(index) : index);
        }
    }

    /**
     * Looks up every view field once. The toolbar title and subtitle are searched inside the
     * toolbar itself.
     */
    private void findViewsById(){
        toolbar      = findViewById(R.id.tool_bar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle     = toolbar.findViewById(R.id.toolbar_subtitle);

        bg_layer          = findViewById(R.id.bg_layer);
        iv_logo           = findViewById(R.id.iv_logo);
        logo_ll           = findViewById(R.id.logo_ll);
        mDrawerLayout     = findViewById(R.id.drawer_layout);
        mDrawerList       = findViewById(R.id.left_drawer);
        recyclerView      = findViewById(R.id.recyclerView);
        headline_ll       = findViewById(R.id.headline_ll);
        filialen_ll       = findViewById(R.id.filialen_ll);
        filialen_spinner  = findViewById(R.id.filialen_spinner);
        TextView heading_text= findViewById(R.id.heading_text);

        icon_change_iv    = findViewById(R.id.icon_change_iv);
    }
}
