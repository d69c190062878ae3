/*
 * One inbox entry; Gson fills its private fields by JSON key name.
 */
package dmu.sidikmu._modul;

public class DataInbox {

    private String id_inbox, judul, isi;

    public String getJudul() {
        return judul;
    }
}
