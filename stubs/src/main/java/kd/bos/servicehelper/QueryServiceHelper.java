// Stand-in for the host platform class kd.bos.servicehelper.QueryServiceHelper.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import kd.bos.algo.DataSet;
import kd.bos.algo.RowMeta;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.PKFieldProp;
import kd.bos.orm.query.QFilter;

/**
 * Queries over the in-memory entity store, giving plain rows.
 * <p>
 * selectFields is a comma-separated list of property paths; each becomes a column named exactly as
 * written. A dotted path reads through references ("businessdomainid.id"); a bare reference reads
 * as the referenced id (0 when empty); a multi-language text reads as its text. Selecting fields
 * of an entry ("bizchangerds.changetype") gives one row per entry row (an object without entry
 * rows gives one row whose entry columns are empty). An unknown path throws
 * IllegalArgumentException.
 * <p>
 * filters (all must hold; null or null elements are skipped) and orderBy ("createtime desc, id")
 * may name any path, selected or not. Without an order, rows come in insertion order.
 */
public class QueryServiceHelper {

	private static final Map<String, Shape> SHAPES = new ConcurrentHashMap<>();

	private QueryServiceHelper() {
	}

	public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters, String orderBy) {
		DynamicObjectCollection result = new DynamicObjectCollection();
		result.addAll(rows(shape(entity, selectFields), filters, orderBy));
		return result;
	}

	/** The same rows as query, as a DataSet; rows of one entity and selection share one RowMeta. */
	public static DataSet queryDataSet(String algoKey, String entity, String selectFields, QFilter[] filters,
			String orderBy) {
		Shape shape = shape(entity, selectFields);
		List<Object[]> values = new ArrayList<>();
		for (DynamicObject row : rows(shape, filters, orderBy)) {
			Object[] v = new Object[shape.columns.length];
			for (int i = 0; i < v.length; i++) {
				v[i] = row.get(shape.columns[i]);
			}
			values.add(v);
		}
		return new DataSet(shape.rowMeta, values);
	}

	/** True when every filter holds for the values fieldValue gives. */
	static boolean accept(QFilter[] filters, Function<String, Object> fieldValue) {
		if (filters != null) {
			for (QFilter filter : filters) {
				if (filter != null && !filter.test(fieldValue)) {
					return false;
				}
			}
		}
		return true;
	}

	private static List<DynamicObject> rows(Shape shape, QFilter[] filters, String orderBy) {
		List<String[]> orders = new ArrayList<>();
		Set<String> expand = new LinkedHashSet<>(shape.entries);
		if (orderBy != null) {
			for (String part : orderBy.split(",")) {
				String[] words = part.trim().split("\\s+");
				if (words[0].isEmpty()) {
					continue;
				}
				orders.add(words);
				String head = words[0].split("\\.")[0];
				if (shape.entityType.getProperty(head) instanceof DynamicCollectionProperty) {
					expand.add(head);
				}
			}
		}
		List<Context> contexts = new ArrayList<>();
		for (DynamicObject obj : EntityStore.loadAll(shape.entityType.getName())) {
			List<Map<String, DynamicObject>> combos = new ArrayList<>();
			combos.add(new HashMap<>());
			for (String entry : expand) {
				List<Map<String, DynamicObject>> next = new ArrayList<>();
				DynamicObjectCollection entryRows = obj.getDynamicObjectCollection(entry);
				for (Map<String, DynamicObject> combo : combos) {
					for (DynamicObject entryRow : entryRows.isEmpty() ? Collections.<DynamicObject>singletonList(null) : entryRows) {
						Map<String, DynamicObject> m = new HashMap<>(combo);
						m.put(entry, entryRow);
						next.add(m);
					}
				}
				combos = next;
			}
			for (Map<String, DynamicObject> combo : combos) {
				Context ctx = new Context(obj, combo);
				if (accept(filters, ctx::value)) {
					contexts.add(ctx);
				}
			}
		}
		if (!orders.isEmpty()) {
			Comparator<Context> order = null;
			for (String[] words : orders) {
				String path = words[0];
				Comparator<Context> c = (x, y) -> QFilter.order(x.value(path), y.value(path));
				if (words.length > 1 && words[1].equalsIgnoreCase("desc")) {
					c = c.reversed();
				}
				order = order == null ? c : order.thenComparing(c);
			}
			contexts.sort(order);
		}
		List<DynamicObject> result = new ArrayList<>(contexts.size());
		for (Context ctx : contexts) {
			DynamicObject row = new DynamicObject(shape.rowType);
			for (String column : shape.columns) {
				row.set(column, ctx.value(column));
			}
			result.add(row);
		}
		return result;
	}

	private static Shape shape(String entity, String selectFields) {
		DynamicObjectType type = EntityMetadataCache.getDataEntityType(entity);
		Set<String> columns = new LinkedHashSet<>();
		if (selectFields != null) {
			for (String field : selectFields.split(",")) {
				if (!field.trim().isEmpty()) {
					columns.add(field.trim());
				}
			}
		}
		if (columns.isEmpty()) {
			throw new IllegalArgumentException("no fields selected from " + entity);
		}
		String key = entity + "\n" + String.join(",", columns);
		return SHAPES.computeIfAbsent(key, k -> new Shape(type, columns.toArray(new String[0])));
	}

	/** The columns of one selection: their classes, the row type and the row meta. */
	private static final class Shape {
		final DynamicObjectType entityType;
		final String[] columns;
		final Set<String> entries = new LinkedHashSet<>();
		final DynamicObjectType rowType;
		final RowMeta rowMeta;

		Shape(DynamicObjectType entityType, String[] columns) {
			this.entityType = entityType;
			this.columns = columns;
			List<IDataEntityProperty> props = new ArrayList<>();
			for (String column : columns) {
				props.add(new DynamicSimpleProperty(column, "", columnClass(column), null));
			}
			this.rowType = new DynamicObjectType(entityType.getName(), entityType.getDisplayName(), props);
			this.rowMeta = new RowMeta(columns);
		}

		private Class<?> columnClass(String path) {
			String[] segments = path.split("\\.");
			DynamicObjectType t = entityType;
			for (int i = 0; i < segments.length; i++) {
				boolean last = i == segments.length - 1;
				IDataEntityProperty p = t.getProperty(segments[i]);
				if (p instanceof PKFieldProp && last) {
					return Long.class;
				}
				if (p instanceof DynamicCollectionProperty && i == 0 && !last) {
					entries.add(segments[0]);
					t = ((DynamicCollectionProperty) p).getItemType();
					continue;
				}
				if (p instanceof DynamicSimpleProperty) {
					DynamicSimpleProperty sp = (DynamicSimpleProperty) p;
					if (sp.getRefEntityName() != null) {
						if (last) {
							return Long.class;
						}
						t = EntityMetadataCache.getDataEntityType(sp.getRefEntityName());
						continue;
					}
					if (last) {
						return sp.getPropertyType() == LocaleString.class ? String.class : sp.getPropertyType();
					}
				}
				break;
			}
			throw new IllegalArgumentException("entity " + entityType.getName() + " has no field " + path);
		}
	}

	/** One object, with the current row of each expanded entry. */
	private static final class Context {
		final DynamicObject obj;
		final Map<String, DynamicObject> entryRows;

		Context(DynamicObject obj, Map<String, DynamicObject> entryRows) {
			this.obj = obj;
			this.entryRows = entryRows;
		}

		Object value(String path) {
			int dot = path.indexOf('.');
			String head = dot < 0 ? path : path.substring(0, dot);
			if (entryRows.containsKey(head)) {
				DynamicObject row = entryRows.get(head);
				if (row == null) {
					return null;
				}
				return row.get(dot < 0 ? "id" : path.substring(dot + 1));
			}
			return obj.get(path);
		}
	}
}
