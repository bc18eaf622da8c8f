/*
 * Robolectric tests of the employee's document screens, each started directly through `caller`
 * with a "from" extra, against the server data from TestApp.server. Files come from a
 * TemporaryFolder through `file`, and AppDriver.pick hands their paths to the screens in place of
 * a system picker or camera. Results are checked in the server data: `document` finds a row by id
 * and `last` takes the newest row. Stored contents are compared with the Base64 of the file's
 * bytes, which shows that a file arrives unchanged. Demo mode and the camera-folder cases check
 * that a send is refused or that the screen stays put without sending anything.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The employee's documents (sub-menu, received, sent, upload, time sheets) and signatures, from the
 * screens' callers against the server replacement. The picker's and the camera's part is the host's: the
 * test hands back a file it made (AppDriver.pick).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class DokumenteTest {

  /**
   * JUnit creates the folder before each test and deletes it with its files afterwards.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private JsonObject data;
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  @Test
  public void menuShowsCountersOfItsDocuments() {
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Menu.class));
    String texts = driver.texts();
    // shipped data: 4 received, 1 sent, 1 time sheet
    assertTrue(texts.contains("Erhaltene Dokumente\n  4  "));
    // Each counter is shown padded with two spaces on both sides of the number.
    assertTrue(texts.contains("Gesendete Dokumente\n  1  "));
    assertTrue(texts.contains("Stundennachweise\n  1  "));
    driver.item("gridView1", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Dokumente_Eingang);
  }

  @Test
  public void receivedDocumentOpensInViewer() {
    // a newer document comes first; the second row is the one opened, and the viewer shows its date
    JsonObject row = document("1002").deepCopy();
    // deepCopy leaves row 1002 unchanged; the copy gets its own id and a later erstellt_am, so it
    // sorts to the top.
    row.addProperty("id_Dokumente", "1098");
    row.addProperty("bezeichnung", "Lohnabrechnung Dezember 2026");
    row.addProperty("erstellt_am", "2027-01-06 07:00:00");
    data.getAsJsonArray("dokumente").add(row);
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Eingang.class));
    assertTrue(driver.row("docList", 0).contains("Lohnabrechnung Dezember 2026"));
    assertTrue(driver.row("docList", 1).contains("Arbeitsschutzbelehrung"));
    driver.item("docList", 1);
    assertTrue(driver.current() instanceof Activity_Pdf);
    // The viewer is checked through its static fields; `content` gives the Base64 the server data
    // holds for that file name.
    assertEquals("Arbeitsschutzbelehrung.pdf", Activity_Pdf.itemName);
    assertEquals(content("Arbeitsschutzbelehrung.pdf"), Activity_Pdf.itemDatenBase64);
    // The subtitle shows document 1004's erstellt_am string unchanged, which also shows that list
    // row 1 is document 1004.
    assertEquals(document("1004").get("erstellt_am").getAsString(),
        ((android.widget.TextView) driver.view("toolbar_subtitle")).getText().toString());
  }

  @Test
  public void sentDocumentIsDeletedUntilImported() {
    JsonObject row = document("1005").deepCopy();
    row.addProperty("id_Dokumente", "1099");
    row.addProperty("bezeichnung", "Urlaubsbescheinigung");
    // An empty Importdatum marks the copy as not imported, which allows it to be deleted.
    row.addProperty("Importdatum", "");
    row.addProperty("erstellt_am", "2026-12-12 09:00:00");
    data.getAsJsonArray("dokumente").add(row);
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Ausgang.class));
    // The file name is inherited from the copied row 1005.
    assertTrue(driver.texts().contains("Urlaubsbescheinigung\nAU_20261005_081500.pdf\nNicht importiert"));
    driver.longItem("docList", 0);
    // The third entry of the long-press dialog deletes the document from the server data and from
    // the list.
    driver.item("select_dialog_listview", 2);
    assertNull(document("1099"));
    assertFalse(driver.texts().contains("Urlaubsbescheinigung"));
    // the imported one offers open and share only
    driver.longItem("docList", 0);
    // Only two entries remain for an imported document.
    assertEquals(2, ((android.widget.ListView) driver.view("select_dialog_listview")).getCount());
  }

  @Test
  public void uploadedDocumentShowsUnderSent() throws Exception {
    File pdf = file("Lohnsteuer.pdf", "%PDF-1.4 Lohnsteuerbescheinigung 2026");
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Menu.class));
    driver.click("fab_add");
    driver.text("doc_name_tv", "Lohnsteuerbescheinigung");
    // Category position 2 gives file names of the form "Sonstiges_" + 8 digits + "_" + 6 digits +
    // ".pdf", as the pattern below checks.
    driver.item("spinnerKategorie", 2);
    driver.click("btnBrowse");
    driver.pick(pdf.getPath());
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Das Dokument wurde erfolgreich gesendet."));
    // Dismissing the dialog returns to the menu, where the sent counter has gone from 1 to 2.
    driver.click("button3");
    JsonObject stored = last("dokumente");
    assertEquals("Lohnsteuerbescheinigung", stored.get("bezeichnung").getAsString());
    assertTrue(stored.get("dateiname").getAsString().matches("Sonstiges_\\d{8}_\\d{6}\\.pdf"));
    // The standard Base64 of the file's bytes must match exactly, so the upload sends the file
    // unchanged.
    assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(pdf.toPath())), stored.get("datenBase64").getAsString());
    assertTrue(driver.texts().contains("Gesendete Dokumente\n  2  "));
    driver.item("gridView1", 1);
    assertTrue(driver.texts().contains("Lohnsteuerbescheinigung\n" + stored.get("dateiname").getAsString() + "\nNicht importiert"));
  }

  @Test
  public void photoFromPickerIsUploaded() throws Exception {
    File jpg = folder.newFile("beleg.jpg");
    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
    // A 40×30 solid blue bitmap, compressed as a JPEG at quality 90.
    bitmap.eraseColor(android.graphics.Color.BLUE);
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(jpg)) {
      bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    // selected-photos access: the camera button opens the photo picker
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Edit.class));
    driver.text("doc_name_tv", "Quittung Arbeitsschuhe");
    driver.item("spinnerKategorie", 2);
    driver.click("btnCamera");
    driver.pick(jpg.getPath());
    // Picking the photo makes the preview visible before anything is sent.
    assertEquals(android.view.View.VISIBLE, driver.view("preview_iv").getVisibility());
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Das Dokument wurde erfolgreich gesendet."));
    JsonObject stored = last("dokumente");
    assertEquals("Quittung Arbeitsschuhe", stored.get("bezeichnung").getAsString());
    assertTrue(stored.get("dateiname").getAsString().endsWith(".jpg"));
    // The MIME decoder skips line breaks in the Base64 text, where getDecoder would throw.
    byte[] png = Base64.getMimeDecoder().decode(stored.get("datenBase64").getAsString());
    assertEquals((byte) 0x89, png[0]);
  }

  @Test
  public void uploadSurvivesCameraWithoutItsFolderAndPercentInTheName() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    // The "%" in the file name must survive the upload.
    File pdf = file("Quittung 19%.pdf", "%PDF-1.4 Quittung");
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Edit.class));
    driver.text("doc_name_tv", "Quittung");
    driver.item("spinnerKategorie", 2);
    // the camera's folder can't be made: its name leads below a file
    File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
    // The link points below "kein-ordner", which is a plain file, so the camera's folder cannot be
    // made through it.
    Files.createSymbolicLink(new File(pictures, "CameraDemo").toPath(), new File(file("kein-ordner", ""), "CameraDemo").toPath());
    // The same value before and after the tap shows that the camera button started nothing outside
    // the app.
    Intent asked = driver.outside();
    driver.click("btnCamera");
    assertEquals(asked, driver.outside());
    driver.click("btnBrowse");
    driver.pick(pdf.getPath());
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Das Dokument wurde erfolgreich gesendet."));
    assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(pdf.toPath())), last("dokumente").get("datenBase64").getAsString());
  }

  @Test
  public void uploadNeedsNameFileAndCategory() throws Exception {
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Edit.class));
    // Counted after opening, so that none of the four refused attempts below may add a row.
    int documents = data.getAsJsonArray("dokumente").size();
    // With nothing filled in, the general send error appears.
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.FehlerAbsendenText)));
    driver.click("button2");
    driver.text("doc_name_tv", "Ohne Datei");
    driver.click("btnAbsenden");
    // A name without a file gives the "no document" error.
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.FehlerKeinDokumentText)));
    driver.click("button3");
    driver.click("btnBrowse");
    // An empty file with no category yet gives the document error.
    driver.pick(file("leer.pdf", "").getPath());
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.FehlerDokumentText)));
    driver.click("button3");
    // an empty file: the server's answer is shown as the error
    driver.item("spinnerKategorie", 1);
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Die Datei ist leer oder konnte nicht gelesen werden."));
    assertEquals(documents, data.getAsJsonArray("dokumente").size());
  }

  @Test
  public void demoModeRefusesToSendOrSign() throws Exception {
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Edit.class));
    PDMobileConfigSQL config = new PDMobileConfigSQL(driver.current());
    config.open();
    // Demo mode is switched on in the local config after the screen opens and before both sends.
    config.writeConfigValue("DemoModus", "1");
    config.close();
    int documents = data.getAsJsonArray("dokumente").size();
    driver.text("doc_name_tv", "Demo");
    driver.item("spinnerKategorie", 2);
    driver.click("btnBrowse");
    driver.pick(file("demo.pdf", "%PDF-1.4 demo").getPath());
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.DemoModusKeineDatenAbsenden)));
    assertEquals(documents, data.getAsJsonArray("dokumente").size());
    // The signature screen is started from the current activity, and the signature is refused as
    // well.
    driver.launch(caller(Activity_Mitarbeiter_Dokumente_Signatur.class));
    driver.await();
    driver.item("docList", 0);
    driver.click("signatureBtn");
    driver.draw("llCanvasMA");
    driver.click("btnSaveMA");
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.DemoModusKeineDatenAbsenden)));
    // Document 1004 stays unsigned in the server data.
    assertEquals("0", document("1004").get("isSigned").getAsString());
  }

  @Test
  public void timesheetsListOnlyTimesheets() {
    AppDriver driver = TestApp.open("max.muster", "Sommer2024",
        caller(Activity_Mitarbeiter_Dokumente_Stundennachweise.class));
    String texts = driver.texts();
    assertTrue(texts.contains("Stundennachweis 2026-11-02 bis 2026-11-06"));
    // A document of another kind does not appear among the time sheets.
    assertFalse(texts.contains("Arbeitsunfähigkeitsbescheinigung"));
  }

  @Test
  public void timesheetIsReplaced() throws Exception {
    File pdf = file("Stundenzettel_KW45.pdf", "%PDF-1.4 neuer Stundenzettel");
    AppDriver driver = TestApp.open("max.muster", "Sommer2024",
        caller(Activity_Mitarbeiter_Dokumente_Stundennachweise.class));
    driver.longItem("docList", 0);
    // The third entry of the long-press dialog opens the replacement form for the time sheet.
    driver.item("select_dialog_listview", 2);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Dokumente_Stundennachweise_Edit);
    // Sending without a file is refused first.
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.FehlerKeinDokumentText)));
    driver.click("button3");
    driver.click("btnBrowse");
    driver.pick(pdf.getPath());
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Das Dokument wurde erfolgreich gesendet."));
    JsonObject sheet = document("1006");
    // After replacement, time sheet 1006 has StatusStundennachweis "2" and the new file's
    // contents.
    assertEquals("2", sheet.get("StatusStundennachweis").getAsString());
    assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(pdf.toPath())), sheet.get("datenBase64").getAsString());
    driver.click("button3");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Dokumente_Stundennachweise);
  }

  @Test
  public void timesheetCameraWithoutItsFolderKeepsTheScreen() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    AppDriver driver = TestApp.open("max.muster", "Sommer2024",
        caller(Activity_Mitarbeiter_Dokumente_Stundennachweise.class));
    driver.longItem("docList", 0);
    driver.item("select_dialog_listview", 2);
    // the camera's folder can't be made: its name leads below a file
    File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
    File file = file("kein-ordner", "");
    // Same setup as the upload case: the camera's folder cannot be made.
    Files.createSymbolicLink(new File(pictures, "CameraDemo").toPath(), new File(file, "CameraDemo").toPath());
    Intent asked = driver.outside();
    driver.click("btnCamera");
    assertEquals(asked, driver.outside());
    // The screen stays open and, with no file, reports the missing document.
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.FehlerKeinDokumentText)));
  }

  @Test
  public void timesheetWithPercentInItsNameIsReplaced() throws Exception {
    // A "%" in a time sheet's file name must also survive the replacement.
    File pdf = file("Stundenzettel 100%.pdf", "%PDF-1.4 Stundenzettel");
    AppDriver driver = TestApp.open("max.muster", "Sommer2024",
        caller(Activity_Mitarbeiter_Dokumente_Stundennachweise.class));
    driver.longItem("docList", 0);
    driver.item("select_dialog_listview", 2);
    driver.click("btnBrowse");
    driver.pick(pdf.getPath());
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Das Dokument wurde erfolgreich gesendet."));
    assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(pdf.toPath())), document("1006").get("datenBase64").getAsString());
  }

  @Test
  public void signatureTabsListOpenAndSignedDocuments() {
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Signatur.class));
    assertTrue(driver.texts().contains("Arbeitsschutzbelehrung\nNicht unterschrieben"));
    // Drawer entry 2 switches from the unsigned tab to the signed one.
    driver.item("left_drawer", 2);
    assertTrue(driver.texts().contains("Einsatzanweisung Müller Logistik\nUnterschrieben"));
  }

  @Test
  public void signedDocumentMovesToSigned() {
    AppDriver driver = TestApp.open("max.muster", "Sommer2024", caller(Activity_Mitarbeiter_Dokumente_Signatur.class));
    driver.item("docList", 0);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Dokumente_Signatur_Edit);
    driver.click("signatureBtn");
    // Saving an empty pad is refused and leaves isSigned at "0".
    driver.click("btnSaveMA");
    // nothing drawn: the pad refuses
    assertTrue(driver.texts().contains(app.getString(com.dd.pdmobile.R.string.DialogNichtUnterschriebenText)));
    assertEquals("0", document("1004").get("isSigned").getAsString());
    driver.click("button3");
    driver.draw("llCanvasMA");
    driver.click("btnSaveMA");
    JsonObject signed = document("1004");
    assertEquals("1", signed.get("isSigned").getAsString());
    // The stored signature is Base64 whose first decoded byte is 0xFF.
    assertEquals((byte) 0xFF, Base64.getDecoder().decode(signed.get("signatur_base64").getAsString())[0]);
    assertTrue(driver.texts().contains("Arbeitsschutzbelehrung\nUnterschrieben"));
    // Back on the open tab, no unsigned document remains.
    driver.back();
    assertFalse(driver.texts().contains("Nicht unterschrieben"));
    driver.item("left_drawer", 2);
    assertTrue(driver.texts().contains("Arbeitsschutzbelehrung\nUnterschrieben"));
  }

  private Intent caller(Class<?> screen) {
    // Every screen here is started with "from" set to "activity_kunden".
    return new Intent(app, screen).putExtra("from", "activity_kunden");
  }

  private File file(String name, String content) throws Exception {
    // TemporaryFolder.newFile throws if the name already exists, so names must differ within a
    // test.
    File f = folder.newFile(name);
    Files.write(f.toPath(), content.getBytes("UTF-8"));
    return f;
  }

  private String content(String name) {
    // "dateien" maps a file name to its contents in Base64.
    return data.getAsJsonObject("dateien").get(name).getAsString();
  }

  private JsonObject document(String id) {
    for (JsonElement e : data.getAsJsonArray("dokumente")) {
      // Returns the first row with this id, or null once the row has been removed, which
      // sentDocumentIsDeletedUntilImported asserts.
      if (id.equals(e.getAsJsonObject().get("id_Dokumente").getAsString())) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  private JsonObject last(String table) {
    // The row appended last, which is the newest upload; on an empty table get(-1) throws.
    return data.getAsJsonArray(table).get(data.getAsJsonArray(table).size() - 1).getAsJsonObject();
  }
}
