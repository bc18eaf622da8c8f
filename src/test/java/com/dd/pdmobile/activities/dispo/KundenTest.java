/*
 * Tests the dispatcher's customer and prospect screens through AppDriver, against the in-memory
 * server data from TestApp.server. The shared helpers shows, tab and muellerLogistik are
 * package-visible and static so that KontakteTest reuses them to navigate and assert. Tests that
 * send a contact person check the stored row with TestApp.row. Refusal cases compare the table's
 * size before and after the send, covering a missing last name, an unknown customer, demo mode and
 * a lost connection.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;
import com.dd.pdmobile.R;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dispatcher's customers and prospects: the customer list with its searches, a customer's details
 * in five tabs, the prospect list and a prospect's details, a contact person's details and a new
 * contact person, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class KundenTest {

  private static final String USER = "anna.schulz";
  private static final String PASS = "Disponent1";

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  /**
   * Takes the list's id because the detail screens hold several lists, for example notizenList and
   * ansprechpartnerList.
   */
  private static int rows(AppDriver driver, String list) {
    return ((ListView) driver.view(list)).getAdapter().getCount();
  }

  /** Fails with what the screen shows when it does not show {@code text}. */
  static void shows(AppDriver driver, String text) {
    String all = driver.texts();
    // The failure message carries the whole screen text, so a failing test shows what was on
    // screen instead.
    assertTrue("not on screen: " + text + "\n--- screen:\n" + all, all.contains(text));
  }

  /**
   * In these tests drawer entry n selects pager index n - 1: entry 3 gives index 2, and entry 5
   * gives index 4.
   */
  static int tab(AppDriver driver) {
    return ((ViewPager) driver.view("viewPager")).getCurrentItem();
  }

  /** From the main menu's tile "Kunden" to Müller Logistik's details. */
  static AppDriver muellerLogistik() {
    AppDriver driver = TestApp.login(USER, PASS);
    // Tile 0 opens the customer list, and row 1 of that list is the customer whose details the
    // other tests expect.
    driver.item("recyclerView", 0);
    driver.item("list", 1);
    return driver;
  }

  /** Fills the new contact person's form as a user does; null leaves a field as it is. */
  private static void fill(AppDriver driver, int anrede, String vorname, String nachname, int position) {
    // The salutation and position spinners are always set; only the name fields can be left out.
    driver.item("spinnerAnrede", anrede);
    if (vorname != null) {
      driver.text("vorname_et", vorname);
    }
    if (nachname != null) {
      driver.text("nachname_et", nachname);
    }
    driver.item("spinnerPosition", position);
  }

  @Test
  public void customerListSearchesByNamePlaceAndRadius() throws Exception {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_List);
    assertEquals(2, rows(driver, "list"));
    shows(driver, "Kunden (2)");
    shows(driver, "Müller Logistik GmbH\nIndustriestr. 5\n50825 Köln\nAktive Mitarbeiter: 3");
    driver.text("KundenFilter", "Müller");
    // The name filter only searches after the typing pause, so the test sleeps past it and then
    // awaits the result.
    Thread.sleep(1300); // the name searches after a one-second pause in typing
    driver.await();
    assertEquals(1, rows(driver, "list"));
    shows(driver, "Kunden (1)");
    // Clearing the name filter goes through the same delayed search, so the same pause follows.
    driver.click("icon_remove");
    Thread.sleep(1300);
    driver.await();
    // The postcode filter is checked right away, without a pause.
    driver.text("PlzOrtFilter", "53111");
    assertEquals(1, rows(driver, "list"));
    shows(driver, "Elektro Schmitz KG");
    driver.item("spinnerUmkreis", 2); // 30 km around Bonn reach Köln-Ehrenfeld
    assertEquals(2, rows(driver, "list"));
  }

  @Test
  public void customerDetailsShowGeneralDataAssignmentsContactsDocumentsAndContactPersons() {
    AppDriver driver = muellerLogistik();
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_Details);
    shows(driver, "Kunde: Müller Logistik GmbH");
    shows(driver, "Müller Logistik GmbH\nStatus: aktiv");
    shows(driver, "Industriestr. 5\n50825 Köln / Nordrhein-Westfalen\nDeutschland");
    shows(driver, "Thomas Klein\nLagerleitung\nJulia Sommer\nPersonalleitung");
    // This due date is fixed because this class's setup does not shift the fixture's dates.
    shows(driver, "Thema: Auftrag\nBetreff:\nVorstellung Mitarbeiter\nWiedervorlage:\n18.12.2026, 10:00 Uhr / Anna Schulz");
    shows(driver, "Lager Nord\nMustermann, Max\nTätigkeit:\nLagerhelfer\nStatus:\nEinsatz");
    driver.item("left_drawer", 3);
    assertEquals(2, tab(driver));
    shows(driver, "Thema: Akquise\nBetreff:\nBedarfsabfrage");
    driver.item("left_drawer", 4);
    assertEquals(3, tab(driver));
    shows(driver, "Rahmenvertrag");
    driver.item("left_drawer", 5);
    assertEquals(4, tab(driver));
    assertEquals(2, rows(driver, "ansprechpartnerList"));
  }

  @Test
  public void internetIconOpensTheCustomersWebsite() {
    AppDriver driver = muellerLogistik();
    driver.click("icon_internet");
    // outside returns the intent the app sent out of the app; the browser intent is wrapped in a
    // chooser as its EXTRA_INTENT.
    assertEquals(Intent.ACTION_CHOOSER, driver.outside().getAction());
    Intent browser = driver.outside().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("http://www.mueller-logistik.example", browser.getData().toString());
  }

  @Test
  public void longPressOpensTheChosenTabWhereADocumentIsRequested() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 0);
    // A long press on the customer row opens an options dialog whose entries name the detail tabs.
    driver.longItem("list", 1);
    shows(driver, "Kundenoptionen\nAllgemeines\nEinsatzbereiche\nKontakte\nDokumente");
    // Dialog entry 3, Dokumente, opens the details directly on pager index 3.
    driver.item("select_dialog_listview", 3);
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_Details);
    assertEquals(3, tab(driver));
    shows(driver, "Preisliste 2027\n01.12.2026\nDokument anfordern");
    // Tapping a document that is not yet there requests it, and the server then marks document
    // 1102 as present with DokumentVorhanden set to 1.
    driver.item("notizenList", 0);
    shows(driver, "Das Dokument wurde erfolgreich angefordert.");
    assertEquals("1", TestApp.row(data, "akten", "id_Documents", "1102").get("DokumentVorhanden").getAsString());
  }

  @Test
  public void prospectListFiltersByStatusAndPlace() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 1);
    assertTrue(driver.current() instanceof Activity_Disponent_Interessenten_List);
    assertEquals(2, rows(driver, "list"));
    shows(driver, "Interessenten (2)");
    shows(driver, "Autohaus Becker\nKölner Landstr. 50\n40210 Düsseldorf\nStatus: B - mittelfristig");
    driver.item("spinnerStatus", 1); // A - kurzfristig
    assertEquals(1, rows(driver, "list"));
    shows(driver, "Bäckerei Sonne");
    // Position 0 removes the status filter, so only the place filter applies next.
    driver.item("spinnerStatus", 0);
    // The place filter matches a city name as well as a postcode.
    driver.text("PlzOrtFilter", "Düsseldorf");
    assertEquals(1, rows(driver, "list"));
    shows(driver, "Autohaus Becker");
  }

  @Test
  public void prospectDetailsShowGeneralDataContactsAndDocuments() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 1);
    driver.item("list", 1);
    assertTrue(driver.current() instanceof Activity_Disponent_Interessenten_Details);
    shows(driver, "Interessent: Bäckerei Sonne");
    shows(driver, "Bäckerei Sonne\nStatus: A - kurzfristig");
    shows(driver, "Karl Sonne\nGeschäftsführung");
    driver.item("left_drawer", 2);
    assertEquals(1, tab(driver));
    shows(driver, "Thema: Besuch\nBetreff:\nKundenbesuch\nWiedervorlage:\n12.01.2027, 14:30 Uhr / Jonas Weber");
    driver.item("left_drawer", 3);
    assertEquals(2, tab(driver));
    shows(driver, "Firmenprofil\n03.12.2026\nDokument angefordert");
  }

  @Test
  public void contactPersonDetailsShowDataAndContacts() {
    AppDriver driver = muellerLogistik();
    // Row 1 of the contact persons is the one opened here.
    driver.item("ansprechpartnerList", 1);
    assertTrue(driver.current() instanceof Activity_Disponent_Ansprechpartner_Details);
    shows(driver, "Ansprechpartner Julia Sommer");
    shows(driver, "Name:\nFrau Julia Sommer\nTitel:\nDr.\nPosition:\nPersonalleitung");
    shows(driver, "Telefon:\n0221 700700-20");
    driver.item("left_drawer", 2);
    assertEquals(1, tab(driver));
    shows(driver, "Thema: Auftrag\nBetreff:\nVorstellung Mitarbeiter");
  }

  @Test
  public void newContactPersonShowsAmongTheCustomersContactPersons() {
    AppDriver driver = muellerLogistik();
    driver.click("fab_add");
    assertTrue(driver.current() instanceof Activity_Disponent_Ansprechpartner_Edit);
    shows(driver, "Müller Logistik GmbH");
    // Position 4 is stored as id_Positionen 4 and shown as Einkauf in the customer's list.
    fill(driver, 1, "Peter", "Neu", 4);
    driver.text("telefon_et", "0221 700700-30");
    driver.text("telefax_et", "0221 700700-31");
    driver.text("email_et", "p.neu@mueller-logistik.example");
    driver.click("btnAbsenden");
    shows(driver, "Der Ansprechpartner wurde gespeichert.");
    JsonObject neu = TestApp.row(data, "ansprechpartner", "Nachname", "Neu");
    assertEquals("501", neu.get("id_Kunden").getAsString());
    assertEquals("4", neu.get("id_Positionen").getAsString());
    assertEquals("0221 700700-31", neu.get("Telefax").getAsString());
    // button3 closes the confirmation dialog and returns to the customer's details.
    driver.click("button3");
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_Details);
    shows(driver, "Peter Neu\nEinkauf");
  }

  @Test
  public void salutationWithoutNameIsLeftOutAndThePickedOneIsSent() {
    // Inserts a salutation with empty text before the fixture's salutations. If it were offered,
    // spinner position 2 would pick a different entry, so the stored id 2 shows it was left out.
    JsonObject leer = new JsonObject();
    leer.addProperty("id_Anreden", "9");
    leer.addProperty("Anrede", "");
    JsonArray anreden = new JsonArray();
    anreden.add(leer);
    anreden.addAll(data.getAsJsonArray("anreden"));
    // Replaces the salutation table with the new array, which has the empty entry first.
    data.add("anreden", anreden);
    AppDriver driver = muellerLogistik();
    driver.click("fab_add");
    fill(driver, 2, "Peter", "Neu", 4); // Frau
    driver.click("btnAbsenden");
    shows(driver, "Der Ansprechpartner wurde gespeichert.");
    assertEquals("2", TestApp.row(data, "ansprechpartner", "Nachname", "Neu").get("id_Anreden").getAsString());
  }

  @Test
  public void contactPersonWithoutLastNameIsNotSent() {
    AppDriver driver = muellerLogistik();
    driver.click("fab_add");
    int count = data.getAsJsonArray("ansprechpartner").size();
    fill(driver, 1, "Peter", null, 4);
    driver.click("btnAbsenden");
    shows(driver, RuntimeEnvironment.getApplication().getString(R.string.FehlerNachnameText));
    assertEquals(count, data.getAsJsonArray("ansprechpartner").size());
  }

  @Test
  public void contactPersonOfAnUnknownCustomerIsRefused() {
    // as the customer's Allgemeines tab opens it, for a customer the server does not know (any more)
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Disponent_Ansprechpartner_Edit.class);
    intent.putExtra("kunde", "Gelöscht GmbH");
    // No customer in the fixture has id 599, so the server refuses the contact person.
    intent.putExtra("id_kunde", 599);
    intent.putExtra("id_kontakte", 0);
    AppDriver driver = TestApp.open(USER, PASS, intent);
    int count = data.getAsJsonArray("ansprechpartner").size();
    fill(driver, 2, "Eva", "Alt", 1);
    driver.click("btnAbsenden");
    shows(driver, RuntimeEnvironment.getApplication().getString(R.string.DialogAnsprechpartnerFehlerText));
    assertEquals(count, data.getAsJsonArray("ansprechpartner").size());
  }

  @Test
  public void contactPersonIsNotSentInDemoMode() {
    AppDriver driver = muellerLogistik();
    driver.click("fab_add");
    // Demo mode is switched on after the form opens; the test expects the app to read the flag
    // when sending.
    PDMobileConfigSQL config = new PDMobileConfigSQL(RuntimeEnvironment.getApplication());
    config.open();
    config.writeConfigValue("DemoModus", "1");
    config.close();
    int count = data.getAsJsonArray("ansprechpartner").size();
    fill(driver, 1, "Peter", "Neu", 4);
    driver.click("btnAbsenden");
    shows(driver, RuntimeEnvironment.getApplication().getString(R.string.DemoModusKeineDatenAbsenden));
    assertEquals(count, data.getAsJsonArray("ansprechpartner").size());
  }

  @Test
  public void customerIsNotOpenedWithoutConnection() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 0);
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Setting no active network makes the app see itself as offline.
    shadowOf(cm).setActiveNetworkInfo(null);
    driver.item("list", 1);
    // Without a connection the customer's details are not opened, so the list stays current.
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_List);
    shows(driver, RuntimeEnvironment.getApplication().getString(R.string.AlertKeineInternetverbindungText));
  }
}
