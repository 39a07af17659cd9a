// Stand-in for Huawei HMS push (com.huawei.hms.push, com.huawei.hmf.tasks), which is not served
// here. There is no push server behind it: turning push on succeeds locally and nothing arrives.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
