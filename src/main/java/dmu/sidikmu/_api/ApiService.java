/*
 * Declares the Retrofit calls the app makes. Most are form-encoded POSTs to server scripts and
 * return ItemUser or SendValue. sendNotification instead posts a JSON Sender body with fixed
 * headers. Each relative path resolves against the base URL of the Retrofit instance that creates
 * this service. Each method only returns a Call, which does nothing until the caller runs it with
 * execute or enqueue.
 */
package dmu.sidikmu._api;

import dmu.sidikmu._modul.ItemUser;
import dmu.sidikmu._modul.MyResponse;
import dmu.sidikmu._modul.SendValue;
import dmu.sidikmu._modul.Sender;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    // Login dengan mengirim token
    @FormUrlEncoded
    @POST("Login/index.php")
    Call<ItemUser> Login(
            @Field("id_user") String id_user,
            @Field("id_pass") String id_pass,
            @Field("id_token") String id_token
    );

    // Mengambil User
    @FormUrlEncoded
    @POST("User/index.php")
    Call<ItemUser> User(
            @Field("id_user") String id_user,
            @Field("token") String token
    );

    // Memperbarui Status Inbox
    @FormUrlEncoded
    @POST("update_statusinboxwalimurid.php")
    Call<SendValue> Updatestatusinbox(
            @Field("id_inbox") String id_inbox
    );

    // Mengambil Inbox
    @FormUrlEncoded
    @POST("view_inboxwalimurid.php")
    Call<SendValue> Tampilkaninbox(
            @Field("nis") String nis
    );

    // Mengambil Detil Inbox
    @FormUrlEncoded
    @POST("detil_inboxwalimurid.php")
    Call<SendValue> Detilinbox(
            @Field("id_inbox") String id_inbox,
            @Field("judul") String judul,
            @Field("isi") String isi
    );

    // Cek token
    @FormUrlEncoded
    @POST("cek_token.php")
    Call<SendValue> Cektoken(
            @Field("id_token") String id_token
    );

    // Mengirim Notifikasi
    @Headers({
            "Content-Type:application/json",
            "Authorization:key = YOUR_FCM_SERVER_KEY"
    })
    @POST("fcm/send")
    Call<MyResponse> sendNotification(@Body Sender
                                              body
    );

    // Mengirim Pesan ke Guru
    @FormUrlEncoded
    @POST("send_toguru.php")
    Call<SendValue> Kirimpesan(
            @Field("nis") String nis,
            @Field("judul") String judul,
            @Field("isi") String isi
    );

    // view mapel
    @FormUrlEncoded
    @POST("view_mapel.php")
    Call<SendValue> Tampilkanmapel(
            @Field("nis") String nis
    );

    // view nilai detil
    @FormUrlEncoded
    @POST("view_nilaidetil.php")
    Call<SendValue> Tampilkannilai(
            @Field("nis") String nis,
            @Field("id_mapel") String id_mapel
    );

    // view presensi
    @FormUrlEncoded
    @POST("view_presensi.php")
    Call<SendValue> Tampilkanpresensi(
            @Field("nis") String nis
    );


}
