/*
 * Round-trips text with Chinese characters, URL separators, a noncharacter and a lone high
 * surrogate through the coder for Encrypt_Five. It also checks that an unknown factory key gives a
 * coder that returns its input unchanged in both directions.
 */
package kd.epm.emr.common.adjust.encrypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EncryptTest {

	@Test
	void fiveRoundTripsAndUnknownIsIdentity() {
		Encrypt five = EncryptFactory.getInstance(EncryptFactory.Encrypt_Five);
		String text = "调整 a=1&b=\uFFFE\uD800";
		String coded = five.ecode(text);
		assertTrue(coded.matches("[A-Za-z0-9_-]+"));
		assertEquals(text, five.dcode(coded));
		Encrypt other = EncryptFactory.getInstance("other");
		assertEquals("a&b", other.dcode(other.ecode("a&b")));
		assertEquals("a&b", other.ecode("a&b"));
	}
}
