/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package com.norlero.myperiod.tracker;

public class DataBindingTriggerClass {
}
