/*
 * Login answer. Value "1" means accepted, message holds the refusal text, and username and nis go
 * into the session.
 */
package dmu.sidikmu._modul;

public class ItemUser {

    private String value, message, username, nis;

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return username;
    }

    public String getNis() {
        return nis;
    }
}
