/*
 * Declares an empty public class with no fields or methods.
 */
package com.almerex.platform;

public class XiaoneiPovider {
}
