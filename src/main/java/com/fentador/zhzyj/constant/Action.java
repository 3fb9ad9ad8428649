/*
 * String constants that name the show and dismiss actions.
 */
package com.fentador.zhzyj.constant;

public class Action {

    public static final String SHOW = "show";
    public static final String DISMISS = "dismiss";
}
