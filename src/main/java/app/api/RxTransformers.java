package app.api;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * What every request chain composes: the call runs on the io threads and is answered on the main
 * thread, and any error reaches the subscriber as a ResponseThrowable with a code and a message
 * to show.
 */
public class RxTransformers {

    /** Codes of the errors that are not an HTTP status. */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable throwable) {
                        return Observable.error(toResponseThrowable(throwable));
                    }
                });
            }
        };
    }

    /**
     * An HttpException keeps its HTTP status as the code (401 = signed out); a failed connection,
     * a timeout or an unreadable reply gets a code of its own.
     */
    static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable error;
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            error = new ResponseThrowable(e, http.code());
            error.message = http.code() == 401 ? "登录已过期，请重新登录" : "网络错误(" + http.code() + ")";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            error = new ResponseThrowable(e, PARSE_ERROR);
            error.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            error = new ResponseThrowable(e, TIMEOUT_ERROR);
            error.message = "连接超时";
        } else if (e instanceof IOException) {
            error = new ResponseThrowable(e, NETWORK_ERROR);
            error.message = "网络连接失败，请检查网络";
        } else {
            error = new ResponseThrowable(e, UNKNOWN);
            error.message = e.getMessage() != null ? e.getMessage() : "未知错误";
        }
        return error;
    }
}
