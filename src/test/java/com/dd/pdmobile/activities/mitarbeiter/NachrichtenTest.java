/*
 * Walks the employee's message screens with AppDriver and checks each action against the
 * "nachrichten" array of the data from TestApp.server(). Most tests reach the inbox through
 * inbox(), which goes from the main menu's summary row, and then move on through the side drawer.
 * Reads and writes on the server are checked with row(id) and last(). Context-menu actions skip
 * the long press: contextItem calls the activity's handler directly. Refused sends are checked by
 * counting rows: the seven messages the data starts with must stay seven.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextMenu;
import android.widget.AdapterView;
import com.dd.pdmobile.R;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The employee's messages: the chat, the inbox with its filter and favourites, reading and confirming,
 * writing, the sent messages and the favourites, from the employee main menu against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class NachrichtenTest {

  /**
   * Reassigned before each test; row() and last() look up messages in it.
   */
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  @Test
  public void chatShowsTimelineAndSendsMessage() {
    // Gives message 1 a timestamp later than the others, so the timeline has to sort by this field
    // and not by id.
    row("1").addProperty("erstellt_am", "2026-12-17 09:00:00");
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    driver.item("recyclerView", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten);
    assertTrue(driver.texts().contains("Liebe Mitarbeiterinnen und Mitarbeiter, wir laden herzlich zur Weihnachtsfeier"));
    // by date, oldest at the top: the message of the 17th comes last although its id is the lowest
    assertTrue(driver.row("messagesContainer", 4).contains("ab Montag bitte um 6 Uhr im Lager Süd melden"));
    driver.text("messageEdit", "Komme morgen später");
    driver.click("chatSendButton");
    // The chat send appends a row to "nachrichten"; direction "1" and employee id 345 are the
    // values the app sends for this login.
    JsonObject sent = last();
    assertEquals("Komme morgen später", sent.get("nachricht").getAsString());
    assertEquals("1", sent.get("direction").getAsString());
    assertEquals("345", sent.get("id_Mitarbeiter").getAsString());
    assertTrue(driver.texts().contains("Komme morgen später"));
  }

  @Test
  public void inboxFiltersUnconfirmedAndSetsFavourite() {
    AppDriver driver = inbox();
    // The title counts all four inbox messages; spinner position 1 keeps two of them.
    assertTrue(driver.texts().contains("Nachrichteneingang (4)"));
    driver.item("spinnerStatus", 1);
    String texts = driver.texts();
    assertTrue(texts.contains("Nachrichteneingang (2)"));
    assertTrue(texts.contains("Betriebsferien"));
    assertFalse(texts.contains("Arbeitsschutzunterweisung"));
    // After the filter, list row 1 is message 3; marking it as a favourite adds "ma:345" to its
    // favorit_von array on the server.
    contextItem(driver, 1, R.id.setFavorite);
    assertTrue(row("3").get("favorit_von").toString().contains("ma:345"));
  }

  @Test
  public void readAndConfirmMessage() {
    AppDriver driver = inbox();
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Eingang_Details);
    assertTrue(driver.texts().contains("Nachricht bestätigen"));
    // The neutral button (button3) closes the dialog shown on opening; after that the full message
    // text is on screen.
    driver.click("button3");
    assertTrue(driver.texts().contains("Anmeldung unter https://muster-personal.example/feier"));
    // Confirming takes a tap on the info text and then the positive button; message 6 then lists
    // "ma:345" in bestaetigt_von.
    driver.click("bestaetigung_korrekt_info_text");
    driver.click("button1");
    assertTrue(driver.texts().contains("Bestätigung wurde gesetzt"));
    assertTrue(row("6").get("bestaetigt_von").toString().contains("ma:345"));
  }

  @Test
  public void writtenMessageShowsAsSent() {
    AppDriver driver = inbox();
    driver.click("fab_add");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Edit);
    driver.text("mitarbeiter_betreff_tv", "Urlaub im Januar");
    driver.text("message_tv", "Ich möchte vom 5. bis 9.1. Urlaub nehmen.");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Ihre Nachricht wurde erfolgreich gesendet."));
    assertEquals("Urlaub im Januar", last().get("betreff").getAsString());
    // Closes the success dialog and leaves the form; drawer row 2 then opens the sent list, which
    // must now hold the new subject.
    driver.click("button3");
    driver.back();
    driver.item("left_drawer", 2);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Ausgang_List);
    assertTrue(driver.texts().contains("Urlaub im Januar"));
  }

  @Test
  public void sentMessagesListAndDetails() {
    AppDriver driver = inbox();
    driver.item("left_drawer", 2);
    // The data holds one sent message before the test.
    assertTrue(driver.texts().contains("Gesendete Nachrichten (1)"));
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Ausgang_Details);
    assertTrue(driver.texts().contains("Re: Einsatz nächste Woche"));
    assertTrue(driver.texts().contains("Alles klar, bin pünktlich da."));
  }

  @Test
  public void favouritesListRemovesFavourite() {
    AppDriver driver = inbox();
    driver.item("left_drawer", 3);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Fav_List);
    assertTrue(driver.texts().contains("Arbeitsschutzunterweisung"));
    assertFalse(driver.texts().contains("Betriebsferien"));
    // Removing the only favourite leaves an empty list and an empty favorit_von array on message
    // 5.
    contextItem(driver, 0, R.id.delFavorite);
    assertTrue(driver.texts().contains("Keine Einträge vorhanden"));
    assertEquals("[]", row("5").get("favorit_von").toString());
  }

  @Test
  public void emptyFieldsAndServerRefusalSendNothing() {
    AppDriver driver = inbox();
    driver.click("fab_add");
    driver.text("mitarbeiter_betreff_tv", "Frage");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Bitte geben Sie eine Mitteilung ein."));
    // button2 closes the warning and keeps the form, so the next round only changes the fields.
    driver.click("button2");
    driver.text("mitarbeiter_betreff_tv", "");
    driver.text("message_tv", "Wer ist mein Disponent?");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Bitte geben Sie einen Betreff ein."));
    driver.click("button2");
    // id_Login is removed only after inbox() has logged in; the send that follows must be refused
    // by the server and reported as failed.
    for (JsonElement m : data.getAsJsonArray("mitarbeiter")) {
      if ("345".equals(((JsonObject) m).get("id_Mitarbeiter").getAsString())) {
        ((JsonObject) m).remove("id_Login");
      }
    }
    driver.text("mitarbeiter_betreff_tv", "Frage");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Ihre Nachricht konnte nicht gesendet werden."));
    assertEquals(7, data.getAsJsonArray("nachrichten").size());
  }

  @Test
  public void demoModeSendsNothing() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    // The demo flag goes straight into the app's config database after login and before the chat
    // opens.
    PDMobileConfigSQL config = new PDMobileConfigSQL(RuntimeEnvironment.getApplication());
    config.open();
    config.writeConfigValue("DemoModus", "1");
    config.close();
    driver.item("recyclerView", 0);
    driver.text("messageEdit", "Hallo");
    driver.click("chatSendButton");
    assertTrue(driver.texts().contains("Im Demo-Modus können keine Daten gesendet werden."));
    assertEquals(7, data.getAsJsonArray("nachrichten").size());
  }

  /** From the main menu's summary row "unbestätigte Nachrichten" to the inbox. */
  private static AppDriver inbox() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    // The floating button shows the summary rows; the unconfirmed-messages row opens the inbox.
    driver.click("fab_add");
    driver.click("unbestaetigteNachrichten_ll");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Eingang_List);
    return driver;
  }

  /** Picks {@code item} of the context menu that a long press on row {@code position} of the list opens. */
  private static void contextItem(AppDriver driver, int position, int item) {
    // No target view is given (null); both the position and the id are set to the row position.
    ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, position, position);
    // The anonymous RoboMenuItem hands back the built menu info, as a menu item from a long press
    // on the list would.
    driver.current().onContextItemSelected(new RoboMenuItem(item) {
      @Override
      public ContextMenu.ContextMenuInfo getMenuInfo() {
        return info;
      }
    });
    // Waits for the work that the selection starts, so the following asserts see the server data
    // it wrote.
    driver.await();
  }

  /**
   * Finds a message by its "id" string; an unknown id fails the test with an AssertionError
   * instead of returning null.
   */
  private JsonObject row(String id) {
    for (JsonElement n : data.getAsJsonArray("nachrichten")) {
      if (id.equals(((JsonObject) n).get("id").getAsString())) {
        return (JsonObject) n;
      }
    }
    throw new AssertionError("no message " + id);
  }

  /**
   * The row appended last, which is where a newly sent message lands.
   */
  private JsonObject last() {
    return (JsonObject) data.getAsJsonArray("nachrichten").get(data.getAsJsonArray("nachrichten").size() - 1);
  }
}
