package core;

/** What every screen's interactor is: the second type of a BaseViewModel, its data access. */
public interface Interactor {
}
