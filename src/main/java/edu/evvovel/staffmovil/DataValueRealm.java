package edu.evvovel.staffmovil;

import io.realm.RealmObject;

/**
 * A simple {@link RealmObject} holding a code and a title.
 */
public class DataValueRealm extends RealmObject {

    /**
     * This is boxed so it may be null, unlike an int.
     */
    private Integer codNew;
    private String title;

    /**
     * Realm needs a public no-argument constructor.
     */
    public DataValueRealm() {
    }

    public Integer getCodNew() {
        return codNew;
    }

    public void setCodNew(Integer codNew) {
        this.codNew = codNew;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
