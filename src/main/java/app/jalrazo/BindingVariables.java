/*
 * Cannot be instantiated and holds a single id, the one for the hidden variable.
 */
package app.jalrazo;

/**
 * Binding-variable ids of the vod player's bindings (app.databinding3), the table data binding
 * generates as BR; only the ids the built bindings use.
 */
public final class BindingVariables {

    public static final int hidden = 1;

    private BindingVariables() {
    }
}
