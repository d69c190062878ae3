/*
 * Robolectric tests that run the login and list screens against a MockWebServer. The rule starts
 * the server before each test and shuts it down after. Setup points ApiClient.BASE_URL at the
 * server and stores nis 123 in the session. Each test queues one canned answer, idles the main
 * looper until the callback's effect shows, then checks the screen or toast and the form body the
 * server recorded. BASE_URL must be changed before an activity is built, because getApiService
 * reads it on every call.
 */
package dmu.sidikmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dmu.sidikmu._api.ApiClient;
import dmu.sidikmu._api.ApiService;
import dmu.sidikmu._modul.SendValue;

import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServerAndLogIn() {
        // Every later getApiService call reads this field, so requests from the activities reach
        // the mock server.
        ApiClient.BASE_URL = server.url("/").toString();
        // Gives each list request nis=123, which the body assertions expect.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("budi", "123");
    }

    void answer(String json) {
        // The server replies to requests in queue order, with status 200 unless a response sets
        // another.
        server.enqueue(new MockResponse().setBody(json));
    }

    static void idleUntil(BooleanSupplier shown) {
        // Idles the main looper, where ApiClient posts callbacks, until the condition holds or
        // 5000 ms pass. It never fails by itself, so on timeout the next assertion reports the
        // problem.
        for (long end = System.currentTimeMillis() + 5000; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View row(RecyclerView list, int position) {
        idleUntil(() -> list.getAdapter() != null);
        // RecyclerView creates view holders only during layout. Without this exact 480 by 1600
        // measure and layout, findViewHolderForAdapterPosition would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    LoginActivity logIn(String json) {
        // Queued before the click, because the click sends the request at once.
        answer(json);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.etUser.setText("u1");
        a.etPass.setText("rahasia");
        a.findViewById(R.id.btnLogin).performClick();
        return a;
    }

    @Test
    public void acceptedLoginKeepsStudentAndOpensMenu() throws Exception {
        LoginActivity a = logIn("{\"value\":\"1\",\"username\":\"sari\",\"nis\":\"456\"}");
        // isFinishing turns true only on the accepted branch, after the session and the
        // MainActivity intent have been written.
        idleUntil(a::isFinishing);
        assertEquals("456", new SessionManager(a).getUserDetails().get("nis"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The form body lists user, password and token in that order, and the token must match the
        // one the activity received.
        assertEquals("id_user=u1&id_pass=rahasia&id_token=" + a.token, server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void refusedLoginShowsMessageAndStays() {
        LoginActivity a = logIn("{\"value\":\"0\",\"message\":\"Password salah\"}");
        // Value "0" takes the server-message branch, so the toast shows that message rather than
        // the fixed failure text.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void everyApiMethodBuildsAndInboxParses() throws Exception {
        new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true).build().create(ApiService.class);
        answer("{\"value\":\"1\",\"inbox\":[{\"id_inbox\":\"5\",\"judul\":\"Rapat\"}]}");
        // execute runs synchronously on the test thread, so no looper idling is needed here.
        SendValue inbox = ApiClient.getApiService().Tampilkaninbox("123").execute().body();
        assertEquals("Rapat", inbox.getInbox().get(0).getJudul());
        RecordedRequest request = server.takeRequest();
        assertEquals("/view_inboxwalimurid.php", request.getPath());
        assertEquals("nis=123", request.getBody().readUtf8());
    }

    NilaiDetilActivity scoreDetails() {
        // Id 7 is the extra that NilaiDetilActivity sends beside the nis.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NilaiDetilActivity.class).putExtra("id_mapel", "7");
        return Robolectric.buildActivity(NilaiDetilActivity.class, intent).setup().get();
    }

    @Test
    public void scoreDetailsListRowsOfSubject() throws Exception {
        answer("{\"value\":\"1\",\"nilai\":[{\"aspek\":\"Tulis\",\"tgl_nilai\":\"1 Agustus\",\"kd\":\"3.1\"}]}");
        assertEquals("3.1", text(row(scoreDetails().findViewById(R.id.recyclerView), 0), R.id.tvKd));
        // The body carries nis=123 from the session followed by id_mapel=7 from the intent.
        assertEquals("nis=123&id_mapel=7", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void subjectsListRowsAndOpenScoreDetails() throws Exception {
        answer("{\"value\":\"1\",\"mapel\":[{\"id_mapel\":\"7\",\"mapel\":\"IPA\"},{\"id_mapel\":\"9\",\"mapel\":\"IPS\"}]}");
        NilaiActivity a = Robolectric.buildActivity(NilaiActivity.class).setup().get();
        // Position 1 checks that rows follow array order: the second entry, IPS, must appear
        // there.
        View second = row(a.findViewById(R.id.recyclerView), 1);
        assertEquals("IPS", text(second, R.id.tvMapel));
        assertEquals("nis=123", server.takeRequest().getBody().readUtf8());
        // The detail button must open NilaiDetilActivity with that row's id, 9, not the first
        // row's 7.
        second.findViewById(R.id.btndetil).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(NilaiDetilActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("id_mapel"));
    }

    @Test
    public void attendanceListsRows() throws Exception {
        // bulan_tahun and pulang are left out, so those fields stay null and the row must still
        // show.
        answer("{\"value\":\"1\",\"presensi\":[{\"tgl\":\"3\",\"keterangan\":\"Hadir\",\"datang\":\"07:00\"}]}");
        PresensiActivity a = Robolectric.buildActivity(PresensiActivity.class).setup().get();
        assertEquals("Hadir", text(row(a.findViewById(R.id.recyclerView), 0), R.id.tvKeterangan));
        assertEquals("nis=123", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void failedCallShowsToast() {
        // Status 500 makes isSuccessful false, so BaseListActivity goes to onFailure and its fixed
        // toast.
        server.enqueue(new MockResponse().setResponseCode(500));
        scoreDetails();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Data gagal dimuat", ShadowToast.getTextOfLatestToast());
    }
}
