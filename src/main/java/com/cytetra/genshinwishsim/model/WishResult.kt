/*
 * Pairs one drawn Wishable with an integer count.
 */
package com.cytetra.genshinwishsim.model

data class WishResult(val wishable: Wishable, val count: Int)
