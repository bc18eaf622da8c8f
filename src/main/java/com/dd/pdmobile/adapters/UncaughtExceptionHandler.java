/*
 * Declares an empty class with no fields or methods.
 */
package com.dd.pdmobile.adapters;

public class UncaughtExceptionHandler {

}
