/*
 * Tests the dispatcher's main menu through AppDriver and TestApp against the in-memory server
 * data. The tile helper measures and lays out the tile grid by hand so that any tile's view can be
 * read or long-pressed. The tests check that counters reload after changes on the server, that
 * hidden tiles stay hidden across a relaunch, and that a branch switch recounts customers. A
 * config value that is backdated around a thirty-day limit decides whether pressing back offers a
 * rating.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dd.pdmobile.R;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The dispatcher's main menu: tiles and counters, hiding a tile, the branch switch and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class MainMenuDisponentTest {

  /**
   * The layout in which the rating dates are written to the config.
   */
  private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  /**
   * Lays the grid out at 720 by up to 20000 pixels by hand, so that tiles far down, such as
   * position 10, are bound. Without this, findViewHolderForAdapterPosition would have no holder to
   * return for them.
   */
  private static View tile(AppDriver driver, int position) {
    RecyclerView grid = (RecyclerView) driver.view("recyclerView");
    grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    grid.layout(0, 0, 720, 20000);
    return grid.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String text(View tile, int id) {
    return ((TextView) tile.findViewById(id)).getText().toString().trim();
  }

  @Test
  public void tileCountsCustomersAndOpensTheirList() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    assertEquals("Kunden", text(tile(driver, 0), R.id.textView1));
    int kunden = Integer.parseInt(text(tile(driver, 0), R.id.count));
    // A copy of the first customer with the new id 599 adds one customer, so the counter should
    // read one more once the menu is shown again.
    JsonObject neu = data.getAsJsonArray("kunden").get(0).getAsJsonObject().deepCopy();
    neu.addProperty("id_Kunden", "599");
    data.getAsJsonArray("kunden").add(neu);

    driver.item("recyclerView", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_List);
    driver.back();
    assertEquals(String.valueOf(kunden + 1), text(tile(driver, 0), R.id.count));
  }

  @Test
  public void hiddenTileStaysHidden() {
    // A second realm with its own id makes the login screen offer two databases.
    JsonObject nord = data.getAsJsonArray("realms").get(0).getAsJsonObject().deepCopy();
    nord.addProperty("id", "pdm_nord");
    data.getAsJsonArray("realms").add(nord);
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    // The long press on tile 1 opens a dialog whose entry 0 hides that tile.
    tile(driver, 1).performLongClick();
    driver.await();
    assertTrue(driver.texts().contains("Ausblenden"));
    driver.item("select_dialog_listview", 0);
    assertFalse(driver.texts().contains("Interessenten"));

    // launch starts the app again; after the hidden tile is dropped, tile 1 shows the next module.
    AppDriver restart = TestApp.launch();
    assertTrue(restart.current() instanceof Activity_MainMenu_Disponent);
    assertEquals("Mitarbeiter", text(tile(restart, 1), R.id.textView1));
    // hiding stores the realm as MergeID: after logging out the login screen still offers both databases
    restart.menu("logout");
    // button1 confirms the logout dialog.
    restart.click("button1");
    assertEquals(2, ((Spinner) restart.view("spinnerDatenbank")).getCount());
  }

  @Test
  public void hiddenStatisticsTileStaysHidden() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    assertEquals("Statistiken", text(tile(driver, 10), R.id.textView1));
    tile(driver, 10).performLongClick();
    driver.await();
    driver.item("select_dialog_listview", 0);

    AppDriver restart = TestApp.launch();
    assertEquals("Notizen", text(tile(restart, 10), R.id.textView1));
  }

  @Test
  public void drawerOpensTheTappedModuleAfterADrag() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    // Moves tile 0 to position 2 through the activity's own ItemTouchHelper callback; the drawer
    // entry should still open the customer list afterwards.
    driver.drag("recyclerView", ((Activity_MainMenu_Disponent) driver.current()).simpleCallback, 0, 2);
    driver.item("left_drawer", 1);
    assertTrue(driver.current() instanceof Activity_Disponent_Kunden_List);
  }

  @Test
  public void branchSwitchReloadsCounters() {
    AppDriver driver = TestApp.login("jonas.weber", "Filiale1");
    Spinner filialen = (Spinner) driver.view("filialen_spinner");
    assertEquals("Filiale Bonn", filialen.getSelectedItem());
    // Picks position 0 in the branch spinner, and button1 confirms the switch.
    driver.item("filialen_spinner", 0);
    driver.click("button1");
    assertTrue(driver.texts().contains("Die Filiale wurde gewechselt."));
    driver.click("button3");
    assertEquals("Filiale Köln", filialen.getSelectedItem());
    // Counts the customers with branch id 1 and Vertragsstatus 1, the number the customer tile
    // should show for that branch.
    long koeln = 0;
    for (com.google.gson.JsonElement k : data.getAsJsonArray("kunden")) {
      koeln += "1".equals(k.getAsJsonObject().get("id_Filialen").getAsString())
          && "1".equals(k.getAsJsonObject().get("Vertragsstatus").getAsString()) ? 1 : 0;
    }
    assertEquals(String.valueOf(koeln), text(tile(driver, 0), R.id.count));
  }

  @Test
  public void backOffersRatingAfterThirtyDays() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    PDMobileConfigSQL config = new PDMobileConfigSQL(driver.current());
    config.open();
    // First login is 60 days ago and the last rating prompt 29 days ago, so pressing back shows no
    // prompt yet; moving the last prompt to 31 days ago does show it.
    config.writeConfigValue("FirstLoginDate", LocalDateTime.now().minusDays(60).format(STAMP));
    config.writeConfigValue("prevRatingDate", LocalDateTime.now().minusDays(29).format(STAMP));
    config.close();
    driver.back();
    assertFalse(driver.texts().contains("Gefällt Ihnen PDMobile?"));
    // Without the prompt, the first back only shows the press-again-to-exit toast.
    assertEquals("Drücken Sie erneut < um die App zu beenden", ShadowToast.getTextOfLatestToast());

    config.open();
    config.writeConfigValue("prevRatingDate", LocalDateTime.now().minusDays(31).format(STAMP));
    config.close();
    driver.back();
    assertTrue(driver.texts().contains("Gefällt Ihnen PDMobile?"));
    driver.click("button3");
    // button3 dismisses the rating dialog, leaving no dialog open.
    assertTrue(driver.dialog() == null);
  }
}
