/*
 * Empty class: declares no fields or methods and holds no state.
 */
package edu.evvovel.staffmovil.helpers.utils;

public class PopupWait {
}
