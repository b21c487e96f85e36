/*
 * Implementers return the ViewModelFactory their children should use.
 */
package nd;

/** A screen or host that hands its children the factory for their view models. */
public interface HasViewModelFactory {

    ViewModelFactory getViewModelFactory();
}
