/*
 * Checks the app's start from the launcher intent. The first two tests never log in, so nothing is
 * stored and no server data is needed; one of them first writes an old-version database file so
 * that the start must upgrade it. The later tests log in once and then launch again, showing that
 * the splash screen reuses the stored login for the role's menu, or, with no active network, shows
 * a dialog before the login screen.
 */
package com.dd.pdmobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_MainMenu_Disponent;
import com.dd.pdmobile.activities.mitarbeiter.Activity_MainMenu_Mitarbeiter;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: from the launcher with nothing stored, the splash screen and after its delay the login screen;
 * with a stored login the splash logs in again (checkLogin) and opens the role's main menu; offline a dialog,
 * then the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class StartTest {

  @Test
  public void launcherShowsSplashThenLogin() {
    // The package's launch intent starts the activity marked as launcher, which the cast requires
    // to be Activity_SplashScreen.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.dd.pdmobile");
    AppDriver driver = new AppDriver();
    Activity_SplashScreen splash = (Activity_SplashScreen) driver.launch(launch);
    assertNotNull(((ImageView) splash.findViewById(R.id.iv_logo)).getDrawable());
    assertTrue(((TextView) splash.findViewById(R.id.tv_copyright)).getText().length() > 0);

    // await returns the activity reached once the splash delay has run, and the splash has
    // finished itself, so back cannot return to it.
    assertTrue(driver.await() instanceof Activity_Login);
    assertTrue(splash.isFinishing());
    assertEquals("Anmelden", ((TextView) driver.view("layout_button_text")).getText().toString());
    assertEquals("Passwort", ((TextView) driver.view("etPasswort")).getHint().toString());
  }

  /** After an app update, a database of version 53 (the tables its upgrade alters) is upgraded and the start goes on. */
  @Test
  public void olderDatabaseIsUpgradedAtStart() {
    // The old file is written at the app's own database path, with only the tables and columns
    // given here, and closed so the app opens it itself.
    File path = RuntimeEnvironment.getApplication().getDatabasePath("data.db");
    path.getParentFile().mkdirs();
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
    old.execSQL("create table tbl_Config (id_Config integer primary key autoincrement, ConfigName text, ConfigValue text)");
    old.execSQL("create table tbl_Mitarbeiter (_id integer primary key autoincrement, firstname text)");
    old.execSQL("create table einsatz (_id integer primary key autoincrement, Beginn Integer)");
    // setVersion stores 53 as the file's user version, which the app compares with its own when it
    // opens data.db.
    old.setVersion(53);
    old.close();
    // Reaching Activity_Login shows the start got past the upgrade.
    assertTrue(TestApp.launch().current() instanceof Activity_Login);
  }

  @Test
  public void storedLoginReLogsInToRoleMenu() throws Exception {
    // Server data first, then one login that stores the user, so the following launch finds a
    // stored login.
    TestApp.server();
    TestApp.login("max.muster", "Sommer2024");
    AppDriver restart = TestApp.launch();
    assertTrue(restart.current() instanceof Activity_MainMenu_Mitarbeiter);
    assertTrue(restart.texts().contains("Max Mustermann"));
  }

  @Test
  public void storedDispatcherLoginReLogsInToDispatcherMenu() throws Exception {
    TestApp.server();
    TestApp.login("anna.schulz", "Disponent1");
    assertTrue(TestApp.launch().current() instanceof Activity_MainMenu_Disponent);
  }

  @Test
  public void storedLoginOfflineShowsDialogThenLogin() throws Exception {
    TestApp.server();
    TestApp.login("max.muster", "Sommer2024");
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network the splash stays in front with the offline dialog, and its neutral
    // button leads to the login screen.
    shadowOf(cm).setActiveNetworkInfo(null);
    AppDriver restart = TestApp.launch();
    assertTrue(restart.current() instanceof Activity_SplashScreen);
    assertTrue(restart.texts().contains("Keine Internetverbindung"));
    restart.click("button3");
    assertTrue(restart.current() instanceof Activity_Login);
  }
}
