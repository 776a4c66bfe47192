/*
 * Lists the three star ranks, each paired with its number from 3 to 5.
 */
package com.cytetra.genshinwishsim

enum class Stars (val intValue: Int) {
    THREE(3), FOUR(4), FIVE(5)
}
