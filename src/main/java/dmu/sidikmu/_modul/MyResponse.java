/*
 * Answer shape with one integer success field, which Gson fills by name.
 */
package dmu.sidikmu._modul;

public class MyResponse {

    private int success;
}
