/*
 * Maps the ratings 3 to 5 to constants; fromInt returns THREE for any other integer.
 */
package com.cytetra.genshinwishsim.model

enum class Stars(val intValue: Int) {
    THREE(3),
    FOUR(4),
    FIVE(5);

    companion object {
        private val map = values().associateBy { value -> value.intValue }

        fun fromInt(star: Int) = map[star] ?: THREE
    }
}
