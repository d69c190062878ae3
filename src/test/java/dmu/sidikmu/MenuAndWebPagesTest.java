/*
 * Robolectric tests for the screens that make no ApiService call: the menu buttons, the savings
 * page URL and the website page's progress bar. Each test builds its activity with setup, so
 * onCreate through onResume have run before any check.
 */
package dmu.sidikmu;

import static dmu.sidikmu._api.ApiUrl.DOMSEKOLAH;
import static dmu.sidikmu._api.ApiUrl.URL_HEAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuAndWebPagesTest {

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btnNilai, R.id.btnPresensi, R.id.btnTabungan, R.id.btnWebsite};
        Class<?>[] screens = {NilaiActivity.class, PresensiActivity.class, TabunganActivity.class, WebsiteActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen started by its own click.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void savingsPageLoadsWithSessionAndToken() {
        // Written before the activity is built, because the loaded URL must carry these session
        // values.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("budi s", "123");
        TabunganActivity a = Robolectric.buildActivity(TabunganActivity.class).setup().get();
        String url = shadowOf((WebView) a.findViewById(R.id.WebView)).getLastLoadedUrl();
        // The space in the username must appear as %20. The length check fails if nothing follows
        // token=, so a token must be present.
        String head = URL_HEAD + "tabungan.php?nis=123&user=budi%20s&token=";
        assertTrue(url, url.startsWith(head) && url.length() > head.length());
    }

    @Test
    public void websiteLoadsAndShowsProgressForEachPage() {
        WebsiteActivity a = Robolectric.buildActivity(WebsiteActivity.class).setup().get();
        WebView web = a.findViewById(R.id.WebView);
        assertEquals(DOMSEKOLAH, shadowOf(web).getLastLoadedUrl());
        View bar = a.findViewById(R.id.progressBar2);
        // Finishing first and then starting checks that the bar is hidden after one page and shown
        // again when the next page begins.
        web.getWebViewClient().onPageFinished(web, DOMSEKOLAH);
        assertEquals(View.GONE, bar.getVisibility());
        web.getWebViewClient().onPageStarted(web, DOMSEKOLAH, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
