// Stand-in for the maker's SDK (not served by any registry): a child tag of the resource API.
package stark.common.bean;

public class StkTagResBean {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
