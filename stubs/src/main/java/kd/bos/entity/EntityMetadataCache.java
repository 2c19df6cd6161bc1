// Stand-in for the host platform class kd.bos.entity.EntityMetadataCache.
package kd.bos.entity;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.entity.property.PKFieldProp;

/**
 * Entity types by entity name, built once from the entity metadata on the class path. The files
 * entity-metadata.json, entity-metadata-host.json and entity-metadata-epbs.json are read in that
 * order and merged (a missing file is skipped; an entity described twice takes the later one).
 * <pre>
 * { "&lt;entity&gt;": { "basedata": true|false, "displayName": "&lt;text&gt;",
 *                 "fields": { "&lt;field&gt;": "&lt;type&gt;", ... },
 *                 "entries": { "&lt;entry&gt;": { "fields": { ... } } } } }
 * </pre>
 * Types: long, int, string, localestring, boolean, date, decimal, ref:&lt;entity&gt;. Every entity
 * and entry row has the primary key "id" (long).
 */
public class EntityMetadataCache {

	private static final String[] FILES = {"entity-metadata.json", "entity-metadata-host.json",
			"entity-metadata-epbs.json"};

	private EntityMetadataCache() {
	}

	/**
	 * The type of the entity; its getDisplayName() is the metadata's displayName, else the entity
	 * name. Throws IllegalArgumentException for an entity without metadata.
	 */
	public static DynamicObjectType getDataEntityType(String entityNumber) {
		DynamicObjectType type = entityNumber == null ? null : Holder.TYPES.get(entityNumber);
		if (type == null) {
			throw new IllegalArgumentException("no entity metadata for " + entityNumber);
		}
		return type;
	}

	private static final class Holder {
		static final Map<String, DynamicObjectType> TYPES = load();
	}

	/**
	 * This stub reads the JSON files named in FILES from the class path on first use. The platform
	 * builds entity types from its deployed metadata instead, so only the entities and fields
	 * described in those files exist here.
	 */
	private static Map<String, DynamicObjectType> load() {
		Map<String, DynamicObjectType> types = new ConcurrentHashMap<>();
		ClassLoader loader = EntityMetadataCache.class.getClassLoader();
		ObjectMapper mapper = new ObjectMapper();
		for (String file : FILES) {
			try {
				Enumeration<URL> urls = loader.getResources(file);
				while (urls.hasMoreElements()) {
					URL url = urls.nextElement();
					try (InputStream in = url.openStream()) {
						JsonNode root = mapper.readTree(in);
						for (Map.Entry<String, JsonNode> e : root.properties()) {
							types.put(e.getKey(), buildEntity(e.getKey(), e.getValue()));
						}
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("cannot read entity metadata " + file + ": " + e.getMessage(), e);
			}
		}
		return types;
	}

	private static DynamicObjectType buildEntity(String name, JsonNode node) {
		List<IDataEntityProperty> props = buildFields(name, node.path("fields"));
		for (Map.Entry<String, JsonNode> e : node.path("entries").properties()) {
			DynamicObjectType rowType = new DynamicObjectType(e.getKey(), new LocaleString(e.getKey()),
					buildFields(name + "." + e.getKey(), e.getValue().path("fields")));
			props.add(new DynamicCollectionProperty(e.getKey(), rowType));
		}
		LocaleString displayName = new LocaleString(node.path("displayName").asText(name));
		if (node.path("basedata").asBoolean(false)) {
			return new BasedataEntityType(name, displayName, props);
		}
		return new DynamicObjectType(name, displayName, props);
	}

	private static List<IDataEntityProperty> buildFields(String owner, JsonNode fields) {
		List<IDataEntityProperty> props = new ArrayList<>();
		props.add(new PKFieldProp("id", false));
		for (Map.Entry<String, JsonNode> f : fields.properties()) {
			String field = f.getKey();
			String kind = f.getValue().asText();
			if (field.equals("id")) {
				continue;
			}
			if (kind.startsWith("ref:")) {
				props.add(new DynamicSimpleProperty(field, "f" + field, DynamicObject.class, kind.substring(4)));
			} else {
				props.add(new DynamicSimpleProperty(field, "f" + field, valueClass(owner, field, kind), null));
			}
		}
		return props;
	}

	private static Class<?> valueClass(String owner, String field, String kind) {
		switch (kind) {
			case "long":
				return Long.class;
			case "int":
				return Integer.class;
			case "string":
				return String.class;
			case "localestring":
				return LocaleString.class;
			case "boolean":
				return Boolean.class;
			case "date":
				return Date.class;
			case "decimal":
				return BigDecimal.class;
			default:
				throw new IllegalStateException("entity metadata " + owner + "." + field + ": unknown type " + kind);
		}
	}
}
