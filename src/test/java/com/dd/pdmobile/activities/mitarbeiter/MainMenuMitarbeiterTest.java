/*
 * Drives the employee main menu through AppDriver in a Robolectric run with German resources. Each
 * test first takes the JSON data from TestApp.server() and may change its rows before
 * TestApp.login, so the app reads the changed values. Results are read from the screen, from the
 * "DDlogin" preferences, or from a second start with TestApp.launch. Tile titles come from the
 * tile helper, which lays out the whole grid before reading a row.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Login;
import com.dd.pdmobile.activities.dispo.Activity_MainMenu_Disponent;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The employee's main menu and the session actions of its options menu: role switch, full resync
 * and log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class MainMenuMitarbeiterTest {

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  /**
   * findViewHolderForAdapterPosition only finds rows that are laid out, so the grid is measured
   * 720 px wide and up to 20000 px high and laid out at that size first, which leaves room for
   * every tile; a position without a bound row would end in a NullPointerException here.
   */
  private static String tile(AppDriver driver, int position) {
    RecyclerView grid = (RecyclerView) driver.view("recyclerView");
    grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    grid.layout(0, 0, 720, 20000);
    return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView1))
        .getText().toString();
  }

  @Test
  public void tilesSummaryAndDrawerFromServer() {
    JsonObject max = data.getAsJsonArray("mitarbeiter").get(0).getAsJsonObject();
    // German number format is expected below: 42.25 must show as "42,25" and 160.5 as "160,50",
    // with a comma and two decimals.
    max.addProperty("StundenMonat", "42.25");
    max.addProperty("SollStundenMonat", "160.5");
    // With this flag set, no "Notizen" text may appear anywhere on the screen.
    max.addProperty("cfg_HideNotizen", "1");
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    assertEquals("Nachrichten", tile(driver, 0));
    assertEquals("Statushistorie", tile(driver, 3));
    assertFalse(driver.texts().contains("Notizen"));

    driver.click("fab_add");
    String summary = driver.texts();
    assertTrue(summary.contains("42,25"));
    assertTrue(summary.contains("160,50"));
    String unread = ((TextView) driver.view("unbestaetigteNachrichten_text")).getText().toString();
    // With two spaces on each side, the unread count only matches as a standalone value, not as
    // digits inside the hour figures above.
    assertTrue(summary.contains("  " + unread + "  "));

    driver.item("recyclerView", 3);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Statushistorie_List);
    driver.back();
    driver.item("left_drawer", 10);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Dokumente_Menu);
  }

  @Test
  public void draggedTileKeepsItsPlace() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    // The activity's simpleCallback field is handed to the drag, so moving tile 0 to position 2
    // runs through the app's own handler; the tiles in between move one place toward the start.
    driver.drag("recyclerView", ((Activity_MainMenu_Mitarbeiter) driver.current()).simpleCallback, 0, 2);
    assertEquals("Nachrichten", tile(driver, 2));
    assertEquals("Einsätze und Planung", tile(driver, 0));
    // the drawer keeps its own order: its second row is still Nachrichten
    driver.item("left_drawer", 1);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten);
    driver.back();
    // Opening another tile and coming back rebinds the grid; the moved tile must still be at
    // position 2.
    driver.item("recyclerView", 3);
    driver.back();
    assertEquals("Nachrichten", tile(driver, 2));

    // A new launch without a login goes straight to the main menu, so the tile order must be kept
    // outside the activity.
    AppDriver restart = TestApp.launch();
    assertTrue(restart.current() instanceof Activity_MainMenu_Mitarbeiter);
    assertEquals("Nachrichten", tile(restart, 2));
  }

  @Test
  public void roleSwitchToDispatcherAndBack() {
    AppDriver driver = TestApp.login("anna.ma", "Mitarbeiter1");
    // The role icon asks for confirmation first; button1 is the dialog's positive button.
    driver.click("icon_change_iv");
    driver.click("button1");
    assertTrue(driver.current() instanceof Activity_MainMenu_Disponent);
    assertTrue(driver.texts().contains("Anna Schulz"));
    driver.click("icon_change_iv");
    driver.click("button1");
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    assertTrue(driver.texts().contains("Anna Schulz"));
  }

  @Test
  public void fullResyncLoadsTheLoginAgain() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    // The last name is changed only after login, so it can reach the screen only if the resync
    // loads the login data again.
    data.getAsJsonArray("mitarbeiter").get(0).getAsJsonObject().addProperty("Nachname", "Neumann");
    driver.menu("sync");
    driver.click("button1");
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    assertTrue(driver.texts().contains("Max Neumann"));
  }

  @Test
  public void logoutClearsStoredLogin() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    driver.menu("logout");
    driver.click("button1");
    assertTrue(driver.current() instanceof Activity_Login);
    SharedPreferences login = RuntimeEnvironment.getApplication().getSharedPreferences("DDlogin", 0);
    // No entry may remain in "DDlogin", so the next launch has no stored login and stops at the
    // login screen.
    assertTrue(login.getAll().isEmpty());
    assertTrue(TestApp.launch().current() instanceof Activity_Login);
  }
}
