/*
 * Key state a KeyboardKey uses to choose which text to produce.
 */
package de.t68.utils.keyboard;

public enum KeyboardModifier {
    normal,shift,alt,altshift,capslock,shiftcapslock;
}
