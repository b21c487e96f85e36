/*
 * A Section with no fields of its own; canEqual accepts Hero and its subclasses.
 */
package com.cylara.data.model.api.bff;

/**
 * The "Hero" section.
 */
public class Hero extends Section {

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof Hero;
    }
}
