/*
 * Exercises the model cache and the entity-change cache against records written through
 * TestStore.save and SaveServiceHelper. The first test saves one dimension and view for each
 * DimTypeEnum value. It then checks that the model cache is shared by id and by number, and that
 * members saved after the cache was built are still found for each dimension type. The second test
 * shows that the entity-change cache keeps serving its first snapshot until
 * EntityChangeCacheHelper.invalidate forces a rebuild.
 */
package kd.epm.emr.common.model.cache;

import static org.junit.jupiter.api.Assertions.*;
import static kd.epm.emr.common.TestStore.save;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.epm.emr.common.model.bean.EntityChangeRd;
import kd.epm.epbs.common.enums.model.DimTypeEnum;
import kd.epm.epbs.common.model.cache.EpbsMemberCache;
import kd.epm.epbs.common.model.cache.EpbsMemberCacheHelper;

class ModelCacheTest {

	@Test
	void modelCacheLoadsEachIncrementalDimTypeOnFirstUse() {
		// The nanoTime suffix keeps the model number from clashing with models saved by other
		// runs.
		String num = "MC" + System.nanoTime();
		long model = save("epbs_model", "shownumber", num, "name", "M", "appnum", "emr");
		// Views are indexed by ordinal so the member loop can find the view saved for each type.
		long[] views = new long[DimTypeEnum.values().length];
		for (DimTypeEnum t : DimTypeEnum.values()) {
			long dim = save("epbs_dimension", "model", model, "number", t.name(), "name", t.name(), "dimtype",
					t.name());
			views[t.ordinal()] = save("epbs_view", "dimension", dim, "number", "V", "name", "V");
		}
		EmrModelCache cache = EmrModelCacheHelper.get(model);
		assertSame(cache, EmrModelCacheHelper.get(num));
		assertSame(EmrModelProxyFactory.INSTANCE, cache.getModelProxyFactory());
		for (DimTypeEnum t : DimTypeEnum.values()) {
			// saved after the cache was built: only an incremental dimension still finds it
			save("epbs_member", "view", views[t.ordinal()], "number", t + "R", "name", "R");
			EpbsMemberCache members = EpbsMemberCacheHelper.get(model, t.name());
			assertInstanceOf(EmrMemberCache.class, members);
			assertEquals(t + "R", members.getRootMember(views[t.ordinal()]).getNumber(), t.name());
		}
	}

	/**
	 * Saves an emr_structofentity on the given dimension. typeAndDay holds pairs of change-type id
	 * and effective day counted from the epoch, so 5, 20 adds change type 5 effective at 20 ×
	 * 86,400,000 ms.
	 */
	static long entity(long dim, long... typeAndDay) {
		DynamicObject e = BusinessDataServiceHelper.newDynamicObject("emr_structofentity");
		e.set("dimension", dim);
		for (int i = 0; i < typeAndDay.length; i += 2) {
			DynamicObject rd = e.getDynamicObjectCollection("bizchangerds").addNew();
			rd.set("changetype", typeAndDay[i]);
			rd.set("bizeffdate", new Date(typeAndDay[i + 1] * 86_400_000L));
		}
		SaveServiceHelper.save(new DynamicObject[] { e });
		return e.getLong("id");
	}

	@Test
	void entityChangeCacheIsServedFromTheMemberCacheUntilInvalidated() {
		// nanoTime serves as a dimension id that no earlier cache entry can hold.
		long dim = System.nanoTime();
		long e1 = entity(dim, 5, 20, 6, 10);
		long e2 = entity(dim);
		EntityChangeCache cache = EntityChangeCacheHelper.get(dim);
		List<EntityChangeRd> rds = cache.getEntityChangeRdList(e1);
		// The order differs from insertion: type 6, effective on day 10, comes before type 5,
		// effective on day 20.
		assertEquals(List.of(6L, 5L), rds.stream().map(EntityChangeRd::getChangeTypeId).toList());
		// An entity without change records gets null, not an empty list.
		assertNull(cache.getEntityChangeRdList(e2));
		long e3 = entity(dim, 7, 30);
		assertSame(cache, EntityChangeCacheHelper.get(dim));
		// e3 was saved after the cache was built, so the cached snapshot does not contain it.
		assertNull(cache.getEntityChangeRdList(e3));
		EntityChangeCacheHelper.invalidate(dim);
		EntityChangeCache fresh = EntityChangeCacheHelper.get(dim);
		assertNotSame(cache, fresh);
		assertEquals(7L, fresh.getEntityChangeRdList(e3).get(0).getChangeTypeId());
	}
}
