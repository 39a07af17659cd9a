package com.jalsatra.rallatia;

/** The binding variable ids that the data-binding compiler writes for this app. */
public class BR {
    public static final int _all = 0;

    public static final int toolbarViewModel = 1;

    public static final int viewModel = 2;
}
