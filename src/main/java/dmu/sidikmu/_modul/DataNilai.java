/*
 * One score-detail row from the answer's nilai array, with fields matched by key name.
 */
package dmu.sidikmu._modul;

public class DataNilai {

    private String aspek, tgl_nilai, kd;

    public String getAspek() {
        return aspek;
    }

    public String getTgl_nilai() {
        return tgl_nilai;
    }

    public String getKd() {
        return kd;
    }
}
