package dmu.sidikmu._modul;

public class ItemUser {

    private String value, message, username, nis;
}
