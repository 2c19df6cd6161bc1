/*
 * Rebuilds a Dimension from the compact JSON object that DimensionSerializer writes, using the
 * same short keys. deserialize reads the whole object as a tree, takes the optional text fields,
 * requires "nu" and constructs the Dimension. It then hands each element of the "m" array to
 * readDimMember, which attaches a DimMember back to that dimension. The "ras" value is itself a
 * JSON string, so it is parsed a second time into a Set and merged into the related areas.
 */
package kd.epm.emr.common.spread.domain.view;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.epm.emr.common.spread.model.DimMember;
import kd.epm.emr.common.spread.model.Dimension;

public class DimensionDeserializer extends JsonDeserializer<Dimension> {

	@Override
	public Dimension deserialize(JsonParser jp, DeserializationContext ctxt)
		throws IOException {

		// Reading the whole object as a tree lets the keys appear in any order.
		JsonNode node = jp.getCodec().readTree(jp);
                String name = null;
		if (node.get("na") != null) {
			name = node.get("na").textValue();
		}
		String uqCode = null;
		if (node.get("uc") != null)
			uqCode = node.get("uc").textValue();
                String bizModelNum = null;
		if (node.get("bmn") != null)
			bizModelNum = node.get("bmn").textValue();
                String fieldNum = null;
		if (node.get("fnu") != null)
			fieldNum = node.get("fnu").textValue();
                String fieldName = null;
		if (node.get("fna") != null)
			fieldName = node.get("fna").textValue();

		// Unlike the keys above, "nu" is not null-checked, so input without it fails here with a
		// NullPointerException.
		String number = node.get("nu").textValue();

                Dimension dim = new Dimension(name, number, uqCode, fieldNum, fieldName, bizModelNum);

		// Members are read only after the Dimension exists because each DimMember is constructed
		// with its owning dimension; an absent "m" leaves the dimension with no members.
		JsonNode mn = node.get("m");
		if (mn != null) {
			Iterator<JsonNode> mIt=mn.elements();
            while (mIt.hasNext()) {
				readDimMember(mIt.next(),dim);
			}
		}
		if (node.get("ras") != null) {
			// The value is unwrapped with textValue and then parsed again, and the result is added
			// to whatever getRelatedAreas already holds rather than replacing it.
			dim.getRelatedAreas().addAll(SerializationUtils.fromJsonString(
					node.get("ras").textValue(), Set.class));
		}

		return dim;
	}

	private void readDimMember(JsonNode mem, Dimension dim) {

		// Per member only "nu" and "id" are required; "na" and "sn" stay null when absent,
		// matching the serializer, which omits them when null.
		String number = mem.get("nu").textValue();
		String name = null;
		JsonNode nameNode = mem.get("na");
		if (nameNode != null) {
			name = nameNode.textValue();
		}
		String simpleName = null;
		JsonNode simpleNameNode = mem.get("sn");
		if (simpleNameNode != null) {
			simpleName = simpleNameNode.textValue();
		}
        DimMember dm = new DimMember(name, number, simpleName, dim);

        // The id must be present; it is read as a long from any numeric node.
        Long id = mem.get("id").longValue();
        dm.setId(id);
        dim.addMember(dm);
	}

}
