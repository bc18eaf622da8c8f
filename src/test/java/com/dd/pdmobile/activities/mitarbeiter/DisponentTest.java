/*
 * Robolectric tests, run with German resources, of the employee's "Mein Disponent" screen, reached
 * by main-menu tile 8. One test reads the contact card, switches to the messages tab and opens an
 * entry; the other removes network access first and expects the offline notice.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "Mein Disponent": the dispatcher's contact card and the timeline of the messages in both directions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class DisponentTest {

  @Before
  public void server() throws Exception {
    // Only resets the server data; these tests do not edit it.
    TestApp.server();
  }

  @Test
  public void contactCardAndTimelineOpenTheMessage() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    driver.item("recyclerView", 8);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Disponent);
    String texts = driver.texts();
    assertTrue(texts.contains("Anna Schulz"));
    assertTrue(texts.contains("Domstraße 10"));
    assertTrue(texts.contains("0221 123456-12"));
    // Drawer entry 2 switches to the message timeline.
    driver.item("left_drawer", 2);
    assertTrue(driver.texts().contains("Re: Einsatz nächste Woche"));
    // Opening entry 4 of the timeline leads to the message's detail screen with its full text.
    driver.item("eingangList", 4);
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Eingang_Details);
    assertTrue(driver.texts().contains("Hallo Herr Mustermann, ab Montag bitte um 6 Uhr im Lager Süd melden."));
  }

  @Test
  public void withoutConnectionSaysSo() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info, ConnectivityManager reports no connection before the screen is
    // opened.
    shadowOf(cm).setActiveNetworkInfo(null);
    driver.item("recyclerView", 8);
    assertTrue(driver.texts().contains("Keine Internetverbindung"));
  }
}
