/*
 * Holds an id, a name and a long time value. Every field is set once in the constructor, and the
 * getters only read it back.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCountBean {

    /**
     * Keep stops the private id from being stripped or renamed, because nothing in this class
     * reads it except getId.
     */
    @Keep
    private String id;

    public MyCountBean(String id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final long getTime() {
        return time;
    }

    public final String name;
    public final long time;

}
