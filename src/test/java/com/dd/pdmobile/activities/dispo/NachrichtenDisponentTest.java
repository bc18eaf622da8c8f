/*
 * Covers the dispatcher's messaging and notes screens: the employee list with unread counters and
 * filters, the chat with one employee, the message to all, and notes that stay on the device. A
 * sent message shows up as a row appended to the server data's "nachrichten" array, and last()
 * reads that row back. Notes are checked by reading NotesDbAdapter directly for dispatcher id 12.
 * menu() finds a main menu tile by its label rather than its position. The message-to-all test
 * logs out and logs in as an employee to find the message in that inbox.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Eingang_List;
import com.dd.pdmobile.data.NotesDbAdapter;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.libs.fab.FloatingActionMenu;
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
 * The dispatcher's messages and notes: picking an employee with unread counters, the chat with one
 * employee and the message to all, and the personal notes kept on the device, from the dispatcher's main
 * menu against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class NachrichtenDisponentTest {

  /**
   * Reassigned before each test by server(); tests read the message rows from it after sending.
   */
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  @Test
  public void employeesWithNewMessagesAndFilters() {
    AppDriver driver = menu("Nachrichten");
    assertTrue(driver.current() instanceof Activity_Disponent_Nachrichten_Mitarbeiter_List);
    String texts = driver.texts();
    assertTrue(texts.contains("Nachrichten an Mitarbeiter (1)"));
    assertTrue(texts.contains("Beispiel, Erika\nStaplerfahrer"));
    // The counter view of the only row with new messages shows one unread message.
    assertEquals("1", ((TextView) driver.view("count")).getText().toString().trim());
    // Filter index 2 widens the list from employees with new messages to all four.
    driver.item("spinnerMitarbeiterFilter", 2);
    assertTrue(driver.texts().contains("Nachrichten an Mitarbeiter (4)"));
    // the first activity of the filter (Bürokraft, sorted first) is offered and filters the list
    driver.item("spinnerTaetigkeiten", 1);
    texts = driver.texts();
    assertTrue(texts.contains("Bürokraft"));
    assertTrue(texts.contains("Schulz, Anna"));
    assertFalse(texts.contains("Yilmaz, Ali"));
    // long press: the employee's record on the chosen tab
    driver.longItem("list", 0);
    // Chooser entry 4 starts the details with the employee's id and tab 4 as extras, and both are
    // checked on the Intent.
    driver.item("select_dialog_listview", 4);
    assertTrue(driver.current() instanceof Activity_Disponent_Mitarbeiter_Details);
    assertEquals(347, driver.current().getIntent().getIntExtra("id_mitarbeiter", 0));
    assertEquals(4, driver.current().getIntent().getIntExtra("select_tab", 0));
  }

  @Test
  public void chatShowsHistoryAndSendsToTheEmployee() {
    AppDriver driver = menu("Nachrichten");
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Nachrichten);
    assertTrue(driver.texts().contains("Chat mit Beispiel, Erika"));
    assertTrue(driver.texts().contains("Ich bin bis voraussichtlich 23.12. krankgeschrieben."));
    driver.text("messageEdit", "Gute Besserung! Melden Sie sich, wenn Sie wieder da sind.");
    driver.click("chatSendButton");
    // The reply goes to employee 346 with direction "0", as asserted for a message the dispatcher
    // sends.
    JsonObject sent = last();
    assertEquals("346", sent.get("id_Mitarbeiter").getAsString());
    assertEquals("0", sent.get("direction").getAsString());
    assertEquals("Gute Besserung! Melden Sie sich, wenn Sie wieder da sind.", sent.get("nachricht").getAsString());
    assertTrue(driver.texts().contains("Gute Besserung!"));
    // the chat was read: no employee with new messages is left
    driver.back();
    // Returning to the list reloads the counters; reading the chat has cleared the only unread
    // mark.
    assertTrue(driver.texts().contains("Nachrichten an Mitarbeiter (0)"));
  }

  @Test
  public void messageToAllAsksFirstAndReachesTheEmployeesInbox() {
    AppDriver driver = menu("Nachrichten");
    ((FloatingActionMenu) driver.view("fab_menu")).open(false);
    driver.click("fabChatAll");
    assertTrue(driver.texts().contains("Chat mit Allen Mitarbeitern"));
    assertTrue(driver.texts().contains("Die Niederlassung ist vom 24.12. bis 01.01. geschlossen."));
    int count = data.getAsJsonArray("nachrichten").size();
    driver.text("messageEdit", "Am Freitag ist die Niederlassung ab 12 Uhr geschlossen.");
    driver.click("chatSendButton");
    // A message to all asks first; button2 declines and the row count stays the same.
    assertTrue(driver.texts().contains("Möchten Sie diese Nachricht wirklich an alle Mitarbeiter senden?"));
    driver.click("button2");
    assertEquals(count, data.getAsJsonArray("nachrichten").size());
    driver.text("messageEdit", "Am Freitag ist die Niederlassung ab 12 Uhr geschlossen.");
    driver.click("chatSendButton");
    driver.click("button1");
    // The confirmed message is stored with id_Mitarbeiter "-1", the marker the inbox test relies
    // on.
    assertEquals("-1", last().get("id_Mitarbeiter").getAsString());

    // the employee finds it in his inbox
    driver.menu("logout");
    // Logout asks for confirmation, and button1 accepts it before the employee logs in.
    driver.click("button1");
    driver.text("etBenutzername", "max.muster");
    driver.text("etPasswort", "Sommer2024");
    driver.click("btnAnmelden");
    // The employee's inbox is launched directly with an origin extra, then await() lets its load
    // finish.
    driver.launch(new Intent(RuntimeEnvironment.getApplication(), Activity_Mitarbeiter_Nachrichten_Eingang_List.class)
        .putExtra("from", "activity_mainmenu"));
    driver.await();
    // The inbox now holds five messages, and row 0 is the message just sent to all.
    assertTrue(driver.texts().contains("Nachrichteneingang (5)"));
    driver.item("list", 0);
    assertTrue(driver.texts().contains("Am Freitag ist die Niederlassung ab 12 Uhr geschlossen."));
  }

  @Test
  public void chatSendsNoEmptyMessageAndNothingInDemoMode() {
    AppDriver driver = menu("Nachrichten");
    driver.item("list", 0);
    int count = data.getAsJsonArray("nachrichten").size();
    // With an empty text field the send button adds no row.
    driver.click("chatSendButton");
    assertEquals(count, data.getAsJsonArray("nachrichten").size());
    PDMobileConfigSQL config = new PDMobileConfigSQL(RuntimeEnvironment.getApplication());
    config.open();
    // Demo mode is written to the local config while the chat is open, and the next send shows the
    // refusal text instead of sending.
    config.writeConfigValue("DemoModus", "1");
    config.close();
    driver.text("messageEdit", "Test");
    driver.click("chatSendButton");
    String refused = RuntimeEnvironment.getApplication().getString(R.string.DemoModusKeineDatenAbsenden);
    assertTrue(driver.texts().contains(refused));
    assertEquals(count, data.getAsJsonArray("nachrichten").size());
  }

  @Test
  public void notesAreAddedEditedAndListed() {
    AppDriver driver = menu("Notizen");
    assertTrue(driver.current() instanceof Activity_Disponent_Notizen);
    // fab_add opens an empty editor; saving returns to the list with the new title.
    driver.click("fab_add");
    driver.text("title_text", "Rückruf Müller Logistik");
    driver.text("body", "Herrn Krause wegen Aufstockung anrufen");
    driver.menu("menu_save");
    assertTrue(driver.texts().contains("Rückruf Müller Logistik"));
    driver.item("list", 0);
    assertTrue(driver.texts().contains("Herrn Krause wegen Aufstockung anrufen"));
    // Editing the body of the opened note and saving updates that note, so the database still
    // holds exactly one with the new body.
    driver.text("body", "Herrn Krause am Freitag anrufen");
    driver.menu("menu_save");
    assertTrue(driver.texts().contains("Rückruf Müller Logistik"));
    try (Cursor notes = notes()) {
      assertEquals(1, notes.getCount());
      notes.moveToFirst();
      assertEquals("Herrn Krause am Freitag anrufen", notes.getString(notes.getColumnIndexOrThrow("body")));
    }
  }

  @Test
  public void noteIsDeletedOnlyAfterAsking() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    NotesDbAdapter db = new NotesDbAdapter(RuntimeEnvironment.getApplication());
    db.open();
    // The last two arguments tie the first note to 345 and the second to 12, the id that notes()
    // queries; only the second appears in the list.
    db.createNote("Notiz des Mitarbeiters", "nicht meine", "01.12.2026", 345, null);
    db.createNote("Urlaubsplanung", "Januar klären", "02.12.2026", null, 12);
    db.close();
    driver.launch(new Intent(RuntimeEnvironment.getApplication(), Activity_Disponent_Notizen.class)
        .putExtra("from", "activity_kunden"));
    driver.await();
    assertTrue(driver.texts().contains("Urlaubsplanung"));
    assertFalse(driver.texts().contains("Notiz des Mitarbeiters"));
    driver.longItem("list", 0);
    // Chooser entry 1 asks before deleting; button2 keeps the note and button1 deletes it.
    driver.item("select_dialog_listview", 1);
    driver.click("button2");
    assertEquals(1, count());
    driver.longItem("list", 0);
    driver.item("select_dialog_listview", 1);
    driver.click("button1");
    assertEquals(0, count());
    assertFalse(driver.texts().contains("Urlaubsplanung"));
  }

  /** Logs in as the dispatcher and taps the main menu's tile with this label. */
  private static AppDriver menu(String label) {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    RecyclerView grid = (RecyclerView) driver.view("recyclerView");
    // Measuring 720 wide and up to 20000 tall, then laying out, creates a view holder for every
    // tile; without this findViewHolderForAdapterPosition returns null for tiles never laid out.
    grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    grid.layout(0, 0, 720, 20000);
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
      View tile = grid.findViewHolderForAdapterPosition(i).itemView;
      // Compares the tile's textView1 label exactly; if no tile matches, the loop ends in an
      // AssertionError.
      if (label.equals(((TextView) tile.findViewById(R.id.textView1)).getText().toString())) {
        driver.item("recyclerView", i);
        return driver;
      }
    }
    throw new AssertionError("no tile " + label);
  }

  private JsonObject last() {
    // Reads the most recently appended row; an empty array would make get(-1) throw.
    JsonArray rows = data.getAsJsonArray("nachrichten");
    return rows.get(rows.size() - 1).getAsJsonObject();
  }

  private static int count() {
    // The cursor is closed after counting, so repeated calls leave no cursor open.
    try (Cursor notes = notes()) {
      return notes.getCount();
    }
  }

  /**
   * Opens a new adapter on each call and returns dispatcher 12's notes; the caller closes the
   * cursor.
   */
  private static Cursor notes() {
    NotesDbAdapter db = new NotesDbAdapter(RuntimeEnvironment.getApplication());
    db.open();
    return db.fetchAllNotesByDisponent(12);
  }
}
