/*
 * Writes a Dimension as a compact JSON object with short keys that DimensionDeserializer reads
 * back. serialize and serializeWithType differ only in how the object is opened and closed. Both
 * delegate the body to writeFields, which writes the number, the non-null optional strings, a
 * member array built by writeDimMember, and the related areas.
 */
package kd.epm.emr.common.spread.domain.view;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;
import java.util.List;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.epm.emr.common.spread.model.DimMember;
import kd.epm.emr.common.spread.model.Dimension;
import kd.epm.emr.common.spread.model.IDimMember;

public class DimensionSerializer extends JsonSerializer<Dimension> {
	/**
	 * Each key must match the literal the deserializer looks up, for example NUMBER and "nu";
	 * renaming one side alone breaks round trips.
	 */
	protected static final String ID = "id";
	protected static final String NUMBER = "nu";
        protected static final String FIELDNUM = "fnu";
        protected static final String FIELDNAME = "fna";

	protected static final String NAME = "na";
	protected static final String SIMPLE_NAME = "sn";
	protected static final String UQCODE = "uc";
	protected static final String DIMMEMBERS = "m";
        protected static final String BIZMODELNUM = "bmn";
        protected static final String RELATED_AREAS = "ras";

	@Override
	public void serialize(Dimension dim, JsonGenerator jgen, SerializerProvider provider)
		throws IOException {
		jgen.writeStartObject();
		writeFields(dim, jgen);
		jgen.writeEndObject();
	}

	/**
	 * Writes the object with the type id property that IDimension's @JsonTypeInfo asks for, as an
	 * ObjectMapper does for a Dimension.
	 */
	@Override
	public void serializeWithType(Dimension dim, JsonGenerator jgen, SerializerProvider provider,
			TypeSerializer typeSer) throws IOException {
		// The type prefix opens the object itself, so writeFields must not call writeStartObject;
		// writeTypeSuffix closes it.
		WritableTypeId typeId = typeSer.writeTypePrefix(jgen, typeSer.typeId(dim, JsonToken.START_OBJECT));
		writeFields(dim, jgen);
		typeSer.writeTypeSuffix(jgen, typeId);
	}

	private void writeFields(Dimension dim, JsonGenerator jgen) throws IOException {
		// The number is written unconditionally, even when null, because the reader requires the
		// "nu" key; the optional strings below are skipped when null so the reader's null checks
		// leave them null.
		jgen.writeStringField(NUMBER, dim.getNumber());
		if (dim.getName() != null) {
			jgen.writeStringField(NAME, dim.getName());
		}

		if (dim.getUqCode() != null)
			jgen.writeStringField(UQCODE, dim.getUqCode());
                if (dim.getBizModelNum() != null)
			jgen.writeStringField(BIZMODELNUM, dim.getBizModelNum());
                if (dim.getFieldNum() != null)
			jgen.writeStringField(FIELDNUM, dim.getFieldNum());
                if (dim.getFieldName() != null)
			jgen.writeStringField(FIELDNAME, dim.getFieldName());

		// An empty member list omits the "m" key entirely, which the reader treats as no members.
		// Each member is cast to DimMember, so any other IDimMember implementation in the list
		// raises a ClassCastException.
		List<IDimMember> members=dim.getMembers();
                if (!members.isEmpty())
                {
                        jgen.writeArrayFieldStart(DIMMEMBERS);

                        for (IDimMember dm : members) {
                                writeDimMember((DimMember)dm, jgen);
                        }

                        jgen.writeEndArray();
                }
		// Related areas are always written, as a JSON string nested in a text field rather than as
		// an array, which is why the reader parses "ras" twice.
		jgen.writeStringField(RELATED_AREAS, SerializationUtils.toJsonString(dim.getRelatedAreas()));
	}

	private void writeDimMember(DimMember dm, JsonGenerator jgen)
		throws IOException {
		jgen.writeStartObject();
		// Writing the id as a number gives the reader the numeric node it reads with longValue.
		jgen.writeNumberField(ID, dm.getId());
		jgen.writeStringField(NUMBER, dm.getNumber());
		if (dm.getName() != null) {
			jgen.writeStringField(NAME, dm.getName());
		}
		if (dm.getSimpleName() != null) {
			jgen.writeStringField(SIMPLE_NAME, dm.getSimpleName());
		}

		jgen.writeEndObject();
	}

}
