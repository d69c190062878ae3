/*
 * One attendance row from the answer's presensi array. Gson fills the fields by key name and
 * leaves any key absent from the JSON as null.
 */
package dmu.sidikmu._modul;

public class DataPresensi {

    private String tgl, bulan_tahun, keterangan, datang, pulang;

    public String getTgl() {
        return tgl;
    }

    public String getBulan_tahun() {
        return bulan_tahun;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getDatang() {
        return datang;
    }

    public String getPulang() {
        return pulang;
    }
}
