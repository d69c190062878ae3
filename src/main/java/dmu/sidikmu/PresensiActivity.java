/*
 * Attendance list screen. It follows BaseListActivity's flow with the attendance request for the
 * session's nis. The answer's presensi list is shown through AdapterPresensi.
 */
package dmu.sidikmu;

import android.support.v7.widget.RecyclerView;

import dmu.sidikmu._adapter.AdapterPresensi;
import dmu.sidikmu._api.ApiService;
import dmu.sidikmu._modul.SendValue;

import retrofit2.Call;

/**
 * Lists the student's attendance.
 */
public class PresensiActivity extends BaseListActivity {

    public PresensiActivity() {
        super(R.layout.activity_presensi);
    }

    @Override
    Call<SendValue> request(ApiService api, String nis) {
        return api.Tampilkanpresensi(nis);
    }

    @Override
    RecyclerView.Adapter<?> adapter(SendValue answer) {
        return new AdapterPresensi(this, answer.getPresensi());
    }
}
