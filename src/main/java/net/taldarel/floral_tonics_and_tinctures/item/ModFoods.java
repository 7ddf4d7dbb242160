/*
 * Declares an empty class with no fields or methods.
 */
package net.taldarel.floral_tonics_and_tinctures.item;

public class ModFoods {
}
