package app.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on ApiConfig.baseUrl as it is when the client is first built: Gson
 * for the bodies, RxJava 2 Observables for the calls.
 */
public class RetrofitClient {

    /**
     * Pseudo-headers an ApiService method may set with @Headers (e.g. "READ_TIMEOUT:60"): the
     * timeout in seconds for that one call. They are taken off the request before it is sent.
     */
    private static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    private static final String READ_TIMEOUT = "READ_TIMEOUT";
    private static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TimeoutInterceptor())
                .build();
        String baseUrl = ApiConfig.baseUrl.endsWith("/") ? ApiConfig.baseUrl : ApiConfig.baseUrl + "/";
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Applies the timeout pseudo-headers to the call they came with, and removes them.
     */
    static class TimeoutInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            int connect = seconds(request, CONNECT_TIMEOUT);
            if (connect > 0) {
                chain = chain.withConnectTimeout(connect, TimeUnit.SECONDS);
            }
            int read = seconds(request, READ_TIMEOUT);
            if (read > 0) {
                chain = chain.withReadTimeout(read, TimeUnit.SECONDS);
            }
            int write = seconds(request, WRITE_TIMEOUT);
            if (write > 0) {
                chain = chain.withWriteTimeout(write, TimeUnit.SECONDS);
            }
            builder.removeHeader(CONNECT_TIMEOUT).removeHeader(READ_TIMEOUT).removeHeader(WRITE_TIMEOUT);
            return chain.proceed(builder.build());
        }

        /** The seconds a pseudo-header asks for, or 0 when it is absent or not a number. */
        private static int seconds(Request request, String name) {
            String value = request.header(name);
            if (value == null) {
                return 0;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
