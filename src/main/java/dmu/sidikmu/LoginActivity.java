/*
 * Login screen. The instance-id token is requested as the screen starts and kept in token. The
 * button then posts the typed user id, password and that token through ApiService.Login. An answer
 * with value "1" saves username and nis with SessionManager, opens MainActivity and finishes this
 * screen. Any other value shows the server's message. An HTTP error status or a network failure
 * shows a fixed toast.
 */
package dmu.sidikmu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import dmu.sidikmu._api.ApiClient;
import dmu.sidikmu._modul.ItemUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start: logs the parent in with the student's user id, password and the device's token,
 * keeps the student in the session and opens the menu.
 */
public class LoginActivity extends AppCompatActivity {

    EditText etUser, etPass;
    /**
     * Set by the instance-id success listener and null until that listener runs. The click sends
     * whatever value it holds at that moment.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUser = findViewById(R.id.etUser);
        etPass = findViewById(R.id.etPass);
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                token = instanceIdResult.getToken();
            }
        });
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiClient.getApiService().Login(etUser.getText().toString(), etPass.getText().toString(), token)
                        .enqueue(new Callback<ItemUser>() {
                    @Override
                    public void onResponse(Call<ItemUser> call, Response<ItemUser> response) {
                        ItemUser user = response.body();
                        // Tested before value is read, so an error status goes to the fixed
                        // failure toast rather than to the server's message.
                        if (!response.isSuccessful()) {
                            onFailure(call, null);
                        } else if ("1".equals(user.getValue())) {
                            // The session must be written before MainActivity starts, because
                            // later screens read the nis from it.
                            new SessionManager(LoginActivity.this).createLoginSession(user.getUsername(), user.getNis());
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing takes the login screen off the back stack, so Back from
                            // the menu does not return here.
                            finish();
                        } else {
                            // Any value other than "1" counts as a refusal, and the server's
                            // message text is shown as it was sent.
                            Toast.makeText(LoginActivity.this, user.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ItemUser> call, Throwable t) {
                        Toast.makeText(LoginActivity.this, "Login gagal", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
