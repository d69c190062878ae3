/*
 * Holds a recipient string and a string-to-string data map, both set once by the constructor.
 */
package dmu.sidikmu._modul;

import java.util.Map;

public class Sender {

    private String to;
    private Map<String, String> data;

    public Sender(String to, Map<String, String> data) {
        this.to = to;
        this.data = data;
    }
}
