/*
 * Pairs one slider image URL with its overlay flag.
 */
package com.evverix.evverix.redesign.offerdetail

data class OfferImageData(val url: String, val showOverlay: Boolean)
