/*
 * Holds one record: an id, a title, content, a date string and several flags. Only the id is
 * private; the other fields are public and mutable, and callers change them directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRecordBean {

    @Keep
    private String id;

    public MyRecordBean(String id, String title, String content, String date, boolean done, boolean repeat, boolean selected) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
        this.done = done;
        this.repeat = repeat;
        // count and note do not come from the caller, so every new record starts with count 0 and
        // an empty, non-null note.
        this.count = 0;
        this.note = "";
        this.selected = selected;
    }

    public final String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Named getRepeat rather than isRepeat, and it returns the same value as the public repeat
     * field.
     */
    public boolean getRepeat() {
        return repeat;
    }

    public String title;
    public String content;

    public String date;
    public boolean done;
    public boolean repeat;

    public int count;
    public String note;

    public boolean selected;

}
