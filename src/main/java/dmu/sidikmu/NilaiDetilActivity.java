package dmu.sidikmu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import dmu.sidikmu._adapter.AdapterNilai;
import dmu.sidikmu._api.ApiClient;
import dmu.sidikmu._modul.SendValue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the score details of the subject given under "id_mapel" for the session's student.
 */
public class NilaiDetilActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilaidetil);
        recyclerView = findViewById(R.id.recyclerView);
        String nis = new SessionManager(this).getUserDetails().get("nis");
        String id_mapel = getIntent().getStringExtra("id_mapel");
        ApiClient.getApiService().Tampilkannilai(nis, id_mapel).enqueue(new Callback<SendValue>() {
            @Override
            public void onResponse(Call<SendValue> call, Response<SendValue> response) {
                if (response.isSuccessful() && "1".equals(response.body().getValue())) {
                    recyclerView.setAdapter(new AdapterNilai(NilaiDetilActivity.this, response.body().getNilai()));
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<SendValue> call, Throwable t) {
                Toast.makeText(NilaiDetilActivity.this, "Data gagal dimuat", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
