/*
 * An empty class that declares no fields, methods or food values.
 */
package net.jalderen.baff.item;

public class ModFoods {
}
