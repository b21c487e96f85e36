/*
 * Declares an empty abstract generic class with three type parameters.
 */
package app.common2;

public abstract class TypedHolderBase<CH, RH, C> {
}
