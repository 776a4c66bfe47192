/*
 * Pairs one wished item with how many copies were obtained.
 */
package com.cytetra.genshinwishsim

data class WishResult(val wishable: Wishable, val count: Int)
