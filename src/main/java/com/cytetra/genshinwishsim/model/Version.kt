/*
 * Game versions from 1.0 to 1.7, each holding its numeric value.
 */
package com.cytetra.genshinwishsim.model

enum class Version (val version: Float) {
    V_1_0(1.0f),
    V_1_1(1.1f),
    V_1_2(1.2f),
    V_1_3(1.3f),
    V_1_4(1.4f),
    V_1_5(1.5f),
    V_1_6(1.6f),
    V_1_7(1.7f)
}
