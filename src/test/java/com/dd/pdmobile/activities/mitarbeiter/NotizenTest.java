/*
 * Drives the notes activity with AppDriver and checks the device's notes table through
 * NotesDbAdapter, queried by employee id. Every test opens the activity with the same intent:
 * either right after login through TestApp.open, or by launching it again on a driver that is
 * already logged in, after notes were written directly. What the list shows is compared with the
 * rows counted for employees 345 and 347.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import com.dd.pdmobile.data.NotesDbAdapter;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The employee's personal notes, kept on the device (NotesDbAdapter), opened from the main menu's tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class NotizenTest {

  @Before
  public void server() throws Exception {
    // Only the call is needed here; the returned data is not kept.
    TestApp.server();
  }

  @Test
  public void noteIsAddedEditedAndListed() {
    AppDriver driver = open();
    driver.click("fab_add");
    driver.text("title_text", "Werkzeug");
    driver.text("body", "Akkuschrauber bei Müller Logistik abgeben");
    // After saving, the list must show the new title.
    driver.menu("menu_save");
    assertTrue(driver.texts().contains("Werkzeug"));
    driver.item("list", 0);
    assertTrue(driver.texts().contains("Akkuschrauber bei Müller Logistik abgeben"));
    driver.text("body", "Akkuschrauber am Montag abgeben");
    driver.menu("menu_save");
    // A single row after the second save means the edit changed the note instead of adding a
    // second one.
    try (Cursor notes = notes(345)) {
      assertEquals(1, notes.getCount());
      notes.moveToFirst();
      assertEquals("Werkzeug", notes.getString(notes.getColumnIndexOrThrow("title")));
      assertEquals("Akkuschrauber am Montag abgeben", notes.getString(notes.getColumnIndexOrThrow("body")));
    }
    assertTrue(driver.texts().contains("Werkzeug"));
  }

  @Test
  public void listShowsOnlyOwnNotesAndDeletesAfterAsking() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    NotesDbAdapter db = new NotesDbAdapter(RuntimeEnvironment.getApplication());
    db.open();
    // A note of employee 347 that must not appear for the logged-in employee 345.
    db.createNote("Fremde Notiz", "von Anna", "01.12.2026", 347, null);
    db.createNote("Schichtplan", "Frühschicht ab Montag", "02.12.2026", 345, null);
    db.close();
    // The notes were written after login, so the activity is launched again to load them.
    driver.launch(intent());
    driver.await();
    assertTrue(driver.texts().contains("Schichtplan"));
    assertFalse(driver.texts().contains("Fremde Notiz"));
    driver.longItem("list", 0);
    // Row 1 of the long-press dialog deletes: the negative button (button2) keeps the note, and on
    // the second round the positive button (button1) removes it.
    driver.item("select_dialog_listview", 1);
    driver.click("button2");
    assertEquals(1, count(345));
    driver.longItem("list", 0);
    driver.item("select_dialog_listview", 1);
    driver.click("button1");
    assertEquals(0, count(345));
    assertEquals(1, count(347));
    assertFalse(driver.texts().contains("Schichtplan"));
  }

  private AppDriver open() {
    return TestApp.open("max.muster", "Sommer2024", intent());
  }

  private Intent intent() {
    // The intent for the notes activity, with the "from" extra that both tests use.
    return new Intent(RuntimeEnvironment.getApplication(), Activity_Mitarbeiter_Notizen.class).putExtra("from", "activity_kunden");
  }

  /**
   * Counts one employee's notes; try-with-resources closes the cursor.
   */
  private int count(int mitarbeiter) {
    try (Cursor notes = notes(mitarbeiter)) {
      return notes.getCount();
    }
  }

  /**
   * Returns an open cursor over the notes of one employee id; the caller closes it.
   */
  private Cursor notes(int mitarbeiter) {
    NotesDbAdapter db = new NotesDbAdapter(RuntimeEnvironment.getApplication());
    db.open();
    return db.fetchAllNotesByMitarbeiter(mitarbeiter);
  }
}
