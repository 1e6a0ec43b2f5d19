/*
 * Marks a news record that has exactly the shared fields of CwNewsGetFinalBase and adds nothing.
 */
package com.almerex.autodata238.model;

public class CwNewsGetFinal extends CwNewsGetFinalBase {
}
