/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvarel.driving.UK.englishversion.utility;

public class SetFonts {
}
