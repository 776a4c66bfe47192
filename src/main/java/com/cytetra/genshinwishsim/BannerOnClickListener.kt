/*
 * Callback that lets a banner list report which banner was tapped.
 */
package com.cytetra.genshinwishsim

interface BannerOnClickListener {
    fun onClick(b: Banner)
}
