/*
 * Base for the list screens. onCreate inflates the layout that the subclass gave its constructor,
 * reads the nis from SessionManager and sends the subclass's request. The answer comes back on the
 * main thread through ApiClient's executor and goes to the subclass's adapter. Subclasses supply
 * only the layout, request and adapter. Any answer other than an HTTP success whose value is "1"
 * ends in the same failure toast.
 */
package dmu.sidikmu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import dmu.sidikmu._api.ApiClient;
import dmu.sidikmu._api.ApiService;
import dmu.sidikmu._modul.SendValue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen that asks the school's server for the session's student and lists the rows it answers.
 */
public abstract class BaseListActivity extends AppCompatActivity {

    private final int layout;
    RecyclerView recyclerView;

    BaseListActivity(int layout) {
        this.layout = layout;
    }

    abstract Call<SendValue> request(ApiService api, String nis);

    abstract RecyclerView.Adapter<?> adapter(SendValue answer);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        recyclerView = findViewById(R.id.recyclerView);
        String nis = new SessionManager(this).getUserDetails().get("nis");
        request(ApiClient.getApiService(), nis).enqueue(new Callback<SendValue>() {
            @Override
            public void onResponse(Call<SendValue> call, Response<SendValue> response) {
                // Both checks must pass. A 500 status and a body with value "0" both fall through
                // to the toast.
                if (response.isSuccessful() && "1".equals(response.body().getValue())) {
                    recyclerView.setAdapter(adapter(response.body()));
                } else {
                    // Calls its own onFailure with no throwable, so a refusal shows the same text
                    // as a network failure.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<SendValue> call, Throwable t) {
                Toast.makeText(BaseListActivity.this, "Data gagal dimuat", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
