/*
 * Declares a class with no fields, methods or constants.
 */
package com.almerex.dealer.utils;

public class DealerMemCacheConstants {
	
}
