package com.jalsatra.rallatia.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiConfig;
import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the start: a device under Robolectric that launches the app from its launcher
 * activity, keeps the stack of started activities, answers permission requests as a user who grants
 * them, runs steps (tap, hold, type, swipe, back, wait, screen, shot, put) and prints what is on top.
 */
public class Device {
    private static Backend testBackend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final PrintStream out;
    private Object answeredRequest;
    private int toastsSeen;

    public Device(PrintStream out) {
        this.out = out;
        if (System.getProperty("app.baseUrl") != null) {
            ApiConfig.baseUrl = System.getProperty("app.baseUrl");
        }
        Application app = RuntimeEnvironment.getApplication();
        String[] at = System.getProperty("device.location", "39.9042,116.4074").split(",");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(locations).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(Double.parseDouble(at[0].trim()));
            location.setLongitude(Double.parseDouble(at[1].trim()));
            location.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(location);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Pictures());
    }

    /**
     * For tests: one backend stand-in on a free port for the whole run (the app keeps its first base
     * URL for the process), logging to a temporary file; the app is pointed at it.
     */
    public static synchronized Backend testBackend() throws Exception {
        if (testBackend == null) {
            System.setProperty("backend.port", "0");
            System.setProperty("backend.log", File.createTempFile("backend", ".log").getPath());
            testBackend = Backend.start();
            System.setProperty("app.baseUrl", testBackend.baseUrl());
        }
        return testBackend;
    }

    /** Starts the launcher activity of the manifest, as a tap on the app's icon does. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Runs one step; the main looper and the app's background work settle afterwards. */
    public void step(String line) throws Exception {
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                find(line.trim().substring(4)).performClick();
                break;
            case "hold":
                find(line.trim().substring(5)).performLongClick();
                break;
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "swipe":
                swipe(find(words[1]), words[2]);
                break;
            case "back":
                if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(words.length > 1 ? Long.parseLong(words[1]) : 1000,
                        TimeUnit.MILLISECONDS);
                break;
            case "shot":
                shot(new File(line.trim().substring(5)));
                break;
            case "put":
                File from = new File(line.trim().substring(4));
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                Files.copy(from.toPath(), new File(dir, from.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                break;
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
    }

    /** Lets the main looper and background threads finish, follows started and finished activities. */
    public void settle() throws Exception {
        long quietSince = SystemClock.uptimeMillis();
        long end = System.currentTimeMillis() + 15000;
        long quietReal = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            if (busy) {
                quietReal = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietReal > 300) {
                break;
            }
            Thread.sleep(20);
        }
    }

    private boolean follow() throws Exception {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                ActivityController<? extends Activity> gone = stack.remove(i);
                if (i > 0 && i == stack.size()) {
                    ShadowActivity finished = shadowOf(activity);
                    try {
                        shadowOf(stack.get(i - 1).get()).receiveResult(activity.getIntent(),
                                finished.getResultCode(), finished.getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code
                    }
                    stack.get(i - 1).restart().resume();
                }
                if (!activity.isDestroyed()) {
                    gone.pause().stop().destroy();
                }
                changed = true;
            }
        }
        Activity top = top();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request != null && request != answeredRequest) {
            answeredRequest = request;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            changed = true;
        }
        return changed;
    }

    private void start(Intent intent) throws Exception {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return;
        }
        if (intent.getComponent() == null) {
            out.println("   (leaves the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    private View root() {
        return dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** A shown view whose id is @name, or whose text or hint is the given text. */
    public View find(String target) {
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View view : all) {
            if (target.startsWith("@") ? target.substring(1).equals(idName(view))
                    : view instanceof TextView && (target.equals(String.valueOf(((TextView) view).getText()))
                    || target.equals(String.valueOf(((TextView) view).getHint())))) {
                View clickable = view;
                while (!target.startsWith("@") && !clickable.isClickable() && clickable.getParent() instanceof View) {
                    clickable = (View) clickable.getParent();
                }
                return clickable.isClickable() ? clickable : view;
            }
        }
        throw new IllegalArgumentException("nothing shown matches " + target);
    }

    private static void collect(View view, List<View> into) {
        if (!view.isShown()) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager shows only the page that is scrolled into view
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, into);
                }
            }
        }
    }

    private static String idName(View view) {
        try {
            int owner = view.getId() >>> 24;
            return owner != 0x7f && owner != 0x01 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return null;
        }
    }

    private void swipe(View view, String direction) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        float dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        float dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
        float reach = Math.max(view.getWidth(), view.getHeight()) * 0.4f;
        long down = SystemClock.uptimeMillis();
        View target = root();
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            target.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    x + dx * reach * i / 10, y + dy * reach * i / 10, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP,
                x + dx * reach, y + dy * reach, 0));
        // lets the fling or settle animation run to its end
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
    }

    private void shot(File file) throws Exception {
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Prints the activity, fragments or dialog on top, the texts shown and any new toast. */
    public void print() {
        Activity top = top();
        if (top == null) {
            out.println("== the app is closed");
            return;
        }
        StringBuilder on = new StringBuilder("== " + top.getClass().getName());
        if (top instanceof FragmentActivity) {
            fragments(((FragmentActivity) top).getSupportFragmentManager().getFragments(), on);
        }
        if (dialog() != null) {
            on.append(" | dialog ").append(dialog().getClass().getName());
        }
        out.println(on);
        List<View> all = new ArrayList<>();
        View root = root();
        collect(root, all);
        for (View view : all) {
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                String shown = text.length() > 0 ? text.toString()
                        : ((TextView) view).getHint() == null ? "" : "(" + ((TextView) view).getHint() + ")";
                String id = idName(view);
                if (!shown.isEmpty() || id != null) {
                    out.println("   " + (id == null ? "" : "@" + id + " ") + shown.replace('\n', ' '));
                }
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (toasts.size() > toastsSeen) {
            toastsSeen = toasts.size();
            out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void fragments(List<Fragment> fragments, StringBuilder into) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment.getUserVisibleHint() && fragment.isResumed()) {
                into.append(" > ").append(fragment.getClass().getName());
                fragments(fragment.getChildFragmentManager().getFragments(), into);
            }
        }
    }

    /** The device's media store: the pictures folder, where `put` copies files and pickers look. */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(columns);
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                String name = files[i].getName().toLowerCase();
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
                cursor.addRow(new Object[]{i + 1, files[i].getAbsolutePath(), files[i].getName(), type,
                        files[i].length(), files[i].lastModified() / 1000});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
