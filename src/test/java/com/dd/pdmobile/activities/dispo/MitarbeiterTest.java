/*
 * Drives the dispatcher's employee and applicant screens through AppDriver against the JSON data
 * that TestApp.server() returns, and each test may edit that data before a screen loads it. The
 * setup moves one assignment and one application date relative to today, so date-dependent
 * statuses and filters give the same counts on any day. Tests log in, open screens by tapping view
 * ids or by launching a built Intent, then assert on the visible texts, list row counts or the
 * ViewPager's current tab. The helpers look up live rows in the data, count adapter rows, read the
 * tab index and build the details Intent.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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
 * The dispatcher's employees and applicants: the employee list with its filters, the employee details
 * with their six tabs, an assignment's details, the applicant list and details, against the
 * server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class MitarbeiterTest {

  /**
   * Dispatcher login used by every test in this class.
   */
  private static final String USER = "anna.schulz";
  private static final String PASS = "Disponent1";

  /**
   * Reassigned before each test by server(); tests change its row objects in place, and the app
   * sees those changes on its next request.
   */
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
    // Erika Beispiel (346) is sick from yesterday on; Lena Neumann (9001) applied three days ago.
    row("einsaetze", "id_Ueberlassungen", "7005").addProperty("Beginn", LocalDate.now().minusDays(1) + " 00:00:00");
    row("einsaetze", "id_Ueberlassungen", "7005").addProperty("Ende", LocalDate.now().plusDays(5) + " 00:00:00");
    // Puts the application a few days back, which keeps it inside the period that spinner index 2
    // selects in the applicant test.
    row("bewerber", "id_Mitarbeiter", "9001").addProperty("bewerbung_vom", LocalDate.now().minusDays(3) + " 00:00:00");
  }

  /**
   * Scans the named array linearly and compares each row's key, read as a string, with id; the
   * first match is returned uncopied. With no match it throws IllegalArgumentException naming
   * table and id, and a row lacking the key makes get return null, so getAsString throws
   * NullPointerException.
   */
  private JsonObject row(String table, String key, String id) {
    for (JsonElement e : data.getAsJsonArray(table)) {
      if (id.equals(e.getAsJsonObject().get(key).getAsString())) {
        return e.getAsJsonObject();
      }
    }
    throw new IllegalArgumentException(table + " " + id);
  }

  private static int rows(AppDriver driver, String list) {
    // Counts adapter items rather than child views, so rows scrolled out of sight are included.
    return ((ListView) driver.view(list)).getAdapter().getCount();
  }

  private static int tab(AppDriver driver) {
    // Zero-based index of the page the details ViewPager shows.
    return ((ViewPager) driver.view("viewPager")).getCurrentItem();
  }

  /** Types into a name filter and waits out its one-second pause before the search. */
  private static void search(AppDriver driver, String field, String text) throws InterruptedException {
    driver.text(field, text);
    // 1300 ms outlasts the one-second pause with a margin, so the delayed search has started
    // before await() waits for it.
    Thread.sleep(1300);
    driver.await();
  }

  @Test
  public void employeeListFiltersByStatusActivityAndName() throws Exception {
    AppDriver driver = TestApp.login(USER, PASS);
    // Index 2 of the main menu grid opens the employee list.
    driver.item("recyclerView", 2);
    assertTrue(driver.current() instanceof Activity_Disponent_Mitarbeiter_List);
    assertEquals(4, rows(driver, "list"));
    assertTrue(driver.texts().contains("Mitarbeiter (4)"));
    assertTrue(driver.texts().contains("Beispiel, Erika\nStaplerfahrer\nKrank"));
    // Status index 5 narrows the four employees to one, and the header count follows.
    driver.item("spinnerStatus", 5);
    assertEquals(1, rows(driver, "list"));
    assertTrue(driver.texts().contains("Mitarbeiter (1)"));
    driver.item("spinnerStatus", 0);
    driver.item("spinnerTaetigkeiten", 2); // Alle, Bürokraft, Elektriker, ...
    assertTrue(driver.texts().contains("Yilmaz, Ali\nElektriker"));
    assertEquals(1, rows(driver, "list"));
    driver.item("spinnerTaetigkeiten", 0);
    search(driver, "MitarbeiterFilter", "muster");
    assertEquals(1, rows(driver, "list"));
    assertTrue(driver.texts().contains("Mustermann, Max"));
    // A long press offers a chooser; entry 4 opens the details directly on tab 4, the documents.
    driver.longItem("list", 0);
    driver.item("select_dialog_listview", 4); // Dokumente
    assertTrue(driver.current() instanceof Activity_Disponent_Mitarbeiter_Details);
    assertEquals(4, tab(driver));
    assertTrue(driver.texts().contains("Führerschein"));
  }

  @Test
  public void employeeDetailsShowTheSixTabs() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 2);
    // Row 1 of the unfiltered list opens the details, which first show the master data.
    driver.item("list", 1);
    assertTrue(driver.current() instanceof Activity_Disponent_Mitarbeiter_Details);
    String texts = driver.texts();
    assertTrue(texts.contains("Mitarbeiter: Mustermann, Max"));
    assertTrue(texts.contains("Venloer Str. 100"));
    assertTrue(texts.contains("0170 1234567"));
    assertTrue(texts.contains("12,5 (30.11.2026)"));
    assertTrue(texts.contains("Müller Logistik GmbH\nLagerhelfer\nAb 02.03.2026"));
    // Drawer position 3 selects tab 2; in these tests drawer positions run one ahead of tab
    // indexes (4 to 3, 6 to 5).
    driver.item("left_drawer", 3);
    assertEquals(2, tab(driver));
    assertTrue(driver.texts().contains("Staplerschein"));
    driver.item("left_drawer", 4);
    assertTrue(driver.texts().contains("Urlaub bezahlt\n03.08.2026 - 14.08.2026"));
    // Status index 4 in the assignments tab hides one assignment row.
    driver.item("spinnerStatus", 4);
    assertFalse(driver.texts().contains("Elektro Schmitz KG"));
    driver.item("left_drawer", 6);
    assertEquals(5, tab(driver));
    assertTrue(driver.texts().contains("Möchte ab Januar lieber Frühschicht arbeiten."));
  }

  @Test
  public void missingDocumentIsRequestedOnlyOnce() {
    // deepCopy keeps the new row separate, because changing the id on the original would alter
    // document 1107 itself.
    JsonObject vertrag = row("akten", "id_Documents", "1107").deepCopy();
    vertrag.addProperty("id_Documents", "1108");
    vertrag.addProperty("Documentname", "Arbeitsvertrag");
    data.getAsJsonArray("akten").add(vertrag);
    // Opens the details straight on tab 4 without passing through the list.
    AppDriver driver = TestApp.open(USER, PASS, details(345, 4));
    assertTrue(driver.texts().contains("Arbeitsvertrag"));
    driver.item("notizenList", 2);
    // Requesting row 2 makes the server set document 1107's flag to "1"; button3 then closes the
    // success dialog.
    assertEquals("1", row("akten", "id_Documents", "1107").get("DokumentVorhanden").getAsString());
    assertTrue(driver.texts().contains("Das Dokument wurde erfolgreich angefordert."));
    driver.click("button3");
    // meanwhile someone else requested the contract: the server refuses a second request
    row("akten", "id_Documents", "1108").addProperty("DokumentVorhanden", "1");
    // The app still lists row 0 as missing, but the server now rejects the request and the failure
    // text appears.
    driver.item("notizenList", 0);
    assertTrue(driver.texts().contains("Das Dokument konnte nicht angefordert werden."));
  }

  @Test
  public void assignmentDetailsFromTheActiveAssignments() {
    // Tab 1 lists the active assignments; row 0 opens that assignment's details.
    AppDriver driver = TestApp.open(USER, PASS, details(345, 1));
    driver.item("aktiveEinsaetzeList", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Einsatz_Details);
    String texts = driver.texts();
    assertTrue(texts.contains("Einsatz: Mustermann, Max"));
    assertTrue(texts.contains("Lager Nord"));
    assertTrue(texts.contains("Industriestr. 5"));
    assertTrue(texts.contains("Thomas Klein"));
    assertTrue(texts.contains("31.03.2027"));
  }

  @Test
  public void hiddenEmployeeFormShowsNoTabs() {
    // Setting HideFormMitarbeiter to "1" in the first realm's settings opens the details with no
    // ViewPager and no address.
    data.getAsJsonArray("realms").get(0).getAsJsonObject().getAsJsonObject("einstellungen")
        .addProperty("HideFormMitarbeiter", "1");
    AppDriver driver = TestApp.open(USER, PASS, details(345, 0));
    assertTrue(driver.current() instanceof Activity_Disponent_Mitarbeiter_Details);
    assertNull(driver.current().findViewById(com.dd.pdmobile.R.id.viewPager));
    assertFalse(driver.texts().contains("Venloer Str. 100"));
  }

  @Test
  public void applicantListFiltersByPeriodAndOpensDetails() {
    AppDriver driver = TestApp.login(USER, PASS);
    // Index 3 of the main menu grid opens the applicant list, which starts with two rows.
    driver.item("recyclerView", 3);
    assertTrue(driver.current() instanceof Activity_Disponent_Bewerber_List);
    assertEquals(2, rows(driver, "list"));
    // Period index 2 keeps only the applicant whose date the setup moved to three days ago.
    driver.item("spinnerZeitraumBewerber", 2);
    assertEquals(1, rows(driver, "list"));
    assertTrue(driver.texts().contains("Bewerber (1)"));
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Bewerber_Details);
    String texts = driver.texts();
    assertTrue(texts.contains("Bewerber: Neumann, Lena"));
    assertTrue(texts.contains("Zülpicher Str. 3"));
    assertTrue(texts.contains("01.01.2027"));
    // Drawer position 4 shows tab 3, the applicant's previous employment; position 5 shows the
    // notes.
    driver.item("left_drawer", 4);
    assertEquals(3, tab(driver));
    assertTrue(driver.texts().contains("Versicherung Rhein AG"));
    assertTrue(driver.texts().contains("01.08.2021"));
    driver.item("left_drawer", 5);
    assertTrue(driver.texts().contains("Guter Eindruck, sicher am PC."));
  }

  @Test
  public void withoutConnectionTheListSaysSo() {
    AppDriver driver = TestApp.login(USER, PASS);
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Robolectric's shadow clears the active network after login, so only the list's load finds no
    // connection and shows no rows.
    shadowOf(cm).setActiveNetworkInfo(null);
    driver.item("recyclerView", 2);
    assertTrue(driver.texts().contains("Keine Internetverbindung"));
    assertEquals(0, rows(driver, "list"));
  }

  /** The Intent the employee list builds for a row (tab index as select_tab). */
  private static Intent details(int id, int tab) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Disponent_Mitarbeiter_Details.class);
    intent.putExtra("from", "activity_main");
    intent.putExtra("select_tab", tab);
    intent.putExtra("id_mitarbeiter", id);
    return intent;
  }
}
