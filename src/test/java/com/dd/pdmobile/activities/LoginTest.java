package com.dd.pdmobile.activities;

import static org.junit.Assert.assertTrue;

import com.dd.pdmobile.activities.dispo.Activity_MainMenu_Disponent;
import com.dd.pdmobile.activities.mitarbeiter.Activity_MainMenu_Mitarbeiter;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Logging in through Activity_Login against the server replacement, per role, and with a wrong password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class LoginTest {

  @Before
  public void server() throws Exception {
    TestApp.server();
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
  }

  @Test
  public void wrongPasswordShowsDialogAndStaysOnLogin() {
    AppDriver driver = TestApp.login("max.muster", "falsch");
    assertTrue(driver.current() instanceof Activity_Login);
    assertTrue(driver.dialog() != null);
  }
}
