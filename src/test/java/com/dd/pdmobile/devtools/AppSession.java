package com.dd.pdmobile.devtools;

import android.app.Application;
import android.content.Intent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import com.dd.pdmobile.stubserver.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * tools/run-app.sh: launches the manifest's launcher activity under Robolectric, against the server
 * replacement of stubs/, and runs the commands (arguments, -Dapp.commands separated by ';', or stdin):
 *   dump | click ID | longclick ID | text ID VALUE | item ID N | longitem ID N | menu ID | back | wait | shot FILE | quit
 *   push KEY=VALUE|KEY=VALUE (a push message as FCM delivers it) | notification (tap the last notification)
 *   | pick FILE (answer the picker/camera the app opened with FILE) | grant (allow the permissions the app asked for)
 *   | draw ID (a finger stroke across a view)
 *   | tap ID X Y (a finger tap at pixel X, Y of a view, e.g. a calendar day)
 * Not named *Test so that Surefire does not pick it up; AppRunner runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de-rDE-w360dp-h640dp-xhdpi")
public class AppSession {

  @Test
  public void session() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      throw new IllegalStateException("no launcher activity in the manifest");
    }
    StubServer.start();
    AppDriver driver = new AppDriver();
    driver.launch(launch);
    driver.await();
    System.out.println("started " + driver.current().getClass().getName());
    for (String line : commands()) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      System.out.println("> " + line);
      String[] parts = line.split("\\s+", 3);
      try {
        switch (parts[0]) {
          case "dump": driver.dump(); break;
          case "click": driver.click(parts[1]); break;
          case "longclick": driver.longClick(parts[1]); break;
          case "text": driver.text(parts[1], parts.length > 2 ? parts[2] : ""); break;
          case "item": driver.item(parts[1], Integer.parseInt(parts[2])); break;
          case "longitem": driver.longItem(parts[1], Integer.parseInt(parts[2])); break;
          case "push": driver.push(line.substring(4).trim().split("\\s*\\|\\s*")); break;
          case "notification": driver.openNotification(); break;
          case "menu": System.out.println(driver.menu(parts[1]) ? "selected" : "not handled"); break;
          case "back": driver.back(); break;
          case "pick": driver.pick(parts[1]); break;
          case "grant": driver.grant(); break;
          case "draw": driver.draw(parts[1]); break;
          case "scroll": driver.scroll(parts[1]); break;
          case "tap": driver.tap(parts[1], Float.parseFloat(parts[2].split("\\s+")[0]), Float.parseFloat(parts[2].split("\\s+")[1])); break;
          case "wait": driver.await(); break;
          case "shot": driver.shot(parts.length > 1 ? parts[1] : "target/app-screen.png"); break;
          case "quit": return;
          default: System.out.println("unknown command: " + parts[0]);
        }
      } catch (RuntimeException e) {
        System.out.println("failed: " + e);
      }
      System.out.println("screen: " + driver.current().getClass().getSimpleName()
          + (driver.dialog() != null ? " (dialog showing)" : ""));
    }
  }

  private static Iterable<String> commands() throws Exception {
    String inline = System.getProperty("app.commands");
    if (inline != null && !inline.isEmpty()) {
      return Arrays.asList(inline.split(";"));
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    return () -> in.lines().iterator();
  }
}
