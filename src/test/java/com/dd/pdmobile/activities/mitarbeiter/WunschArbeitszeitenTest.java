/*
 * Drives the wished-working-times screens with AppDriver against the data from TestApp.server().
 * Before each test, every wish of employee 345 is removed and two wishes are added for MONTH, so
 * the hub's list is known exactly. The tests reach the hub through openHub, pick days with tapDay
 * by working out pixel positions in the calendar grid, and read the list, including rows off
 * screen, with rows(). Stored results are looked up with find, which only matches rows of employee
 * 345 and returns null when none match. Refused input is checked by row counts staying the same.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dd.pdmobile.R;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Wished working times: the calendar hub from the main menu's tile, new wishes for the days chosen in it,
 * one wish changed and the working-time favourites, against the server replacement; then the checks
 * before sending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class WunschArbeitszeitenTest {

  private static final String USER = "max.muster";
  private static final String PASS = "Sommer2024";

  /** Next month: the hub shows it after "next", and all of its days lie in the future. */
  private static final LocalDate MONTH = LocalDate.now().plusMonths(1).withDayOfMonth(1);

  /**
   * Reassigned before each test and trimmed to the two seeded wishes of employee 345.
   */
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
    JsonArray wishes = data.getAsJsonArray("wunscharbeitszeiten");
    // Walking backwards means remove(i) only shifts rows that have already been checked, so no row
    // of employee 345 is skipped.
    for (int i = wishes.size() - 1; i >= 0; i--) {
      if ("345".equals(wishes.get(i).getAsJsonObject().get("id_Mitarbeiter").getAsString())) {
        wishes.remove(i);
      }
    }
    // Seeds day 5 of MONTH from 07:00 to 12:00 (id 70) and day 6 as not available (id 71).
    wishes.add(wish("70", MONTH.plusDays(4), "07:00", "12:00", "0", "0"));
    wishes.add(wish("71", MONTH.plusDays(5), "", "", "0", "1"));
  }

  /**
   * Builds a wish row for employee 345: datum is the ISO date plus a midnight time, and "1" in
   * ganztaegig or KeineVerfuegbarkeit turns that mark on.
   */
  private static JsonObject wish(String id, LocalDate day, String von, String bis, String ganztaegig, String nicht) {
    JsonObject w = new JsonObject();
    w.addProperty("id_MitarbeiterWunscharbeitszeiten", id);
    w.addProperty("id_Mitarbeiter", "345");
    w.addProperty("datum", day + " 00:00:00");
    w.addProperty("AZVon", von);
    w.addProperty("AZBis", bis);
    w.addProperty("ganztaegig", ganztaegig);
    w.addProperty("KeineVerfuegbarkeit", nicht);
    w.addProperty("Bemerkung", "");
    return w;
  }

  /**
   * Returns the first row of employee 345 whose field equals value, or null; a row without one of
   * the two fields would throw here.
   */
  private JsonObject find(String table, String field, String value) {
    for (JsonElement e : data.getAsJsonArray(table)) {
      JsonObject row = e.getAsJsonObject();
      if ("345".equals(row.get("id_Mitarbeiter").getAsString()) && value.equals(row.get(field).getAsString())) {
        return row;
      }
    }
    return null;
  }

  /**
   * Day and month padded to two digits, separated by dots, then the full year: the form the
   * screens print.
   */
  private static String de(LocalDate day) {
    return String.format("%02d.%02d.%d", day.getDayOfMonth(), day.getMonthValue(), day.getYear());
  }

  /** From the main menu's tile to the hub, showing next month. */
  private static AppDriver openHub() {
    AppDriver driver = TestApp.login(USER, PASS);
    // Grid tile 5 opens the wish hub.
    driver.item("recyclerView", 5);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_WunschArbeitszeiten);
    // The hub opens on the current month; one "next" moves it to MONTH.
    driver.menu("next");
    return driver;
  }

  /** The texts of all rows of the hub's list (also those below the screen's edge), one line each. */
  private static String rows(AppDriver driver) {
    ListView list = (ListView) driver.view("bookings_listview");
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Each row is built with getView and no recycled view, so rows the ListView never laid out
      // are read as well.
      View row = list.getAdapter().getView(i, null, list);
      out.append(((TextView) row.findViewById(R.id.text1)).getText()).append('\n');
      out.append(((TextView) row.findViewById(R.id.text2)).getText()).append('\n');
    }
    return out.toString();
  }

  /** Taps a day of the month the calendar shows (Monday first, a header row above the weeks). */
  private static void tapDay(AppDriver driver, LocalDate day) {
    View calendar = driver.view("compactcalendar_view");
    // Worked example: for a 31-day month that starts on a Wednesday, lead = 3 - 1 = 2 and rows =
    // (2 + 31 + 6) / 7 = 5; day 20 gives cell 21, which is column 0 and week row 3.
    int lead = day.withDayOfMonth(1).getDayOfWeek().getValue() - 1;
    int rows = (lead + day.lengthOfMonth() + 6) / 7;
    int cell = lead + day.getDayOfMonth() - 1;
    float width = calendar.getWidth() / 7f;
    // The height is split into the week rows plus one header row; in that example each row is a
    // sixth of the height.
    float height = calendar.getHeight() / (rows + 1f);
    // Taps the centre of the cell; the extra 1 in 1.5 skips the header row.
    driver.tap("compactcalendar_view", (cell % 7 + 0.5f) * width, (cell / 7 + 1.5f) * height);
  }

  @Test
  public void hubShowsTheMonthsWishesAndDeletesOne() {
    AppDriver driver = openHub();
    assertTrue(driver.texts().contains("Ihre Wunscharbeitszeiten im "));
    // Both seeded wishes appear in date order; the not-available one is shown as text instead of
    // times.
    assertEquals(de(MONTH.plusDays(4)) + "\n07:00 Uhr - 12:00 Uhr\n" + de(MONTH.plusDays(5)) + "\nNicht verfügbar\n", rows(driver));
    // Tapping day 6 narrows the list to that day's wish.
    tapDay(driver, MONTH.plusDays(5));
    assertTrue(driver.texts().contains("Ihre Wunscharbeitszeiten am " + de(MONTH.plusDays(5)) + ":\n" + de(MONTH.plusDays(5))));
    driver.click("btnDelete");
    // The positive button confirms the delete; wish 71 must be gone from the server and the list
    // left empty.
    driver.click("button1");
    assertNull(find("wunscharbeitszeiten", "id_MitarbeiterWunscharbeitszeiten", "71"));
    assertTrue(driver.texts().contains("Keine Einträge vorhanden"));
  }

  @Test
  public void wishesForTheChosenDaysAreStored() {
    AppDriver driver = openHub();
    // Days 20 and 21 of MONTH are chosen; the count "2 Tag(e)" below refers to them.
    tapDay(driver, MONTH.plusDays(19));
    tapDay(driver, MONTH.plusDays(20));
    driver.click("fab1");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_WunschArbeitszeiten_Add);
    // Favourite position 1 fills in 06:00 to 14:00, the times checked in the stored row.
    driver.item("arbeitszeit_favoriten_spinner", 1);
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Ihre Erfassung für 2 Tag(e) wurde erfolgreich übermittelt."));
    driver.click("button3");
    JsonObject stored = find("wunscharbeitszeiten", "datum", MONTH.plusDays(20) + " 00:00:00");
    assertEquals("06:00", stored.get("AZVon").getAsString());
    assertEquals("14:00", stored.get("AZBis").getAsString());
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_WunschArbeitszeiten);
    assertTrue(rows(driver).contains(de(MONTH.plusDays(19)) + "\n06:00 Uhr - 14:00 Uhr\n" + de(MONTH.plusDays(20))));
  }

  @Test
  public void chosenDaysShowTheirDateInAHalfHourZone() {
    TimeZone zone = TimeZone.getDefault();
    // Asia/Kolkata is UTC+05:30, an offset that is not a whole number of hours; finally restores
    // the default so later tests are unaffected.
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    try {
      AppDriver driver = openHub();
      tapDay(driver, MONTH.plusDays(10));
      driver.click("fab1");
      assertTrue(driver.current() instanceof Activity_Mitarbeiter_WunschArbeitszeiten_Add);
      // The add screen must show the tapped day itself, not a neighbouring day.
      assertTrue(driver.texts().contains(de(MONTH.plusDays(10))));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void pullToRefreshOnNewWishesEnds() {
    AppDriver driver = openHub();
    tapDay(driver, MONTH.plusDays(10));
    driver.click("fab1");
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) driver.view("swipeContainer");
    // The spinner is set to running before the activity's refresh handler is called directly; the
    // test passes only if the handler stops it.
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) driver.current()).onRefresh();
    driver.await();
    assertFalse(swipe.isRefreshing());
  }

  @Test
  public void oneWishIsChangedToAllDay() {
    AppDriver driver = openHub();
    // btnEdit on the hub opens wish 70 of day 5, with 07:00 as its begin.
    driver.click("btnEdit");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_WunschArbeitszeiten_Edit);
    assertTrue(driver.texts().contains(de(MONTH.plusDays(4)) + "\nIhre Wunsch-Arbeitszeit"));
    assertEquals("07:00", ((TextView) driver.view("arbeitsbeginn_et")).getText().toString());
    // Switching to all day and sending must set ganztaegig to "1" on the server and change the row
    // text.
    driver.click("switch_ganztaegig");
    driver.click("btnAbsenden");
    driver.click("button3");
    assertEquals("1", find("wunscharbeitszeiten", "id_MitarbeiterWunscharbeitszeiten", "70").get("ganztaegig").getAsString());
    assertTrue(rows(driver).contains(de(MONTH.plusDays(4)) + "\nGanztägig verfügbar"));
  }

  @Test
  public void favouritesAreAddedAndDeleted() {
    AppDriver driver = openHub();
    driver.click("fab2");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_WunschArbeitszeiten_Favoriten);
    driver.text("bezeichnung_et", "Tagschicht");
    driver.text("arbeitsbeginn_et", "10:00");
    driver.text("arbeitsende_et", "18:00");
    driver.click("btnAbsenden");
    // A new favourite is stored with its end time in EndeString.
    assertEquals("18:00", find("wunschaz_favoriten", "Bezeichnung", "Tagschicht").get("EndeString").getAsString());
    assertTrue(driver.texts().contains("Tagschicht\n10:00 - 18:00"));
    driver.click("btnDelete");
    // The confirmed delete removes "Frühschicht", leaving "Spätschicht" and then the new
    // "Tagschicht".
    driver.click("button1");
    assertNull(find("wunschaz_favoriten", "Bezeichnung", "Frühschicht"));
    assertTrue(driver.texts().contains("Spätschicht\n14:00 - 22:00\nTagschicht"));
  }

  @Test
  public void wishesAreCheckedBeforeSending() {
    int before = data.getAsJsonArray("wunscharbeitszeiten").size();
    AppDriver driver = openHub();
    // With no day chosen, the add button only shows a warning.
    driver.click("fab1");
    assertTrue(driver.texts().contains("Bitte wählen Sie im Kalender mindestens einen Tag aus."));
    driver.click("button3");
    tapDay(driver, MONTH.plusDays(10));
    driver.click("fab1");
    // Sending without begin and end is refused, and the wish count stays unchanged.
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Bitte geben Sie Beginn und Ende Ihrer Wunscharbeitszeit ein"));
    assertEquals(before, data.getAsJsonArray("wunscharbeitszeiten").size());
    driver.click("button3");
    driver.back();
    driver.click("fab2");
    driver.text("bezeichnung_et", "Ohne Zeiten");
    // A name alone without times is refused, and no such favourite is stored.
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Bitte geben Sie Beginn, Ende und eine Bezeichnung für den Favoriten ein."));
    assertNull(find("wunschaz_favoriten", "Bezeichnung", "Ohne Zeiten"));
  }
}
