/*
 * Drives both time-recording screens with AppDriver against the data from TestApp.server(), which
 * setUp moves relative to today. The classic list opens from grid tile 4 only when
 * cfg_HideZeiterfassung_v2 is set; without that flag the same tile opens the v2 hub. Entries are
 * made through forms, and the results are checked in the "stunden", "stundenerfassungen" and
 * "dokumente" arrays. Days are picked in the v2 calendar with tapDay, using the calendar's own
 * height per day. Refused input is checked through unchanged row counts or unchanged stored
 * values.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.libs.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Time recording: the classic list and entry form with its checks, and time recording v2 from the
 * main menu's tile: the month with its entries, one entry edited and a signed time sheet for chosen days.
 * Max's assignment at Lager Nord (7001) runs from 60 days ago; today 07:00-15:30 is recorded in v2, two days
 * ago 8,05 hours in the classic hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-w360dp-h640dp")
public class ZeiterfassungTest {

  private static final String USER = "max.muster";
  private static final String PASS = "Sommer2024";
  /**
   * Used for screen text and also for the Von and Bis fields of the v2 entry.
   */
  private static final DateTimeFormatter DE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
  /** The main menu's tiles: 4 is Zeiterfassung, 9 Dokumente. */
  private static final int ZEITERFASSUNG = 4;

  /**
   * Read once per test instance, so the seeded data and the expected texts use the same day.
   */
  private final LocalDate heute = LocalDate.now();
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
    for (JsonElement e : data.getAsJsonArray("einsaetze")) {
      JsonObject einsatz = e.getAsJsonObject();
      if ("345".equals(einsatz.get("id_Mitarbeiter").getAsString())) {
        boolean laeuft = einsatz.get("id_Ueberlassungen").getAsString().equals("7001");
        // Assignment 7001 runs from 60 days ago with no end; every other assignment of employee
        // 345 starts in 300 days and ends in 310, so only 7001 covers the present.
        einsatz.addProperty("Beginn", heute.plusDays(laeuft ? -60 : 300) + " 00:00:00");
        einsatz.addProperty("Ende", laeuft ? "" : heute.plusDays(310) + " 00:00:00");
        einsatz.addProperty("PlanungsEnde", heute.plusDays(laeuft ? 300 : 310) + " 00:00:00");
      }
    }
    JsonObject stunden = data.getAsJsonArray("stunden").get(0).getAsJsonObject();
    stunden.addProperty("kalendertag", heute.minusDays(2) + " 00:00:00");
    // The classic entry two days ago spans 07:02 to 15:35, that is 8 h 33 min.
    stunden.addProperty("Von", heute.minusDays(2) + " 07:02:00");
    stunden.addProperty("Bis", heute.minusDays(2) + " 15:35:00");
    JsonObject erfassung = erfassung();
    // tag uses the ISO date, while Von and Bis use the dd.MM.yyyy form.
    erfassung.addProperty("tag", heute + " 00:00:00");
    erfassung.addProperty("Von", heute.format(DE) + " 07:00:00");
    erfassung.addProperty("Bis", heute.format(DE) + " 15:30:00");
  }

  /** The v2 time of max.muster (id 1). */
  private JsonObject erfassung() {
    for (JsonElement e : data.getAsJsonArray("stundenerfassungen")) {
      // Returns null once the entry is deleted, which monthShowsEntriesAndDeletesOne checks.
      if ("1".equals(e.getAsJsonObject().get("id_AppStundenReadyForImport").getAsString())) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /**
   * The row appended last, where a newly sent entry or document lands.
   */
  private static JsonObject last(JsonArray rows) {
    return rows.get(rows.size() - 1).getAsJsonObject();
  }

  // ---------------------------------------------------------------- classic

  private AppDriver classicList() {
    for (JsonElement m : data.getAsJsonArray("mitarbeiter")) {
      if ("345".equals(m.getAsJsonObject().get("id_Mitarbeiter").getAsString())) {
        // With v2 hidden, tile 4 leads to the classic list.
        m.getAsJsonObject().addProperty("cfg_HideZeiterfassung_v2", "1");
      }
    }
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", ZEITERFASSUNG);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung_List);
    // The filter starts seven days back, so the entry from two days ago is listed.
    driver.text("DatumVonFilter", heute.minusDays(7).format(DE));
    return driver;
  }

  /**
   * Fills and sends the classic form; the driver is returned at the confirmation dialog.
   */
  private AppDriver classicEntry(LocalDate tag, String beginn, String ende, String pause) {
    AppDriver driver = classicList();
    driver.click("fab_add");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung_Details);
    driver.text("selected_date", tag.format(DE));
    driver.text("arbeitsbeginn_et", beginn);
    driver.text("arbeitsende_et", ende);
    driver.text("pause_et", pause);
    driver.click("btnAbsenden");
    return driver;
  }

  @Test
  public void classicListShowsRecordedHours() {
    String texts = classicList().texts();
    String tag = heute.minusDays(2).format(DE);
    // Worked example: 8 h 33 min minus a 30-minute break is 8 h 3 min, which is 8.05 hours and is
    // shown as "8,1".
    assertTrue(texts, texts.contains(tag + ", Müller Logistik GmbH\nKommen:\n" + tag + ", 07:02 Uhr\nGehen:\n" + tag + ", 15:35 Uhr\nPause:\n30 Minuten\nGesamt:\n8,1 Stunden"));
  }

  @Test
  public void classicEntryIsSentAndListed() {
    LocalDate gestern = heute.minusDays(1);
    AppDriver driver = classicEntry(gestern, "07:30", "16:00", "30");
    assertTrue(driver.texts().contains("Müller Logistik GmbH\nEinsatzbereich:\nLager Nord\nBeginn:\n" + gestern.format(DE) + ", 07:30 Uhr"));
    // The confirmation dialog shows the assignment and the begin time; its OK button sends the
    // entry.
    driver.click("dialogButtonOK");
    assertTrue(driver.texts().contains("Ihre Zeiterfassung wurde erfolgreich gesendet."));
    driver.click("button3");

    JsonObject stored = last(data.getAsJsonArray("stunden"));
    assertEquals(gestern + " 07:30:00", stored.get("Von").getAsString());
    assertEquals(gestern + " 16:00:00", stored.get("Bis").getAsString());
    // The break is stored in minutes.
    assertEquals("30", stored.get("Pause").getAsString());
    driver.back();
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung_List);
    // The filter is set again after going back to the list.
    driver.text("DatumVonFilter", heute.minusDays(7).format(DE));
    assertTrue(driver.texts().contains(gestern.format(DE) + ", 07:30 Uhr"));
  }

  @Test
  public void checksRefuseFutureTimeOrderAndOverlap() {
    int stunden = data.getAsJsonArray("stunden").size();
    // Tomorrow is refused before anything is sent.
    AppDriver driver = classicEntry(heute.plusDays(1), "07:00", "15:00", "30");
    assertTrue(driver.texts().contains("Arbeitszeiten in der Zukunft können nicht erfasst werden."));
    driver.click("button3");
    driver.text("selected_date", heute.minusDays(1).format(DE));
    // 07:00 to 07:20 with a 30-minute break leaves 20 - 30 = -10 minutes.
    driver.text("arbeitsende_et", "07:20");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Die Arbeitszeit abzüglich der Pause muss mindestens eine Minute betragen."));
    driver.click("button3");
    // Two days ago already has an entry for this assignment, so the form is refused again.
    driver.text("selected_date", heute.minusDays(2).format(DE));
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Für diesen Tag und diesen Einsatz wurde bereits eine Arbeitszeit erfasst."));
    assertEquals(stunden, data.getAsJsonArray("stunden").size());
  }

  // ---------------------------------------------------------------- time recording v2

  private AppDriver hub() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", ZEITERFASSUNG);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung);
    return driver;
  }

  /** Taps the day in the calendar's month grid (Monday first, a row of day names above the weeks). */
  private static void tapDay(AppDriver driver, LocalDate day) {
    CompactCalendarView calendar = (CompactCalendarView) driver.view("compactcalendar_view");
    // The same cell as in the wish test: columns start on Monday, and one row of day names sits
    // above the weeks.
    int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + day.getDayOfMonth() - 1;
    float width = calendar.getWidth() / 7f;
    float height = calendar.getHeightPerDay();
    driver.tap("compactcalendar_view", (cell % 7 + 0.5f) * width, (cell / 7 + 1.5f) * height);
  }

  @Test
  public void monthShowsEntriesAndDeletesOne() {
    AppDriver driver = hub();
    // German month name and year, as the hub's heading prints them.
    String monat = heute.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMAN));
    String texts = driver.texts();
    assertTrue(texts.contains("Müller Logistik GmbH - Lagerhelfer\nIhre Zeiterfassungen im " + monat + ":"));
    // The 8 h 30 min span from 07:00 to 15:30 is shown as "8,00 Std.".
    tapDay(driver, heute);
    assertTrue(driver.texts().contains("Ihre Zeiterfassungen am " + heute.format(DE) + ":\n" + heute.format(DE)
        + "\nMüller Logistik GmbH\n07:00 Uhr - 15:30 Uhr / 8,00 Std."));

    driver.click("btnDelete");
    assertTrue(driver.texts().contains("Möchten Sie die erfasste Zeit für Müller Logistik GmbH am " + heute.format(DE) + " löschen?"));
    driver.click("button1");
    assertEquals("Die erfasste Zeit wurde gelöscht.", ShadowToast.getTextOfLatestToast());
    // The deleted entry is gone from the server data.
    assertNull(erfassung());
    // The day stays in the list with "0.0 Std.", printed with a point rather than a comma.
    assertTrue(driver.texts().contains(heute.format(DE) + "\nMüller Logistik GmbH\n0.0 Std."));
  }

  @Test
  public void monthWithoutTheChosenAssignmentShowsItsOwnDays() {
    LocalDate monat = heute.minusMonths(4).withDayOfMonth(1);
    for (JsonElement e : data.getAsJsonArray("einsaetze")) {
      JsonObject einsatz = e.getAsJsonObject();
      if ("7002".equals(einsatz.get("id_Ueberlassungen").getAsString())) {
        // Assignment 7002 covers the first ten days of the month four months back.
        einsatz.addProperty("Beginn", monat + " 00:00:00");
        einsatz.addProperty("Ende", monat.plusDays(9) + " 00:00:00");
        einsatz.addProperty("PlanungsEnde", monat.plusDays(9) + " 00:00:00");
      }
    }
    // this month's only assignment (Lager Nord) is chosen; four months back only Elektro Schmitz has days
    AppDriver driver = hub();
    // Four steps back from the current month reach that month.
    for (int i = 0; i < 4; i++) {
      driver.menu("prev");
    }
    String texts = driver.texts();
    assertTrue(texts, texts.contains("Elektro Schmitz KG - Lagerhelfer\nIhre Zeiterfassungen im "
        + monat.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMAN)) + ":\n" + monat.format(DE) + "\nElektro Schmitz KG\n0.0 Std."));
  }

  @Test
  public void editedEntryIsStoredAndShown() {
    AppDriver driver = hub();
    tapDay(driver, heute);
    driver.click("btnEdit");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung_Edit);
    assertTrue(driver.texts().contains("Müller Logistik GmbH\nDatum:\n" + heute.format(DE) + "\nArbeitszeit\nBeginn:\n07:00\nEnde:\n15:30"));
    driver.text("arbeitsbeginn_et", "06:00");
    driver.text("arbeitsende_et", "14:30");
    driver.text("comment_et", "Inventur");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Ihre Zeiterfassung wurde erfolgreich gespeichert."));
    driver.click("button3");

    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung);
    JsonObject stored = erfassung();
    assertEquals(heute.format(DE) + " 06:00:00", stored.get("Von").getAsString());
    assertEquals(heute.format(DE) + " 14:30:00", stored.get("Bis").getAsString());
    // Worked example: 06:00 to 14:30 is stored as 8 hours; the regex strips a trailing ".0", ".00"
    // and so on, so "8", "8.0" and "8.00" all match.
    assertEquals("8", stored.get("stunden").getAsString().replaceAll("\\.0+$", ""));
    assertEquals("Inventur", stored.get("Kommentar").getAsString());
    // the day stays chosen
    assertTrue(driver.texts().contains("Ihre Zeiterfassungen am " + heute.format(DE) + ":\n" + heute.format(DE)
        + "\nMüller Logistik GmbH\n06:00 Uhr - 14:30 Uhr / 8,00 Std."));
  }

  @Test
  public void entryWithoutBeginIsRefused() {
    AppDriver driver = hub();
    tapDay(driver, heute);
    driver.click("btnEdit");
    // Clearing the begin time must be refused, and Von keeps its seeded 07:00.
    driver.text("arbeitsbeginn_et", "");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Bitte geben Sie Arbeitsbeginn und Arbeitsende ein."));
    assertEquals(heute.format(DE) + " 07:00:00", erfassung().get("Von").getAsString());
  }

  @Test
  public void signedTimeSheetIsStoredAndListed() {
    AppDriver driver = hub();
    tapDay(driver, heute);
    // With one day chosen, the button asks which assignment the time sheet is for.
    driver.click("fab1");
    assertTrue(driver.texts().contains("Stundennachweis für 1 ausgewählte Tage. Bitte wählen Sie den Einsatz:\nMüller Logistik GmbH - Lagerhelfer"));
    driver.click("dialogButtonOK");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung_Signature);
    assertTrue(driver.texts().contains(heute.format(DE) + "\n07:00 Uhr - 15:30 Uhr / 8,00 Std."));
    driver.click("signatureBtn");
    // Signatures for the employee and the customer are drawn and saved one after the other.
    driver.draw("llCanvasMA");
    driver.click("btnSaveMA");
    driver.draw("llCanvasKunde");
    driver.click("btnSaveKunde");
    // The customer-name dialog's EditText is found by walking the dialog's view tree.
    nameField(driver.dialog().getWindow().getDecorView()).setText("Thomas Klein");
    driver.click("button1");
    assertTrue(driver.texts().contains("Ihre Erfassung für 1 Tag(e) wurde erfolgreich übermittelt."));
    driver.click("button3");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Zeiterfassung);

    JsonObject nachweis = last(data.getAsJsonArray("dokumente"));
    assertEquals("Thomas Klein", nachweis.get("kundeName").getAsString());
    assertEquals("1", nachweis.get("StatusStundennachweis").getAsString());
    // Besides the new document, the v2 entry gets a non-empty customer confirmation time.
    assertFalse(erfassung().get("bestaetigung_kunden_am").getAsString().isEmpty());
    String datei = nachweis.get("dateiname").getAsString();
    // the time sheets of part F list it
    driver.back();
    // Tile 9 opens the documents; grid item 2 opens the time sheets.
    driver.item("recyclerView", 9);
    driver.item("gridView1", 2);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Dokumente_Stundennachweise);
    assertTrue(driver.texts().contains(datei));
  }

  @Test
  public void timeSheetNeedsADayWithHours() {
    AppDriver driver = hub();
    driver.click("fab1");
    assertTrue(driver.texts().contains("Bitte wählen Sie im Kalender mindestens einen Tag aus."));
    driver.click("button3");
    // Picks day 1 of the month, or day 2 when today is day 1, so the chosen day is never today,
    // the only day setUp gives a v2 entry.
    tapDay(driver, heute.getDayOfMonth() == 1 ? heute.plusDays(1) : heute.withDayOfMonth(1));
    driver.click("fab1");
    driver.click("dialogButtonOK");
    // A day without hours opens an empty time sheet; the following attempt to sign it is refused,
    // and no document is stored.
    assertTrue(driver.texts().contains("Für den gewählten Zeitraum wurden keine Stunden erfasst."));
    driver.click("button3");
    int dokumente = data.getAsJsonArray("dokumente").size();
    driver.click("signatureBtn");
    assertTrue(driver.texts().contains("Ein Stundennachweis ohne Stunden kann nicht unterschrieben werden."));
    assertEquals(dokumente, data.getAsJsonArray("dokumente").size());
  }

  /** The customer's name field the signature dialog asks with. */
  private static EditText nameField(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = nameField(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
