package com.garsadex.sandbox.api;

/**
 * Empty package-private class with no members.
 */
class ReservedMarkerA {
}
