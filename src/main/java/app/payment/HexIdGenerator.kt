/*
 * Builds two random lowercase hex strings at construction: a 32-digit requestId and a 16-digit
 * shortId.
 */
package app.payment

import kotlin.random.Random

class HexIdGenerator {
	val requestId: String
	val shortId: String

	init {
		requestId = StringBuilder().apply {
			repeat(32) {
				val next = Random.nextInt(16)
				// Each value from 0 to 15 becomes one character, 0-9 or a-f.
				this.append(next.toString(16))
			}
		}.toString()
		shortId = StringBuilder().apply {
			repeat(16) {
				val next = Random.nextInt(16)
				this.append(next.toString(16))
			}
		}.toString()
	}
}
