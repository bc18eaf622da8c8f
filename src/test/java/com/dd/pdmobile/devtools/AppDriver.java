package com.dd.pdmobile.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of running the app under Robolectric, shared by tools/run-app.sh (AppSession) and the tests:
 * it launches activities, starts the ones the app asks for, finishes and pops the ones the app finishes,
 * hands results back, lets the main looper, its delays and the app's background work run until the screen
 * settles, and performs a user's taps and typing on the screen on top (the showing dialog first).
 */
public final class AppDriver {

  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final Deque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();

  /** Starts an activity as its caller would; {@link #await()} then lets it run. */
  public Activity launch(Intent intent) {
    start(intent, -1);
    shadowOf(Looper.getMainLooper()).idle();
    return current();
  }

  public Activity current() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  /** Runs the main looper, its delayed tasks (up to 15 s ahead) and waits for the app's background work. */
  public Activity await() {
    long deadline = System.currentTimeMillis() + 60_000;
    int quiet = 0;
    while (quiet < 3 && System.currentTimeMillis() < deadline) {
      ShadowLooper looper = shadowOf(Looper.getMainLooper());
      looper.idle();
      boolean moved = follow();
      if (moved || busy()) {
        quiet = 0;
        sleep(40);
        continue;
      }
      Duration next = looper.getNextScheduledTaskTime().minusMillis(android.os.SystemClock.uptimeMillis());
      if (!looper.isIdle() || (looper.getNextScheduledTaskTime().toMillis() > 0 && next.toMillis() <= 15_000)) {
        looper.idleFor(next.isNegative() ? Duration.ZERO : next);
        quiet = 0;
        continue;
      }
      quiet++;
      sleep(60);
    }
    return current();
  }

  public void click(String id) {
    View view = view(id);
    if (!view.performClick()) {
      System.out.println("click not handled: " + id);
    }
    await();
  }

  public void longClick(String id) {
    view(id).performLongClick();
    await();
  }

  public void text(String id, String value) {
    ((TextView) view(id)).setText(value);
    await();
  }

  /** Taps row {@code position} of a list, grid or recycler view. */
  public void item(String id, int position) {
    View view = view(id);
    if (view instanceof AdapterView) {
      AdapterView<?> list = (AdapterView<?>) view;
      list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
      View row = list.getAdapter().getView(position, null, list);
      list.performItemClick(row, position, list.getAdapter().getItemId(position));
    } else {
      RecyclerView recycler = (RecyclerView) view;
      recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
      recycler.layout(0, 0, 720, 20000);
      RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
      if (holder == null) {
        throw new IllegalArgumentException("no row " + position + " in " + id);
      }
      holder.itemView.performClick();
    }
    await();
  }

  public boolean menu(String id) {
    boolean handled = shadowOf(current()).clickMenuItem(id(id));
    await();
    return handled;
  }

  public void back() {
    Dialog dialog = dialog();
    if (dialog != null) {
      dialog.onBackPressed();
    } else {
      current().onBackPressed();
    }
    await();
  }

  public Dialog dialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  /** The view with id name {@code id} (an app id, or an android one such as button1) on the dialog or the screen. */
  public View view(String id) {
    int res = id(id);
    Dialog dialog = dialog();
    View view = dialog != null ? dialog.getWindow().getDecorView().findViewById(res) : null;
    if (view == null) {
      view = current().findViewById(res);
    }
    if (view == null) {
      throw new IllegalArgumentException("no view with id " + id + " on screen");
    }
    return view;
  }

  /** All texts on the dialog and the screen, one line each (for tests). */
  public String texts() {
    StringBuilder out = new StringBuilder();
    Dialog dialog = dialog();
    if (dialog != null) {
      collect(dialog.getWindow().getDecorView(), out);
    }
    collect(current().getWindow().getDecorView(), out);
    return out.toString();
  }

  public void dump() {
    Dialog dialog = dialog();
    if (dialog != null) {
      System.out.println("[dialog]");
      dump(dialog.getWindow().getDecorView(), "  ");
    }
    System.out.println("[" + current().getClass().getSimpleName() + "]");
    dump(current().getWindow().getDecorView(), "  ");
  }

  public void shot(String path) throws Exception {
    View root = current().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    Dialog dialog = dialog();
    if (dialog != null) {
      View top = dialog.getWindow().getDecorView();
      Canvas canvas = new Canvas(bitmap);
      canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
      top.draw(canvas);
    }
    File out = new File(path);
    if (out.getParentFile() != null) {
      out.getParentFile().mkdirs();
    }
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("wrote " + out.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
  }

  private int id(String name) {
    Activity activity = current();
    int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    if (id == 0) {
      id = activity.getResources().getIdentifier(name, "id", "android");
    }
    if (id == 0) {
      throw new IllegalArgumentException("no R.id." + name);
    }
    return id;
  }

  private void start(Intent intent, int requestCode) {
    try {
      Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
        while (!stack.isEmpty()) {
          stack.pop().pause().stop().destroy();
          starts.pop();
        }
      }
      if (!stack.isEmpty()) {
        stack.peek().pause();
      }
      stack.push(Robolectric.buildActivity(type, intent).setup().visible());
      starts.push(new ShadowActivity.IntentForResult(intent, requestCode, null));
    } catch (ClassNotFoundException e) {
      System.out.println("not an app activity, not started: " + intent);
    }
  }

  /** Starts what the app asked to start, pops what it finished; true if the screen changed. */
  private boolean follow() {
    boolean moved = false;
    Activity top = current();
    if (top == null) {
      return false;
    }
    ShadowActivity.IntentForResult next;
    while ((next = shadowOf(top).getNextStartedActivityForResult()) != null) {
      if (next.intent.getComponent() == null) {
        System.out.println("outside the app: " + next.intent);
        continue;
      }
      boolean finishing = top.isFinishing();
      start(next.intent, next.requestCode);
      moved = true;
      if (finishing) {
        break;
      }
      top = current();
    }
    for (ActivityController<? extends Activity> controller : stack.toArray(new ActivityController[0])) {
      Activity activity = controller.get();
      if (activity.isFinishing() && stack.size() > 1) {
        int index = indexOf(controller);
        ShadowActivity.IntentForResult started = starts.toArray(new ShadowActivity.IntentForResult[0])[index];
        stack.remove(controller);
        starts.remove(started);
        controller.pause().stop().destroy();
        if (started.requestCode >= 0 && index == 0 && !stack.isEmpty()) {
          shadowOf(current()).receiveResult(started.intent, shadowOf(activity).getResultCode(),
              shadowOf(activity).getResultIntent());
        }
        if (index == 0 && !stack.isEmpty()) {
          stack.peek().resume();
        }
        moved = true;
      }
    }
    return moved;
  }

  private int indexOf(ActivityController<? extends Activity> controller) {
    int i = 0;
    for (ActivityController<? extends Activity> c : stack) {
      if (c == controller) {
        return i;
      }
      i++;
    }
    return -1;
  }

  /** True while a thread runs the app's code (network calls, AsyncTasks), not counting the server replacement. */
  private static boolean busy() {
    for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
      if (e.getKey() == Thread.currentThread() || e.getKey().getState() != Thread.State.RUNNABLE
          && e.getKey().getState() != Thread.State.TIMED_WAITING) {
        continue;
      }
      for (StackTraceElement frame : e.getValue()) {
        String cls = frame.getClassName();
        if (cls.startsWith("com.dd.pdmobile.") && !cls.startsWith("com.dd.pdmobile.stubserver")
            && !cls.startsWith("com.dd.pdmobile.devtools")) {
          return true;
        }
      }
    }
    return false;
  }

  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  private static void collect(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  private static void dump(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      try {
        line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (Resources.NotFoundException e) {
        line.append(" #0x").append(Integer.toHexString(view.getId()));
      }
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view.getContentDescription() != null) {
      line.append(" desc=\"").append(view.getContentDescription()).append('"');
    }
    if (view.getVisibility() != View.VISIBLE) {
      line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
    }
    System.out.println(line);
    if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        dump(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
