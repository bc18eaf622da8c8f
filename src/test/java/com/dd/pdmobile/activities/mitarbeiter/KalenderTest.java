/*
 * Drives the assignment calendar screens with Robolectric on a German phone-sized screen, against
 * server data that setup rewrites relative to today. Setup moves employee 345's assignments to
 * fixed offsets from today and places one hours record two days back. Helpers switch the employee
 * to the classic screens, open the month calendar from the main menu, and build intents that start
 * a day's details directly. The tests then check the month grid and its paging under network loss
 * and out-of-order loads, a day's assignment, recording standard hours, the refusal of future or
 * already recorded days, and the v2 calendar.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dd.pdmobile.R;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The assignment calendars: the classic month calendar from the main menu's hours row, a day's
 * assignment, hours recorded for a day from the calendar with its checks, and the calendar v2.
 * Max's assignment at Lager Nord (7001) runs from 60 days ago; the classic screens need time recording v2 off.
 * A phone-sized screen, as in tools/run-app.sh: the classic month grid leaves the day list no room on the default one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-w360dp-h640dp")
public class KalenderTest {

  private static final String USER = "max.muster";
  private static final String PASS = "Sommer2024";
  /**
   * Matches the German date form the screens print: day, month and four-digit year, joined by
   * dots.
   */
  private static final DateTimeFormatter DE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

  /**
   * Read once per test instance, so every offset in setup and in the test uses the same day even
   * if the clock passes midnight.
   */
  private final LocalDate heute = LocalDate.now();
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
    for (JsonElement e : data.getAsJsonArray("einsaetze")) {
      JsonObject einsatz = e.getAsJsonObject();
      if (!"345".equals(einsatz.get("id_Mitarbeiter").getAsString())) {
        continue;
      }
      // 7001 runs, 7002 has ended, 7003 lies far ahead
      int ab = einsatz.get("id_Ueberlassungen").getAsString().equals("7001") ? -60 : einsatz.get("id_Ueberlassungen").getAsString().equals("7002") ? -400 : 300;
      einsatz.addProperty("Beginn", heute.plusDays(ab) + " 00:00:00");
      // The end follows from the offset: -400 ends 200 days ago, 300 ends in 310 days, and -60
      // keeps an empty end and stays open.
      einsatz.addProperty("Ende", ab == -400 ? heute.minusDays(200) + " 00:00:00" : ab == 300 ? heute.plusDays(310) + " 00:00:00" : "");
      // The planning end is always 400 days after the beginning, e.g. 340 days from now for 7001.
      einsatz.addProperty("PlanungsEnde", heute.plusDays(ab + 400) + " 00:00:00");
    }
    // recorded hours: 8,05 two days ago
    JsonObject stunden = data.getAsJsonArray("stunden").get(0).getAsJsonObject();
    stunden.addProperty("kalendertag", heute.minusDays(2) + " 00:00:00");
    stunden.addProperty("Von", heute.minusDays(2) + " 07:02:00");
    stunden.addProperty("Bis", heute.minusDays(2) + " 15:35:00");
  }

  /**
   * Sets the flag that hides time recording v2 for employee 345, which the classic calendar and
   * day screens need; it has to be called before login.
   */
  private void classic() {
    for (JsonElement m : data.getAsJsonArray("mitarbeiter")) {
      if ("345".equals(m.getAsJsonObject().get("id_Mitarbeiter").getAsString())) {
        m.getAsJsonObject().addProperty("cfg_HideZeiterfassung_v2", "1");
      }
    }
  }

  /** The classic calendar from the main menu's hours row; the days' list starts with today. */
  private AppDriver calendar() {
    classic();
    AppDriver driver = TestApp.login(USER, PASS);
    // The hours row of the main menu leads to the classic calendar once v2 is hidden.
    driver.click("stundenerfassungAktuell_ll");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Kalender);
    return driver;
  }

  /**
   * Starts the day details as if from the main screen, with the date in ISO form; tab 1 is the tab
   * where the tests find the hours buttons.
   */
  private static Intent day(LocalDate date, int tab) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Mitarbeiter_Einsaetze_Kalender_Details.class);
    intent.putExtra("from", "activity_main");
    intent.putExtra("select_tab", tab);
    intent.putExtra("date", date.toString());
    return intent;
  }

  @Test
  public void monthCalendarFromHoursRow() {
    AppDriver driver = calendar();
    String texts = driver.texts();
    assertTrue(texts.contains("Ihre Einsatzplanung heute (" + heute.format(DE) + ")"));
    assertTrue(texts, texts.contains("Müller Logistik GmbH"));
    assertTrue(texts.contains("Lagerhelfer"));
    // The record two days back only shows in the grid when it falls in the current month, so early
    // in a month this check is skipped.
    if (heute.minusDays(2).getMonth() == heute.getMonth()) {
      assertTrue(texts, texts.contains("8,1 Std."));
    }
  }

  /** The title of the month grid for {@code date}'s month, e.g. "Dezember 2026". */
  private static String title(AppDriver driver, LocalDate date) {
    // month_names is indexed from 0, so the month value of 1 to 12 is shifted down by one.
    return driver.current().getResources().getStringArray(R.array.month_names)[date.getMonthValue() - 1] + " " + date.getYear();
  }

  @Test
  public void todayOfflineThenRefreshShowsThisMonth() {
    AppDriver driver = calendar();
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo online = cm.getActiveNetworkInfo();
    // The "today" action runs with no network, and the network is restored before the refresh so
    // the reload can finish with this month's title.
    shadowOf(cm).setActiveNetworkInfo(null);
    // Chooses the "today" item through onContextItemSelected directly, without opening a menu.
    driver.current().onContextItemSelected(new RoboMenuItem(R.id.heute));
    driver.await();
    // The activity is itself the refresh listener, so calling onRefresh runs the reload that a
    // swipe would start.
    shadowOf(cm).setActiveNetworkInfo(online);
    ((SwipeRefreshLayout.OnRefreshListener) driver.current()).onRefresh();
    driver.await();
    assertEquals(title(driver, heute), ((TextView) driver.view("toolbar_title")).getText().toString());
  }

  @Test
  public void nextThenPrevStaysOnThisMonthWhenTheNextMonthLoadsLast() throws Exception {
    AppDriver driver = calendar();
    // the two loads are held, then this month's answer comes first and the next month's last
    List<Runnable> loads = new ArrayList<>();
    // The overridden executor collects each async load as a runnable instead of running it, so the
    // two menu actions queue their loads in order.
    ShadowPausedAsyncTask.overrideExecutor(loads::add);
    driver.menu("next");
    driver.menu("prev");
    ShadowPausedAsyncTask.overrideExecutor(null);
    // One load per menu action: index 0 loads the next month and index 1 loads this month.
    assertEquals(2, loads.size());
    // Runs this month's load first and the next month's load last; the title must still show this
    // month, so a late answer for a month no longer selected must not replace it.
    for (Runnable load : new Runnable[]{loads.get(1), loads.get(0)}) {
      Thread thread = new Thread(load);
      // start followed by join runs each load to its end before the next one starts, which fixes
      // the order.
      thread.start();
      thread.join();
    }
    driver.await();
    assertEquals(title(driver, heute), ((TextView) driver.view("toolbar_title")).getText().toString());
  }

  @Test
  public void dayShowsItsAssignment() {
    AppDriver driver = calendar();
    // The day list starts with today, so row 0 is today's assignment, 7001.
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Kalender_Details);
    String texts = driver.texts();
    assertTrue(texts.contains("Lagerhelfer"));
    assertTrue(texts.contains("Standard-Arbeitszeit:\n07:00 Uhr - 15:30 Uhr"));
    assertTrue(texts.contains("Lager Nord\nIndustriestr. 5"));
    assertTrue(texts.contains("Thomas Klein"));
  }

  @Test
  public void secondAssignmentThenDayWithOne() {
    // 7002 runs until yesterday: yesterday has two assignments, today one
    for (JsonElement e : data.getAsJsonArray("einsaetze")) {
      // Ending 7002 yesterday makes it overlap 7001 on that day only.
      if ("7002".equals(e.getAsJsonObject().get("id_Ueberlassungen").getAsString())) {
        e.getAsJsonObject().addProperty("Ende", heute.minusDays(1) + " 00:00:00");
      }
    }
    AppDriver driver = TestApp.open(USER, PASS, day(heute.minusDays(1), 0));
    // The second entry of the assignment spinner is 7002; next then moves to today, which has only
    // the running assignment.
    driver.item("spinnerEinsatz", 1);
    assertTrue(driver.texts().contains("Elektro Schmitz KG"));
    driver.menu("next");
    assertTrue(driver.texts().contains("Müller Logistik GmbH"));
  }

  @Test
  public void standardHoursOfYesterdayAreStoredAndShown() {
    LocalDate gestern = heute.minusDays(1);
    AppDriver driver = calendar();
    // On the 1st of a month yesterday lies in the previous month, so the grid is paged back first.
    if (gestern.getMonth() != heute.getMonth()) {
      driver.menu("prev");
    }
    // Each day cell carries its ISO date as its tag and is looked up from the window's root view.
    driver.current().getWindow().getDecorView().findViewWithTag(gestern.toString()).performClick();
    driver.await();
    driver.item("list", 0);
    driver.item("left_drawer", 2);
    driver.click("standardArbeitszeit_erfassen");
    // The dialog opens prefilled with 30, and that value is accepted unchanged.
    assertEquals("30", ((TextView) driver.view("dialogEditText")).getText().toString());
    driver.click("dialogButtonOK");
    // The confirmation shows the standard 07:00 to 15:30 on yesterday's date; the second OK stores
    // it.
    assertTrue(driver.texts().contains("Beginn:\n" + gestern.format(DE) + ", 07:00 Uhr\nEnde:\n" + gestern.format(DE) + ", 15:30 Uhr"));
    driver.click("dialogButtonOK");

    JsonArray stunden = data.getAsJsonArray("stunden");
    // The new record is expected at the end of the hours array.
    JsonObject stored = stunden.get(stunden.size() - 1).getAsJsonObject();
    assertEquals(gestern + " 07:00:00", stored.get("Von").getAsString());
    assertEquals(gestern + " 15:30:00", stored.get("Bis").getAsString());
    // The regex strips trailing zeros after the point, so a value such as 8.0 or 8.00 compares as
    // 8.
    assertEquals("8", stored.get("Stunden").getAsString().replaceAll("\\.0+$", ""));
    assertTrue(driver.texts().contains("Erfasste Stunden:\n8,0 Stunden"));
    driver.back();
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Kalender);
    // Back on the month grid, yesterday's cell now shows the 8,0 hours.
    assertTrue(driver.texts().contains("8,0 Std."));
  }

  @Test
  public void futureDayIsRefused() {
    classic();
    AppDriver driver = TestApp.open(USER, PASS, day(heute.plusDays(1), 1));
    // The number of hours rows before the attempt; a refused attempt must leave it unchanged.
    int stunden = data.getAsJsonArray("stunden").size();
    driver.click("standardArbeitszeit_erfassen");
    assertTrue(driver.texts().contains("in der Zukunft"));
    assertEquals(stunden, data.getAsJsonArray("stunden").size());
  }

  @Test
  public void dayWithHoursIsRefusedAsOverlap() {
    classic();
    AppDriver driver = TestApp.open(USER, PASS, day(heute.minusDays(2), 1));
    // The day two days back already holds the 8,1 hours from setup, so recording different hours
    // there is refused as an overlap.
    assertTrue(driver.texts().contains("Erfasste Stunden:\n8,1 Stunden"));
    driver.click("abweichendeArbeitszeit_erfassen");
    assertTrue(driver.texts().contains("bereits eine Arbeitszeit erfasst"));
  }

  @Test
  public void calendarV2FromAssignmentsMenu() {
    AppDriver driver = TestApp.login(USER, PASS);
    // The assignments tile, then grid position 1, opens the v2 calendar, which needs no classic
    // flag.
    driver.item("recyclerView", 1);
    driver.item("gridView1", 1);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Kalender_v2);
    String texts = driver.texts();
    assertTrue(texts.contains("Ihre Einsatzplanung heute (" + heute.format(DE) + "): "));
    assertTrue(texts.contains("Müller Logistik GmbH\nTätigkeit:\nLagerhelfer\nEinsatzstelle:\nLager Nord\nArbeitszeit:\n07:00 Uhr - 15:30 Uhr"));
    driver.item("bookings_listview", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsaetze_Kalender_Details);
    // with time recording v2 the day view has no time recording tab
    assertEquals(1, ((TabLayout) driver.view("tabLayout")).getTabCount());
    // The v2 day view shows the productivity info block.
    assertEquals(View.VISIBLE, driver.view("einsatzProduktivInfoLL").getVisibility());
  }
}
