/*
 * Drives the app inside Robolectric the way a user would. launch() starts the manifest's launcher
 * intent, and step() parses one text command and acts on the topmost window. After each action,
 * settle() runs the main looper until 300 ms of real time pass with nothing changing, or until 15
 * s have passed. The list stack mirrors the back stack: follow() pushes each activity the app
 * starts, pops finished ones, hands results down and grants permission requests. find() searches
 * the shown views of root(), and print() writes the top screen, its texts and any new toast to
 * out.
 */
package com.jalsatra.rallatia.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.api.ApiConfig;
import app.common.core.util.WxApiUtils;
import app.home.info.HomeInfoFragment;
import app.main.Constants;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import backend.Backend;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part of the start: a device under Robolectric that launches the app from its launcher
 * activity, keeps the stack of started activities, answers permission requests as a user who grants
 * them, runs steps (tap, hold, type, swipe, back, open, wait, screen, shot, put) and prints what is on
 * top.
 */
public class Device {
    /**
     * Static, so every Device in the run shares the one backend that testBackend() starts.
     */
    private static Backend testBackend;
    /**
     * Controllers in start order; the last one is the top activity that top() returns.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final PrintStream out;
    /**
     * The last permission request already answered, compared by identity so a request is answered
     * only once across many settle passes.
     */
    private Object answeredRequest;
    /**
     * How many toasts print() has already reported; only growth past this count is printed.
     */
    private int toastsSeen;

    public Device(PrintStream out) {
        this.out = out;
        // Without the property, both addresses keep the app's own values.
        if (System.getProperty("app.baseUrl") != null) {
            ApiConfig.baseUrl = System.getProperty("app.baseUrl");
            WxApiUtils.apiUrl = System.getProperty("app.baseUrl");
        }
        Application app = RuntimeEnvironment.getApplication();
        // device.location is "latitude,longitude" with a default; a value without a comma splits
        // into one part, so the loop below gets no providers.
        String[] at = System.getProperty("device.location", "39.9042,116.4074").split(",");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location is switched on in every case; providers are enabled only when a location is
        // given.
        shadowOf(locations).setLocationEnabled(true);
        // device.location "none": the device knows no location
        for (String provider : at.length < 2 ? new String[0] : new String[]{LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER}) {
            shadowOf(locations).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(Double.parseDouble(at[0].trim()));
            location.setLongitude(Double.parseDouble(at[1].trim()));
            location.setTime(System.currentTimeMillis());
            // The GPS and network providers each report the same fix, stamped now.
            shadowOf(locations).simulateLocation(location);
        }
        // Registers Pictures under the media store's authority, so the app's picture queries reach
        // the public pictures folder.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    /**
     * For tests: one backend stand-in on a free port for the whole run (the app keeps its first base
     * URL for the process), logging to a temporary file; the app is pointed at it.
     */
    public static synchronized Backend testBackend() throws Exception {
        // Port and log are set before Backend.start(). app.baseUrl is set after it from the
        // running backend, so a Device built later points the app there; later calls return the
        // same instance.
        if (testBackend == null) {
            System.setProperty("backend.port", "0");
            System.setProperty("backend.log", File.createTempFile("backend", ".log").getPath());
            testBackend = Backend.start();
            System.setProperty("app.baseUrl", testBackend.baseUrl());
        }
        return testBackend;
    }

    /** For tests: the start, signed out, with the consent and the guide seen before: sign-in opens. */
    public void atSignIn() throws Exception {
        // An empty token means signed out; the two flags mark the consent and the guide as already
        // seen.
        SPUtils.getInstance().put("accessToken", "");
        SPUtils.getInstance().put("ImplicitGuide", true);
        SPUtils.getInstance().put("GUIDE", true);
        launch();
        // The wait moves the clock on so timed start-up work has run before the test goes on.
        step("wait 2000");
    }

    /** For tests: runs the steps in turn. */
    public void steps(String... lines) throws Exception {
        for (String line : lines) {
            step(line);
        }
    }

    /** For tests: the fragment with a view in the activity on top. */
    public Fragment shownFragment() {
        // Returns the first fragment that has a view, or null; the top activity has to be a
        // FragmentActivity for the cast.
        return ((FragmentActivity) top()).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getView() != null).findFirst().orElse(null);
    }

    /** For tests: signs in on the sign-in screen shown. */
    public void signIn(String phone, String password) throws Exception {
        // The field hints and the button text serve as find() targets.
        step("type 手机号码 " + phone);
        step("type 登录密码 " + password);
        step("tap 登录");
    }

    /** Starts the launcher activity of the manifest, as a tap on the app's icon does. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        // settle() follows any activities the launcher starts right away, so the returned top may
        // be a later screen.
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Dialog dialog() {
        // A dialog counts only while it is showing; once dismissed, this gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Runs one step; the main looper and the app's background work settle afterwards. A step's view
     * is @id, or a whole text, hint or description; in type and swipe one with spaces is quoted.
     */
    public void step(String line) throws Exception {
        // For example, "type @phone 123" gives command "type", target "@phone" and after "123".
        // For the quoted form "swipe \"My list\" left", the target is "My list" and after skips
        // the 7 characters plus 3 for the two quotes and the space, leaving "left".
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        String target = rest.startsWith("\"") ? rest.substring(1, rest.indexOf('"', 1)) : rest.split(" ", 2)[0];
        // Math.min keeps the cut in range when rest holds only a target, giving an empty after.
        String after = rest.substring(Math.min(rest.length(), target.length() + (rest.startsWith("\"") ? 3 : 1)));
        switch (words[0]) {
            case "tap":
                // tap and hold take all of rest as the target and strip only the outer quotes, so
                // a text with spaces works with or without them.
                press(find(rest.replaceAll("^\"|\"$", "")), false);
                break;
            case "hold":
                press(find(rest.replaceAll("^\"|\"$", "")), true);
                break;
            case "type":
                ((EditText) find(target)).setText(after.equals("{sms}") ? lastSmsCode() : after);
                break;
            case "swipe":
                swipe(find(target), after);
                break;
            case "back":
                // The key goes to the topmost window, so an open dialog or pop-up gets back before
                // the activity does.
                View window = root();
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "open":
                // The link resolves against the installed manifests; without a handler it keeps no
                // component, and start() reports that it leaves the app.
                Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE);
                ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
                if (handler != null) {
                    link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
                }
                start(link);
                break;
            case "wait":
                // the device's clock moves on; the first 10 s pass in real time too, for the
                // timers that count on their own threads
                for (long waited = 0, wait = rest.isEmpty() ? 1000 : Long.parseLong(rest); waited < wait; waited += 50) {
                    if (waited < 10000) {
                        Thread.sleep(50);
                    }
                    // Each pass moves the clock by min(50, the time left). For "wait 1020" that is
                    // twenty passes of 50 ms, then one of 20; with no number the wait is 1000. For
                    // "wait 25000", only the first 10000 ms also sleep in real time.
                    shadowOf(Looper.getMainLooper()).idleFor(Math.min(50, wait - waited), TimeUnit.MILLISECONDS);
                }
                break;
            case "shot":
                // Writes a PNG of the topmost window to the given path.
                shot(new File(rest));
                break;
            case "put":
                File from = new File(rest);
                // The host file is copied into the device's public pictures folder, replacing a
                // file of the same name, where Pictures lists it.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                Files.copy(from.toPath(), new File(dir, from.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                break;
            case "screen":
                // Does nothing itself; the settle below and the caller's print show the screen.
                break;
            case "rotate":
                // Every activity in the stack is recreated, as a configuration change does.
                for (ActivityController<? extends Activity> shown : stack) {
                    shown.recreate();
                }
                break;
            default:
                // A RuntimeException, which AppStart catches and prints without stopping the run.
                throw new IllegalArgumentException("unknown step: " + line);
        }
        // Every step ends here, so its effects are in place before the next step or print.
        settle();
    }

    /** Lets the main looper and background threads finish, follows started and finished activities. */
    public void settle() throws Exception {
        long quietSince = SystemClock.uptimeMillis();
        // The loop stops after 15 s of real time at most, even if the app never goes quiet.
        long end = System.currentTimeMillis() + 15000;
        long quietReal = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            // Busy means the looper had queued work before idle() ran it, or follow() changed the
            // stack, or a pager moved.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            busy |= top() != null && scrollPagers(root());
            if (busy) {
                quietReal = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietReal > 300) {
                break;
            }
            // The short sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(20);
        }
    }

    /**
     * Returns whether the stack changed or a permission request was answered, so settle() keeps
     * going.
     */
    private boolean follow() throws Exception {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Each intent the app started is pushed in order, which empties the shadow's queue.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            changed = true;
        }
        // Scanning from the top down keeps the indexes still to be visited valid after a removal.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                ActivityController<? extends Activity> gone = stack.remove(i);
                // After the removal, i equals the size only if the removed activity was the top;
                // only then does the one below get its result and come back to resumed.
                if (i > 0 && i == stack.size()) {
                    ShadowActivity finished = shadowOf(activity);
                    try {
                        // receiveResult throws when the finished activity was not started for a
                        // result; that case is ignored.
                        shadowOf(stack.get(i - 1).get()).receiveResult(activity.getIntent(),
                                finished.getResultCode(), finished.getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code
                    }
                    stack.get(i - 1).restart().resume();
                }
                // An activity that already ran onDestroy is not driven through the lifecycle
                // again.
                if (!activity.isDestroyed()) {
                    gone.pause().stop().destroy();
                }
                changed = true;
            }
        }
        Activity top = top();
        // A request seen before is skipped; a new one is granted in full, and each permission is
        // reported as PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request != null && request != answeredRequest) {
            answeredRequest = request;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // The activity's callback is called directly, as the system does once the user
            // answers.
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            changed = true;
        }
        return changed;
    }

    private void start(Intent intent) throws Exception {
        // Permission intents are never pushed; follow() answers the request itself.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return;
        }
        // An intent with no component cannot be built here, so it is printed and dropped.
        if (intent.getComponent() == null) {
            out.println("   (leaves the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The lower activity pauses before the new one is set up and stops after, as on a device.
        // If the new one made it finish, the stop is skipped and follow() removes it.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /** The window on top: the top activity's, or a dialog or pop-up shown over it. */
    private View root() {
        // The private mViews of WindowManagerGlobal lists window roots in the order they were
        // added, so a higher index lies above.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View root = top().getWindow().getDecorView();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View shown : new View[]{dialog() == null ? null : dialog().getWindow().getDecorView(),
                popup == null || !popup.isShowing() ? null : popup.getContentView().getRootView()}) {
            // The dialog or pop-up wins only if it was added after the current root. With both
            // shown, the later of the two stays on top.
            if (shown != null && windows.indexOf(shown) > windows.indexOf(root)) {
                root = shown;
            }
        }
        return root;
    }

    /**
     * A shown view whose id is @name, or whose whole text, hint or description is the target; of a
     * text, the clickable view that holds it, or the row of the list that holds it.
     */
    public View find(String target) {
        List<View> all = new ArrayList<>();
        // Only shown views are collected, in depth-first order, so the first match in that order
        // wins.
        collect(root(), all);
        for (View view : all) {
            // "@name" compares resource entry names; otherwise the whole description, text or hint
            // must equal the target.
            if (target.startsWith("@") ? target.substring(1).equals(idName(view))
                    : target.equals(String.valueOf(view.getContentDescription())) || view instanceof TextView
                    && (target.equals(String.valueOf(((TextView) view).getText()))
                    || target.equals(String.valueOf(((TextView) view).getHint())))) {
                View clickable = view;
                // From a text, climbs to the first clickable ancestor, but stops below a list so
                // that a row stays a row; an @id target is never climbed.
                while (!target.startsWith("@") && !clickable.isClickable() && clickable.getParent() instanceof View
                        && !(clickable.getParent() instanceof AdapterView)) {
                    clickable = (View) clickable.getParent();
                }
                // With no clickable ancestor and no list above, the matched view itself is
                // returned.
                return clickable.isClickable() || clickable.getParent() instanceof AdapterView ? clickable : view;
            }
        }
        // shows() relies on this exception to mean "not shown".
        throw new IllegalArgumentException("nothing shown matches " + target);
    }

    /**
     * A tap or long press; on a row of a list, the list's item click as a finger gives it; on a view
     * that takes no click itself, a finger's tap at its middle.
     */
    private void press(View view, boolean hold) {
        // A row that takes no clicks gets the list's item click with its position and id; a hold
        // goes to the long-click listener only when one is set.
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            if (!hold) {
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else if (list.getOnItemLongClickListener() != null) {
                list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
            }
        } else if (!view.isClickable() && !hold) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            long down = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // ACTION_DOWN is 0 and ACTION_UP is 1, so the down event is at time down and the
                // up at down + 50, both at the view's centre, sent through the top window.
                root().dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * action, action,
                        at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
            }
        } else if (hold) {
            // A hold on anything that is not a row of a list is a plain long click.
            view.performLongClick();
        } else {
            view.performClick();
        }
    }

    /** The calls the backend stand-in has answered so far, one line each, as its log has them. */
    public static String calls() throws Exception {
        // Reads the whole log each time, so the result holds every call up to now.
        return new String(Files.readAllBytes(new File(System.getProperty("backend.log")).toPath()), StandardCharsets.UTF_8);
    }

    /** A small picture file of this machine, to put on the device. */
    public static File picture(String name) throws Exception {
        File picture = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 30 by 20 blank picture; PNG is lossless, so the quality value has no effect.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Opens another member's profile, as the app's lists do. */
    public void openProfile(String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString(Constants.EXTRA_DATA, id);
        // The extras tell ContainerActivity which fragment to show and its arguments; the shadow
        // records the intent, and settle() starts it through follow().
        app.startActivity(new Intent(app, ContainerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("me.goldze.mvvmhabit.fragment", HomeInfoFragment.class.getCanonicalName())
                .putExtra("me.goldze.mvvmhabit.bundle", args));
        settle();
    }

    /** Whether a view that find() takes for the target is shown. */
    public boolean shows(String target) {
        try {
            // isShown() also needs every ancestor to be visible and the view attached to a window.
            return find(target).isShown();
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    /** Runs the frames of the pagers still scrolling to their page, as a drawn screen would. */
    private static boolean scrollPagers(View view) {
        boolean moved = false;
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // At most 100 frames of 16 ms each. The loop stops when the scroll reaches the page,
            // when a frame does not move it, or when the pager has no width yet.
            for (int frame = 0; frame < 100 && pager.getWidth() > 0
                    && pager.getScrollX() != pageLeft(pager); frame++) {
                int before = pager.getScrollX();
                shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
                pager.computeScroll();
                if (pager.getScrollX() == before) {
                    break;
                }
                moved = true;
            }
        }
        // Only shown groups are searched for nested pagers.
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                moved |= scrollPagers(((ViewGroup) view).getChildAt(i));
            }
        }
        return moved;
    }

    /** Where the current page of the pager lies: pages are laid out from where the pager first stood. */
    private static int pageLeft(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) page.getLayoutParams();
            // Decor children are skipped; a page's position is held in a private field of its
            // layout params, read by reflection.
            if (!params.isDecor && (int) ReflectionHelpers.getField(params, "position") == pager.getCurrentItem()) {
                return page.getLeft() - pager.getPaddingLeft();
            }
        }
        // Used when the current page is not yet a child; for example, page 2 of a 1080-wide pager
        // with no margin gives 2160.
        return pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
    }

    /** The last SMS code that the backend stand-in wrote to its log ("sms PHONE PURPOSE CODE"). */
    private static String lastSmsCode() throws Exception {
        String code = null;
        // A line "sms 123 reset 654321" yields "654321"; matches() needs the whole line to fit,
        // and the last match in the file wins.
        Pattern sent = Pattern.compile("sms \\S+ \\S+ (\\d{6})");
        // Without backend.log set, target/backend.log is read.
        for (String line : Files.readAllLines(new File(System.getProperty("backend.log", "target/backend.log")).toPath())) {
            Matcher sms = sent.matcher(line);
            code = sms.matches() ? sms.group(1) : code;
        }
        if (code == null) {
            throw new IllegalStateException("no SMS code was sent");
        }
        return code;
    }

    private static void collect(View view, List<View> into) {
        // A hidden view and everything under it are skipped.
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
            // The top byte of an id names its package: 0x7f for the app's own and 0x01 for the
            // platform's; any other id, including View.NO_ID, gives null.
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
        // Only left, right, up and down move; any other word gives a press and release in place.
        float dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        float dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
        // The finger travels 40% of the longer side; a 1080 by 200 view gives 432 px.
        float reach = Math.max(view.getWidth(), view.getHeight()) * 0.4f;
        long down = SystemClock.uptimeMillis();
        View target = root();
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart along the line, then the release at 120 ms.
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
        // The sizes are held at 1 or more because createBitmap rejects a zero size, for example
        // for a view not yet laid out.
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
        // The heading reads like "== Activity > Fragment > Child | dialog Name | pop-up".
        StringBuilder on = new StringBuilder("== " + top.getClass().getName());
        if (top instanceof FragmentActivity) {
            fragments(((FragmentActivity) top).getSupportFragmentManager().getFragments(), on);
        }
        View root = root();
        if (dialog() != null) {
            on.append(" | dialog ").append(dialog().getClass().getName());
        }
        // The root is a pop-up when it is neither the activity's decor nor the dialog's.
        if (root != top.getWindow().getDecorView() && (dialog() == null || root != dialog().getWindow().getDecorView())) {
            on.append(" | pop-up");
        }
        out.println(on);
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View view : all) {
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // An empty text falls back to the hint in parentheses. A line is printed only when
                // there is text or an id, and check boxes get [x] or [ ].
                String shown = text.length() > 0 ? text.toString()
                        : ((TextView) view).getHint() == null ? "" : "(" + ((TextView) view).getHint() + ")";
                String id = idName(view);
                if (!shown.isEmpty() || id != null) {
                    out.println("   " + (id == null ? "" : "@" + id + " ") + shown.replace('\n', ' ')
                            + (view instanceof CompoundButton ? ((CompoundButton) view).isChecked() ? " [x]" : " [ ]" : ""));
                }
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only the latest toast is printed, even if several appeared since the last print.
        if (toasts.size() > toastsSeen) {
            toastsSeen = toasts.size();
            out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void fragments(List<Fragment> fragments, StringBuilder into) {
        for (Fragment fragment : fragments) {
            // A fragment is listed only when it is visible, has the user-visible hint and is
            // resumed; its children are searched only then.
            if (fragment.isVisible() && fragment.getUserVisibleHint() && fragment.isResumed()) {
                into.append(" > ").append(fragment.getClass().getName());
                fragments(fragment.getChildFragmentManager().getFragments(), into);
            }
        }
    }

    /**
     * The device's media store: the pictures folder, where `put` copies files and pickers look. It
     * answers the columns asked for, one picture by its uri's id, the MIME types asked for with
     * `mime_type IN (?, …)`, newest first, and opens a picture's file.
     */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Sorted by path so that each file keeps the same id from call to call while the folder is
         * unchanged.
         */
        private static File[] files() {
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            files = files == null ? new File[0] : files;
            Arrays.sort(files);
            return files;
        }

        private static String type(File file) {
            String name = file.getName().toLowerCase();
            return name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        }

        private static File file(Uri uri) throws FileNotFoundException {
            File[] files = files();
            // Ids are 1-based positions in the sorted list, so id 1 is files[0].
            int id = (int) ContentUris.parseId(uri);
            if (id < 1 || id > files.length) {
                throw new FileNotFoundException(uri.toString());
            }
            return files[id - 1];
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(columns);
            File[] files = files();
            Integer[] newestFirst = new Integer[files.length];
            for (int i = 0; i < files.length; i++) {
                newestFirst[i] = i;
            }
            // Rows come out newest first, but each keeps the id of its sorted position.
            Arrays.sort(newestFirst, (a, b) -> Long.compare(files[b].lastModified(), files[a].lastModified()));
            String one = uri.getLastPathSegment();
            for (int i : newestFirst) {
                // A numeric last path segment keeps just that id. Any selection arguments are
                // taken as the MIME types to keep; the selection text itself is not read.
                if (one != null && one.matches("\\d+") && Integer.parseInt(one) != i + 1
                        || args != null && !Arrays.asList(args).contains(type(files[i]))) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                        case MediaStore.Images.Media.DATA: row[c] = files[i].getAbsolutePath(); break;
                        case MediaStore.Images.Media.DISPLAY_NAME: row[c] = files[i].getName(); break;
                        case MediaStore.Images.Media.MIME_TYPE: row[c] = type(files[i]); break;
                        case MediaStore.Images.Media.SIZE: row[c] = files[i].length(); break;
                        // Stored in seconds, as the media store keeps it.
                        case MediaStore.Images.Media.DATE_ADDED: row[c] = files[i].lastModified() / 1000; break;
                        // Columns not known here come back as null.
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opened read-only whatever mode is asked for; an unknown id throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            try {
                return type(file(uri));
            } catch (FileNotFoundException e) {
                // An unknown id has no type.
                return null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Pictures are added only by the put step; insert, delete and update change nothing.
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
