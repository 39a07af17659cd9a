// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: the error type the app's
// Rx chains report, with a numeric code (e.g. 401) and a message to show.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
