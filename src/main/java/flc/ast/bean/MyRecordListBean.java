/*
 * Holds a named group of records: an id, a title, a description and a raw ArrayList of records.
 * The title and description have setters, but the fields are also public, so both paths change the
 * same state.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

public class MyRecordListBean {

    @Keep
    private String id;

    public MyRecordListBean(String id, String title, String description, ArrayList records) {
        this.id = id;
        this.title = title;
        this.description = description;
        // Stores a reference to the caller's list, so later changes to that list show up through
        // getRecords and the records field.
        this.records = records;
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns title, the same value as getTitle, so a setTitle call changes what both getters
     * return.
     */
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList getRecords() {
        return records;
    }

    public String title;

    public String description;

    public ArrayList records;

}
