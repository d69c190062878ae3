/*
 * Holds shared fixed strings: base addresses for server calls and web pages, plus IDS.
 */
package dmu.sidikmu._api;

public interface ApiUrl {

    String URL_HEAD = "https://school-apps.example/apps/";

    String IDS = "34";

    String PPDB = "https://school-apps.example/ppdb/";

    // Domain Sekolah
    String DOMSEKOLAH = "http://school-site.example";
}
