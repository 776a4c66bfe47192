/*
 * Callback for reacting when the user clicks a banner.
 */
package com.cytetra.genshinwishsim

interface OnClickBannerListener {
    fun onClick(banner: Banner)
}
