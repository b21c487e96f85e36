package app.deeplink;

import androidx.annotation.NonNull;

/**
 * The brand and category that a deep link into the all-shows screen selects (the fragment's
 * "deep_link_part_2" and "deep_link_part_3" arguments); empty when the screen was opened without
 * one.
 */
public class DeeplinkChoice {
    private final String brand;
    private final String category;

    public DeeplinkChoice() {
        this("", "");
    }

    public DeeplinkChoice(String brand, String category) {
        this.brand = brand;
        this.category = category;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    @NonNull
    @Override
    public String toString() {
        return "DeeplinkChoice{brand='" + brand + "', category='" + category + "'}";
    }
}
