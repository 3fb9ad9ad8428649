/*
 * Declares a class with no fields or methods of its own.
 */
package com.fentador.zhzyj.ui.my.view;

public class ClipZoomImageView {

}
