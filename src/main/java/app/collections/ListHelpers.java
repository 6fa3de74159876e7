package app.collections;

/**
 * Adds no members of its own; all behaviour comes from IterableUtils and ListUtils.
 */
public abstract class ListHelpers extends IterableUtils {
}
