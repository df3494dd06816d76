package unnamed;

public class BaseAdSpec {
    /**
     * 开关
     */
    public boolean enabled = false;
    public String message = "";
}
