/*
 * Shared answer shape for the list requests. BaseListActivity accepts it only when value is "1",
 * and each screen reads just its own list. Gson leaves any list whose key is absent from the JSON
 * as null.
 */
package dmu.sidikmu._modul;

import java.util.List;

public class SendValue {

    private String value, message;
    private List<DataInbox> inbox;
    private List<DataMapel> mapel;
    private List<DataNilai> nilai;
    private List<DataPresensi> presensi;

    public String getValue() {
        return value;
    }

    public List<DataInbox> getInbox() {
        return inbox;
    }

    public List<DataMapel> getMapel() {
        return mapel;
    }

    public List<DataNilai> getNilai() {
        return nilai;
    }

    public List<DataPresensi> getPresensi() {
        return presensi;
    }
}
