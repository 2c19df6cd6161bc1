/*
 * Tests that a spreadsheet entity loads its fields from a DynamicObject, and that a subject
 * dimension bean reports the identity of its main dimension.
 */
package kd.epm.emr.common.adjust.model.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Date;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.epm.emr.common.model.cache.EmrModelProxyFactory;
import kd.epm.epbs.common.model.bean.DimensionBean;

class AdjustEntityTest {

	/**
	 * A reference object with only an id, which is all the loader reads for the model and the
	 * creator.
	 */
	private static DynamicObject ref(long id) {
		DynamicObject ref = new DynamicObject();
		ref.set("id", id);
		return ref;
	}

	@Test
	void loadDynaObj2Model() {
		Date created = new Date(1000L);
		DynamicObject dyna = new DynamicObject();
		dyna.set("id", 31L);
		dyna.set("name", new LocaleString("Sheet"));
		dyna.set("number", "S1");
		dyna.set("model", ref(7L));
		dyna.set("creator", ref(8L));
		dyna.set("createtime", created);
		dyna.set("data", "d");
		dyna.set("spreadjson", "{}");
		SpreadDynaEntityObject obj = new SpreadDynaEntityObject();
		obj.loadDynaObj2Model(dyna);
		assertEquals(7L, obj.getModelId());
		assertEquals(8L, obj.getCreatorId());
		// Neither modifier nor modifytime is set, so the loader yields 0 for the modifier id and
		// null for the modify time.
		assertEquals(0L, obj.getModifierId());
		assertEquals(created, obj.getCreateTime());
		assertNull(obj.getModifyTime());
		assertEquals("d", obj.getData());
		assertEquals("{}", obj.getSpreadJson());
	}

	@Test
	void subjectDimensionDelegatesToMain() {
		DynamicObject row = new DynamicObject();
		row.set("id", 41L);
		row.set("number", "Account");
		row.set("name", new LocaleString("Acc"));
		DimensionBean main = EmrModelProxyFactory.INSTANCE.createDimensionBean(row);
		SubjectDimensionBean bean = new SubjectDimensionBean(main);
		// Setting a different from-dimension leaves number, id and name unchanged; they still come
		// from main.
		bean.setFromDimensionBean(new DimensionBean());
		assertEquals("Account", bean.getNumber());
		assertEquals(41L, bean.getId());
		assertEquals(new LocaleString("Acc"), bean.getName());
		assertSame(main, bean.getMainDimensionBean());
	}
}
