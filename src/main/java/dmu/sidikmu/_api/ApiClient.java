package dmu.sidikmu._api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService on BASE_URL; answers are handed to the main thread.
 */
public class ApiClient {

    /** The school server's base URL; tests point it at a local server. */
    public static String BASE_URL = ApiUrl.URL_HEAD;

    /**
     * A new Retrofit is built per call, so a changed BASE_URL takes effect at the next call.
     */
    public static ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }
}
