/*
 * Drives the employee's assignment screens with Robolectric in German, against the server data
 * that setup loads and each test may edit before it logs in. One helper swaps employee 345's
 * assignment rows for a fixed set of 22 running rows and 1 ended row, and a second helper builds
 * each of those rows. Each test then moves through the app with the driver, from the main menu or
 * from an intent started directly. It checks visible texts, adapter row counts, toasts and the
 * intents the app sends outside itself. The edits are made before login because the screens under
 * test load their data after it.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The employee's assignments: the sub-menu, the list with its filters and paging, the details with
 * call, mail and map, the status history and the personal key figures, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class EinsaetzeTest {

  private static final String USER = "max.muster";
  private static final String PASS = "Sommer2024";

  /**
   * The JSON server data for the current test; helpers and tests change its rows in place and then
   * assert on what the screens show.
   */
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  /** Max's assignments replaced by 22 running ones at Lager Nord and one ended one at the Bonn site. */
  private void ownAssignments() {
    JsonArray einsaetze = data.getAsJsonArray("einsaetze");
    // Walks backwards so that removing index i does not shift the indices still to be visited;
    // walking forwards would skip the row after each removed one.
    for (int i = einsaetze.size() - 1; i >= 0; i--) {
      // Only employee 345's rows are dropped, so the other employees' assignments stay and only
      // the 23 rows added below belong to this employee.
      if ("345".equals(einsaetze.get(i).getAsJsonObject().get("id_Mitarbeiter").getAsString())) {
        einsaetze.remove(i);
      }
    }
    // The beginnings count back from the real current date, so the rows are running on whatever
    // day the test runs.
    LocalDate today = LocalDate.now();
    for (int i = 1; i <= 22; i++) {
      // Ids 9101 to 9122, customer 501 and area 601, beginning 1 to 22 days ago with an empty end,
      // so all 22 are open-ended.
      einsaetze.add(einsatz(9100 + i, "501", "601", today.minusDays(i), ""));
    }
    // The one ended row began 60 days ago and ended 10 days ago, under another customer (502) and
    // area (603), so the filter tests can tell it apart.
    einsaetze.add(einsatz(9200, "502", "603", today.minusDays(60), today.minusDays(10) + " 00:00:00"));
  }

  /**
   * Builds one assignment row for employee 345 with a fixed activity, status 1 and weekly hours of
   * 07:00 to 15:30; the begin date becomes ISO yyyy-MM-dd followed by " 00:00:00".
   */
  private static JsonObject einsatz(int id, String kunde, String bereich, LocalDate beginn, String ende) {
    JsonObject e = new JsonObject();
    e.addProperty("id_Ueberlassungen", String.valueOf(id));
    e.addProperty("id_Mitarbeiter", "345");
    e.addProperty("id_Kunden", kunde);
    e.addProperty("id_Einsatzbereiche", bereich);
    e.addProperty("Taetigkeit", "Lagerhelfer");
    e.addProperty("id_Arbeitsstatus", "1");
    e.addProperty("Beginn", beginn + " 00:00:00");
    // The end is taken as a finished string, so an empty value marks a running assignment and a
    // caller that passes a date adds the time part itself.
    e.addProperty("Ende", ende);
    e.addProperty("PlanungsEnde", "");
    e.addProperty("WocheAZvon", "07:00");
    e.addProperty("WocheAZbis", "15:30");
    return e;
  }

  /**
   * Counts the adapter's rows rather than the child views, so rows scrolled out of sight still
   * count.
   */
  private static int rows(AppDriver driver) {
    return ((ListView) driver.view("list")).getAdapter().getCount();
  }

  @Test
  public void menuOpensListCalendarAndLeavePlanning() {
    AppDriver driver = TestApp.login(USER, PASS);
    // Position 1 of the main menu grid is the assignments tile; other tests here reach the status
    // history at 3 and the key figures at 7.
    driver.item("recyclerView", 1);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Menu);
    // The three entries appear in grid order, so gridView1 positions 0, 1 and 2 below lead to the
    // list, the calendar and the leave planning.
    assertTrue(driver.texts().contains("Einsatzliste\nEinsatzkalender\nPlanung Freizeit"));
    driver.item("gridView1", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_List);
    // Back returns to the sub-menu, so the next grid item is chosen from the same screen.
    driver.back();
    driver.item("gridView1", 1);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Kalender_v2);
    driver.back();
    driver.item("gridView1", 2);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Planung_Freizeit);
  }

  @Test
  public void listShowsRunningAssignmentsPagesAndFiltersEnded() {
    ownAssignments();
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 1);
    driver.item("gridView1", 0);
    // The first page holds 20 of the 22 running rows; the ended row is not listed under the
    // default status.
    assertEquals(20, rows(driver));
    assertTrue(driver.texts().contains("Müller Logistik GmbH\nEinsatz\nTätigkeit:\nLagerhelfer"));
    // Scrolling to the end loads the next page, which brings the count up to all 22 running rows.
    driver.scroll("list");
    assertEquals(22, rows(driver));
    // Status position 1 switches to ended assignments, which leaves only row 9200 under the other
    // customer.
    driver.item("spinnerStatus", 1);
    assertEquals(1, rows(driver));
    assertTrue(driver.texts().contains("Elektro Schmitz KG"));
    assertFalse(driver.texts().contains("Müller Logistik GmbH"));
  }

  @Test
  public void listFiltersBySiteWhenConfigured() {
    ownAssignments();
    // With this flag set on the first employee row, the list offers a choice of assignment areas
    // where the status filter was, as the prompt asserted next shows.
    data.getAsJsonArray("mitarbeiter").get(0).getAsJsonObject()
        .addProperty("ReplaceFilterInEinsatzlisteMitEinsatzstellenAusahl", "1");
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 1);
    driver.item("gridView1", 0);
    assertTrue(driver.texts().contains("Einsatzbereich wählen"));
    // Position 2 in the same spinner now selects an area; the single row left is the ended
    // assignment at area 603.
    driver.item("spinnerStatus", 2);
    assertEquals(1, rows(driver));
    assertTrue(driver.texts().contains("Baustelle Bonn Zentrum\nElektro Schmitz KG"));
  }

  @Test
  public void listWithoutConnectionShowsDialog() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 1);
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // With the active network cleared, the list opens without a connection, so it shows the dialog
    // and loads no rows.
    shadowOf(cm).setActiveNetworkInfo(null);
    driver.item("gridView1", 0);
    assertTrue(driver.texts().contains("Keine Internetverbindung"));
    assertEquals(0, rows(driver));
  }

  @Test
  public void detailsShowAssignmentAndCallMailAndNavigate() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Mitarbeiter_Einsaetze_Details.class);
    // 7001 is an assignment already in the server data; the details screen receives it through
    // this extra instead of through the list.
    intent.putExtra("id_ueberlassungen", 7001);
    AppDriver driver = TestApp.open(USER, PASS, intent);
    String texts = driver.texts();
    assertTrue(texts, texts.contains("Müller Logistik GmbH\nLagerhelfer"));
    assertTrue(texts.contains("Lager Nord\nIndustriestr. 5\n50825 Köln / Nordrhein-Westfalen\nDeutschland"));
    assertTrue(texts.contains("07:00 Uhr - 15:30 Uhr"));
    driver.click("icon_telephone");
    // outside gives the last intent the app sent out of itself; here it is a dial intent whose
    // data's scheme-specific part carries the site's number.
    assertEquals(Intent.ACTION_DIAL, driver.outside().getAction());
    assertEquals("0221 700700-11", driver.outside().getData().getSchemeSpecificPart());
    driver.click("icon_mail");
    assertEquals(Intent.ACTION_SEND, driver.outside().getAction());
    assertArrayEquals(new String[] {"t.klein@mueller-logistik.example"},
        driver.outside().getStringArrayExtra(Intent.EXTRA_EMAIL));
    driver.click("icon_location");
    // The navigation URI joins the street, the postcode and the city with plus signs.
    assertEquals("google.navigation:q=Industriestr. 5+50825+Köln", driver.outside().getData().toString());
  }

  @Test
  public void detailsWithoutPhoneAndMailOnlyWarn() {
    // Blanking phone and mail on the first area row, the one the 7001 details show, leaves both
    // icons with only a toast.
    JsonObject site = data.getAsJsonArray("einsatzbereiche").get(0).getAsJsonObject();
    site.addProperty("Telefon", "");
    site.addProperty("Mail", "");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Mitarbeiter_Einsaetze_Details.class);
    intent.putExtra("id_ueberlassungen", 7001);
    AppDriver driver = TestApp.open(USER, PASS, intent);
    driver.click("icon_telephone");
    assertEquals("Keine Telefonnummer vorhanden", ShadowToast.getTextOfLatestToast());
    driver.click("icon_mail");
    assertEquals("Keine E-Mail-Adresse vorhanden", ShadowToast.getTextOfLatestToast());
    // outside may be null when nothing left the app; the empty string takes its place so the check
    // below still runs.
    String sent = driver.outside() == null ? "" : driver.outside().getAction();
    assertFalse(sent.equals(Intent.ACTION_DIAL) || sent.equals(Intent.ACTION_SEND));
  }

  @Test
  public void statusHistoryFiltersByStatusAndOpensAssignments() {
    AppDriver driver = TestApp.login(USER, PASS);
    // Main menu position 3 opens the status history, which lists three entries for this employee.
    driver.item("recyclerView", 3);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Statushistorie_List);
    assertEquals(3, rows(driver));
    // Status position 4 narrows the list to the single paid-leave entry.
    driver.item("spinnerStatus", 4);
    assertEquals(1, rows(driver));
    assertTrue(driver.texts().contains("Urlaub bezahlt\nZeitraum:\n03.08.2026 - 14.08.2026"));
    // Tapping a leave entry keeps the history on screen; an assignment entry opens details
    // instead, as the second tap below shows.
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Statushistorie_List);
    // Position 1 shows the two assignment entries, and the one at index 1 opens its details.
    driver.item("spinnerStatus", 1);
    assertEquals(2, rows(driver));
    driver.item("list", 1);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Details);
    assertTrue(driver.texts().contains("Elektro Schmitz KG"));
  }

  @Test
  public void keyFiguresShowHoursVacationAndFreeTime() {
    JsonArray planungen = data.getAsJsonArray("planungen");
    // Removes employee 345's plannings backwards, so the single leave entry added below is the
    // only one that counts.
    for (int i = planungen.size() - 1; i >= 0; i--) {
      if ("345".equals(planungen.get(i).getAsJsonObject().get("id_Mitarbeiter").getAsString())) {
        planungen.remove(i);
      }
    }
    // The first Monday of the current year: the 1st of January if that day is a Monday, otherwise
    // the next Monday; the leave then runs Monday to Friday.
    LocalDate monday = LocalDate.now().withDayOfYear(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
    JsonObject urlaub = new JsonObject();
    urlaub.addProperty("id_Mitarbeiter", "345");
    urlaub.addProperty("id_Arbeitsstatus", "4");
    urlaub.addProperty("status", "1");
    urlaub.addProperty("Beginn", monday + " 00:00:00");
    urlaub.addProperty("Ende", monday.plusDays(4) + " 00:00:00");
    planungen.add(urlaub);
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 7);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Produktivitaet);
    String texts = driver.texts();
    // Figures use German decimal commas with two places, e.g. 98,50.
    assertTrue(texts, texts.contains("Stunden Monat:\n98,50\nSollstunden Monat:\n160,00"));
    assertTrue(texts.contains("Jahresurlaub:\n26,00 Tage\nResturlaub Vorjahr:\n3,00 Tage"));
    // The 5,00 days taken match the five days from Monday to Friday, counted inclusively.
    assertTrue(texts.contains("Urlaub genommen:\n5,00 Tage\nResturlaub:\n21,00 Tage\nFreizeit:\n12,50"));
    driver.click("urlaub_korrektur_info_btn");
    assertTrue(driver.texts().contains("Die Urlaubskorrektur enthält nachträgliche Änderungen"));
  }

  @Test
  public void keyFiguresKeepTheMinusOfASmallNegativeBalance() {
    // A balance between -1 and 0 checks that the sign survives formatting: -0.5 is expected as
    // -0,50.
    data.getAsJsonArray("mitarbeiter").get(0).getAsJsonObject().addProperty("Freizeitkonto", "-0.5");
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 7);
    assertTrue(driver.texts(), driver.texts().contains("Freizeit:\n-0,50"));
  }

  @Test
  public void keyFiguresWithoutVacationEntitlementSayNotSupported() {
    // Without the yearly entitlement key, the entitlement, the leave taken and the remaining leave
    // all read "nicht unterstützt" instead of a number.
    data.getAsJsonArray("mitarbeiter").get(0).getAsJsonObject().remove("UrlaubsanspruchGesamtjahr");
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 7);
    assertTrue(driver.texts().contains("Jahresurlaub:\nnicht unterstützt"));
    assertTrue(driver.texts().contains("Urlaub genommen:\nnicht unterstützt\nResturlaub:\nnicht unterstützt"));
  }
}
