/*
 * Holds one countdown entry: id, title, content and date as strings, plus an image path and an
 * image resource id. The constructor sets only the four strings, so imgPath starts null and imgRes
 * starts at 0 until their setters run. The id has no setter and stays as constructed.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyCountDownBean {

    private String id;
    private String title;
    private String content;
    private String date;
    private String imgPath;
    private int imgRes;

    public MyCountDownBean(String id, String title, String content, String date) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
