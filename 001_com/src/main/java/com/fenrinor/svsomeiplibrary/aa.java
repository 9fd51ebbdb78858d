/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenrinor.svsomeiplibrary;

public class aa {
}
