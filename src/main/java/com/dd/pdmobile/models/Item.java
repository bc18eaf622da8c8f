/*
 * Declares a single method, isSection, which each implementing class must answer.
 */
package com.dd.pdmobile.models;

public interface Item {

    boolean isSection();
}
