package app.collections;

/**
 * Adds no members of its own; all behaviour comes from BaseListHelpers.
 */
public abstract class ListHelpers extends BaseListHelpers {
}
