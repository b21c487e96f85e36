/*
 * Holds one brand, fixed at construction. matches is false when either brand is null and ignores
 * case otherwise, so "News" matches "news".
 */
package tracking;

/**
 * The last content click, kept for the events that follow it on the same brand.
 */
public class ContentClick {

    private final String brand;

    public ContentClick(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    /** Whether the click was on the given brand (case-insensitive). */
    public boolean matches(String brand) {
        return this.brand != null && this.brand.equalsIgnoreCase(brand);
    }

    @Override
    public String toString() {
        // LiveContentClick overrides this to add its shelf fields.
        return getClass().getSimpleName() + "{brand=" + brand + "}";
    }
}
