package com.jalsatra.rallatia.ui;

import app.main.MainActivity2;

/**
 * The main screen (the activity the manifest, the start and login screens and the crash restart
 * name): the four tabs of MainActivity2 with MainViewModel.
 */
public class MainActivity extends MainActivity2 {
}
