/*
 * Covers screens reached from the main menus' option menu and from outside: app info, developer
 * feedback, the PDF viewer and push messages. Intents the app sends out of the process are read
 * with driver.outside(), so store rating, links and sharing are checked by their action and data,
 * not followed. Server data is extended before login where a screen reads it, and read back
 * afterwards where the app writes it.
 */
package com.dd.pdmobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.viewpager2.widget.ViewPager2;
import com.dd.pdmobile.activities.mitarbeiter.Activity_MainMenu_Mitarbeiter;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Eingang_List;
import com.dd.pdmobile.devtools.AppDriver;
import com.dd.pdmobile.devtools.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app shell: app info with rating and the privacy link, feedback to the developers, the document
 * viewer and push messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class ShellTest {

  private JsonObject data;

  @Before
  public void server() throws Exception {
    data = TestApp.server();
  }

  @Test
  public void appInfoShowsLicenceRatingAndPrivacyLink() {
    // The first realm gets a licence end, which app info shows after "Bis", turned from yyyy-MM-dd
    // into dd.MM.yyyy.
    data.getAsJsonArray("realms").get(0).getAsJsonObject().addProperty("LIZENZ_BIS", "2030-12-31 23:59:59");
    AppDriver driver = TestApp.login("anna.schulz", "Disponent1");
    driver.menu("appInfo");
    assertTrue(driver.current() instanceof Activity_AppInfo);
    assertTrue(driver.texts().contains("Bis 31.12.2030"));
    assertTrue(driver.texts().contains("1.0"));
    // Tapping the version text offers rating; its positive button sends an ACTION_VIEW whose data
    // ends with the app's package id.
    driver.click("version_text");
    assertTrue(driver.texts().contains("App bewerten"));
    driver.click("button1");
    assertEquals(Intent.ACTION_VIEW, driver.outside().getAction());
    assertTrue(driver.outside().getDataString().endsWith("id=com.dd.pdmobile"));

    driver.back();
    driver.menu("help");
    // The help item sends a wrapper intent whose EXTRA_INTENT is the browser intent carrying the
    // privacy page.
    Intent browser = driver.outside().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://www.app-server.example/datenschutz", browser.getDataString());
  }

  @Test
  public void feedbackIsStoredByServer() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    driver.menu("entwicklerInfo");
    assertTrue(driver.texts().contains("max.mustermann@example.org"));
    // Sending an empty message is refused by a dialog closed with button2; after typing, the send
    // succeeds and a second dialog leads back to the menu.
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Bitte geben Sie eine Mitteilung ein."));
    driver.click("button2");
    driver.text("devInfo_message_tv", "Die Karte lädt langsam.");
    driver.click("btnAbsenden");
    assertTrue(driver.texts().contains("Vielen Dank!"));
    driver.click("button2");
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
    // The last entry of entwickler_infos is the feedback just sent, holding the message and the
    // sender's UserName.
    JsonArray infos = data.getAsJsonArray("entwickler_infos");
    JsonObject info = infos.get(infos.size() - 1).getAsJsonObject();
    assertEquals("Die Karte lädt langsam.", info.get("message").getAsString());
    assertEquals("max.muster", info.get("UserName").getAsString());
  }

  @Test
  public void documentShowsItsPagesAndIsShared() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    // Activity_Pdf reads its document from static fields, so they must be set before it is
    // launched; the Base64 content comes from dateien in the server data.
    Activity_Pdf.itemName = "Arbeitsvertrag_Mustermann.pdf";
    Activity_Pdf.itemDatenBase64 = data.getAsJsonObject("dateien").get("Arbeitsvertrag_Mustermann.pdf").getAsString();
    Activity_Pdf.itemErstelltAm = "01.03.2024";
    driver.launch(new Intent(driver.current(), Activity_Pdf.class));
    driver.await();
    assertTrue(driver.texts().contains("Arbeitsvertrag_Mustermann.pdf"));
    assertEquals(1, ((ViewPager2) driver.view("pageViewPager")).getAdapter().getItemCount());

    // fab_add shares the file through a chooser wrapping ACTION_SEND; entry 1 of left_drawer hands
    // it to an outside viewer through a wrapped ACTION_VIEW.
    driver.click("fab_add");
    assertEquals(Intent.ACTION_CHOOSER, driver.outside().getAction());
    Intent share = driver.outside().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    driver.item("left_drawer", 1);
    Intent viewer = driver.outside().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_VIEW, viewer.getAction());
  }

  @Test
  public void pushReloadsInboxAndItsNotificationOpensTheApp() {
    AppDriver driver = TestApp.login("max.muster", "Sommer2024");
    // From the employee menu, fab_add and then the unconfirmed-messages entry open the inbox list.
    driver.click("fab_add");
    driver.click("unbestaetigteNachrichten_ll");
    assertTrue(driver.current() instanceof Activity_Mitarbeiter_Nachrichten_Eingang_List);
    // A copy of the first message with a new id and subject and without bestaetigt_von is added,
    // so it counts as unconfirmed and the reloaded list must show it.
    JsonObject neu = data.getAsJsonArray("nachrichten").get(0).getAsJsonObject().deepCopy();
    neu.addProperty("id", "99");
    neu.addProperty("betreff", "Neuer Einsatzort");
    neu.remove("bestaetigt_von");
    data.getAsJsonArray("nachrichten").add(neu);

    // The push makes the open inbox reload from the server and posts a notification, read back
    // under id 101 with the push title.
    driver.push("title=Neue Nachricht", "message=Bitte lesen Sie Ihre Nachrichten.", "caption=Nachrichten");
    assertTrue(driver.texts().contains("Neuer Einsatzort"));
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    Notification posted = shadowOf(manager).getNotification(101);
    assertEquals("Neue Nachricht", shadowOf(posted).getContentTitle().toString());

    // Opening that notification brings the employee main menu to the front.
    driver.openNotification();
    assertTrue(driver.current() instanceof Activity_MainMenu_Mitarbeiter);
  }
}
