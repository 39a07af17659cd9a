package com.jalsatra.rallatia.start;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The start: runs the backend stand-in, then the app in Robolectric from the manifest's launcher
 * activity, pointed at the stand-in, and carries out the steps read from the file given as the first
 * argument (or from standard input), printing what is on top after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Backend backend = Backend.start();
        System.setProperty("app.baseUrl", backend.baseUrl());
        if (args.length > 0) {
            System.setProperty("app.steps", args[0]);
        }
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Device device = new Device(System.out);
        device.launch();
        device.print();
        String file = System.getProperty("app.steps");
        InputStream steps = file == null || file.equals("-") ? System.in : new FileInputStream(file);
        BufferedReader in = new BufferedReader(new InputStreamReader(steps, StandardCharsets.UTF_8));
        String line;
        while (device.top() != null && (line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                device.step(line);
            } catch (RuntimeException e) {
                System.out.println("   ! " + e);
            }
            device.print();
        }
    }
}
