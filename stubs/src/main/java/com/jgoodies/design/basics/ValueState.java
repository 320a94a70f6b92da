// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.design.basics;

/**
 * The validation state of a value, shown in its own color.
 */
public enum ValueState {
  ERROR,
  WARNING,
  SUCCESS,
  NONE
}
