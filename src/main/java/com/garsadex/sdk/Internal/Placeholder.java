package com.garsadex.sdk.Internal;

/**
 * 空类，仅用于占位
 */
class Placeholder {

}
