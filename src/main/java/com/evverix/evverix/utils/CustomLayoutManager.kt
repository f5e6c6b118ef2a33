package com.evverix.evverix.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

// Linear layout manager with predictive item animations turned off
class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Returning false skips the pre-layout pass, so only simple item animations run.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
