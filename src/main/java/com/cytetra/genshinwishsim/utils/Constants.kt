/*
 * Shared numeric limits for constellations, copies and the banner count.
 */
package com.cytetra.genshinwishsim.utils

const val MAX_CONSTELL =  6

const val MAX_COPIES = 7

const val MIN_BANNERS = 3
