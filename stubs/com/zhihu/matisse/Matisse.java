// Stand-in for Matisse (com.zhihu.matisse), which is not served here: an image picker over the
// images on the device. from(...) starts a selection, whose forResult(int) opens PickerActivity;
// obtainResult/obtainPathResult read the uris and file paths it returns.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static final String EXTRA_RESULT_URIS = "com.zhihu.matisse.RESULT_URIS";
    static final String EXTRA_RESULT_PATHS = "com.zhihu.matisse.RESULT_PATHS";

    final Activity activity;
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_URIS);
        return uris != null ? uris : new ArrayList<Uri>();
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_PATHS);
        return paths != null ? paths : new ArrayList<String>();
    }
}
