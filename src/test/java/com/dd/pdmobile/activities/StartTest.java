package com.dd.pdmobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import com.dd.pdmobile.R;
import com.dd.pdmobile.devtools.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start job: from the launcher with nothing stored, the splash screen and after its delay the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class StartTest {

  @Test
  public void launcherShowsSplashThenLogin() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.dd.pdmobile");
    AppDriver driver = new AppDriver();
    Activity_SplashScreen splash = (Activity_SplashScreen) driver.launch(launch);
    assertNotNull(((ImageView) splash.findViewById(R.id.iv_logo)).getDrawable());
    assertTrue(((TextView) splash.findViewById(R.id.tv_copyright)).getText().length() > 0);

    assertTrue(driver.await() instanceof Activity_Login);
    assertTrue(splash.isFinishing());
    assertEquals("Anmelden", ((TextView) driver.view("layout_button_text")).getText().toString());
    assertEquals("Passwort", ((TextView) driver.view("etPasswort")).getHint().toString());
  }
}
