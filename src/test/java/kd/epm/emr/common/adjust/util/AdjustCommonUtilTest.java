/*
 * Exercises the adjustment utilities. They take a per-record mutex owned by the current user,
 * which is read from the emr.user.id system property. They also cover BigDecimal helpers, display
 * text and F7 key building, and finding which child of an ancestor lies on a member's path. The
 * mutex tests store a user row first so that the holder's name can appear in a refusal message,
 * and they switch users by rewriting the system property.
 */
package kd.epm.emr.common.adjust.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.epm.emr.common.model.cache.EmrModelProxyFactory;
import kd.epm.epbs.common.enums.ShowTypeEnum;
import kd.epm.epbs.common.model.bean.DimensionBean;
import kd.epm.epbs.common.model.bean.MemberBean;
import kd.epm.epbs.common.util.MutexServiceHelper;

class AdjustCommonUtilTest {

	/**
	 * Captured once at class load so each test can put the property back after it switches users.
	 */
	private static final String USER = System.getProperty("emr.user.id");

	@AfterEach
	void restoreUser() {
		// Clearing is needed instead of setting null, because System.setProperty rejects a null
		// value.
		if (USER == null) {
			System.clearProperty("emr.user.id");
		} else {
			System.setProperty("emr.user.id", USER);
		}
	}

	private static void saveUser(long id, String name) {
		DynamicObject user = BusinessDataServiceHelper.newDynamicObject("bos_user");
		user.set("id", id);
		user.set("number", "u" + id);
		user.set("name", name);
		SaveServiceHelper.save(new DynamicObject[]{user});
	}

	/**
	 * A lock counts as held when the mutex service returns any lock info for the adjustdata group
	 * of emr_rptadjust.
	 */
	private static boolean held(long dataId) {
		return MutexServiceHelper.getLockInfo(dataId + "", "emr_rptadjust", "adjustdata") != null;
	}

	@Test
	void requestMutexNamesTheHolder() {
		saveUser(909001L, "Holder A");
		System.setProperty("emr.user.id", "909001");
		// The first request by user 909001 returns the record id as p1 and no message in p2. A
		// repeat by the same holder also gives no message, while a request by another user returns
		// a message that names the holder.
		assertEquals("909101", AdjustCommonUtil.requestMutex(909101L).p1);
		assertNull(AdjustCommonUtil.requestMutex(909101L).p2);
		System.setProperty("emr.user.id", "909002");
		assertTrue(AdjustCommonUtil.requestMutex(909101L).p2.contains("Holder A"));
	}

	@Test
	void releaseMutexLockFreesOnlyOwnLock() {
		saveUser(909011L, "Holder B");
		System.setProperty("emr.user.id", "909011");
		assertNull(AdjustCommonUtil.requestMutex(909102L).p2);
		System.setProperty("emr.user.id", "909012");
		// A release by a different user is refused with the holder's name and leaves the lock in
		// place.
		assertTrue(AdjustCommonUtil.releaseMutexLock(909102L).p2.contains("Holder B"));
		assertTrue(held(909102L));
		System.setProperty("emr.user.id", "909011");
		// Only a release by the holder clears the lock.
		assertNull(AdjustCommonUtil.releaseMutexLock(909102L).p2);
		assertFalse(held(909102L));
		// nothing held: no message, and no lock is taken
		assertNull(AdjustCommonUtil.releaseMutexLock(909102L).p2);
		assertFalse(held(909102L));
	}

	private static DynamicObject row(long id, String number) {
		DynamicObject row = new DynamicObject();
		row.set("id", id);
		row.set("number", number);
		row.set("name", number + " name");
		return row;
	}

	private static MemberBean member(long id, MemberBean parent) {
		// Members differ only in id and parent link; the function argument always returns null.
		return EmrModelProxyFactory.INSTANCE.createMemberBean(row(id, "m" + id), 1L, 1L, parent, x -> null);
	}

	@Test
	void helpers() {
		assertTrue(AdjustCommonUtil.isZeroBigDecimal(new BigDecimal("0.00")));
		// Null counts as zero here, and stripTrailingZeros maps null to BigDecimal.ZERO.
		// handleSummoney subtracts the second value from the first, treating a null first value as
		// zero: 100 - 30 gives 70, and null - 30 gives -30.
		assertTrue(AdjustCommonUtil.isZeroBigDecimal(null));
		assertEquals(new BigDecimal("1.5"), AdjustCommonUtil.stripTrailingZeros(new BigDecimal("1.500")));
		assertEquals(BigDecimal.ZERO, AdjustCommonUtil.stripTrailingZeros(null));
		assertEquals(new BigDecimal("70"), AdjustCommonUtil.handleSummoney(new BigDecimal("100"), new BigDecimal("30")));
		assertEquals(new BigDecimal("-30"), AdjustCommonUtil.handleSummoney(null, new BigDecimal("30")));
		assertEquals(2.5d, AdjustCommonUtil.convertToDouble("2.50"));
		assertThrows(NumberFormatException.class, () -> AdjustCommonUtil.convertToDouble("x"));
		assertEquals(new BigDecimal("1.2"), AdjustCommonUtil.convertToBigDecimal("1.200"));
		// convertToBigDecimal returns null on unparsable text instead of throwing as
		// convertToDouble does. It hands back a BigDecimal argument as the very same instance.
		assertNull(AdjustCommonUtil.convertToBigDecimal("x"));
		BigDecimal same = new BigDecimal("3.00");
		assertSame(same, AdjustCommonUtil.convertToBigDecimal(same));

		// The NUMNAME form puts the number in parentheses after the name.
		assertEquals("1001", AdjustCommonUtil.getShowText(ShowTypeEnum.NUMBER, "1001", "Cash"));
		assertEquals("Cash(1001)", AdjustCommonUtil.getShowText(ShowTypeEnum.NUMNAME, "1001", "Cash"));
		assertEquals("Cash", AdjustCommonUtil.getShowText(ShowTypeEnum.NAME, "1001", "Cash"));

		DynamicObject dim = row(5L, "ACC");
		dim.set("membertreemodel", "epbs_AccountMembertree");
		DimensionBean bean = EmrModelProxyFactory.INSTANCE.createDimensionBean(dim);
		// The F7 key joins the lowercased member tree model and the lowercased dimension number
		// with an underscore; unpackDimNumber recovers the number, acc.
		String key = AdjustCommonUtil.buildF7Key(bean);
		assertEquals("epbs_accountmembertree_acc", key);
		assertEquals("acc", AdjustCommonUtil.unpackDimNumber(key));
	}

	@Test
	void parentDirectChild() {
		MemberBean root = member(1L, null);
		MemberBean child = member(2L, root);
		MemberBean grandChild = member(3L, child);
		MemberBean other = member(4L, null);
		// The result is the direct child of the first argument on the path to the second. For root
		// it is child, and for child it is the grandchild itself. An unrelated ancestor gets the
		// top of the chain, root, a null member gives null, and a null ancestor gives the member
		// unchanged.
		assertSame(child, AdjustCommonUtil.getParentDirectChild(root, grandChild));
		assertSame(grandChild, AdjustCommonUtil.getParentDirectChild(child, grandChild));
		assertSame(root, AdjustCommonUtil.getParentDirectChild(other, grandChild));
		assertNull(AdjustCommonUtil.getParentDirectChild(root, null));
		assertSame(root, AdjustCommonUtil.getParentDirectChild(null, root));
	}
}
