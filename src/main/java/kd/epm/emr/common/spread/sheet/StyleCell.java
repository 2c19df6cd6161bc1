package kd.epm.emr.common.spread.sheet;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cell that also carries style attributes (font, colours, alignment ...) for the sheet's JSON.
 * Sheet creates it instead of a plain Cell when its style-cell flag is set.
 */
public class StyleCell extends Cell {

	private static final long serialVersionUID = 1L;

	/**
	 * Style name to value. Values must be Serializable, since cells are copied through Java
	 * serialisation.
	 */
	private LinkedHashMap<String, Object> style;

	public StyleCell() {
	}

	/**
	 * The cell's own style map, created on first use. Changes made through it change the cell.
	 */
	public Map<String, Object> getStyle() {
		if (style == null) {
			style = new LinkedHashMap<>();
		}
		return style;
	}

	/**
	 * Writes "style": {name: value, ...} when the cell has styles, then the plain cell fields
	 * through Cell.toJSon, which ends the object.
	 */
	@Override
	public String toJSon(JsonGenerator jsonGenerator) throws IOException {
		if (style != null && !style.isEmpty()) {
			jsonGenerator.writeObjectFieldStart("style");
			for (Map.Entry<String, Object> entry : style.entrySet()) {
				jsonGenerator.writeObjectField(entry.getKey(), entry.getValue());
			}
			jsonGenerator.writeEndObject();
		}
		return super.toJSon(jsonGenerator);
	}
}
