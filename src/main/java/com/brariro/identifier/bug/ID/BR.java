/*
 * Maps bindable names to fixed integer keys, with _all at zero.
 */
package com.brariro.identifier.bug.ID;

public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;

  public static final int item = 2;

  public static final int listener = 3;
}
