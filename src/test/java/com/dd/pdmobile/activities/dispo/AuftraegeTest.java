/*
 * Drives the dispatcher's order screens and the availability search through AppDriver, against the
 * in-memory server data that TestApp.server returns. Each test logs in, taps main-menu tiles by
 * position (8 for the order list, 6 for the search) or starts a screen straight from an intent. It
 * then checks list row counts, on-screen text and which activity is current. The setup method
 * moves one applicant's availability date relative to today, so that the search finds exactly one
 * applicant whatever day the tests run.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;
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
 * The dispatcher's orders and the availability search: the order list, an order's details with the
 * staff available for it and "Ich brauche am" with its filter and result list, against the server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class AuftraegeTest {

  private static final String USER = "anna.schulz";
  private static final String PASS = "Disponent1";

  private JsonObject data;

  /**
   * Edits the server data in place before any test logs in. The availability date is computed from
   * today rather than fixed, so the search result does not depend on the day the tests run.
   */
  @Before
  public void server() throws Exception {
    data = TestApp.server();
    // Lena Neumann (9001) is available only in ten days, Paul Richter (9002) already is.
    for (JsonElement e : data.getAsJsonArray("bewerber")) {
      // Comparing the string form of id_Mitarbeiter matches the row whether the fixture stores the
      // id as a JSON number or as a string.
      if ("9001".equals(e.getAsJsonObject().get("id_Mitarbeiter").getAsString())) {
        // LocalDate prints as an ISO yyyy-MM-dd date, so the value becomes that date followed by a
        // midnight time, ten days ahead of today.
        e.getAsJsonObject().addProperty("verfuegbar_ab", LocalDate.now().plusDays(10) + " 00:00:00");
      }
    }
  }

  /**
   * Counts the adapter's rows rather than the visible child views, so rows scrolled off screen
   * still count.
   */
  private static int rows(AppDriver driver) {
    return ((ListView) driver.view("list")).getAdapter().getCount();
  }

  @Test
  public void orderListShowsAndFiltersByCustomer() throws Exception {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 8);
    assertTrue(driver.current() instanceof Activity_Disponent_Auftraege_List);
    assertEquals(2, rows(driver));
    assertTrue(driver.texts().contains("Aufträge (2)"));
    assertTrue(driver.texts().contains("Elektro Schmitz KG\n2 Elektriker\nOffen:\n2 Mitarbeiter\nZeitraum:\n11.01.2027 - 30.04.2027"));
    driver.text("AuftragFilter", "Müller");
    Thread.sleep(1300); // the filter searches after a one-second pause in typing
    // await lets the delayed search deliver its result to the list before the row count is read.
    driver.await();
    assertEquals(1, rows(driver));
    assertTrue(driver.texts().contains("Aufträge (1)"));
    assertTrue(driver.texts().contains("Müller Logistik GmbH\n3 Lagerhelfer\nOffen:\n1 Mitarbeiter"));
  }

  @Test
  public void orderDetailsAndTheStaffAvailableForIt() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 8);
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Auftraege_Details);
    String texts = driver.texts();
    assertTrue(texts.contains("Auftrag 2 Elektriker"));
    assertTrue(texts.contains("Elektro Schmitz KG"));
    assertTrue(texts.contains("11.01.2027"));
    assertTrue(texts.contains("Baucontainer"));
    assertTrue(texts.contains("07.30 Uhr - 16.00 Uhr (40,00 Std.)"));
    // Drawer entry 2 switches the details pager to index 1, the page listing the staff for the
    // order.
    driver.item("left_drawer", 2);
    assertEquals(1, ((ViewPager) driver.view("viewPager")).getCurrentItem());
    assertTrue(driver.texts().contains("Yilmaz, Ali\nTätigkeit:\nElektriker\nStatus:\nEinsatz"));
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Mitarbeiter_Details);
    assertTrue(driver.texts().contains("Mitarbeiter: Yilmaz, Ali"));
    // Returns from the employee's details to the order's staff page, where the status spinner then
    // filters the list.
    driver.back();
    driver.item("spinnerStatus", 2); // Bewerber: none for electricians
    assertEquals(0, rows(driver));
  }

  @Test
  public void searchForApplicantsAvailableOnADay() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 6);
    assertTrue(driver.current() instanceof Activity_Disponent_IchBraucheAm_Filter);
    driver.click("DatumFilter");
    driver.click("button1"); // the date picker's today
    driver.item("spinnerStatus", 2);
    driver.click("btnShowEntries");
    assertTrue(driver.current() instanceof Activity_Disponent_IchBraucheAm_List);
    // Formats today as dd.MM.yyyy, the layout the list header uses for the chosen date.
    String today = String.format("%1$td.%1$tm.%1$tY", LocalDate.now());
    assertTrue(driver.texts().contains("Ab " + today + ", Alle Tätigkeiten, Bewerber, Alle Filialen"));
    // Only one result is expected: employee 9002 is available already, while the setup moved
    // 9001's availability ten days past today.
    assertTrue(driver.texts().contains("Personalsuche - 1 Ergebnisse"));
    assertTrue(driver.texts().contains("Richter, Paul\nTätigkeit:\nLagerhelfer\nStatus:\nBewerber\nVerfügbar ab:\n01.07.2026"));
    // A long press opens an options dialog, and its entry 3 opens the applicant's details directly
    // on pager index 3.
    driver.longItem("list", 0);
    driver.item("select_dialog_listview", 3); // Lebenslauf
    assertTrue(driver.current() instanceof Activity_Disponent_Bewerber_Details);
    assertEquals(3, ((ViewPager) driver.view("viewPager")).getCurrentItem());
    assertTrue(driver.texts().contains("Bewerber: Richter, Paul"));
  }

  @Test
  public void searchWithoutMatchesShowsNoRows() {
    // as the filter screen sends it: electricians in branch 1 (Köln) who are in an assignment
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Disponent_IchBraucheAm_List.class);
    intent.putExtra("from", "activity_main");
    intent.putExtra("einsatzdate", "");
    intent.putExtra("selected_id_Taetigkeiten", 9);
    intent.putExtra("selected_Taetigkeit", "Elektriker");
    intent.putExtra("selected_id_Filialen", 1);
    intent.putExtra("selected_Filiale", "Filiale Köln");
    intent.putExtra("selected_status_value", "Mitarbeiter im Einsatz");
    // TestApp.open logs in and starts this intent, so the list is tested without passing through
    // the filter screen.
    AppDriver driver = TestApp.open(USER, PASS, intent);
    assertEquals(0, rows(driver));
    assertTrue(driver.texts().contains("Personalsuche - 0 Ergebnisse"));
    // With no rows, the list's empty view is the one shown.
    assertEquals(View.VISIBLE, driver.view("empty").getVisibility());
  }
}
