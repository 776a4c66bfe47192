/*
 * Lists app release versions, each paired with its numeric value as a Float.
 */
package com.cytetra.genshinwishsim

enum class Version(val version: Float) {
    V_1_0(1.0F),
    V_1_1(1.1F),
    V_1_2(1.2F),
    V_1_3(1.3F),
    V_1_4(1.4F),

}
