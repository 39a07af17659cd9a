// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: builds the indeterminate
// progress dialog used while a request runs.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public final class MaterialDialogUtils {

    private MaterialDialogUtils() {
    }

    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content, boolean horizontal) {
        return new MaterialDialog.Builder(context)
                .title(content)
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal);
    }
}
