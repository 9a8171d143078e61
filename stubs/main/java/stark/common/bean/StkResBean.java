// Stand-in for the maker's SDK (not served by any registry): a resource row of the resource API.
package stark.common.bean;

public class StkResBean {
    private int id;
    private int r_id;
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;

    public int getId() {
        return id;
    }

    public int getR_id() {
        return r_id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
