/*
 * Robolectric tests, run with German resources, of the employee's absence screens: the
 * leave-request list and the form with signature, and the sick-note list and form. `add` seeds
 * rows for employee 345 into the server data. `day` and `de` give the same date relative to today,
 * in the stored form and in the dd.MM.yyyy form shown on screen, so a test can set or check one
 * and assert the other. `find` reads back what the app stored. The screens are reached by
 * main-menu and sub-menu positions, so the tests depend on the menu order for this user.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The employee's absences: leave and time-off requests (the list and a request with signature) and sick notes
 * (the list with deleting one, and a new one), against the server replacement; then the checks before sending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class AbwesenheitenTest {

  /**
   * Employee login; the rows `add` creates carry id_Mitarbeiter 345, and the lists show them for
   * this account.
   */
  private static final String USER = "max.muster";
  private static final String PASS = "Sommer2024";
  /**
   * The date form typed into and shown by the absence screens.
   */
  private static final DateTimeFormatter DE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  /** A row of employee 345 in the replacement's table, its dates relative to today (the lists filter from this month on). */
  private JsonObject add(String table, String... fields) {
    JsonObject row = new JsonObject();
    row.addProperty("id_Mitarbeiter", "345");
    // Fields come as alternating name and value pairs; an odd count throws an
    // ArrayIndexOutOfBoundsException at fields[i + 1].
    for (int i = 0; i < fields.length; i += 2) {
      row.addProperty(fields[i], fields[i + 1]);
    }
    data.getAsJsonArray(table).add(row);
    return row;
  }

  private JsonObject find(String table, String field, String value) {
    // Linear scan returning the first row whose field equals the value as a string, or null if
    // none does; the deletion test relies on that null.
    for (JsonElement e : data.getAsJsonArray(table)) {
      JsonObject row = e.getAsJsonObject();
      if (row.has(field) && value.equals(row.get(field).getAsString())) {
        return row;
      }
    }
    return null;
  }

  private static String day(int plusDays) {
    // The stored form "yyyy-MM-dd 00:00:00"; the tests compare it with what the app saved, for
    // example Beginn against day(30).
    return LocalDate.now().plusDays(plusDays) + " 00:00:00";
  }

  private static String de(int plusDays) {
    return LocalDate.now().plusDays(plusDays).format(DE);
  }

  /** From the main menu: tile "Einsätze und Planung", then "Planung Freizeit". */
  private static AppDriver openLeaveRequests() {
    AppDriver driver = TestApp.login(USER, PASS);
    // Main-menu tile 1, then sub-menu tile 2; the instanceof check guards against a changed menu
    // order.
    driver.item("recyclerView", 1);
    driver.item("gridView1", 2);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Planung_Freizeit);
    return driver;
  }

  @Test
  public void leaveRequestsShowStatusAndRejection() {
    // A rejected request (status "2") with id_Arbeitsstatus "9", 40 to 44 days ahead so that it
    // passes the list's filter from this month on; geaendert_am is shown as "Erstellt am".
    add("planungen", "id_Planungen", "50", "Beginn", day(40), "Ende", day(44), "id_Arbeitsstatus", "9", "status", "2",
        "geaendert_am", day(-3), "ablehnung_grund", "Inventur", "ablehnung_durch", "Anna Schulz");
    AppDriver driver = openLeaveRequests();
    String texts = driver.texts();
    // Passing the texts as the message prints the screen on failure; contains needs the labels and
    // values in exactly this order.
    assertTrue(texts, texts.contains("Freizeit bezahlt\nStatus:\nabgelehnt\nBeginn:\n" + de(40) + "\nEnde:\n" + de(44)
        + "\nErstellt am:\n" + de(-3) + "\nGrund der Ablehnung:\nInventur\nAbgelehnt von:\nAnna Schulz"));
  }

  @Test
  public void signedLeaveRequestIsStoredAndListed() {
    AppDriver driver = openLeaveRequests();
    driver.click("fab_add");
    // Position 2 is the status that is shown as "Freizeit bezahlt" and stored as id_Arbeitsstatus
    // "9".
    driver.item("spinnerStatus", 2);
    driver.text("beginn_et", de(30));
    driver.text("ende_et", de(31));
    driver.text("bemerkung_tv", "Umzug");
    driver.click("signaturePlanungBtn");
    // Before the pad, the summary shows the type and the range "from - to".
    assertTrue(driver.texts().contains("Freizeit bezahlt\n" + de(30) + " - " + de(31)));
    driver.draw("llCanvasMA");
    driver.click("btnSaveMA");
    assertTrue(driver.texts().contains("Ihre Planung wurde erfolgreich gesendet."));
    JsonObject stored = find("planungen", "Bemerkung", "Umzug");
    assertEquals(day(30), stored.get("Beginn").getAsString());
    assertEquals("9", stored.get("id_Arbeitsstatus").getAsString());
    // The stored request must refer to a document, which ties the signature to it.
    assertFalse(stored.get("id_PDMobil_Dokumente").getAsString().isEmpty());
    driver.click("button3");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Planung_Freizeit);
    // The new request appears in the list with status "beantragt".
    assertTrue(driver.texts().contains("Freizeit bezahlt\nStatus:\nbeantragt\nBeginn:\n" + de(30)));
  }

  @Test
  public void sickNotesListedAndAnOpenOneDeleted() {
    // An open sick note for a child (isKindKrank "1", isAbgeschlossen "0"), from tomorrow to the
    // day after.
    add("krankmeldungen", "id_Online_Krankmeldungen", "60", "KrankVon", day(1), "KrankBis", day(2), "erstellt_am", day(0),
        "AttestAm", "", "AerztlicheKrankschreibungLiegtVor", "0", "isKindKrank", "1", "isAbgeschlossen", "0", "Bemerkung", "");
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 6);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Krankmeldungen);
    String texts = driver.texts();
    assertTrue(texts, texts.contains("Krankmeldung Kind\nStatus:\nOffen\nVon:\n" + de(1) + "\nBis:\n" + de(2)));
    // A long press opens the item dialog, and its first entry deletes the note from the server
    // data, which leaves the list empty.
    driver.longItem("list", 0);
    driver.item("select_dialog_listview", 0);
    assertEquals(null, find("krankmeldungen", "id_Online_Krankmeldungen", "60"));
    assertTrue(driver.texts().contains("Keine Einträge vorhanden"));
  }

  @Test
  public void reportedSickNoteIsStoredAndListed() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 6);
    driver.click("fab_add");
    driver.text("beginn_et", de(0));
    driver.text("ende_et", de(2));
    // Ticking the box stores AerztlicheKrankschreibungLiegtVor as "1".
    driver.click("cbx_attest");
    driver.text("bemerkung_tv", "Fieber");
    driver.click("absendenBtn");
    // Sending asks for confirmation first; button1 answers it.
    driver.click("button1");
    assertTrue(driver.texts().contains("Ihre Krankmeldung wurde erfolgreich gesendet."));
    JsonObject stored = find("krankmeldungen", "Bemerkung", "Fieber");
    assertEquals(day(2), stored.get("KrankBis").getAsString());
    assertEquals("1", stored.get("AerztlicheKrankschreibungLiegtVor").getAsString());
    // A note sent from the form is stored as completed and listed as "Abgeschlossen".
    assertEquals("1", stored.get("isAbgeschlossen").getAsString());
    driver.click("button3");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Krankmeldungen);
    assertTrue(driver.texts().contains("Krankmeldung\nStatus:\nAbgeschlossen\nVon:\n" + de(0)));
  }

  @Test
  public void requestsAreCheckedBeforeSending() {
    // Counted up front, because none of the refused attempts below may add a row.
    int before = data.getAsJsonArray("planungen").size();
    // Opens the request form directly, with "from" set, instead of going through the menu.
    AppDriver driver = TestApp.open(USER, PASS, new Intent(RuntimeEnvironment.getApplication(),
        Activity_Mitarbeiter_Planung_Freizeit_Edit.class).putExtra("from", "activity_main"));
    // With no dates, the form refuses before opening the signature pad.
    driver.click("signaturePlanungBtn");
    assertTrue(driver.texts().contains("Bitte geben Sie Beginn und Ende des Zeitraums ein."));
    driver.click("button3");
    // A range two days back to yesterday is refused as lying in the past.
    driver.text("beginn_et", de(-2));
    driver.text("ende_et", de(-1));
    driver.click("signaturePlanungBtn");
    assertTrue(driver.texts().contains("Der Zeitraum liegt in der Vergangenheit."));
    assertEquals(before, data.getAsJsonArray("planungen").size());

    JsonArray krank = data.getAsJsonArray("krankmeldungen");
    int sick = krank.size();
    // Starts the sick-note form from the current screen; await lets it come up.
    driver.launch(new Intent(driver.current(), Activity_Mitarbeiter_Krankmeldung_Edit.class));
    driver.await();
    driver.text("beginn_et", de(3));
    // End before start: day +3 to day +1.
    driver.text("ende_et", de(1));
    driver.click("absendenBtn");
    assertTrue(driver.texts().contains("Das Ende darf nicht vor dem Beginn liegen."));
    driver.click("button3");
    // Makes the range valid, then turns on demo mode in the local config, so the refusal that
    // follows comes from demo mode and not from the date checks.
    driver.text("ende_et", de(4));
    PDMobileConfigSQL config = new PDMobileConfigSQL(driver.current());
    config.open();
    config.writeConfigValue("DemoModus", "1");
    config.close();
    driver.click("absendenBtn");
    // Going on past the confirmation reaches the demo check, and no sick note is added.
    driver.click("button2");
    assertTrue(driver.texts().contains("Im Demo-Modus können keine Daten gesendet werden."));
    assertEquals(sick, krank.size());
  }
}
