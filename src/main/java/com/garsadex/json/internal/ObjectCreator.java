package com.garsadex.json.internal;

/**
 * Makes a new, empty instance for the mapper to fill.
 */
public interface ObjectCreator<T> {
    T construct();
}
