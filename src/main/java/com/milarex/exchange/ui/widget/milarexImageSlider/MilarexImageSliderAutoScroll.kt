package com.milarex.exchange.ui.widget.milarexImageSlider

import com.milarex.exchange.data.model.ContentMedia
import kotlinx.coroutines.delay

// Moves the pager one page forward every five seconds, wrapping back to the first page.
internal suspend inline fun MilarexImageSlider.autoScroll(items:List<ContentMedia>) {
    // The first page stays for five seconds before the first move.
    delay(5_000)
    while (true) {
        try {
            // With three items, index 2 wraps to 0; an empty list makes the bound -1, so it never
            // wraps.
            if (binding.pager.currentItem == items.size - 1) {
                binding.pager.setCurrentItem(0)
            } else {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1)
            }
        } catch (e: Exception) {
            e.message
        }
        delay(5_000)

    }
}
