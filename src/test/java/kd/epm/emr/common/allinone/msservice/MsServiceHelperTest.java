/*
 * Checks that MsServiceHelper finds a service class by name and invokes its method with the
 * context, the condition and the organization id as text. The nested classes supply the
 * mcCalculate and convert methods the helper reaches.
 */
package kd.epm.emr.common.allinone.msservice;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.epm.epbs.business.utils.DispatchUtils;

public class MsServiceHelperTest {

	/**
	 * Set by convert so the test can inspect the arguments without using convert's return value.
	 */
	static List<String> received;

	public static class McCalculateMsService extends DispatchUtils {
		public String mcCalculate(String ctx, String cond, String org) {
			return ctx + "|" + cond + "|" + org;
		}
	}

	public static class ConvertService extends DispatchUtils {
		public String convert(String ctx, String cond, String org) {
			received = Arrays.asList(ctx, cond, org);
			return "ignored";
		}
	}

	@Test
	void dispatchesToNamedService() {
		// The id arrives as text, 1001 and -5 alike.
		assertEquals("c|k|1001", MsServiceHelper.invokeMcCalculateService("c", "k", 1001L));
		MsServiceHelper.invokeConvertService("c2", "k2", -5L);
		assertEquals(Arrays.asList("c2", "k2", "-5"), received);
		// Without a matching service class the call fails with a KDBizException whose message
		// names CslService.
		KDBizException e = assertThrows(KDBizException.class, () -> MsServiceHelper.invokeCslCalService("c", "k", 1L));
		assertTrue(e.getMessage().contains("CslService"));
	}
}
