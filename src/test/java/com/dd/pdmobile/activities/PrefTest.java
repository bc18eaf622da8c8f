/*
 * Drives the settings screen and what it changes elsewhere: demo accounts in the server data's
 * demo_konten, the survey that renews an expired one, the app language and the dispatcher's module
 * switches. requestDemo is the shared path from launch to the login screen after a demo account
 * was granted, and the device id it sets decides which demo_konten entry is used. The tests check
 * the activity reached and the rows the app wrote back.
 */
package com.dd.pdmobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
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

/**
 * The settings: a demo account requested there and its logins, the survey that renews an expired demo
 * account, the app language, and the dispatcher's module switches that show or hide the main menu's tiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class PrefTest {

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  /** From the launcher to the settings, demo mode on, name and e-mail saved: the demo account's dialog. */
  private static AppDriver requestDemo(String device) {
    // ANDROID_ID is set before the launch: with "demo-geraet-1" the test then reads entry 0 of
    // demo_konten, with "geraet-neu" a newly appended entry 1.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, device);
    AppDriver driver = TestApp.launch();
    driver.click("button1");
    driver.click("switchDemo");
    driver.click("button3");
    driver.text("et_demo_name", "Eva Probe");
    driver.text("et_demo_email", "eva@example.org");
    driver.click("btnSpeichern");
    // The dialog naming the end date is closed with its neutral button, which returns to
    // Activity_Login.
    assertTrue(driver.texts().contains("Ihr Demo-Zugang ist bis zum"));
    driver.click("button3");
    assertTrue(driver.current() instanceof Activity_Login);
    return driver;
  }

  @Test
  public void demoAccountLogsInAsDispatcher() {
    AppDriver driver = requestDemo("geraet-neu");
    // controller_chk leads to the dispatcher menu, while lan_chk in the next test leads to the
    // employee menu.
    driver.click("controller_chk");
    driver.click("btnAnmelden");
    assertTrue(driver.current() instanceof Activity_MainMenu_Disponent);
    // The typed two-word name is stored in the new row with its space removed.
    assertEquals("EvaProbe", data.getAsJsonArray("demo_konten").get(1).getAsJsonObject().get("DemoName").getAsString());
  }

  @Test
  public void expiredDemoIsRenewedBySurvey() {
    AppDriver driver = requestDemo("demo-geraet-1");
    driver.click("lan_chk");
    driver.click("btnAnmelden");
    // An expired demo account is first refused like wrong credentials; closing that dialog brings
    // up the expiry dialog, whose positive button opens Activity_DemoSurvey.
    assertTrue(driver.texts().contains("Die Benutzerdaten sind nicht korrekt."));
    driver.click("button3");
    assertTrue(driver.texts().contains("Demo-Lizenz abgelaufen"));
    driver.click("button1");
    assertTrue(driver.current() instanceof Activity_DemoSurvey);
    // Saving with no answer chosen is refused; one answer per question must be clicked before the
    // save goes through.
    driver.click("btnSpeichern");
    assertTrue(driver.texts().contains("Bitte beantworten Sie alle drei Fragen"));
    driver.click("button3");
    driver.click("frage1_antwort1");
    driver.click("frage2_antwort2");
    driver.click("frage3_antwort3");
    driver.click("btnSpeichern");
    driver.click("button3");
    driver.click("lan_chk");
    driver.click("btnAnmelden");
    // After the survey the same demo login reaches the employee menu again, and the first entry of
    // umfragen in demo_konten row 0 records the answer to question two.
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    JsonObject umfrage = data.getAsJsonArray("demo_konten").get(0).getAsJsonObject()
        .getAsJsonArray("umfragen").get(0).getAsJsonObject();
    assertEquals("1", umfrage.get("antwort2").getAsString());
  }

  @Test
  public void chosenLanguageShowsAfterRestart() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    driver.menu("preferences");
    assertTrue(driver.texts().contains(TestApp.MERGE_ID));
    // Index 1 of spinnerLanguage is a language whose menu shows "Messages", despite the "de"
    // qualifier of the run.
    driver.item("spinnerLanguage", 1);
    driver.click("btnSpeichern");
    driver.click("button1");
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    assertTrue(driver.texts().contains("Messages"));
  }

  @Test
  public void moduleSwitchHidesDispatcherTile() {
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    assertTrue(driver.texts().contains("Kunden"));
    driver.menu("preferences");
    // Switching kunden_switch hides the Kunden tile; button2 answers the dialog after saving and
    // returns to the dispatcher menu.
    driver.click("kunden_switch");
    driver.click("btnSpeichern");
    driver.click("button2");
    assertTrue(driver.current() instanceof Activity_MainMenu_Disponent);
    assertFalse(driver.texts().contains("Kunden"));
  }
}
