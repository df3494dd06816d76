/*
 * Holds an item's count, name, weight and title, and exposes each through its own getter.
 */
package unnamed;

public class ItemInfo {
    private int count;
    private String name;
    private float weight;
    private String title;

    public float getWeight() {
        return weight;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
