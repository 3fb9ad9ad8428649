package com.garsadex.sandbox.hook.handler;

/**
 * Empty package-private class with no members.
 */
class ReservedMarkerC {
}
