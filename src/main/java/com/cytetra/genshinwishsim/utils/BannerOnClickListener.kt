/*
 * Callback that receives the Banner a user clicked on.
 */
package com.cytetra.genshinwishsim.utils

import com.cytetra.genshinwishsim.model.Banner

interface BannerOnClickListener {
    fun onClick(b: Banner)
}
