package com.dd.pdmobile.devtools;

import android.content.Intent;
import com.dd.pdmobile.stubserver.StubServer;
import com.google.gson.JsonObject;
import java.io.IOException;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the server replacement started with the shipped data (or a test's own), and the way a user
 * gets from the launcher to a main menu: the missing-configuration dialog, the MergeID in the settings, then the
 * login with user name and password.
 */
public final class TestApp {

  /** The MergeID of the shipped data's realm. */
  public static final String MERGE_ID = "muster";

  private TestApp() {
  }

  /** Starts the server replacement with the shipped data; the live data is returned for assertions. */
  public static JsonObject server() throws IOException {
    StubServer.start();
    return StubServer.data();
  }

  /** The row of the server replacement's {@code table} whose {@code key} is {@code value}, or null. */
  public static JsonObject row(JsonObject data, String table, String key, String value) {
    for (com.google.gson.JsonElement e : data.getAsJsonArray(table)) {
      if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString())) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** Launches the launcher activity and lets the splash run to the login screen. */
  public static AppDriver launch() {
    AppDriver driver = new AppDriver();
    driver.launch(RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    driver.await();
    return driver;
  }

  /** From the launcher: enters the MergeID in the settings and logs in; the driver then shows the role's main menu. */
  public static AppDriver login(String user, String password) {
    AppDriver driver = launch();
    driver.click("button1");
    driver.text("etRealm", MERGE_ID);
    driver.click("btnSpeichern");
    driver.text("etBenutzername", user);
    driver.text("etPasswort", password);
    driver.click("btnAnmelden");
    return driver;
  }

  /** Logs in, then opens {@code intent} as its caller in the app would (with the caller's extras). */
  public static AppDriver open(String user, String password, Intent intent) {
    AppDriver driver = login(user, password);
    driver.launch(intent);
    driver.await();
    return driver;
  }
}
