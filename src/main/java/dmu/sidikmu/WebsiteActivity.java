/*
 * Shows a website inside the app's own WebView, with JavaScript and pinch zoom turned on. onCreate
 * reads the session, finds the views, installs the inner client and loads the site address. The
 * client then shows and hides the progress bar for each page. The back key steps through the
 * WebView's page history before the activity's default back handling is used.
 */
package dmu.sidikmu;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.HashMap;

import static dmu.sidikmu._api.ApiUrl.DOMSEKOLAH;

public class WebsiteActivity extends AppCompatActivity {

    /////////* Membuat Variable *//////////////
        // Variable WebView
        WebView webView;
        ProgressDialog pd;
        ProgressBar bar;

        // Get data session
        SessionManager sessionManager;
        String user, nis, add;
    /////////* Akhir *//////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sessionManager = new SessionManager(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website);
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
        // Pinch zoom stays on, but the on-screen plus and minus buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // Loads the fixed address as it stands; none of the session values read above are added to
        // it.
        webView.loadUrl(DOMSEKOLAH);
    }

    /**
     * An inner, non-static class, so each callback can reach the activity's bar field.
     */
    public class myWebclient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon){
            super.onPageStarted(view, url, favicon);
            bar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            // Loads the tapped link in this same WebView, so the page stays inside the app and is
            // added to the history that onKeyDown walks back through.
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hidden when a page finishes; onPageStarted shows it for the next page.
            bar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has an earlier page. On the first page the key
        // goes to the default handling, which normally closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
