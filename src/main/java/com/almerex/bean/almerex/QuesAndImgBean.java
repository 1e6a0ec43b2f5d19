/*
 * Holds one row that joins question fields (qid, id, title, content) with one image (id, url,
 * description) and an x/y offset pair. The nine column names are kept in Cols and in the columns
 * array that getColNames returns, in the same order as the fields.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class QuesAndImgBean extends BaseBean {

    public static final class Cols {
        public final static String OFFSET_X = "offset_x";
        public final static String OFFSET_Y = "offset_y";
        public final static String QID = "qid";
        public final static String ID = "id";
        public final static String TITLE = "title";
        public final static String CONTENT = "content";
        public final static String IMAGEID = "imageId";
        public final static String IMAGEURL = "imageUrl";
        public final static String IMAGEDESC = "imageDesc";
    }

    /**
     * Nine names. The two offsets come first, then the question fields, then the image fields,
     * matching both Cols and the field order.
     */
    private String[] columns = { "offset_x", "offset_y",
            "qid", "id", "title", "content", "imageId", "imageUrl",
            "imageDesc", };

    public String[] getColNames() {
        return columns;
    }

    public QuesAndImgBean() {
        super();
    }

    // getters/setters............
    private int offset_x = 0;
    /**
     * The offsets are plain ints with no range check, so negative values are stored as given.
     */
    private int offset_y = 0;
    private int qid = 0;
    private int id = 0;
    private String title = "";
    /**
     * Unlike the other String fields, content starts as null rather than "", so getContent returns
     * null until setContent is called.
     */
    private String content = null;
    private int imageId = 0;
    private String imageUrl = "";
    private  String imageDesc = "";

    public int getOffset_x() {
        return offset_x;
    }

    public void setOffset_x(int value) {
        offset_x = value;
    }

    public int getOffset_y() {
        return offset_y;
    }

    public void setOffset_y(int value) {
        offset_y = value;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int value) {
        qid = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        content = value;
    }

    /**
     * The image accessors are compact one-liners but behave the same way as the longer ones above.
     */
    public int getImageId() { return imageId; }
    public void setImageId(int value) { imageId = value; }

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String value) { imageUrl = value; }

    public String getImageDesc() { return imageDesc; }
    public void setImageDesc(String value) { imageDesc = value; }
}
