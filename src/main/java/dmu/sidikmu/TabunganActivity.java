package dmu.sidikmu;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.HashMap;

import static dmu.sidikmu._api.ApiUrl.URL_HEAD;

/**
 * Shows the savings page in a WebView, opened with the student's session data and the device's
 * Firebase token sent as GET parameters.
 */
public class TabunganActivity extends AppCompatActivity {

    // Membuat variable
        // Variable WebView
        WebView webView;
    ProgressDialog pd;
    ProgressBar bar;

        // Get data session
        SessionManager sessionManager;
        String user, nis, add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
// Mendapatkan data dari Session Manager
        sessionManager = new SessionManager(getApplicationContext());
        // The session manager is built before super.onCreate and again after setContentView; the
        // second instance, tied to the activity, is the one read below.
        super.onCreate(savedInstanceState);
// Menjalankan layout activity_tabungan
        setContentView(R.layout.activity_tabungan);
// Mendapatkan isi dari data Session
        sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getUserDetails();
        user = userDetails.get("username");
        nis = userDetails.get("nis");
// Mendeklarasikan variable yang sudah dibuat diatas
        webView = findViewById(R.id.WebView);
        bar = findViewById(R.id.progressBar2);
// Mengatur agar link dapat terbuka di dalam aplikasi
        webView.setWebViewClient(new myWebclient());
// Mengaktifkan fitur JavaScript dan Zoom
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
// Mendapatkan Token
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                // Mengirim nilai dengan GET
                add = URL_HEAD + "tabungan.php?nis="+Uri.encode(nis)+"&user="+Uri.encode(user)+"&token="+Uri.encode(newToken);
                // The page loads only once the token arrives; a failure hides the bar and says so.
                webView.loadUrl(add);
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                bar.setVisibility(View.GONE);
                Toast.makeText(TabunganActivity.this, "Data gagal dimuat", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class myWebclient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon){
            super.onPageStarted(view, url, favicon);
            bar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            // Loading the URL here keeps every link inside this WebView instead of handing it to
            // an external browser.
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is hidden when a page finishes; onPageStarted shows it again.
            bar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only with no history left does the activity handle
        // it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
