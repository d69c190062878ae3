/*
 * One subject row from the answer's mapel array. Gson fills each private field from the JSON key
 * of the same name, and scores stay strings.
 */
package dmu.sidikmu._modul;

public class DataMapel {

    private String id_mapel, mapel, guru, pengetahuan, ketrampilan;

    public String getId_mapel() {
        return id_mapel;
    }

    public String getMapel() {
        return mapel;
    }

    public String getGuru() {
        return guru;
    }

    public String getPengetahuan() {
        return pengetahuan;
    }

    public String getKetrampilan() {
        return ketrampilan;
    }
}
