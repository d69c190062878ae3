/*
 * Score-detail list screen. It follows BaseListActivity's flow and adds the subject id from the
 * launching intent to the session's nis. It shows the answer's nilai list through AdapterNilai.
 */
package dmu.sidikmu;

import android.support.v7.widget.RecyclerView;

import dmu.sidikmu._adapter.AdapterNilai;
import dmu.sidikmu._api.ApiService;
import dmu.sidikmu._modul.SendValue;

import retrofit2.Call;

/**
 * Lists the score details of the subject given under "id_mapel".
 */
public class NilaiDetilActivity extends BaseListActivity {

    public NilaiDetilActivity() {
        super(R.layout.activity_nilaidetil);
    }

    @Override
    Call<SendValue> request(ApiService api, String nis) {
        // A missing "id_mapel" extra yields null, which is passed on as it is.
        return api.Tampilkannilai(nis, getIntent().getStringExtra("id_mapel"));
    }

    @Override
    RecyclerView.Adapter<?> adapter(SendValue answer) {
        return new AdapterNilai(this, answer.getNilai());
    }
}
