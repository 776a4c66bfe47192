/*
 * Package-wide integer constants; MAX_COPIES equals MAX_CONSTELL plus one.
 */
package com.cytetra.genshinwishsim

const val MAX_CONSTELL = 6
const val MAX_COPIES = 7
const val MIN_BANNERS = 3
