/*
 * Empty public class with no fields or methods.
 */
package com.fentador.zhzyj;

public class DataBindingTriggerClass {
}
