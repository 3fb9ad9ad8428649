package com.fentador.zhzyj;

/**
 * Ids of the layout variables, as used by setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;
}
