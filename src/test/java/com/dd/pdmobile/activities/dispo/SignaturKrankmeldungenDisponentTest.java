/*
 * Covers the dispatcher's signature screen (documents to sign and signed ones on separate drawer
 * pages, signing on a pad) and the employees' sick notes list and details. The sick note tests
 * replace the server's "krankmeldungen" array with rows that krank() builds around today, so the
 * status and period filters give fixed counts on any day, and de() formats dates the way the
 * screens show them. Signing is checked in the "dokumente" rows that document() looks up, and demo
 * mode is written to the local config to check refusals. menu() logs in and taps a main menu tile
 * found by its label.
 */
package com.dd.pdmobile.activities.dispo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Base64;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dispatcher's documents to sign and the employees' sick notes: the tab host with the documents to
 * sign and the signed ones, signing one, the sick notes with status filter and period and one sick
 * note with its link to the employee's record, from the dispatcher's main menu against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class SignaturKrankmeldungenDisponentTest {

  /**
   * The first three lines of a document row; tests append the status line, so one constant checks
   * both the unsigned and the signed state.
   */
  private static final String MUELLER = "AÜV Müller Logistik / Mustermann\nArbeitnehmerüberlassungsvertrag\n"
      + "Müller Logistik GmbH (Kunde)\n";
  private static final String SCHMITZ = "AÜV Elektro Schmitz / Yilmaz\nArbeitnehmerüberlassungsvertrag\n"
      + "Elektro Schmitz KG (Kunde)\n";

  /**
   * Reassigned before each test by server(); tests add sick notes and read document rows in it.
   */
  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  @Test
  public void documentsToSignAndSignedInTabs() {
    AppDriver driver = menu("Signatur");
    assertTrue(driver.current() instanceof Activity_Disponent_Dokumente_Signatur);
    String texts = driver.texts();
    // The first page lists only the unsigned document; the signed one is on drawer page 2.
    assertTrue(texts.contains(MUELLER + "Nicht unterschrieben"));
    assertFalse(texts.contains(SCHMITZ));
    driver.item("left_drawer", 2);
    assertTrue(driver.texts().contains(SCHMITZ + "Unterschrieben"));
    driver.longItem("docList", 0);
    // Chooser entry 0 opens the PDF viewer, which keeps the file name in the static itemName.
    driver.item("select_dialog_listview", 0);
    assertTrue(driver.current() instanceof Activity_Pdf);
    assertEquals("AUEV_Elektro_Schmitz.pdf", Activity_Pdf.itemName);
  }

  @Test
  public void signedDocumentMovesToSigned() {
    AppDriver driver = menu("Signatur");
    driver.item("docList", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Dokumente_Signatur_Edit);
    driver.click("signatureBtn");
    // Saving with an empty pad shows the not-signed dialog and leaves isSigned at "0"; button3
    // closes it.
    driver.click("btnSaveMA");
    // nothing drawn: the pad refuses
    assertTrue(driver.texts().contains(string(R.string.DialogNichtUnterschriebenText)));
    assertEquals("0", document("1007").get("isSigned").getAsString());
    driver.click("button3");
    // draw puts a stroke on the pad, so the second save goes through.
    driver.draw("llCanvasMA");
    driver.click("btnSaveMA");
    JsonObject signed = document("1007");
    assertEquals("1", signed.get("isSigned").getAsString());
    // The signature is stored for dispatcher 12 as Base64, and its first decoded byte is checked.
    assertEquals("12", signed.get("signiert_von").getAsString());
    assertEquals((byte) 0xFF, Base64.getDecoder().decode(signed.get("signatur_base64").getAsString())[0]);
    assertTrue(driver.texts().contains(MUELLER + "Unterschrieben"));
    // Once the document is signed, the button to sign it is no longer shown.
    assertFalse(driver.view("signatureBtn").isShown());
    driver.back();
    // Back on the list, the unsigned page is empty and the document now appears on page 2.
    assertTrue(driver.texts().contains("Keine Einträge vorhanden"));
    driver.item("left_drawer", 2);
    assertTrue(driver.texts().contains(MUELLER + "Unterschrieben"));
  }

  @Test
  public void signingIsRefusedInDemoMode() {
    AppDriver driver = menu("Signatur");
    driver.item("docList", 0);
    PDMobileConfigSQL config = new PDMobileConfigSQL(RuntimeEnvironment.getApplication());
    config.open();
    // Demo mode is set after the edit screen opens; saving the drawn signature then shows the
    // refusal text and the row stays unsigned.
    config.writeConfigValue("DemoModus", "1");
    config.close();
    driver.click("signatureBtn");
    driver.draw("llCanvasMA");
    driver.click("btnSaveMA");
    assertTrue(driver.texts().contains(string(R.string.DemoModusKeineDatenAbsenden)));
    assertEquals("0", document("1007").get("isSigned").getAsString());
  }

  @Test
  public void sickNotesByStatusAndPeriod() {
    LocalDate heute = LocalDate.now();
    // Three notes: for 345, open and current today; for 346, open and ended 20 days ago; for 348,
    // closed and ended 5 days ago.
    sickNotes(krank("1", "345", heute.minusDays(1), heute.plusDays(2), "0"),
        krank("2", "346", heute.minusDays(30), heute.minusDays(20), "0"),
        krank("3", "348", heute.minusDays(10), heute.minusDays(5), "1"));
    AppDriver driver = menu("Krankmeldungen");
    assertTrue(driver.current() instanceof Activity_Disponent_Krankmeldungen_List);
    // At first the from-date shows today and only the current note is listed.
    assertTrue(driver.texts().contains("Krankmeldungen (1)"));
    assertTrue(driver.texts().contains("Mustermann, Max - Krankmeldung\nBeginn:\n" + de(heute.minusDays(1))
        + "\nEnde:\n" + de(heute.plusDays(2)) + "\nStatus:\nOffen"));
    assertEquals(de(heute), ((TextView) driver.view("DatumVonFilter")).getText().toString());
    // Status index 1 lists both open notes, in the order asserted.
    driver.item("spinnerStatus", 1);
    assertTrue(driver.texts().contains("Krankmeldungen (2)"));
    assertEquals("Mustermann, Max - Krankmeldung\nBeispiel, Erika - Krankmeldung\n", rows(driver));
    // A period from 35 to 15 days ago leaves only the note that ran from 30 to 20 days ago.
    pickDate(driver, "DatumVonFilter", heute.minusDays(35));
    pickDate(driver, "DatumBisFilter", heute.minusDays(15));
    assertTrue(driver.texts().contains("Krankmeldungen (1)"));
    assertEquals("Beispiel, Erika - Krankmeldung\n", rows(driver));
  }

  @Test
  public void sickNoteDetailsCallAndOpenEmployee() {
    LocalDate heute = LocalDate.now();
    sickNotes(krank("1", "345", heute.minusDays(1), heute.plusDays(2), "0"));
    AppDriver driver = menu("Krankmeldungen");
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Krankmeldung_Details);
    String texts = driver.texts();
    // No attest: AttestAm is empty and the flag is "0", so the details show the no-attest text.
    assertTrue(texts.contains("Mustermann, Max\nMitarbeiterkartei öffnen\nKrankmeldung\nKrankmeldung Mitarbeiter\n"
        + "Beginn:\n" + de(heute.minusDays(1)) + "\nEnde:\n" + de(heute.plusDays(2)) + "\nKein Attest"));
    assertTrue(texts.contains("Bemerkung:\nRückenschmerzen"));
    assertTrue(texts.contains("Telefon:\n0221 555123"));
    assertTrue(texts.contains("Krankheitsquote seit Vertragsbeginn:\n2.1%"));
    driver.click("icon_telephone");
    // The phone icon sends an Intent outside the app; the space in the number is encoded as %20 in
    // the tel: URI.
    assertEquals("tel:0221%20555123", driver.outside().getData().toString());
    // The link to the employee's record opens the details for id 345.
    driver.click("mitarbeiter_kartei_text");
    assertTrue(driver.current() instanceof Activity_Disponent_Mitarbeiter_Details);
    assertEquals(345, driver.current().getIntent().getIntExtra("id_mitarbeiter", 0));
  }

  @Test
  public void sickNoteDetailsReloadOnPull() {
    LocalDate heute = LocalDate.now();
    JsonObject note = krank("1", "345", heute.minusDays(1), heute.plusDays(2), "0");
    sickNotes(note);
    AppDriver driver = menu("Krankmeldungen");
    driver.item("list", 0);
    assertTrue(driver.texts().contains("Bemerkung:\nRückenschmerzen"));
    // note is the live row in the data, so this edits what the next load returns.
    note.addProperty("Bemerkung", "Grippe");
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) driver.view("swipeContainer");
    // a pull: the layout shows its spinner, then calls its listener, the screen
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) driver.current()).onRefresh();
    driver.await();
    assertFalse(swipe.isRefreshing());
    assertTrue(driver.texts().contains("Bemerkung:\nGrippe"));
  }

  @Test
  public void sickNoteDetailsHiddenWithoutAccessToEmployees() {
    LocalDate heute = LocalDate.now();
    sickNotes(krank("1", "345", heute.minusDays(1), heute.plusDays(2), "0"));
    // HideFormMitarbeiter set to "1" makes the details show the no-access text instead of the
    // remark.
    data.getAsJsonArray("realms").get(0).getAsJsonObject().getAsJsonObject("einstellungen")
        .addProperty("HideFormMitarbeiter", "1");
    AppDriver driver = menu("Krankmeldungen");
    driver.item("list", 0);
    assertTrue(driver.current() instanceof Activity_Disponent_Krankmeldung_Details);
    assertTrue(driver.texts().contains(string(R.string.KeinZugriff)));
    assertFalse(driver.texts().contains("Rückenschmerzen"));
  }

  @Test
  public void withoutConnectionTheSickNotesSaySo() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // The network is cleared after login, and the list is then launched directly.
    shadowOf(cm).setActiveNetworkInfo(null);
    driver.launch(new Intent(RuntimeEnvironment.getApplication(), Activity_Disponent_Krankmeldungen_List.class)
        .putExtra("from", "activity_krankmeldungen"));
    driver.await();
    assertTrue(driver.texts().contains("Keine Internetverbindung"));
  }

  /** Logs in as the dispatcher and taps the main menu's tile with this label. */
  private static AppDriver menu(String label) {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    RecyclerView grid = (RecyclerView) driver.view("recyclerView");
    grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    grid.layout(0, 0, 720, 20000);
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
      View tile = grid.findViewHolderForAdapterPosition(i).itemView;
      if (label.equals(((TextView) tile.findViewById(R.id.textView1)).getText().toString())) {
        driver.item("recyclerView", i);
        return driver;
      }
    }
    throw new AssertionError("no tile " + label);
  }

  /** The first line of every row the sick note list holds. */
  private static String rows(AppDriver driver) {
    // getView with a null convertView inflates each row, including rows off screen; every text1
    // value ends with a newline, so an empty list gives an empty string.
    ListView list = (ListView) driver.view("list");
    StringBuilder rows = new StringBuilder();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      View row = list.getAdapter().getView(i, null, list);
      rows.append(((TextView) row.findViewById(R.id.text1)).getText()).append('\n');
    }
    return rows.toString();
  }

  /** Focusing a date field opens the date picker; the date is chosen there. */
  private static void pickDate(AppDriver driver, String field, LocalDate date) {
    // Focus opens the picker; await() lets the dialog appear before it is read.
    driver.view(field).requestFocus();
    driver.await();
    ((DatePickerDialog) driver.dialog()).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    driver.click("button1");
  }

  private void sickNotes(JsonObject... rows) {
    // Replaces the whole array, so only these rows exist; they are added by reference, so later
    // edits to them still show.
    JsonArray all = new JsonArray();
    for (JsonObject row : rows) {
      all.add(row);
    }
    data.add("krankmeldungen", all);
  }

  private static JsonObject krank(String id, String mitarbeiter, LocalDate von, LocalDate bis, String abgeschlossen) {
    JsonObject k = new JsonObject();
    k.addProperty("id_Online_Krankmeldungen", id);
    k.addProperty("id_Mitarbeiter", mitarbeiter);
    // Start and end are stored as the date plus midnight; the creation time is set on the start
    // day.
    k.addProperty("KrankVon", von + " 00:00:00");
    k.addProperty("KrankBis", bis + " 00:00:00");
    k.addProperty("erstellt_am", von + " 06:50:00");
    k.addProperty("AttestAm", "");
    k.addProperty("AerztlicheKrankschreibungLiegtVor", "0");
    k.addProperty("isKindKrank", "0");
    k.addProperty("isAbgeschlossen", abgeschlossen);
    k.addProperty("Bemerkung", "Rückenschmerzen");
    return k;
  }

  private static String de(LocalDate date) {
    // Day and month are padded to two digits, so day 5 of month 3 gives "05.03." followed by the
    // year.
    return String.format("%02d.%02d.%d", date.getDayOfMonth(), date.getMonthValue(), date.getYear());
  }

  private JsonObject document(String id) {
    // Returns the live document row; if no row has that id, an AssertionError names the id.
    for (JsonElement row : data.getAsJsonArray("dokumente")) {
      if (id.equals(row.getAsJsonObject().get("id_Dokumente").getAsString())) {
        return row.getAsJsonObject();
      }
    }
    throw new AssertionError("no document " + id);
  }

  private static String string(int id) {
    // Resolves the string under the test's "de" qualifier, so it matches the text the screen
    // shows.
    return RuntimeEnvironment.getApplication().getString(id);
  }
}
