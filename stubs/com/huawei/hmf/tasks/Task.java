// Stand-in for Huawei HMS push (com.huawei.hms.push, com.huawei.hmf.tasks), which is not served
// here. There is no push server behind it: turning push on succeeds locally and nothing arrives.
package com.huawei.hmf.tasks;

/** The result of an asynchronous call. The tasks made here are already complete when returned. */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The task is already complete, so the listener is told at once. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (listener != null) {
            listener.onComplete(this);
        }
        return this;
    }
}
