/*
 * Checks how LongUtil turns values into longs: null and blank text become 0, malformed digits
 * throw, lists convert element by element, and a value counts as valid only if it parses to a
 * nonzero long.
 */
package kd.epm.emr.common.importscheme;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class LongUtilTest {

	@Test
	void conversionsAndValidity() {
		assertEquals(42L, LongUtil.toLong(42));
		assertEquals(0L, LongUtil.toLong(null));
		assertEquals(0L, LongUtil.toLong(" "));
		assertThrows(NumberFormatException.class, () -> LongUtil.toLong("4a"));
		assertEquals(List.of(1L, 0L, -3L), LongUtil.toLongList(Arrays.asList("1", "", "-3")));
		assertEquals(List.of(), LongUtil.toLongList(null));
		assertTrue(LongUtil.isvalidLong("-5"));
		assertTrue(LongUtil.isvalidLong(7L));
		// Zero parses but is still rejected as invalid.
		assertFalse(LongUtil.isvalidLong(0L));
		assertFalse(LongUtil.isvalidLong("x"));
		assertFalse(LongUtil.isvalidLong(null));
	}
}
