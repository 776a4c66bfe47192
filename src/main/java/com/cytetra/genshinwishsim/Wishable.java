/*
 * Three queries that every wish result answers: its star, its name, and whether it is a weapon.
 */
package com.cytetra.genshinwishsim;

/**
 * The result list matches recent pulls by name, so each item needs a distinct name.
 * A Java interface, so that the enums that implement it can give getName() beside their final
 * name, and Kotlin callers still read star and name as properties.
 */
public interface Wishable {
    Stars getStar();

    String getName();

    boolean isWeapon();
}
