/*
 * Declares an empty public class with no fields or methods.
 */
package com.brariro.identifier.bug.ID;

public class DataBindingTriggerClass {
}
