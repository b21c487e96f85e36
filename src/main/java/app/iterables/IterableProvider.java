/*
 * Adapts tree nodes into iterables for the traverser by passing each node to
 * EndCardItem.iterableOf.
 */
package app.iterables;

import traversal.Traverser.IterableSource;
import tree.TreeNode;

/**
 * Iterable provider
 */
class IterableProvider implements IterableSource<TreeNode> {
	/**
	 * Shared instance
	 */
	public static final IterableProvider INSTANCE = new IterableProvider();

	/**
	 * Holds no state, so INSTANCE and any separately built instances behave alike.
	 */
	public IterableProvider() {}

	@Override
	public Iterable<?> toIterable(TreeNode source) {
		return EndCardItem.iterableOf(source);
	}
}
