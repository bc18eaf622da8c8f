package com.dd.pdmobile.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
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

  static {
    // Spinners report a selection as Android does: once, from layout, to the listener set by then (Robolectric's
    // default also calls the listener at once from setSelection, so an app's listener would hear it twice).
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
  }

  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final Deque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();
  /** The last request that went outside the app (a picker, the camera, a chooser) and the activity that sent it. */
  private ShadowActivity.IntentForResult outside;
  private Activity outsideFrom;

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

  /** Taps row {@code position} of a list, grid or recycler view, or chooses entry {@code position} of a spinner. */
  public void item(String id, int position) {
    View view = view(id);
    if (view instanceof android.widget.AbsSpinner) {
      // a finger touches the spinner (to open it) before the entry is chosen
      long t = android.os.SystemClock.uptimeMillis();
      view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
      view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_CANCEL, 1, 1, 0));
      ((android.widget.AbsSpinner) view).setSelection(position);
    } else if (view instanceof AdapterView) {
      AdapterView<?> list = (AdapterView<?>) view;
      list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
      View row = list.getAdapter().getView(position, null, list);
      list.performItemClick(row, position, list.getAdapter().getItemId(position));
    } else {
      recyclerRow(id, position).performClick();
    }
    await();
  }

  private View recyclerRow(String id, int position) {
    RecyclerView recycler = (RecyclerView) view(id);
    recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    recycler.layout(0, 0, 720, 20000);
    RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
    if (holder == null) {
      throw new IllegalArgumentException("no row " + position + " in " + id);
    }
    return holder.itemView;
  }

  /** Drags row {@code from} of a recycler view onto row {@code to} through the screen's ItemTouchHelper callback, then lets go. */
  public void drag(String id, ItemTouchHelper.Callback callback, int from, int to) {
    RecyclerView recycler = (RecyclerView) view(id);
    recyclerRow(id, from);
    RecyclerView.ViewHolder moved = recycler.findViewHolderForAdapterPosition(from);
    callback.onMove(recycler, moved, recycler.findViewHolderForAdapterPosition(to));
    callback.clearView(recycler, moved);
    await();
  }

  /** Long-presses row {@code position} of a list or recycler view; its context menu then shows as a dialog ({@code item select_dialog_listview N}). */
  public void longItem(String id, int position) {
    if (view(id) instanceof RecyclerView) {
      recyclerRow(id, position).performLongClick();
      await();
      return;
    }
    android.widget.AbsListView list = (android.widget.AbsListView) view(id);
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 720, list.getMeasuredHeight());
    View row = list.getChildAt(position - list.getFirstVisiblePosition());
    if (row == null) {
      throw new IllegalArgumentException("no row " + position + " in " + id);
    }
    list.showContextMenuForChild(row);
    await();
  }

  /**
   * Answers the last request that went outside the app as the host's picker or camera does: a camera request
   * (EXTRA_OUTPUT) gets {@code path} written to its output, a picker gets the file's Uri back; result OK.
   */
  public void pick(String path) {
    if (outside == null) {
      throw new IllegalStateException("the app asked the host for nothing");
    }
    File file = new File(path).getAbsoluteFile();
    Intent result = new Intent();
    android.net.Uri output = outside.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    if (output != null && "file".equals(output.getScheme())) {
      try {
        java.nio.file.Files.copy(file.toPath(), new File(output.getPath()).toPath(),
            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      } catch (java.io.IOException e) {
        throw new java.io.UncheckedIOException(e);
      }
    } else {
      result.setData(android.net.Uri.fromFile(file));
    }
    ShadowActivity.IntentForResult request = outside;
    outside = null;
    shadowOf(outsideFrom).receiveResult(request.intent, Activity.RESULT_OK, result);
    await();
  }

  /**
   * Answers the last permission request of the app as the device's dialog does when the user allows: the
   * permissions are granted and the activity gets them back in onRequestPermissionsResult.
   */
  public void grant() {
    if (outside == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(outside.intent.getAction())) {
      throw new IllegalStateException("the app asked for no permission");
    }
    String[] names = outside.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    int[] results = new int[names.length];
    java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(names);
    Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    ShadowActivity.IntentForResult request = outside;
    outside = null;
    shadowOf(outsideFrom).receiveResult(request.intent, Activity.RESULT_OK, result);
    await();
  }

  /** Draws a stroke across a view as a finger would (e.g. a signature on a signature pad): down, zigzag moves, up. */
  public void draw(String id) {
    View view = view(id);
    int w = view.getWidth();
    int h = view.getHeight();
    if (w == 0 || h == 0) {
      throw new IllegalStateException(id + " has no size on screen");
    }
    long t = android.os.SystemClock.uptimeMillis();
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.05f, h * 0.5f, 0));
    for (int i = 1; i <= 20; i++) {
      float x = w * (0.05f + 0.9f * i / 20);
      float y = h * (i % 2 == 0 ? 0.3f : 0.7f);
      view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
    }
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, w * 0.95f, h * 0.3f, 0));
    await();
  }

  /** Taps a view at the point (x, y), in pixels from its top left corner, as a finger would (e.g. a day of a calendar). */
  public void tap(String id, float x, float y) {
    View view = view(id);
    long t = android.os.SystemClock.uptimeMillis();
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    await();
  }

  /**
   * Drags the content of a list or scroll view up as a finger would, holding still before lifting so that it does
   * not fling, again and again until its last row (its end) shows; a list that loads further rows then loads them.
   */
  public void scroll(String id) {
    View view = view(id);
    float x = view.getWidth() / 2f;
    float from = view.getHeight() * 0.9f;
    float to = view.getHeight() * 0.1f;
    for (int drag = 0; drag < 100; drag++) {
      long t = android.os.SystemClock.uptimeMillis();
      view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
      for (int i = 1; i <= 10; i++) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x,
            from + (to - from) * i / 10, 0));
      }
      for (int i = 1; i <= 5; i++) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200 + 100 * i, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
      }
      view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, x, to, 0));
      shadowOf(Looper.getMainLooper()).idle();
      boolean end = view instanceof android.widget.AbsListView
          ? ((android.widget.AbsListView) view).getLastVisiblePosition() >= ((android.widget.AbsListView) view).getCount() - 1
          : !view.canScrollVertically(1);
      if (end) {
        break;
      }
    }
    await();
  }

  /** The last request that went outside the app (dialer, mail, maps, a picker, a chooser), or null. */
  public Intent outside() {
    return outside == null ? null : outside.intent;
  }

  /**
   * Delivers a push message as FCM does: the data pairs ({@code key=value}; collapse_key and from as FCM sets them)
   * go to the messaging service the manifest registers for com.google.firebase.MESSAGING_EVENT.
   */
  public void push(String... pairs) {
    android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
    android.content.pm.ResolveInfo info = app.getPackageManager().queryIntentServices(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).get(0);
    android.os.Bundle message = new android.os.Bundle();
    message.putString("from", "fcm");
    for (String pair : pairs) {
      String[] kv = pair.split("=", 2);
      message.putString(kv[0], kv.length > 1 ? kv[1] : "");
    }
    try {
      Class<? extends android.app.Service> type = Class.forName(info.serviceInfo.name).asSubclass(android.app.Service.class);
      ((com.google.firebase.messaging.FirebaseMessagingService) Robolectric.setupService(type))
          .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    await();
  }

  /** Taps the notification the app posted last, as the system does: starts the activity its content intent holds. */
  public void openNotification() {
    android.app.NotificationManager manager = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment
        .getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    java.util.List<android.app.Notification> posted = shadowOf(manager).getAllNotifications();
    if (posted.isEmpty()) {
      throw new IllegalStateException("no notification posted");
    }
    Intent[] intents = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntents();
    launch(intents[intents.length - 1]);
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

  /** The showing dialog: the latest one, or else the latest still showing over the current screen (stacked dialogs). */
  public Dialog dialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      return dialog;
    }
    java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      android.content.Context owner = shown.get(i).getContext();
      while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
        owner = ((android.content.ContextWrapper) owner).getBaseContext();
      }
      if (shown.get(i).isShowing() && owner == current()) {
        return shown.get(i);
      }
    }
    return null;
  }

  /** The view with id name {@code id} (an app id, or an android one such as button1) on the dialog or the screen. */
  public View view(String id) {
    int res = id(id);
    Dialog dialog = dialog();
    View view = dialog != null ? find(dialog.getWindow().getDecorView(), res) : null;
    if (view == null) {
      view = find(current().getWindow().getDecorView(), res);
    }
    int platform = current().getResources().getIdentifier(id, "id", "android");
    if (view == null && platform != 0 && platform != res) {
      view = dialog != null ? find(dialog.getWindow().getDecorView(), platform) : null;
      view = view != null ? view : find(current().getWindow().getDecorView(), platform);
    }
    if (view == null) {
      throw new IllegalArgumentException("no view with id " + id + " on screen");
    }
    return view;
  }

  /**
   * The view with this id that a user sees (e.g. on a pager's current page); else (e.g. a closed drawer's list) the
   * least nested one on the pagers' current pages; else the first one.
   */
  private static View find(View root, int res) {
    View first = root.findViewById(res);
    if (first == null || seen(first)) {
      return first;
    }
    View best = null;
    int bestDepth = Integer.MAX_VALUE;
    Deque<View> todo = new ArrayDeque<>();
    todo.push(root);
    while (!todo.isEmpty()) {
      View v = todo.pop();
      if (v.getId() == res && seen(v)) {
        return v;
      }
      if (v.getId() == res && onCurrentPages(v) && depth(v) < bestDepth) {
        best = v;
        bestDepth = depth(v);
      }
      if (v instanceof ViewGroup) {
        for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
          todo.push(((ViewGroup) v).getChildAt(i));
        }
      }
    }
    return best != null ? best : first;
  }

  private static int depth(View view) {
    int depth = 0;
    for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
      depth++;
    }
    return depth;
  }

  private static boolean seen(View view) {
    return view.isShown() && onCurrentPages(view);
  }

  /** On the current page of every pager it lies in (a pager lays page i out at i widths). */
  private static boolean onCurrentPages(View view) {
    for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
      if (v.getParent() instanceof androidx.viewpager.widget.ViewPager) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v.getParent();
        int width = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        if (width > 0 && v.getLeft() - pager.getPaddingLeft() != pager.getCurrentItem() * (width + pager.getPageMargin())) {
          return false;
        }
      }
    }
    return true;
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

  /** The texts of row {@code position} of a list on the screen (as its adapter shows it), one line each. */
  public String row(String id, int position) {
    AdapterView<?> list = (AdapterView<?>) view(id);
    StringBuilder out = new StringBuilder();
    collect(list.getAdapter().getView(position, null, list), out);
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
        outside = next;
        outsideFrom = top;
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
    // an AsyncTask handed to the pool but not yet running on one of its threads
    if (android.os.AsyncTask.THREAD_POOL_EXECUTOR instanceof java.util.concurrent.ThreadPoolExecutor) {
      java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
      if (pool.getTaskCount() > pool.getCompletedTaskCount()) {
        return true;
      }
    }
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
