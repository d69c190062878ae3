package dmu.sidikmu;

import android.support.v7.widget.RecyclerView;

import dmu.sidikmu._adapter.AdapterMapel;
import dmu.sidikmu._api.ApiService;
import dmu.sidikmu._modul.SendValue;

import retrofit2.Call;

/**
 * Lists the student's subjects with their scores; a row's button opens its score details.
 */
public class NilaiActivity extends BaseListActivity {

    public NilaiActivity() {
        super(R.layout.activity_nilai);
    }

    @Override
    Call<SendValue> request(ApiService api, String nis) {
        // The body is just the nis, for example nis=123.
        return api.Tampilkanmapel(nis);
    }

    @Override
    RecyclerView.Adapter<?> adapter(SendValue answer) {
        // Each row's detail button opens NilaiDetilActivity with that row's id_mapel.
        return new AdapterMapel(this, answer.getMapel());
    }
}
