package com.dd.pdmobile.devtools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * "Start the app" outside of mvn test: a plain main() that runs {@link AppSession} (a Robolectric
 * "test" whose body is an interactive session) through JUnitCore. Commands come from
 * -Dapp.commands="dump;click fab;shot target/app.png" or, if that is unset, from stdin (one per line).
 */
public final class AppRunner {
  public static void main(String[] args) {
    if (args.length > 0) {
      System.setProperty("app.commands", String.join(";", args));
    }
    Result result = new JUnitCore().run(AppSession.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
