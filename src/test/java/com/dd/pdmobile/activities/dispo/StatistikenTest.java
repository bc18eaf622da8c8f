/*
 * Robolectric tests, run with German resources, that log in as a dispatcher through AppDriver and
 * check the statistics screens against the JSON data from TestApp.server. Each test edits that
 * data before or during the flow. `open` finds the main menu's "Statistiken" tile by its label and
 * then taps a sub-menu tile by its position. `page` picks the view to read from, so that `text`
 * and `filialen` look inside the selected tab's fragment on tabbed screens and inside the whole
 * window otherwise. Module flags in the first realm's settings decide which tiles exist.
 * `pullWithoutTheChosenBranch` removes a branch and refreshes, to check that the spinner and the
 * figures follow the shorter list. All figures are compared as German-formatted strings.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Login;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dispatcher's statistics: the sub-menu and its tiles by the DA_* modules, the overview, the
 * per-branch figures of employees, contacts and acquisition, revenue and forecast, open items
 * and incoming payments, each opened from the main menu's tile "Statistiken".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class StatistikenTest {

  /**
   * Login of a dispatcher account in the server data; with it the login ends on
   * Activity_MainMenu_Disponent, as withoutModulesThereIsNoStatisticsTile asserts.
   */
  private static final String USER = "anna.schulz";
  private static final String PASS = "Disponent1";

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
    // The contact figures count this month's contacts: all three contacts (two with customer 501, one with the
    // prospect 503, both of the branch Köln) are made today.
    for (JsonElement k : data.getAsJsonArray("kontakte")) {
      // LocalDate prints as yyyy-MM-dd, so each contact gets a timestamp of the form "yyyy-MM-dd
      // 09:00:00" for today.
      k.getAsJsonObject().addProperty("erstellt_am", LocalDate.now() + " 09:00:00");
    }
  }

  /**
   * Gson hands back the nested object itself, so addProperty on the result changes the settings
   * the app will load. The DA_* module flags are switched off by writing "0" here before login.
   */
  private JsonObject einstellungen() {
    return data.getAsJsonArray("realms").get(0).getAsJsonObject().getAsJsonObject("einstellungen");
  }

  /** The main menu's tile of that name, or -1. */
  private static int tile(AppDriver driver, String name) {
    // A RecyclerView binds view holders only for children it has laid out, and
    // findViewHolderForAdapterPosition returns null for the others. Measuring at 720 px wide, with
    // up to 20000 px of height, makes every tile laid out so that the loop below can read each
    // label.
    RecyclerView grid = (RecyclerView) driver.view("recyclerView");
    grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    grid.layout(0, 0, 720, 20000);
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
      View tile = grid.findViewHolderForAdapterPosition(i).itemView;
      // Compares the tile's textView1 label exactly; the first match wins.
      if (name.equals(((TextView) tile.findViewById(R.id.textView1)).getText().toString())) {
        return i;
      }
    }
    // No tile carries the name; withoutModulesThereIsNoStatisticsTile expects exactly this.
    return -1;
  }

  /** Logs in and taps "Statistiken", then the sub-menu's tile {@code position}. */
  private static AppDriver open(String user, String pass, int position) {
    AppDriver driver = TestApp.login(user, pass);
    // The tile is looked up by its label because the tiles shown depend on the realm's modules, so
    // its index is not fixed.
    driver.item("recyclerView", tile(driver, "Statistiken"));
    assertTrue(driver.current() instanceof Activity_Disponent_Statistiken_Menu);
    // With all modules on, the tests' instanceof checks show 0 as the overview, 1 employees, 2
    // contacts, 3 revenue, 4 open items and 5 incoming payments.
    driver.item("gridView1", position);
    return driver;
  }

  /** The page of the selected tab (tab hosts), else the screen. */
  private static View page(AppDriver driver) {
    // Tabbed statistics screens carry a ViewPager with this id; screens without one are read from
    // the whole window.
    ViewPager pager = driver.current().findViewById(R.id.viewPager);
    if (pager == null) {
      return driver.current().getWindow().getDecorView();
    }
    // requireView throws if the fragment handed back has no view yet.
    return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
  }

  private static String text(AppDriver driver, int id) {
    // Throws if the id is not on the current page, or if it is not a TextView, so a wrong tab
    // fails loudly.
    return ((TextView) page(driver).findViewById(id)).getText().toString();
  }

  private static Spinner filialen(AppDriver driver, int id) {
    return (Spinner) page(driver).findViewById(id);
  }

  /** Düsseldorf, the chosen branch, is gone when the dispatcher pulls the shown tab to refresh. */
  private void pullWithoutTheChosenBranch(AppDriver driver, int pagerId) {
    // Removes the third branch, the one at spinner position 2 that both callers chose beforehand;
    // the spinner then holds two entries, as the callers assert.
    data.getAsJsonArray("filialen").remove(2);
    // The id is passed in because the contacts screen uses R.id.viewPager and the open-items
    // screen uses R.id.viewpager.
    ViewPager pager = driver.current().findViewById(pagerId);
    Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    ((SwipeRefreshLayout.OnRefreshListener) shown).onRefresh();
    // Lets the reload run before the caller asserts on the spinner and the figures.
    driver.await();
  }

  /** Chooses branch {@code position} in the selected tab's spinner. */
  private static void choose(AppDriver driver, int id, int position) {
    filialen(driver, id).setSelection(position);
    // Choosing a branch triggers a reload, so the test waits for it before the figures are read.
    driver.await();
  }

  @Test
  public void menuShowsTheTilesOfTheModules() {
    // Both flags must be set before login, because the sub-menu is built from the settings the app
    // fetches.
    einstellungen().addProperty("DA_Umsatz", "0");
    einstellungen().addProperty("DA_OP", "0");
    // With revenue and open items switched off, the contact screen keeps position 2, so the tiles
    // before it are unchanged.
    AppDriver driver = open(USER, PASS, 2);
    assertTrue(driver.current() instanceof Activity_Disponent_Statistiken_Kontakte_Details);
    driver.back();
    // Three of the six tiles remain once two modules are off.
    assertEquals(3, ((GridView) driver.view("gridView1")).getAdapter().getCount());
    assertTrue(driver.texts().contains("Übersicht"));
    assertFalse(driver.texts().contains("Umsatz / Prognose"));
    assertFalse(driver.texts().contains("Zahlungseingang"));
  }

  @Test
  public void withoutModulesThereIsNoStatisticsTile() {
    // These five flags, all set to "0", remove the main menu's statistics tile entirely.
    for (String modul : new String[] {"DA_LIGHT", "DA_MainForm", "DA_Kontakte", "DA_Umsatz", "DA_OP"}) {
      einstellungen().addProperty(modul, "0");
    }
    AppDriver driver = TestApp.login(USER, PASS);
    assertTrue(driver.current() instanceof Activity_MainMenu_Disponent);
    assertEquals(-1, tile(driver, "Statistiken"));
  }

  @Test
  public void overviewShowsAllBranchesInItsTabs() {
    AppDriver driver = open(USER, PASS, 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Statistiken_Details);
    // Total 3 = 2 customer contacts + 1 prospect contact, all made this month by the @Before step.
    assertEquals("3", text(driver, R.id.kundenAuftraege_kontaktGesamt_text));
    assertEquals("2", text(driver, R.id.kundenAuftraege_kontaktKunden_text));
    assertEquals("1", text(driver, R.id.kundenAuftraege_kontaktInteressenten_text));
    // The drawer's tab entries start at position 2 in these tests; each tap switches the
    // overview's tab before `text` reads its page.
    driver.item("left_drawer", 2);
    assertEquals("4", text(driver, R.id.mitarbeiter_gesamt_text));
    driver.item("left_drawer", 3);
    // Amounts use a dot for thousands, a comma for decimals and an "EUR" suffix.
    assertEquals("75.000,00 EUR", text(driver, R.id.op_zahlungserwartung_text));
    driver.item("left_drawer", 4);
    assertEquals("4.000,00", text(driver, R.id.produktivitaet_sollstundenMonat_text));
    driver.item("left_drawer", 5);
    assertEquals("281.000,00 EUR", text(driver, R.id.umsatz_umsatzprognose_text));
  }

  @Test
  public void employeesPerBranch() {
    // Moves the first employee to branch id 3, so the first branch and the one at spinner position
    // 2 each count 1.
    data.getAsJsonArray("mitarbeiter").get(0).getAsJsonObject().addProperty("id_Filialen", "3");
    AppDriver driver = open(USER, PASS, 1);
    assertTrue(driver.current() instanceof Activity_Disponent_Statistiken_Mitarbeiter_Details);
    assertEquals(3, filialen(driver, R.id.spinnerMitarbeiterFilialen).getCount());
    assertEquals("1", text(driver, R.id.mitarbeiter_gesamt_text));
    choose(driver, R.id.spinnerMitarbeiterFilialen, 2);
    // Spinner entries read "Filiale: " followed by the branch name.
    assertEquals("Filiale: Filiale Düsseldorf", filialen(driver, R.id.spinnerMitarbeiterFilialen).getSelectedItem());
    assertEquals("1", text(driver, R.id.mitarbeiter_gesamt_text));
  }

  @Test
  public void contactsAndAcquisitionPerBranch() {
    AppDriver driver = open(USER, PASS, 2);
    // The default branch has the two customer contacts, while the branch at position 1 has none.
    assertEquals("2", text(driver, R.id.kundenkontakte_filiale_Kontakte_Gesamt_text));
    choose(driver, R.id.spinnerKundenkontakteFilialen, 1);
    assertEquals("0", text(driver, R.id.kundenkontakte_filiale_Kontakte_Gesamt_text));
    driver.item("left_drawer", 2);
    assertEquals("1", text(driver, R.id.interessentenkontakte_filiale_Kontakte_Gesamt_text));
    driver.item("left_drawer", 3);
    // The one prospect contact counts both in the total and in "Wird Kunde"; after switching
    // branch, the "Interessant" figure is checked.
    assertEquals("1", text(driver, R.id.akquisitionkontakte_filiale_Kontakte_Gesamt_text));
    assertEquals("1", text(driver, R.id.akquisitionkontakte_filiale_Wird_Kunde_text));
    choose(driver, R.id.spinnerAkquisitionkontakteFilialen, 2);
    assertEquals("1", text(driver, R.id.akquisitionkontakte_filiale_Interessant_text));
  }

  @Test
  public void refreshWithFewerBranchesKeepsTheContactFigures() {
    AppDriver driver = open(USER, PASS, 2);
    choose(driver, R.id.spinnerKundenkontakteFilialen, 2);
    pullWithoutTheChosenBranch(driver, R.id.viewPager);
    // Only two branches remain and the selection falls on the branch that is left at the end,
    // whose customer-contact figure is reloaded as 0.
    assertEquals(2, filialen(driver, R.id.spinnerKundenkontakteFilialen).getCount());
    assertEquals("Filiale: Filiale Bonn", filialen(driver, R.id.spinnerKundenkontakteFilialen).getSelectedItem());
    assertEquals("0", text(driver, R.id.kundenkontakte_filiale_Kontakte_Gesamt_text));
  }

  @Test
  public void revenueAndForecastPerBranch() {
    AppDriver driver = open(USER, PASS, 3);
    assertTrue(driver.current() instanceof Activity_Disponent_Statistiken_Umsatz_Details);
    assertEquals("92.500,00 EUR", text(driver, R.id.umsatz_umsatzMonat_text));
    assertEquals("262.000,00 EUR", text(driver, R.id.umsatz_umsatz90Tage_text));
    driver.item("left_drawer", 2);
    // The second tab shows the larger month figure; choosing position 1 then narrows it to that
    // branch.
    assertEquals("185.000,00 EUR", text(driver, R.id.umsatz_umsatzMonat_text));
    choose(driver, R.id.spinnerUmsatzFilialen, 1);
    assertEquals("96.000,00 EUR", text(driver, R.id.umsatz_umsatzMonat_text));
  }

  @Test
  public void openItemsPerBranch() {
    AppDriver driver = open(USER, PASS, 4);
    assertTrue(driver.current() instanceof Activity_Disponent_Statistiken_OP_Details);
    assertEquals("54.000,00 EUR", text(driver, R.id.opGesamt_text));
    // Amounts with cents keep two decimals with a comma.
    assertEquals("2.750,50 EUR", text(driver, R.id.op_mahn1_text));
    choose(driver, R.id.spinnerOPFilialen, 1);
    assertEquals("4.000,00 EUR", text(driver, R.id.opFaellig_text));
  }

  @Test
  public void refreshWithFewerBranchesKeepsTheOpenItems() {
    AppDriver driver = open(USER, PASS, 4);
    choose(driver, R.id.spinnerOPFilialen, 2);
    // The open-items screen's pager uses the lowercase id.
    pullWithoutTheChosenBranch(driver, R.id.viewpager);
    assertEquals("Filiale: Filiale Bonn", filialen(driver, R.id.spinnerOPFilialen).getSelectedItem());
    assertEquals("4.000,00 EUR", text(driver, R.id.opFaellig_text));
  }

  @Test
  public void openItemsKeepTheMinusOfASmallCredit() {
    // Branch 1's due amount becomes a credit below one euro; the screen must show it as "-0,50
    // EUR" with its sign.
    TestApp.row(data, "statistik_filialen", "id_Filialen", "1").addProperty("OP_Faellig", "-0.50");
    AppDriver driver = open(USER, PASS, 4);
    assertEquals("-0,50 EUR", text(driver, R.id.opFaellig_text));
  }

  @Test
  public void incomingPaymentsPerBranch() {
    // The second branch row gets "1234.5", written with a decimal point; on screen it appears as
    // "1.234,50 EUR" with grouping and two decimals.
    data.getAsJsonArray("statistik_filialen").get(1).getAsJsonObject().addProperty("Zahlungseingang", "1234.5");
    AppDriver driver = open(USER, PASS, 5);
    assertTrue(driver.current() instanceof Activity_Disponent_Statistiken_Buchungen_Details);
    assertEquals("73.000,00 EUR", text(driver, R.id.zahlungseingang_text));
    // The incoming-payments screen reuses the open-items spinner id.
    choose(driver, R.id.spinnerOPFilialen, 1);
    assertEquals("1.234,50 EUR", text(driver, R.id.zahlungseingang_text));
  }

  @Test
  public void refusedAnswerLogsOut() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", tile(driver, "Statistiken"));
    // The licence end is moved into the past only after the sub-menu has opened, so the next
    // request for a statistics screen is refused.
    data.getAsJsonArray("realms").get(0).getAsJsonObject().addProperty("LIZENZ_BIS", "2020-01-01 00:00:00");
    driver.item("gridView1", 5);
    // A refused answer sends the user back to the login screen.
    assertTrue(driver.current() instanceof Activity_Login);
    assertTrue(driver.texts().contains("Anmelden"));
  }

  @Test
  public void withoutConnectionTheOverviewSaysSo() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", tile(driver, "Statistiken"));
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info, ConnectivityManager reports no connection to the app.
    shadowOf(cm).setActiveNetworkInfo(null);
    driver.item("gridView1", 0);
    assertTrue(driver.texts().contains("Keine Internetverbindung"));
    // The overview shows no figure when it cannot load.
    assertEquals("", text(driver, R.id.kundenAuftraege_kontaktGesamt_text));
  }
}
