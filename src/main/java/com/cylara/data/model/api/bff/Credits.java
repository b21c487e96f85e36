/*
 * Holds one credit that pairs a person's first and last name with a character's first and last
 * name, read by Gson from four JSON keys. The class is package-private, so only code in this
 * package can use it. The equals, hashCode and toString methods walk the fields in the same order:
 * person names first, then character names.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class Credits implements Serializable {
    @SerializedName("characterFirstName")
    private String characterFirstName;
    @SerializedName("characterLastName")
    private String characterLastName;
    @SerializedName("personFirstName")
    private String personFirstName;
    @SerializedName("personLastName")
    private String personLastName;

    protected boolean canEqual(Object other) {
        return other instanceof Credits;
    }

    /**
     * Checks the exact runtime class, then each of the four names. A field that is null on one
     * side and set on the other makes the objects unequal. Null on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Credits credits = (Credits) o;

        if (personFirstName != null ? !personFirstName.equals(credits.personFirstName) : credits.personFirstName != null)
            return false;
        if (personLastName != null ? !personLastName.equals(credits.personLastName) : credits.personLastName != null)
            return false;
        if (characterFirstName != null ? !characterFirstName.equals(credits.characterFirstName) : credits.characterFirstName != null)
            return false;
        return characterLastName != null ? characterLastName.equals(credits.characterLastName) : credits.characterLastName == null;
    }

    public String getCharacterFirstName() {
        return characterFirstName;
    }

    public String getCharacterLastName() {
        return characterLastName;
    }

    public String getPersonFirstName() {
        return personFirstName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    @Override
    public int hashCode() {
        // Example: with only personFirstName set to "A" (hash 65), the result is 65, then 2015,
        // 62465 and finally 1936415 after the three null fields are each multiplied in by 31.
        int result = personFirstName != null ? personFirstName.hashCode() : 0;
        result = 31 * result + (personLastName != null ? personLastName.hashCode() : 0);
        result = 31 * result + (characterFirstName != null ? characterFirstName.hashCode() : 0);
        result = 31 * result + (characterLastName != null ? characterLastName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Credits{" +
                "personFirstName='" + personFirstName + '\'' +
                ", personLastName='" + personLastName + '\'' +
                ", characterFirstName='" + characterFirstName + '\'' +
                ", characterLastName='" + characterLastName + '\'' +
                '}';
    }
}
