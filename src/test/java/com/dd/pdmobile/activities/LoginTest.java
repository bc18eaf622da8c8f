/*
 * Runs the login screen under Robolectric with German resources against the server replacement
 * from TestApp.server(), whose JsonObject a test may extend before logging in. AppDriver clicks
 * and types by view id name and reads the current activity and the visible texts; TestApp.login
 * goes the whole way from launch to the submitted form. Each test then asserts which activity is
 * in front and, for refusals, the dialog text shown.
 */
package com.dd.pdmobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import com.dd.pdmobile.activities.dispo.Activity_MainMenu_Disponent;
import com.dd.pdmobile.activities.mitarbeiter.Activity_MainMenu_Mitarbeiter;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * Logging in through Activity_Login against the server replacement: per role, the saved login, the
 * fingerprint, the database of the MergeID and its design, and the errors the login checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class LoginTest {

  /**
   * Server data of the current test; the tests change it before the driving calls that should see
   * it.
   */
  private JsonObject data;

  @Before
  public void server() throws Exception {
    // Called before each test, so each test begins with the data TestApp.server() returns.
    data = TestApp.server();
  }

  @Test
  public void employeeLandsInEmployeeMenu() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    assertTrue(driver.texts().contains("Max Mustermann"));
  }

  @Test
  public void dispatcherLandsInDispatcherMenu() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    assertTrue(driver.current() instanceof Activity_MainMenu_Disponent);
    assertTrue(driver.texts().contains("Anna Schulz"));
  }

  /** The login sends the password shifted by chance (BuildPW): x-z may pass 0x7F, an umlaut always does. */
  @Test
  public void passwordWithXyzAndUmlautLogsInEveryTime() {
    // The copy keeps every other field of the existing employee row, so only user name and
    // password differ.
    JsonObject user = TestApp.row(data, "benutzer", "UserName", "max.muster").deepCopy();
    user.addProperty("UserName", "zoe.xylander");
    user.addProperty("Passwort", "zzyyzzyyzzä");
    data.getAsJsonArray("benutzer").add(user);
    AppDriver driver = TestApp.login("zoe.xylander", "zzyyzzyyzzä");
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    // Three more logout and login rounds, because a password shifted by chance could pass on one
    // attempt and fail on another.
    for (int i = 0; i < 3; i++) {
      // button1 is the positive button of the logout dialog, which leads back to the login form.
      driver.menu("logout");
      driver.click("button1");
      driver.text("etBenutzername", "zoe.xylander");
      driver.text("etPasswort", "zzyyzzyyzzä");
      driver.click("btnAnmelden");
      assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    }
  }

  @Test
  public void savedLoginIsFilledInNextTime() {
    // With nothing stored, the launch shows a dialog whose positive button leads to entering the
    // MergeID, saved by btnSpeichern before the login fields are used.
    AppDriver driver = TestApp.launch();
    driver.click("button1");
    driver.text("etRealm", TestApp.MERGE_ID);
    driver.click("btnSpeichern");
    driver.text("etBenutzername", "max.muster");
    driver.text("etPasswort", "Sommer2024");
    // Checking cbSpeichern makes the login store name and password, which the next start reads
    // back into the fields.
    driver.click("cbSpeichern");
    driver.click("btnAnmelden");
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);

    // A second driver launches Activity_Login directly, as a later start would; await lets its
    // start-up work finish before the fields are read.
    AppDriver next = new AppDriver();
    next.launch(new Intent(RuntimeEnvironment.getApplication(), Activity_Login.class));
    next.await();
    assertEquals("max.muster", ((TextView) next.view("etBenutzername")).getText().toString());
    assertEquals("Sommer2024", ((TextView) next.view("etPasswort")).getText().toString());
    assertTrue(((CheckBox) next.view("cbSpeichern")).isChecked());
  }

  @Test
  public void fingerprintLogsInWithStoredLogin() {
    Context app = RuntimeEnvironment.getApplication();
    // Fingerprint hardware, a secure keyguard and the biometric permission are all set before
    // login, so that after logout the login screen shows txtBtnFingerprint.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    driver.menu("logout");
    driver.click("button1");
    assertTrue(driver.current() instanceof Activity_Login);
    assertEquals(View.VISIBLE, driver.view("txtBtnFingerprint").getVisibility());

    driver.click("txtBtnFingerprint");
    // Robolectric completes the running biometric prompt as a success; the app then logs in with
    // the stored login, which await waits for.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    driver.await();
    assertTrue(driver.current() instanceof Activity_MainMenu_Disponent);
  }

  @Test
  public void databaseOfMergeIdIsChosenWithItsDesign() {
    // A second realm copied from the first with its own id, name and status-bar colour, so the
    // MergeID now offers two databases.
    JsonObject nord = data.getAsJsonArray("realms").get(0).getAsJsonObject().deepCopy();
    nord.addProperty("id", "pdm_nord");
    nord.addProperty("name", "Personaldienst Nord");
    nord.addProperty("cfg_design_color_statusbar", "#880000");
    data.getAsJsonArray("realms").add(nord);
    AppDriver driver = TestApp.launch();
    driver.click("button1");
    driver.text("etRealm", TestApp.MERGE_ID);
    driver.click("btnSpeichern");
    Spinner spinner = (Spinner) driver.view("spinnerDatenbank");
    assertEquals(2, spinner.getCount());
    assertTrue(driver.texts().contains("Personaldienst Muster GmbH"));

    // Index 1 selects the added realm; its colour "#880000" is read back as 0xFF880000, the same
    // value with a full alpha byte in front.
    driver.item("spinnerDatenbank", 1);
    assertEquals(0xFF880000, driver.current().getWindow().getStatusBarColor());
    driver.text("etBenutzername", "max.muster");
    driver.text("etPasswort", "Sommer2024");
    driver.click("btnAnmelden");
    assertTrue(driver.texts().contains("Die Benutzerdaten sind nicht korrekt."));
  }

  @Test
  public void wrongPasswordShowsWrongCredentialsDialog() {
    AppDriver driver = TestApp.login("max.muster", "falsch");
    assertTrue(driver.current() instanceof Activity_Login);
    assertTrue(driver.texts().contains(
        "Die Benutzerdaten sind nicht korrekt. Bitte prüfen Sie Benutzername und Passwort."));
  }

  @Test
  public void emptyFieldsAndMissingBranchAreRefused() {
    // Empty name and password are refused with the credentials message; button3, the neutral
    // button, closes that dialog before the next try.
    AppDriver driver = TestApp.login("", "");
    assertTrue(driver.texts().contains("Die Benutzerdaten sind nicht korrekt."));
    driver.click("button3");
    // This user gets the branch refusal instead of the credentials message and stays on
    // Activity_Login.
    driver.text("etBenutzername", "tom.berger");
    driver.text("etPasswort", "Filiale2");
    driver.click("btnAnmelden");
    assertTrue(driver.current() instanceof Activity_Login);
    assertTrue(driver.texts().contains("keinen Zugriff auf diese Filiale"));
  }
}
