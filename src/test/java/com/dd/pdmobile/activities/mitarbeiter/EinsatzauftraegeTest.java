/*
 * Drives the employee's assignment order screens with Robolectric in German, against server data
 * that each test may edit first. A lookup helper finds rows by key, a second helper gives order
 * 902 an unsigned copy of an existing document, and a third logs in and opens order 902's details
 * past its confirmation prompt. The tests build on these to check the list, confirming an order,
 * demo mode, calling, an order gone from the server, opening the PDF and signing. Stored results
 * are read back from the same JSON rows the app writes to.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The employee's assignment orders: the list and one order confirmed, its document opened and signed,
 * against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class EinsatzauftraegeTest {

  private static final String USER = "max.muster";
  private static final String PASS = "Sommer2024";

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  /**
   * Returns the row object itself, not a copy, so changes made to it land in the server data; an
   * unknown id throws, with the table and the id in the message.
   */
  private JsonObject row(String table, String key, String id) {
    for (JsonElement e : data.getAsJsonArray(table)) {
      if (id.equals(e.getAsJsonObject().get(key).getAsString())) {
        return e.getAsJsonObject();
      }
    }
    throw new IllegalArgumentException(table + " " + id);
  }

  /** Order 902 (not yet confirmed) gets an unsigned document, a copy of the PDF of order 901. */
  private JsonObject documentForOrder902() {
    // deepCopy leaves document 1003 untouched; only the copy gets the new id 1090 and the unsigned
    // state.
    JsonObject dok = row("dokumente", "id_Dokumente", "1003").deepCopy();
    dok.addProperty("id_Dokumente", "1090");
    dok.addProperty("bezeichnung", "Einsatzanweisung Inventur");
    dok.addProperty("erstellt_am", "2026-12-01 09:00:00");
    dok.addProperty("isSigned", "0");
    dok.addProperty("SignedLANDate", "");
    data.getAsJsonArray("dokumente").add(dok);
    // Linking order 902 to document 1090 makes its details show this document.
    row("einsatzanweisungen", "id_UeberlassungenPlanungsdetai", "902").addProperty("id_dokumente", "1090");
    // Returns the same object that was added, so a test can read isSigned and signatur_base64 from
    // it after the app stores a signature.
    return dok;
  }

  /** From the main menu's tile to the details of the newest order (902), past the prompt to confirm it. */
  private static AppDriver openOrder902() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 2);
    // The list's first row is order 902, the newest.
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsatzauftraege_Details);
    assertTrue(driver.texts().contains("Bitte bestätigen Sie diesen Einsatzauftrag."));
    // button3 is the dialog's neutral button; it closes the prompt without confirming, so the
    // order's flag stays 0.
    driver.click("button3");
    return driver;
  }

  @Test
  public void ordersListShowsOrdersWithTheirConfirmation() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 2);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Einsatzauftraege_List);
    // Two orders for this employee: one still to be confirmed, and one confirmed and open-ended,
    // shown with "Ab".
    assertEquals(2, ((ListView) driver.view("list")).getAdapter().getCount());
    String texts = driver.texts();
    assertTrue(texts, texts.contains("Zeitraum:\n04.01.2027 - 29.01.2027\nArbeitszeit:\n06:00 Uhr - 14:30 Uhr\nBestätigung:\nEinsatz bestätigen"));
    assertTrue(texts.contains("Zeitraum:\nAb 02.03.2026\nArbeitszeit:\n07:00 Uhr - 15:30 Uhr\nBestätigung:\nEinsatz bestätigt"));
  }

  @Test
  public void ordersListWithoutOrdersSaysSo() {
    JsonArray orders = data.getAsJsonArray("einsatzanweisungen");
    // Removes employee 345's orders backwards, so removal does not shift the indices still to be
    // checked.
    for (int i = orders.size() - 1; i >= 0; i--) {
      if ("345".equals(orders.get(i).getAsJsonObject().get("id_Mitarbeiter").getAsString())) {
        orders.remove(i);
      }
    }
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 2);
    assertEquals(0, ((ListView) driver.view("list")).getAdapter().getCount());
    assertTrue(driver.texts().contains("Keine Einträge vorhanden"));
  }

  @Test
  public void confirmingAnOrderIsStored() {
    AppDriver driver = openOrder902();
    assertTrue(driver.texts().contains("Melden bei\nJulia Sommer"));
    // Tapping the confirmation text brings the prompt back; button1, the positive button,
    // confirms.
    driver.click("bestaetigung_info_text");
    driver.click("button1");
    JsonObject order = row("einsatzanweisungen", "id_UeberlassungenPlanungsdetai", "902");
    // Confirming writes flag 1 and a non-empty confirmation time into the order row.
    assertEquals("1", order.get("Einsatzbestaetigt").getAsString());
    assertFalse(order.get("AppBestaetigungAm").getAsString().isEmpty());
    assertTrue(driver.texts().contains("Bestätigung:\nEinsatz bestätigt"));
  }

  @Test
  public void demoModeRefusesToConfirm() {
    AppDriver driver = openOrder902();
    // Demo mode is switched on in the local config after the details are open; the confirm attempt
    // then shows the demo message and the flag stays 0.
    PDMobileConfigSQL config = new PDMobileConfigSQL(driver.current());
    config.open();
    config.writeConfigValue("DemoModus", "1");
    config.close();
    driver.click("bestaetigung_info_text");
    driver.click("button1");
    assertTrue(driver.texts().contains("Im Demo-Modus können keine Daten gesendet werden."));
    assertEquals("0", row("einsatzanweisungen", "id_UeberlassungenPlanungsdetai", "902").get("Einsatzbestaetigt").getAsString());
  }

  @Test
  public void callDialsTheShownNumber() {
    AppDriver driver = openOrder902();
    assertTrue(driver.texts().contains("0221 700700-20"));
    driver.click("icon_telephone");
    assertEquals("0221 700700-20", driver.outside().getData().getSchemeSpecificPart());
  }

  @Test
  public void orderGoneFromTheServerOnlyWarnsOnMail() {
    AppDriver driver = TestApp.login(USER, PASS);
    driver.item("recyclerView", 2);
    // The order is removed after the list has loaded, so the list still offers it but its details
    // find no data, and the mail icon only warns.
    data.getAsJsonArray("einsatzanweisungen").remove(row("einsatzanweisungen", "id_UeberlassungenPlanungsdetai", "902"));
    driver.item("list", 0);
    driver.click("icon_mail");
    assertEquals("Keine E-Mail-Adresse vorhanden", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void documentOpensInThePdfViewer() {
    documentForOrder902();
    AppDriver driver = openOrder902();
    assertTrue(driver.texts().contains("Einsatzanweisung Inventur\n01.12.2026\nNicht unterschrieben"));
    driver.click("einsatzanweisung_dokument_ll");
    assertTrue(driver.current() instanceof Activity_Pdf);
    // itemName is static; the file name is built from the assignment id 7001, not from the
    // document id.
    assertEquals("Einsatzanweisung_7001.pdf", Activity_Pdf.itemName);
  }

  @Test
  public void signatureIsStoredAfterOneIsDrawn() {
    JsonObject dok = documentForOrder902();
    AppDriver driver = openOrder902();
    driver.click("signatureBtn");
    // Saving before anything is drawn is refused with a message and leaves the document unsigned.
    driver.click("btnSaveMA");
    assertTrue(driver.texts().contains("Bitte unterschreiben Sie zuerst im Unterschriftsfeld."));
    assertEquals("0", dok.get("isSigned").getAsString());
    // Closes that message before the second attempt.
    driver.click("button3");
    driver.click("signatureBtn");
    // The drawn stroke gives the save a signature to store.
    driver.draw("llCanvasMA");
    driver.click("btnSaveMA");
    assertEquals("1", dok.get("isSigned").getAsString());
    assertFalse(dok.get("signatur_base64").getAsString().isEmpty());
    // Signing the document also confirms the order.
    assertEquals("1", row("einsatzanweisungen", "id_UeberlassungenPlanungsdetai", "902").get("Einsatzbestaetigt").getAsString());
    assertTrue(driver.texts().contains("Dokument wurde unterschrieben"));
  }
}
