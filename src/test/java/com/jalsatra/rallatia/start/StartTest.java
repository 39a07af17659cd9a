/*
 * Runs the app from its launcher screen under Robolectric and checks its first start. It covers
 * the consent dialog that appears after a wait, the permissions and guide that accepting it leads
 * to, and the app closing after two refusals. It also checks the links and the switch value that
 * the start-up calls store. Each test drives the app through Device steps, then reads the result
 * from dialogs, the top activity, SPUtils and App.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.expand.dialog.ImplicitGuideDialog;
import com.jalsatra.rallatia.expand.dialog.StartGuideDialog;
import com.jalsatra.rallatia.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import app.ui.start.guide.GuideFragment;
import backend.Backend;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** S1 and S2: the app's own start, from the launcher activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Backend backend = Device.testBackend();
    /**
     * Device prints into a buffer that nothing reads, so its output is dropped.
     */
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    /**
     * Java requires this declaration when a field initializer may throw a checked exception.
     */
    public StartTest() throws Exception {
    }

    @Test
    public void consentAsksTheSixPermissionsAndOpensTheGuide() throws Exception {
        Activity start = device.launch();
        assertTrue(start instanceof StartActivity);
        assertTrue(App.getInstance() != null);
        // Right after launch no dialog is shown; the consent dialog appears only after the 2000 ms
        // wait.
        assertNull(device.dialog());

        device.step("wait 2000");
        assertTrue(device.dialog() instanceof ImplicitGuideDialog);

        device.step("tap @tv_call");
        // Lists compare in order, so the six permissions must come in this exact order, all in the
        // last request Robolectric recorded.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(start).getLastRequestedPermission().requestedPermissions));
        assertTrue(((ContainerActivity) device.top()).getSupportFragmentManager().getFragments().get(0)
                instanceof GuideFragment);
        assertTrue(SPUtils.getInstance().getBoolean("ImplicitGuide", false));
    }

    @Test
    public void decliningTheConsentTwiceClosesTheApp() throws Exception {
        device.launch();
        device.step("wait 2000");
        device.step("tap @tv_cancel");
        assertTrue(device.dialog() instanceof StartGuideDialog);
        device.step("tap @tv_cancel");
        assertNull(device.top());
    }

    @Test
    public void startUpCallsStoreTheLinksAndTheReviewSwitch() throws Exception {
        backend.imgFireSetting = "1";
        try {
            device.launch();
        } finally {
            // Restored in finally so the switch is "1" only for launch's start-up calls, even when
            // launch throws.
            backend.imgFireSetting = "0";
        }
        assertEquals("https://www.sample-site.example/agreement.html", SPUtils.getInstance().getString("useragreement"));
        assertEquals("https://www.sample-site.example/privacy.html", SPUtils.getInstance().getString("Privacy"));
        assertTrue(App.getInstance().skipForeground);
    }
}
