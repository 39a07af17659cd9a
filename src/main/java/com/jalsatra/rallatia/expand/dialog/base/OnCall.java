package com.jalsatra.rallatia.expand.dialog.base;

/**
 * Callback of the dialogs that only report that their action was taken.
 */
public interface OnCall {
    void onCall();
}
