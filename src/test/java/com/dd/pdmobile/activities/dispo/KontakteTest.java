/*
 * Tests the dispatcher's contacts and follow-ups through AppDriver, against server data that the
 * setup shifts relative to today. Some tests start from a customer's contacts tab, reached through
 * KundenTest's navigation helpers. Others start from main-menu tile 7, the contacts and follow-ups
 * overview. Tests that send a form read the server data back with TestApp.row to check what was
 * stored, and compare row counts before and after to prove that a refused form stores nothing. The
 * date helper formats offsets from today the way the screens show dates, so expected texts follow
 * the shifted fixture rows.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dd.pdmobile.activities.dispo.KundenTest.shows;
import static com.dd.pdmobile.activities.dispo.KundenTest.tab;

import android.content.Intent;
import com.dd.pdmobile.R;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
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
 * The dispatcher's contacts and follow-ups (Wiedervorlagen): a contact's details, a new and a changed
 * contact with its follow-up, the contacts and follow-ups overview, a follow-up's details and the
 * older follow-up list, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class KontakteTest {

  private static final String USER = "anna.schulz";
  private static final String PASS = "Disponent1";
  /**
   * dd.MM.yyyy is the layout in which the screens show dates, so expected texts are built with it.
   */
  private static final DateTimeFormatter TAG = DateTimeFormatter.ofPattern("dd.MM.yyyy");

  private JsonObject data;

  /**
   * Rewrites two contacts' creation and due dates relative to today, so the overview's date ranges
   * always include or exclude them the same way.
   */
  @Before
  public void server() throws Exception {
    data = TestApp.server();
    // Müller Logistik's contact 3002 was made yesterday and is due tomorrow (for Anna Schulz); the prospect's
    // contact 3003 was made five days ago and is due the day after tomorrow (for Jonas Weber).
    JsonObject auftrag = TestApp.row(data, "kontakte", "id_Kontakte", "3002");
    auftrag.addProperty("erstellt_am", LocalDate.now().minusDays(1) + " 15:20:00");
    auftrag.addProperty("TWiedervorlage", LocalDate.now().plusDays(1) + " 00:00:00");
    JsonObject besuch = TestApp.row(data, "kontakte", "id_Kontakte", "3003");
    besuch.addProperty("erstellt_am", LocalDate.now().minusDays(5) + " 09:00:00");
    besuch.addProperty("TWiedervorlage", LocalDate.now().plusDays(2) + " 00:00:00");
  }

  /**
   * Turns a day offset into screen text. For example, day(-2) is the date two days before today,
   * formatted as dd.MM.yyyy.
   */
  private static String day(int offset) {
    return LocalDate.now().plusDays(offset).format(TAG);
  }

  /** From the main menu's tile "Kunden" to the tab "Kontakte" of Müller Logistik. */
  private static AppDriver muellerLogistikKontakte() {
    AppDriver driver = KundenTest.muellerLogistik();
    // Drawer entry 3 opens the customer details' pager at index 2, the contacts tab.
    driver.item("left_drawer", 3);
    assertEquals(2, tab(driver));
    return driver;
  }

  @Test
  public void contactDetailsShowTheContactItsCompanyAndContactPerson() {
    AppDriver driver = muellerLogistikKontakte();
    driver.item("kontakteList", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Kontakt_Details);
    shows(driver, "Kontakt: Anna Schulz");
    // The due date is day(1) because the setup made contact 3002 due tomorrow.
    shows(driver, "Auftrag\nBetreff:\nVorstellung Mitarbeiter\nLebensläufe zusenden und Termin abstimmen.\n"
        + "Bearbeitungsstand:\noffen\nWiedervorlage:\n" + day(1) + ", 10:00 Uhr / Anna Schulz");
    shows(driver, "Müller Logistik GmbH\nKunde aktiv");
    shows(driver, "Frau Julia Sommer\nTelefon:\n0221 700700-20\nE-Mail:\nj.sommer@mueller-logistik.example");
    // Tapping the company name leads from the contact back to the customer's details.
    driver.click("kundeName_text");
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_Details);
    shows(driver, "Kunde: Müller Logistik GmbH");
  }

  @Test
  public void newContactWithFollowUpShowsInTheContactsAndFollowUps() {
    AppDriver driver = muellerLogistikKontakte();
    driver.click("fab_add");
    assertTrue(driver.current() instanceof Activity_Disponent_Kontakt_Edit);
    shows(driver, "Müller Logistik GmbH\nAnsprechpartner\nThomas Klein");
    driver.item("spinnerThema", 3); // Besuch, whose subject is Kundenbesuch
    driver.text("inhalt_tv", "Besuch im Lager vereinbart.");
    // The date is typed in dd.MM.yyyy form; the stored value checked below is the ISO date with a
    // midnight time.
    driver.text("wvDatum_et", day(1));
    driver.text("wvUhrzeit_et", "09:30");
    driver.item("spinnerDisponenten", 1); // Anna Schulz
    driver.click("btnAbsenden");
    shows(driver, "Der Kontakt wurde gespeichert.");
    // The app has written the new contact into the server data, where it is found by its text.
    JsonObject neu = TestApp.row(data, "kontakte", "Text", "Besuch im Lager vereinbart.");
    // 501 is the customer whose contacts tab was opened, and 2001 is the contact person the form
    // starts with.
    assertEquals("501", neu.get("id_Kunden").getAsString());
    assertEquals("2001", neu.get("id_Telefonbuch").getAsString());
    assertEquals("Kundenbesuch", neu.get("Betreff").getAsString());
    assertEquals(LocalDate.now().plusDays(1) + " 00:00:00", neu.get("TWiedervorlage").getAsString());
    assertEquals("09:30", neu.get("TWiedervUhrzeit").getAsString());
    // id_Login2 holds the id (12) of the dispatcher chosen at spinner position 1.
    assertEquals("12", neu.get("id_Login2").getAsString());
    // button3 closes the confirmation dialog, which returns to the customer's details.
    driver.click("button3");
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_Details);
    shows(driver, "Thema: Besuch\nBetreff:\nKundenbesuch\nWiedervorlage:\n" + day(1) + ", 09:30 Uhr / Anna Schulz");
    // Two back steps leave the customer details and the customer list to reach the main menu.
    driver.back();
    driver.back();
    driver.item("recyclerView", 7);
    assertTrue(driver.current() instanceof Activity_Disponent_KontakteWV);
    // The count is two: contacts are listed from two days ago to today, so the new contact and
    // contact 3002 (made yesterday) count, while 3003 (made five days ago) does not. The
    // follow-ups are the two due dates from the setup plus the new one.
    shows(driver, "Kontakte - 2 Ergebnisse");
    shows(driver, "Wiedervorlagen - 3 Ergebnisse");
    shows(driver, "Kundenbesuch\nThema:\nBesuch\nWiedervorlage: " + day(1) + ", 09:30 Uhr / Anna Schulz");
  }

  @Test
  public void changedContactGetsANewEntry() {
    AppDriver driver = muellerLogistikKontakte();
    driver.longItem("kontakteList", 0);
    driver.item("select_dialog_listview", 0); // Kontakt bearbeiten
    assertTrue(driver.current() instanceof Activity_Disponent_Kontakt_Edit);
    shows(driver, "Bisherige Einträge\nLebensläufe zusenden und Termin abstimmen.");
    driver.item("spinnerBearbeitungsstand", 2); // erledigt
    driver.text("inhalt_tv", "Lebensläufe sind verschickt.");
    driver.click("btnAbsenden");
    shows(driver, "Der Kontakt wurde gespeichert.");
    JsonObject kontakt = TestApp.row(data, "kontakte", "id_Kontakte", "3002");
    assertEquals("erledigt", kontakt.get("Bearbeitungsstand").getAsString());
    // The changed text is appended after a blank line (CRLF CRLF) to the earlier text instead of
    // replacing it.
    assertEquals("Lebensläufe zusenden und Termin abstimmen.\r\n\r\nLebensläufe sind verschickt.", kontakt.get("Text").getAsString());
    driver.click("button3");
    driver.item("kontakteList", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Kontakt_Details);
    shows(driver, "Bearbeitungsstand:\nerledigt");
    shows(driver, "Letzter Eintrag:\nLebensläufe sind verschickt.");
  }

  @Test
  public void changedContactKeepsItsContactPerson() {
    AppDriver driver = muellerLogistikKontakte();
    driver.longItem("kontakteList", 0);
    driver.item("select_dialog_listview", 0); // Kontakt bearbeiten, contact 3002 with Julia Sommer
    driver.text("inhalt_tv", "Termin steht.");
    driver.click("btnAbsenden");
    shows(driver, "Der Kontakt wurde gespeichert.");
    // The form for a new contact starts with contact person 2001, so this asserts that editing
    // keeps 3002's own contact person, 2002.
    assertEquals("2002", TestApp.row(data, "kontakte", "id_Kontakte", "3002").get("id_Telefonbuch").getAsString());
  }

  @Test
  public void contactWithoutTextIsNotSent() {
    AppDriver driver = muellerLogistikKontakte();
    driver.click("fab_add");
    // The count is taken after the form opens, so any difference could only come from the send.
    int count = data.getAsJsonArray("kontakte").size();
    driver.click("btnAbsenden");
    // The expected message is read from the app's resources, so the check follows the German
    // string whatever its wording.
    shows(driver, RuntimeEnvironment.getApplication().getString(R.string.FehlerInhaltText));
    assertEquals(count, data.getAsJsonArray("kontakte").size());
  }

  @Test
  public void followUpDateWithoutDispatcherIsNotSent() {
    AppDriver driver = muellerLogistikKontakte();
    driver.click("fab_add");
    int count = data.getAsJsonArray("kontakte").size();
    driver.text("inhalt_tv", "Rückruf erbeten.");
    // A follow-up date is given but no dispatcher is chosen, which the form refuses.
    driver.text("wvDatum_et", day(3));
    driver.click("btnAbsenden");
    shows(driver, RuntimeEnvironment.getApplication().getString(R.string.FehlerWiedervorlageText));
    assertEquals(count, data.getAsJsonArray("kontakte").size());
  }

  @Test
  public void overviewShowsContactsAndFollowUpsAndFiltersByEditorAndText() throws Exception {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 7);
    assertTrue(driver.current() instanceof Activity_Disponent_KontakteWV);
    // The contacts range runs from two days ago to today, so only 3002, made yesterday, falls
    // inside it.
    shows(driver, "Kontakte - 1 Ergebnisse\n" + day(-2) + "\n" + day(0));
    shows(driver, "Thema: Auftrag\nBetreff:\nVorstellung Mitarbeiter");
    // The follow-up range runs from today to two days ahead, which covers both due dates set in
    // the setup.
    shows(driver, "Wiedervorlagen - 2 Ergebnisse\n" + day(0) + "\n" + day(2));
    shows(driver, "Vorstellung Mitarbeiter\nThema:\nAuftrag\nWiedervorlage: " + day(1) + ", 10:00 Uhr / Anna Schulz");
    driver.item("left_drawer", 2);
    assertEquals(1, tab(driver));
    // Row 1 is the prospect's follow-up, due the day after tomorrow; row 0 is the one due
    // tomorrow.
    assertTrue(driver.row("list", 1).startsWith("Kundenbesuch\nThema:\nBesuch\nWiedervorlage: " + day(2) + ", 14:30 Uhr / Jonas Weber"));
    assertTrue(driver.row("list", 1).endsWith("Firma:\nBäckerei Sonne\nStatus:\nA - kurzfristig\n"));
    // Position 2 limits the list to one dispatcher's follow-ups, and position 0 further down
    // removes that limit again before the text search.
    driver.item("spinnerBearbeiter", 2); // Jonas Weber
    shows(driver, "Wiedervorlagen - 1 Ergebnisse");
    assertTrue(driver.row("list", 0).startsWith("Kundenbesuch"));
    driver.item("spinnerBearbeiter", 0);
    driver.text("WVFilter", "Lebensläufe");
    Thread.sleep(700); // the text searches after a half-second pause in typing
    driver.await();
    shows(driver, "Wiedervorlagen - 1 Ergebnisse");
    assertTrue(driver.row("list", 0).startsWith("Vorstellung Mitarbeiter"));
  }

  @Test
  public void followUpDetailsLeadToTheCustomerOrProspect() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 7);
    driver.item("left_drawer", 2);
    // The second follow-up belongs to a prospect, so its company link opens the prospect's details
    // instead of a customer's.
    driver.item("list", 1);
    assertTrue(driver.current() instanceof Activity_Disponent_Wiedervorlagen_Details);
    shows(driver, "Besuch\nBetreff:\nKundenbesuch\nAushilfen für das Weihnachtsgeschäft besprechen.");
    shows(driver, "Wiedervorlage:\n" + day(2) + ", 14:30 Uhr / Jonas Weber");
    shows(driver, "Bäckerei Sonne\nInteressent A - kurzfristig");
    driver.click("kundeName_text");
    assertTrue(driver.current() instanceof Activity_Disponent_Interessenten_Details);
    shows(driver, "Interessent: Bäckerei Sonne");
  }

  @Test
  public void olderFollowUpListShowsTheMonthsFollowUps() {
    // nothing in the app starts this list any more (the main menu's tile opens Activity_Disponent_KontakteWV);
    // it is opened as the tile once opened it
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Disponent_Wiedervorlagen_List.class);
    // The from extra is set the way the tile once set it, which this list reads as its origin.
    intent.putExtra("from", "activity_wiedervorlagen");
    AppDriver driver = TestApp.open(USER, PASS, intent);
    shows(driver, "Vorstellung Mitarbeiter\nThema:\nAuftrag\nWiedervorlage: " + day(1) + ", 10:00 Uhr / Anna Schulz");
    // The first row is contact 3002's follow-up, which belongs to a customer.
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Wiedervorlagen_Details);
    shows(driver, "Müller Logistik GmbH\nKunde aktiv");
  }
}
